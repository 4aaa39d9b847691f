/*
 * Runs the splash screen. When a Wi-Fi or cellular network is active, it fetches a JSON config
 * with Volley and hands the response to SplashConfigListener and any failure to
 * SplashErrorListener; with no network it only shows a toast. savePreference and initAds are
 * static and take the activity as a parameter: savePreference writes to its prefs, and initAds
 * reads its id fields through getInterstitialId. initAds takes one of two paths. For "admob" it
 * starts Mobile Ads and asks UMP for updated consent information; for any other provider it
 * creates an AdNetworkBanner with a NavigateToMainAction.
 */
package com.synedor.melivideos;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import app.ads.adapters.AdNetworkBanner;
import app.ads.adapters.AdMobHelper;
import app.ads.adapters.ConsentAction;
import app.ads.adapters.ConsentFailureAction;
import app.ads.adapters.AdConsentManager;
import app.ads.adapters.ConsentInitListener;
import app.ui.main.NavigateToMainAction;
import app.ui.main.SplashAdCallback;
import app.ui.main.SplashConfigListener;
import app.ui.main.SplashErrorListener;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

public class SplashActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public AdMobHelper adMobHelper;
    public String adsName;
    public String fanBannerId;
    /**
     * startAppId and fanInterstitialId are returned by getInterstitialId; this class never assigns
     * them, so they stay null until other code does.
     */
    public String startAppId;
    public String fanInterstitialId;
    /**
     * Assigned only in savePreference, so it is null until the first call to savePreference.
     */
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; called later, it throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);
        adMobHelper = new AdMobHelper(this);

        // When offline nothing else runs: no request, no ad setup, and the splash layout stays up.
        // When online, a new Volley queue sends a single GET to the decoded link_json URL.
        if (isOnline())
            Volley.newRequestQueue(SplashActivity.this).
                    add(new JsonObjectRequest(Request.Method.GET,
                            adMobHelper.decode(getString(R.string.link_json)),
                            null,
                            new SplashConfigListener(this),
                            new SplashErrorListener(this)));
        else
            Toast.makeText(this, "Please connet to Internet", Toast.LENGTH_LONG).show();
    }

    /**
     * Loads the default SharedPreferences into activity.prefs on every call and saves a single
     * string. apply() writes asynchronously, and a null data value removes the key instead.
     */
    public static void savePreference(SplashActivity activity, String key, String data) {
        activity.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putString(key, data);
        editor.apply();
    }

    /**
     * adsName must not be null, since equals is called on it.
     */
    public static void initAds(SplashActivity activity, final String adsName) {
        if (adsName.equals("admob")) {
            AdConsentManager consentActionHolder = new AdConsentManager();
            SplashAdCallback callback = new SplashAdCallback(activity, adsName);

            // Mobile Ads initialisation and the consent request start side by side.
            // ConsentInitListener and both consent actions receive the same AdConsentManager.
            MobileAds.initialize(activity, new ConsentInitListener(consentActionHolder));

            // request a consent information update before the ads are shown
            ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
            // Built with default parameters only.
            ConsentRequestParameters params = paramsBuilder.build();
            ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
            // Stored on the shared holder before the request is sent, so it is already set when
            // either callback runs.
            consentActionHolder.consentInformation = consentInformation;
            ConsentAction onConsentInfoUpdateSuccess =
                    new ConsentAction(consentActionHolder, activity, callback);
            ConsentFailureAction onConsentInfoUpdateFailure =
                    new ConsentFailureAction(consentActionHolder, callback);
            consentInformation.requestConsentInfoUpdate(activity, params,
                    onConsentInfoUpdateSuccess, onConsentInfoUpdateFailure);
        } else {
            // The new object is not kept. On this path NavigateToMainAction takes the place of the
            // SplashAdCallback used for admob.
            new AdNetworkBanner(activity, adsName, activity.getInterstitialId(adsName),
                    new NavigateToMainAction(activity));
        }
    }

    /**
     * On API 23 and above, only an active network with Wi-Fi or cellular transport counts, so an
     * Ethernet-only connection returns false. Older versions just check NetworkInfo.isConnected. A
     * missing ConnectivityManager also returns false.
     */
    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network nw = cm.getActiveNetwork();
                if (nw == null) return false;
                NetworkCapabilities actNw = cm.getNetworkCapabilities(nw);
                return actNw != null && (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
            } else {
                NetworkInfo info = cm.getActiveNetworkInfo();
                return info != null && info.isConnected();
            }
        }

        return false;
    }

    /**
     * A null adsName throws NullPointerException, because switching on a null String does. The
     * admob id is decoded again on each call, and an unknown name returns null.
     */
    public final String getInterstitialId(String adsName) {
        switch (adsName) {
            case "admob":
                return adMobHelper.decode(getString(R.string.admob_interestial));

            case "startapp":
                return startAppId;

            case "fan":
                return fanInterstitialId;

            default:
                return null;
        }
    }
}
