/*
 * Click handler that dismisses the given dialog and then finishes the given MainActivity, closing
 * the screen that was behind the dialog.
 */
package app.ui.main;

import android.app.Dialog;
import android.view.View;

import com.synedor.melivideos.MainActivity;

public class DismissAndFinishListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;

    public DismissAndFinishListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }

}
