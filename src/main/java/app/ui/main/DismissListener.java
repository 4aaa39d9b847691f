/*
 * Click handler that only dismisses the given dialog; the activity passed to the constructor is
 * not kept.
 */
package app.ui.main;

import android.app.Dialog;
import android.view.View;

import com.synedor.melivideos.MainActivity;

public class DismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissListener(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

}
