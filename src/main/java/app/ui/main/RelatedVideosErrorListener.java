package app.ui.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.synedor.melivideos.VideoDetails;

public class RelatedVideosErrorListener implements Response.ErrorListener {

    public RelatedVideosErrorListener(VideoDetails details) {

    }

    /**
     * The error is dropped, so the loading view stays as it was.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }

}
