/*
 * Static helpers that each take the Activity to act on and keep no state of their own. The two
 * system-bar methods work on the window, changeMenuIconColor works on an inflated menu, and the
 * rest start an intent or show a dialog.
 */
package app.ui.main.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.synedor.melivideos.R;

/**
 * Helpers both screens share: system-bar colours, menu icon tint, share and the two info dialogs.
 */
public class AppUtils {

    public static void setSystemBarColor(Activity activity, int colorRes) {
        // The status bar colour set below is drawn only when the window draws the system bar
        // backgrounds itself, so this flag comes first.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes));
    }

    public static void setSystemBarLight(Activity activity) {
        // The light status bar flag exists from API 23 on; the current flags are OR-ed in so any
        // others already set stay on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void changeMenuIconColor(Menu menu, int color) {
        for (int i = 0; i < menu.size(); i++) {
            Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) {
                // mutate() gives this icon its own drawable state, so the filter does not tint
                // other users of the same resource; SRC_ATOP keeps the icon's shape and alpha.
                icon.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The link is appended directly after share_text, with no separator added.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text)
                + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }

    public static void showAbout(Activity activity) {
        showInfo(activity, R.string.about, R.string.about_text);
    }

    public static void showPrivacyPolicy(Activity activity) {
        showInfo(activity, R.string.privacy, R.string.privacy_text);
    }

    private static void showInfo(Activity activity, int title, int text) {
        // A null listener on OK means the button only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

}
