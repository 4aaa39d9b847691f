/*
 * Checks MainActivity from start to end: the banner in adsContainer matches the saved ad network,
 * and the three bottom tabs swap both fragment and toolbar title. It also checks the menu's share,
 * rate, about and privacy actions, and that back offers rating or exit.
 */
package com.synedor.melivideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import app.ui.home.AllVideosFragment;
import app.ui.home.HomeFragment;
import app.ui.home.RecentFragment;

import com.appbrain.AppBrainBanner;
import com.startapp.sdk.ads.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 3, 11 and 12: the main screen's tabs and banner, its menu, and back. */
public class MainActivityTest extends HostTest {

    /**
     * The market: link that RateClickListener builds first for this package.
     */
    private static final String STORE = "market://details?id=com.synedor.melivideos";

    @Test
    public void tabsSwapFragmentsUnderTheirTitleOverTheSavedNetworksBanner() {
        // Two libraries both name their banner class AdView, so the classes are written out in
        // full.
        Object[][] banners = {{"admob", com.google.android.gms.ads.AdView.class},
                {"fan", com.facebook.ads.AdView.class}, {"startapp", Banner.class},
                {"appbrain", AppBrainBanner.class}};
        for (Object[] banner : banners) {
            MainActivity main = startMain((String) banner[0]);
            // Only the container's first child is checked, and its class must match exactly, not
            // as a subclass.
            assertEquals(banner[1], main.adsContainer.getChildAt(0).getClass());
        }

        MainActivity main = startMain("startapp");
        assertEquals(3, main.bottomNavigation.getMenu().size());
        assertEquals("Home", main.getSupportActionBar().getTitle());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof HomeFragment);
        assertTrue(showTab(main, R.id.navigation_fave) instanceof RecentFragment);
        assertEquals("Favorites", main.getSupportActionBar().getTitle());
        assertTrue(showTab(main, R.id.navigation_video) instanceof AllVideosFragment);
        assertEquals("All Videos", main.getSupportActionBar().getTitle());
        assertTrue(showTab(main, R.id.navigation_home) instanceof HomeFragment);
        assertEquals("Home", main.getSupportActionBar().getTitle());
    }

    @Test
    public void menuSharesRatesAndShowsAboutAndPrivacy() {
        MainActivity main = startMain("startapp");
        shadowOf(main).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.synedor.melivideos"));

        shadowOf(main).clickMenuItem(R.id.action_rate);
        Dialog rate = ShadowDialog.getLatestDialog();
        // In the rate dialog bt_cancel reads Cancel, while the back dialog below labels the same
        // id Exit.
        assertEquals("Cancel", ((Button) rate.findViewById(R.id.bt_cancel)).getText());
        rate.findViewById(R.id.bt_oke).performClick();
        // The market: link is the one started here, not the web fallback.
        assertEquals(STORE, shadowOf(main).getNextStartedActivity().getDataString());
        rate.findViewById(R.id.bt_cancel).performClick();
        assertFalse(rate.isShowing());

        shadowOf(main).clickMenuItem(R.id.action_about);
        // AlertDialog puts its message in android.R.id.message, which message() reads after
        // checking that the dialog is showing.
        assertEquals(main.getString(R.string.about_text), message(ShadowDialog.getLatestDialog()));
        shadowOf(main).clickMenuItem(R.id.action_privacy);
        assertEquals(main.getString(R.string.privacy_text), message(ShadowDialog.getLatestDialog()));
    }

    private static String message(Dialog dialog) {
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void backAsksToRateOrExit() {
        MainActivity main = startMain("startapp");
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button exit = dialog.findViewById(R.id.bt_cancel);
        assertEquals("Exit", exit.getText());
        // Choosing to rate opens the store but leaves the activity running.
        dialog.findViewById(R.id.bt_oke).performClick();
        assertEquals(STORE, shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(main.isFinishing());

        // The Exit button looked up earlier is still clickable, and a click on it both dismisses
        // the dialog and finishes the activity.
        exit.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }
}
