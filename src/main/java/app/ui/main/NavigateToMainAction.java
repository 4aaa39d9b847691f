/*
 * Ad callback for the splash screen. When invoked, it starts MainActivity and finishes
 * SplashActivity, so Back does not return to the splash.
 */
package app.ui.main;

import android.content.Intent;

import app.ads.adapters.AdCallback;

import com.synedor.melivideos.MainActivity;
import com.synedor.melivideos.SplashActivity;

public class NavigateToMainAction implements AdCallback {

    public final SplashActivity activity;

    public NavigateToMainAction(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
        activity.finish();
    }

}
