/*
 * Ad callback for the splash screen. When invoked, it asks the activity for the interstitial id
 * that matches the stored message and constructs an AdNetworkBanner with that id. The banner gets
 * a follow-up callback that starts MainActivity and finishes the splash, so moving on is left to
 * that banner.
 */
package app.ui.main;

import android.content.Intent;

import app.ads.adapters.AdCallback;
import app.ads.adapters.AdNetworkBanner;

import com.synedor.melivideos.MainActivity;
import com.synedor.melivideos.SplashActivity;

public class SplashAdCallback implements AdCallback {

    public final SplashActivity activity;
    public final String message;

    public SplashAdCallback(SplashActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onAction() {
        String id = activity.getInterstitialId(message);
        AdCallback action = new AdCallback() {
            @Override
            public void onAction() {
                activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
                activity.finish();
            }
        };
        new AdNetworkBanner(activity, message, id, action);
    }

}
