/*
 * Applies the remote ad configuration fetched by the splash screen. For each entry of the config
 * array it copies four id fields onto the activity and persists them with savePreference, then
 * stores one api key chosen at random. After the loop it calls SplashActivity.initAds with the
 * adsName read last.
 */
package app.ui.main;

import com.android.volley.Response;

import com.synedor.melivideos.SplashActivity;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashConfigListener implements Response.Listener {

    public final SplashActivity activity;

    public SplashConfigListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        try {
            JSONArray array = jsonObject.getJSONArray("config");
            try {

                // Each entry overwrites the previous values, so the last entry wins. An empty
                // array saves nothing, and initAds gets whatever adsName already held.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    activity.adsName = object.getString("ads_name");
                    SplashActivity.savePreference(activity, "ads_name", activity.adsName);
                    activity.fanBannerId = object.getString("fan_banner");
                    SplashActivity.savePreference(activity, "fan_banner", activity.fanBannerId);
                    activity.fanInterstitialId = object.getString("fan_interestial");
                    SplashActivity.savePreference(activity, "fan_interestial", activity.fanInterstitialId);
                    activity.startAppId = object.getString("startapp_id");
                    SplashActivity.savePreference(activity, "startapp_id", activity.startAppId);
                    // one of the comma-separated keys is picked at random
                    String[] keys = object.getString("key").split(",");
                    // Example: for "a,b,c", split gives three keys and nextInt(3) picks index 0, 1
                    // or 2 with equal odds. A key that is listed twice is twice as likely.
                    String apiKey = keys[new Random().nextInt(keys.length)];
                    SplashActivity.savePreference(activity, "api_key", apiKey);
                }
                // Skipped when any entry is malformed, since the throw jumps past it; values saved
                // before the bad field stay saved.
                SplashActivity.initAds(activity, activity.adsName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
