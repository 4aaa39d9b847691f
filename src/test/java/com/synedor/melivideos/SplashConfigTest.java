/*
 * Feeds a hand-built JSON response straight into SplashConfigListener on a freshly set-up splash,
 * then checks the default shared preferences and the next started activity. A full config must
 * lead to MainActivity for each of four ad networks; one with only ads_name and key must not.
 */
package com.synedor.melivideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.ui.main.SplashConfigListener;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 2: the splash saves the feed's config, starts its ad network and goes on to MainActivity. */
public class SplashConfigTest extends HostTest {

    private static JSONObject feed(String config) throws Exception {
        // Puts the given object text as the only config entry, beside an empty data array.
        return new JSONObject("{\"config\":[" + config + "],\"data\":[]}");
    }

    @Test
    public void eachNetworkSavesConfigAndReachesMain() throws Exception {
        for (String network : new String[]{"admob", "fan", "startapp", "appbrain"}) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            new SplashConfigListener(splash).onResponse(feed("{\"ads_name\":\"" + network
                    + "\",\"fan_banner\":\"fb\",\"fan_interestial\":\"fi\",\"startapp_id\":\"sa\","
                    + "\"key\":\"k1,k2\"}"));

            // Each assert carries the network name as its message, so a failure shows which
            // network broke; the preferences are shared across iterations, so each pass overwrites
            // the last one's values.
            assertTrue(network, idleUntil(splash::isFinishing));
            assertEquals(network, MainActivity.class.getName(),
                    shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(splash);
            assertEquals(network, prefs.getString("ads_name", null));
            assertEquals("fb", prefs.getString("fan_banner", null));
            assertEquals("fi", prefs.getString("fan_interestial", null));
            assertEquals("sa", prefs.getString("startapp_id", null));
            // The whole saved value must be k1 or k2, so one entry of the comma list is kept,
            // never the list itself.
            assertTrue(prefs.getString("api_key", "").matches("k1|k2"));
        }
    }

    @Test
    public void configMissingAKeyLeavesSplashUp() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Only ads_name and key are given, without fan_banner, fan_interestial or startapp_id.
        new SplashConfigListener(splash).onResponse(feed("{\"ads_name\":\"startapp\",\"key\":\"k1\"}"));

        idleUntil(splash::isFinishing);
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
