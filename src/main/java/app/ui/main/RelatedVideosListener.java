/*
 * Handles a successful related-videos response for VideoDetails. It reads the data array into
 * details.relatedList, binds an AdapterRelated to the screen's RecyclerView, then swaps the
 * loading shimmer for the content view. Unlike the home listeners it appends without clearing
 * relatedList, so entries build up if the same VideoDetails gets more than one response.
 */
package app.ui.main;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.synedor.melivideos.VideoDetails;
import com.synedor.melivideos.adapter.AdapterRelated;
import com.synedor.melivideos.adapter.ListFire;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RelatedVideosListener implements Response.Listener {

    public final VideoDetails details;

    public RelatedVideosListener(VideoDetails details) {
        this.details = details;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        try {
            // A missing or non-array data key throws here and reaches the outer catch, which only
            // logs it. The shimmer keeps running and no toast appears.
            JSONArray array = jsonObject.getJSONArray("data");
            try {

                // A malformed entry stops the loop and skips the adapter and visibility steps; the
                // catch stops the loading view and says so as a failed request does. Entries already
                // read stay in relatedList.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    String link = object.getString("link");
                    String title = object.getString("title");
                    ListFire fire = new ListFire();
                    fire.setTitle(title);
                    fire.setThumb(link);
                    fire.setVideo(link);
                    details.relatedList.add(fire);
                }
                // Reached only when every entry parsed.
                details.adapterRelated = new AdapterRelated(details, details.relatedList);
                details.recyclerView.setAdapter(details.adapterRelated);
                details.shimmerLayout.setVisibility(View.GONE);
                details.shimmerLayout.stopShimmer();
                details.contentView.setVisibility(View.VISIBLE);

            } catch (JSONException e) {
                e.printStackTrace();
                new RelatedVideosErrorListener(details).onErrorResponse(new VolleyError(e));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
