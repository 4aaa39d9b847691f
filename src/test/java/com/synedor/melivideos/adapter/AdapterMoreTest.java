/*
 * Binds two MoreApp rows into a RecyclerView hosted by a bare Activity and lays the list out by
 * hand. It then checks each row's three texts and that a tap on the row starts a market details
 * view for that package.
 */
package com.synedor.melivideos.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;
import com.synedor.melivideos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Job 15: AdapterMore shows each app's texts and opens its store page on a tap. */
@RunWith(RobolectricTestRunner.class)
public class AdapterMoreTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowAppsAndOpenTheirStorePage() {
        // Registers Picasso's provider so Picasso has a context while the rows are bound.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<MoreApp> apps = Arrays.asList(
                new MoreApp("Maps", "com.x.maps", "https://x.io/m.png"),
                new MoreApp("Notes", "org.y.notes", "https://x.io/n.png"));
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(new AdapterMore(activity, apps));
        // Measuring and then laying out creates the row views without a window; the 1080 by 1920
        // bounds hold both rows, so child i is app i.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);

        for (int i = 0; i < apps.size(); i++) {
            View row = recycler.getChildAt(i);
            MoreApp app = apps.get(i);
            assertEquals(app.getTitle(), text(row, R.id.tx_title));
            assertEquals(app.getPkg(), text(row, R.id.tx_pkg));
            // The image URL itself is expected as the text of tx_image.
            assertEquals(app.getImage(), text(row, R.id.tx_image));
            row.performClick();
            // The intent is read right after each click, so it belongs to that row.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("market://details?id=" + app.getPkg(), intent.getDataString());
        }
    }
}
