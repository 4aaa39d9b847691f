package app.ui.home;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.synedor.melivideos.adapter.AdapterHome;
import com.synedor.melivideos.adapter.ListFeat;
import com.synedor.melivideos.adapter.ListFire;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeListener implements Response.Listener {

    public final HomeFragment fragment;

    public HomeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        try {
            JSONArray array = jsonObject.getJSONArray("data");
            try {

                // Each entry goes into both videos and featured with the same values, so the two
                // lists match in length and order. link serves as both thumb and video. Both are
                // cleared first, so a recreated view that gets the feed again shows it once.
                fragment.videos.clear();
                fragment.featured.clear();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    String link = object.getString("link");
                    String title = object.getString("title");
                    ListFire fire = new ListFire();
                    fire.setTitle(title);
                    fire.setThumb(link);
                    fire.setVideo(link);
                    fragment.videos.add(fire);
                    ListFeat feat = new ListFeat();
                    feat.setTitle(title);
                    feat.setThumb(link);
                    feat.setVideo(link);
                    fragment.featured.add(feat);
                }
                // A bad entry jumps to the catch before this point, so neither list is shown; the
                // catch stops the shimmer and says so as a failed request does.
                fragment.adapter = new AdapterHome(fragment.getActivity(), fragment.videos);
                fragment.recyclerView.setAdapter(fragment.adapter);
                fragment.showFeatured(fragment, fragment.featured);

                fragment.shimmerLayout.setVisibility(View.GONE);
                fragment.shimmerLayout.stopShimmer();
                fragment.content.setVisibility(View.VISIBLE);

            } catch (JSONException e) {
                e.printStackTrace();
                new HomeErrorListener(fragment).onErrorResponse(new VolleyError(e));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
