package app.ui.home;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class AllVideosErrorListener implements Response.ErrorListener {

    public final AllVideosFragment fragment;

    public AllVideosErrorListener(AllVideosFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The shimmer stops and a toast says the videos could not be loaded; the list stays hidden.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.shimmerLayout.setVisibility(View.GONE);
        fragment.shimmerLayout.stopShimmer();
        Toast.makeText(fragment.shimmerLayout.getContext(), "Could not load videos", Toast.LENGTH_LONG).show();
    }

}
