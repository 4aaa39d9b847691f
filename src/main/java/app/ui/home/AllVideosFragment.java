/*
 * Builds a list screen that fetches a JSON video feed with Volley and shows it in a RecyclerView.
 * onCreateView hides the list behind a running shimmer, decodes the feed address from a string
 * resource and queues one GET request. On success AllVideosListener fills videos and shows the
 * list; on failure AllVideosErrorListener stops the shimmer and shows a toast. Both listeners
 * reach the views through the public fields set here, so those fields must be assigned before the
 * request is queued.
 */
package app.ui.home;

import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.synedor.melivideos.R;
import com.synedor.melivideos.adapter.AdapterAllVideos;
import com.synedor.melivideos.adapter.ListFire;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AllVideosFragment extends Fragment {

    public AdapterAllVideos adapter;
    public RecyclerView recyclerView;
    public ShimmerFrameLayout shimmerLayout;
    /**
     * Cleared and refilled by AllVideosListener on each response; it belongs to the fragment, so
     * it outlives a recreated view.
     */
    public List<ListFire> videos = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_video, container, false);

        recyclerView = rootView.findViewById(R.id.recycler_view);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        // INVISIBLE keeps the list's layout space while the shimmer covers it.
        recyclerView.setVisibility(View.INVISIBLE);
        shimmerLayout = rootView.findViewById(R.id.shimmer_home);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();

        // A new request queue is made each time the view is created.
        RequestQueue rq = Volley.newRequestQueue(requireContext());

        // the feed URL is stored reversed and Base64-encoded three times
        String jsonUrl = new StringBuilder(getString(R.string.link_json)).reverse().toString();
        // Each pass peels one Base64 layer. If a pass throws, the loop stops and jsonUrl keeps the
        // last value that decoded, which is then used as the request URL.
        for (int i=0; i<3; i++) {
            try {
                byte[] bytes = Base64.decode(jsonUrl, Base64.DEFAULT);
                jsonUrl = new String(bytes, StandardCharsets.UTF_8);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }

        rq.add(new JsonObjectRequest(Request.Method.GET, jsonUrl, null,
                new AllVideosListener(this), new AllVideosErrorListener(this)));

        return rootView;
    }

}
