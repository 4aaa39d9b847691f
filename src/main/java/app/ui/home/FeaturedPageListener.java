/*
 * Keeps the featured title and URL text views in step with the pager by copying the selected
 * item's title and video link into them. A position past the end of the list is ignored, and the
 * views keep their previous text.
 */
package app.ui.home;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.synedor.melivideos.adapter.ListFeat;

import java.util.List;

public class FeaturedPageListener extends ViewPager.SimpleOnPageChangeListener {

    public final List items;
    public final TextView titleView;
    public final TextView urlView;

    public FeaturedPageListener(HomeFragment fragment, List items, TextView titleView, TextView urlView) {
        this.items = items;
        this.titleView = titleView;
        this.urlView = urlView;
    }

    @Override
    public void onPageSelected(int position) {
        if (position >= items.size()) {
            return;
        }
        titleView.setText(((ListFeat) items.get(position)).getTitle());
        urlView.setText(((ListFeat) items.get(position)).getVideo());
    }

}
