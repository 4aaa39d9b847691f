/*
 * Builds SplashActivity with Robolectric and judges whether it asked for its feed by reading
 * Volley's log. The online case expects the address decoded from link_json and no toast. The
 * offline case expects a toast and no log entry. Both cases expect the splash to stay unfinished.
 */
package com.synedor.melivideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;
import org.robolectric.shadows.ShadowToast;

import app.ads.adapters.AdMobHelper;

/** Job 1: the splash asks for its feed only when online, and stays up. */
public class SplashActivityTest extends HostTest {

    /** The request fails where Volley opens it, which logs its address. */
    private static boolean requested(String url) {
        // Matches by substring over every entry logged under this tag; gives true on the first hit
        // and false when none match.
        for (LogItem item : ShadowLog.getLogsForTag("Volley")) {
            if (item.msg.contains("Bad URL " + url)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void onlineRequestsTheFeedThroughDecodeAndStays() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The expected address is link_json run through decode, so a request for the raw resource
        // text would not count here.
        String url = new AdMobHelper(splash).decode(splash.getString(R.string.link_json));

        assertTrue(idleUntil(() -> requested(url)));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void offlineShowsToastAndRequestsNothing() throws Exception {
        setOnline(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        String url = splash.getString(R.string.link_json);

        // The result is discarded; the wait only gives the splash time to act before the checks
        // below.
        idleUntil(() -> requested(url));
        assertEquals("Please connet to Internet", ShadowToast.getTextOfLatestToast());
        assertFalse(requested(url));
        assertFalse(splash.isFinishing());
    }
}
