package app.ui.home;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class AllVideosErrorListener implements Response.ErrorListener {

    public AllVideosErrorListener(AllVideosFragment fragment) {

    }

    /**
     * The error is dropped, so the list stays hidden behind the shimmer.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }

}
