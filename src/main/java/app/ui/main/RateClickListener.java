/*
 * Click handler bound to one MainActivity that builds a details link from the running package
 * name. It tries a market: URI for a store app first and falls back to the http page.
 */
package app.ui.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.synedor.melivideos.MainActivity;

/**
 * Opens this app's store page, or the web page when no store app answers.
 */
public class RateClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public RateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String packageName = activity.getPackageName();
        // Only ActivityNotFoundException, thrown when nothing handles the market: scheme, switches
        // to the web link; a failure of the second start is not caught.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

}
