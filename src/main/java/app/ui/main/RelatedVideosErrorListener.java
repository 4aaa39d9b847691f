package app.ui.main;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.synedor.melivideos.VideoDetails;

public class RelatedVideosErrorListener implements Response.ErrorListener {

    public final VideoDetails details;

    public RelatedVideosErrorListener(VideoDetails details) {
        this.details = details;
    }

    /**
     * The loading view stops and a toast says the related videos could not be loaded.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        details.shimmerLayout.setVisibility(View.GONE);
        details.shimmerLayout.stopShimmer();
        Toast.makeText(details, "Could not load videos", Toast.LENGTH_LONG).show();
    }

}
