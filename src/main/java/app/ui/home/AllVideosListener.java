package app.ui.home;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.synedor.melivideos.adapter.AdapterAllVideos;
import com.synedor.melivideos.adapter.ListFire;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllVideosListener implements Response.Listener {

    public final AllVideosFragment fragment;

    public AllVideosListener(AllVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        try {
            JSONArray array = jsonObject.getJSONArray("data");
            try {

                // link is used for both thumb and video. A bad entry jumps to the catch before the
                // adapter is set, which stops the shimmer and says so as a failed request does.
                // videos is cleared first, so a recreated view that gets the feed again lists it once.
                fragment.videos.clear();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    String link = object.getString("link");
                    String title = object.getString("title");
                    ListFire fire = new ListFire();
                    fire.setTitle(title);
                    fire.setThumb(link);
                    fire.setVideo(link);
                    fragment.videos.add(fire);
                }

                fragment.adapter = new AdapterAllVideos(fragment.getActivity(), fragment.videos);
                fragment.recyclerView.setAdapter(fragment.adapter);
                fragment.shimmerLayout.setVisibility(View.GONE);
                fragment.shimmerLayout.stopShimmer();
                fragment.recyclerView.setVisibility(View.VISIBLE);

            } catch (JSONException e) {
                e.printStackTrace();
                new AllVideosErrorListener(fragment).onErrorResponse(new VolleyError(e));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
