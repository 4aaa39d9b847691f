package app.ui.home;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class HomeErrorListener implements Response.ErrorListener {

    public HomeErrorListener(HomeFragment fragment) {

    }

    /**
     * The error is dropped; the shimmer stays and the content remains hidden.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }

}
