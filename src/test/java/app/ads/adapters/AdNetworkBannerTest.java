/*
 * Starts MainActivity with each ad network name and checks when showInterstitial calls back. For
 * admob and fan the callback comes later, after the ad has shown and closed on the looper; for
 * appbrain, startapp and an empty name it comes at once.
 */
package app.ads.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.synedor.melivideos.HostTest;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

/** Job 14: MainActivity's banner shows each network's interstitial and goes on when it should. */
public class AdNetworkBannerTest extends HostTest {

    /**
     * Counts callbacks and is not reset between shows within a test, so expected values
     * accumulate, for example 1, then 2, then 3.
     */
    private final AtomicInteger calls = new AtomicInteger();

    private AdNetworkBanner show(String network) {
        AdNetworkBanner ads = startMain(network).adManager;
        // Runs the tasks the activity posted while starting before the interstitial is requested.
        shadowOf(Looper.getMainLooper()).idle();
        ads.showInterstitial(calls::incrementAndGet);
        return ads;
    }

    @Test
    public void admobGoesOnWhenClosedAndReloads() throws Exception {
        AdNetworkBanner ads = show("admob");
        // Zero right after the call shows that admob waits for the ad instead of calling back at
        // once.
        assertEquals(0, calls.get());
        assertTrue(idleUntil(() -> calls.get() == 1));
        shadowOf(Looper.getMainLooper()).idle();
        // Reaching 2 on a second show means another ad was ready after the first one closed.
        ads.showInterstitial(calls::incrementAndGet);
        assertTrue(idleUntil(() -> calls.get() == 2));
    }

    @Test
    public void fanLoadsShowsAndGoesOnAtDismiss() throws Exception {
        show("fan");
        assertEquals(0, calls.get());
        assertTrue(idleUntil(() -> calls.get() == 1));
    }

    @Test
    public void appbrainShowsAndOthersGoOnAtOnce() {
        AdNetworkBanner appbrain = show("appbrain");
        assertEquals(1, calls.get());
        assertFalse(appbrain.appBrainHolder.appBrainAd.show(appbrain.activity));
        show("startapp");
        assertEquals(2, calls.get());
        show("");
        assertEquals(3, calls.get());
    }
}
