/*
 * Drives HomeFragment inside MainActivity and on its own. It covers the five newest feed titles in
 * the list and a five-page featured pager whose header texts follow the selected page and which
 * moves on every three seconds. It also covers the more button, taps on the pager and the list,
 * and the failure paths of the feed listeners.
 */
package app.ui.home;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.synedor.melivideos.HostTest;
import com.synedor.melivideos.MainActivity;
import com.synedor.melivideos.R;
import com.synedor.melivideos.adapter.ListFeat;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Jobs 4, 5 and 6: the home tab, a featured tap and a list tap. */
public class HomeFragmentTest extends HostTest {

    private static HomeFragment home(MainActivity main) throws Exception {
        // Takes whichever fragment frame_container holds right after start, then polls until its
        // content view turns visible, which happens only once the feed has been shown.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertTrue(idleUntil(() -> home.content.getVisibility() == View.VISIBLE));
        return home;
    }

    @Test
    public void homeShowsNewestFiveAndAFeaturedPagerThatFollowsAdvancesAndWraps() throws Exception {
        // An empty network name makes the interstitial call back at once, so taps are not delayed.
        MainActivity main = startMain("");
        HomeFragment home = home(main);
        // By the time the content is visible, the loading shimmer is gone and not merely stopped.
        assertEquals(View.GONE, home.shimmerLayout.getVisibility());
        assertEquals(feedTitlesNewestFirst().subList(0, 5), rowTitles(home.recyclerView));

        TextView title = main.findViewById(R.id.featured_title);
        TextView url = main.findViewById(R.id.featured_url);
        assertEquals(5, home.pager.getAdapter().getCount());
        assertEquals(home.featured.get(0).getTitle(), title.getText().toString());
        // Jumps to the last page, index 4 of 5, so that the timed advance below has to wrap.
        home.pager.setCurrentItem(4);
        assertEquals(home.featured.get(4).getTitle(), title.getText().toString());
        assertEquals(home.featured.get(4).getVideo(), url.getText().toString());
        // Three seconds of looper time move the pager from 4 to 0, and three more move it from 0
        // to 1, with the header following each move.
        shadowOf(Looper.getMainLooper()).idleFor(3, SECONDS);
        assertEquals(0, home.pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(3, SECONDS);
        assertEquals(1, home.pager.getCurrentItem());
        assertEquals(home.featured.get(1).getTitle(), title.getText().toString());

        // more_video leads to the same screen as the All Videos tab, toolbar title included.
        main.findViewById(R.id.more_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("All Videos", main.getSupportActionBar().getTitle());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof AllVideosFragment);
    }

    @Test
    public void featuredTapOpensTheHeadersVideo() throws Exception {
        MainActivity main = startMain("");
        HomeFragment home = home(main);
        home.pager.setCurrentItem(2);
        // Child 0 need not be page 2, yet the expected video is featured item 2's, so a tap
        // follows the selected page.
        home.pager.getChildAt(0).performClick();

        assertOpensVideo(main, home.featured.get(2).getTitle(), home.featured.get(2).getVideo());
    }

    @Test
    public void listTapOpensTheRowsVideoOnceTheInterstitialCloses() throws Exception {
        // With admob, the row tap waits for the interstitial to close, so no activity is started
        // right away.
        MainActivity main = startMain("admob");
        HomeFragment home = home(main);
        home.recyclerView.getChildAt(1).performClick();
        assertNull(shadowOf(main).peekNextStartedActivity());

        // Polls the looper until the interstitial is done and the tap's VideoDetails intent is
        // queued.
        assertTrue(idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        assertOpensVideo(main, home.videos.get(1).getTitle(), home.videos.get(1).getVideo());
    }

    @Test
    public void failedFeedOrEntryWithoutTitleStopsShimmerAndSaysSo() throws Exception {
        // Iteration 0 feeds a network error and iteration 1 a response whose second entry has no
        // title; both must end the same way.
        for (int i = 0; i < 2; i++) {
            // The fragment is never attached to an activity, and its views are built directly on
            // the application context.
            HomeFragment home = new HomeFragment();
            home.shimmerLayout = new ShimmerFrameLayout(RuntimeEnvironment.getApplication());
            home.content = new View(RuntimeEnvironment.getApplication());
            home.content.setVisibility(View.INVISIBLE);
            home.recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
            home.shimmerLayout.startShimmer();
            // Clears earlier toasts so that the one checked comes from this iteration.
            ShadowToast.reset();
            if (i == 0) {
                new HomeErrorListener(home).onErrorResponse(new VolleyError());
            } else {
                new HomeListener(home).onResponse(new JSONObject(
                        "{\"data\":[{\"link\":\"a1\",\"title\":\"A\"},{\"link\":\"b2\"}]}"));
            }

            assertEquals(View.GONE, home.shimmerLayout.getVisibility());
            assertFalse(home.shimmerLayout.isShimmerStarted());
            assertNotNull(ShadowToast.getTextOfLatestToast());
            // One bad entry rejects the whole response: content stays INVISIBLE and no adapter is
            // set, even though the first entry is complete.
            assertEquals(View.INVISIBLE, home.content.getVisibility());
            assertNull(home.recyclerView.getAdapter());
        }
    }

    @Test
    public void pagerHeaderIgnoresPositionsPastItsItems() {
        TextView title = new TextView(RuntimeEnvironment.getApplication());
        TextView url = new TextView(RuntimeEnvironment.getApplication());
        ListFeat first = new ListFeat();
        first.setTitle("A");
        first.setVideo("a1");
        ListFeat second = new ListFeat();
        second.setTitle("B");
        second.setVideo("b2");
        // Two items are given, so the valid positions are 0 and 1.
        FeaturedPageListener listener = new FeaturedPageListener(null, Arrays.asList(first, second), title, url);

        listener.onPageSelected(1);
        // Position 2 is past the end and must leave the header showing B and b2 from position 1.
        listener.onPageSelected(2);
        assertEquals("B", title.getText().toString());
        assertEquals("b2", url.getText().toString());
    }
}
