/*
 * Starts with an empty favourites list and writes three rows straight into the datafave table. It
 * then leaves and reopens the tab so the list is read again, and expects the last insert on top.
 */
package app.ui.home;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.ui.main.util.DatabaseHelper;

import com.synedor.melivideos.HostTest;
import com.synedor.melivideos.MainActivity;
import com.synedor.melivideos.R;

import org.junit.Test;

import java.util.Arrays;

/** Job 8: the favourites tab lists saved favourites newest first; a tap opens that video. */
public class RecentFragmentTest extends HostTest {

    @Test
    public void listsFavouritesNewestFirstAndTapOpensIt() {
        MainActivity main = startMain("startapp");
        RecentFragment recent = (RecentFragment) showTab(main, R.id.navigation_fave);
        assertEquals(0, recent.recyclerView.getAdapter().getItemCount());

        SQLiteDatabase db = new DatabaseHelper(main).getWritableDatabase();
        for (String[] row : new String[][]{{"First", "f1"}, {"Second", "s2"}, {"Third", "t3"}}) {
            ContentValues values = new ContentValues();
            values.put("title", row[0]);
            values.put("videoId", row[1]);
            // videoId and url get the same value, so the tap check does not show which column is
            // read.
            values.put("url", row[1]);
            db.insert("datafave", null, values);
        }
        db.close();
        // Switching away and back makes the tab show its fragment again, which is why the fragment
        // is fetched anew below.
        showTab(main, R.id.navigation_home);
        recent = (RecentFragment) showTab(main, R.id.navigation_fave);
        assertEquals(Arrays.asList("Third", "Second", "First"), rowTitles(recent.recyclerView));

        recent.recyclerView.getChildAt(1).performClick();
        assertOpensVideo(main, "Second", "s2");
    }
}
