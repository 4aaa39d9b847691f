/*
 * Opens VideoDetails when a featured item is tapped. The URL and title come from the two text
 * views that FeaturedPageListener keeps in step with the selected page, not from the tapped
 * ListFeat. They are passed as the extras "vidio" and "judul".
 */
package app.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.synedor.melivideos.VideoDetails;
import com.synedor.melivideos.adapter.AdapterFeatured;
import com.synedor.melivideos.adapter.ListFeat;

public class FeaturedItemClickListener implements AdapterFeatured.OnItemClickListener {

    public final HomeFragment fragment;
    public final TextView urlView;
    public final TextView titleView;

    public FeaturedItemClickListener(HomeFragment fragment, TextView urlView, TextView titleView) {
        this.fragment = fragment;
        this.urlView = urlView;
        this.titleView = titleView;
    }

    @Override
    public void onItemClick(View view, ListFeat obj) {
        Activity activity = fragment.getActivity();
        String url = urlView.getText().toString();
        String name = titleView.getText().toString();
        Intent intent = new Intent(activity, VideoDetails.class);
        intent.putExtra("vidio", url);
        intent.putExtra("judul", name);
        activity.startActivity(intent);
    }

}
