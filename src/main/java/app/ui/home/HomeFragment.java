/*
 * Builds the home screen: a featured ViewPager that scrolls on its own and a vertical video list,
 * both filled from one JSON feed fetched with Volley. onCreateView hides the content behind a
 * shimmer, decodes the feed address and queues the request. HomeListener then fills videos and
 * featured, sets the list adapter and calls showFeatured; HomeErrorListener stops the shimmer on
 * failure. showFeatured wires the pager, its page and click listeners, and the FeaturedAutoScroll
 * loop on the handler made in the constructor. The listeners reach the views through public
 * fields, so rootView, content, recyclerView and shimmerLayout must be set before the request goes
 * out.
 */
package app.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.synedor.melivideos.MainActivity;
import com.synedor.melivideos.R;
import com.synedor.melivideos.adapter.AdapterFeatured;
import com.synedor.melivideos.adapter.AdapterHome;
import com.synedor.melivideos.adapter.ListFeat;
import com.synedor.melivideos.adapter.ListFire;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {

    public static final int defaultPosition = 0;

    public AdapterHome adapter;
    public View content, rootView;
    public ViewPager pager;
    public Handler handler;
    /**
     * Holds the scroll runnable that is currently posted, so showFeatured can remove it before
     * posting a new one.
     */
    public Runnable autoScroll;
    public List<ListFire> videos = new ArrayList<>();
    public List<ListFeat> featured = new ArrayList<>();
    public RecyclerView recyclerView;

    public ShimmerFrameLayout shimmerLayout;

    public HomeFragment() {
        // A Handler made without arguments uses the Looper of the thread that constructs the
        // fragment.
        this.handler = new Handler();
        this.autoScroll = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_home, container, false);

        shimmerLayout = rootView.findViewById(R.id.shimmer_home);
        content = rootView.findViewById(R.id.lyt_home_content);
        // Stays hidden until HomeListener has filled both lists.
        content.setVisibility(View.INVISIBLE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();

        recyclerView = rootView.findViewById(R.id.recycler_view);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);

        RequestQueue rq = Volley.newRequestQueue(requireContext());
        // the feed URL is stored reversed and Base64-encoded three times
        String jsonUrl = new StringBuilder(getString(R.string.link_json)).reverse().toString();
        // Same three-layer decode as the other feed screens; if a pass throws, the last value that
        // decoded is used.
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
                new HomeListener(this), new HomeErrorListener(this)));

        // The instanceof check skips the switch to the video tab when the host is another activity
        // or the fragment is detached, since getActivity then returns null.
        rootView.findViewById(R.id.more_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object activity = getActivity();
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).showFragment(R.id.navigation_video, true);
                }
            }
        });
        return rootView;
    }

    /**
     * Runs after the feed arrives and looks its views up in rootView, so onCreateView must have
     * run. The first item is written into the text views here because the page listener is only
     * registered afterward. On an empty list the views keep their layout text.
     */
    public static void showFeatured(HomeFragment fragment, List featured) {

        fragment.pager = fragment.rootView.findViewById(R.id.view_pager_featured);
        TextView featuredTitle = fragment.rootView.findViewById(R.id.featured_title);
        TextView featuredUrl = fragment.rootView.findViewById(R.id.featured_url);
        AdapterFeatured adapterFeatured = new AdapterFeatured(fragment.getActivity(), featured);
        fragment.pager.setAdapter(adapterFeatured);
        // Keeps up to five pages on each side of the current one alive, so nearby pages are not
        // rebuilt while the pager scrolls.
        fragment.pager.setOffscreenPageLimit(5);
        if (featured.size() > 0) {
            featuredTitle.setText(((ListFeat) featured.get(0)).getTitle());
            featuredUrl.setText(((ListFeat) featured.get(0)).getVideo());
        }

        // register the page listener in the pager's listener list
        fragment.pager.addOnPageChangeListener(new FeaturedPageListener(fragment, featured, featuredTitle, featuredUrl));

        // URL view first, then title view, to match the listener's constructor order.
        adapterFeatured.setOnItemClickListener(new FeaturedItemClickListener(fragment, featuredUrl, featuredTitle));

        // The adapter's page count caps the loop; with 3 pages the runnable shows 1, 2, 0, 1 and
        // so on.
        int size = adapterFeatured.getCount();
        // Removing the old runnable first keeps a single scroll loop running. The count it gets is
        // the pager's page count, so it wraps after the last page shown.
        if (fragment.autoScroll != null) {
            fragment.handler.removeCallbacks(fragment.autoScroll);
        }
        fragment.autoScroll = new FeaturedAutoScroll(fragment, size);
        // The first move happens three seconds after the featured pager is shown.
        fragment.handler.postDelayed(fragment.autoScroll, 3000L);
    }

}
