/*
 * Checks the All Videos tab against the feed file. The fragment's videos must match the feed
 * titles newest first, the adapter must hold every entry, and the rows on screen must be a prefix
 * of that order.
 */
package app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.synedor.melivideos.HostTest;
import com.synedor.melivideos.MainActivity;
import com.synedor.melivideos.R;
import com.synedor.melivideos.adapter.ListFire;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Job 7, and job 6 through its list: every feed entry, newest first; a tap opens that video. */
public class AllVideosFragmentTest extends HostTest {

    @Test
    public void listsEveryEntryNewestFirstAndTapOpensIt() throws Exception {
        // With startapp the interstitial calls back at once, as AdNetworkBannerTest shows, so a
        // tap starts the next activity without waiting.
        MainActivity main = startMain("startapp");
        AllVideosFragment all = (AllVideosFragment) showTab(main, R.id.navigation_video);
        assertTrue(idleUntil(() -> all.recyclerView.getVisibility() == View.VISIBLE));

        List<String> shown = new ArrayList<>();
        for (ListFire video : all.videos) {
            shown.add(video.getTitle());
        }
        assertEquals(feedTitlesNewestFirst(), shown);
        assertEquals(shown.size(), all.recyclerView.getAdapter().getItemCount());
        List<String> rows = rowTitles(all.recyclerView);
        // Only laid-out rows are children, so rows may be shorter than the list, but they must
        // match its first entries.
        assertEquals(shown.subList(0, rows.size()), rows);

        all.recyclerView.getChildAt(1).performClick();
        assertOpensVideo(main, shown.get(1), all.videos.get(1).getVideo());
    }

    @Test
    public void viewRecreatedOnBackListsEachEntryOnce() throws Exception {
        MainActivity main = startMain("startapp");
        AllVideosFragment all = (AllVideosFragment) showTab(main, R.id.navigation_video);
        assertTrue(idleUntil(() -> all.recyclerView.getVisibility() == View.VISIBLE));
        showTab(main, R.id.navigation_home);

        // Pops back to this tab: the same fragment instance returns with a new view, and its count
        // must still equal the feed size, not twice it.
        main.getSupportFragmentManager().popBackStackImmediate();
        assertSame(all, main.getSupportFragmentManager().findFragmentById(R.id.frame_container));
        assertTrue(idleUntil(() -> all.recyclerView.getVisibility() == View.VISIBLE));
        assertEquals(feedTitlesNewestFirst().size(), all.recyclerView.getAdapter().getItemCount());
        // This assumes at least two rows fit on screen.
        assertEquals(feedTitlesNewestFirst().subList(0, 2), rowTitles(all.recyclerView).subList(0, 2));
    }
}
