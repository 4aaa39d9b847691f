/*
 * Shows the saved rows of the datafave table as a list, newest first. The query runs inside
 * onCreateView, so the shimmer starts and stops within the same call and the list is already
 * visible when the view is returned.
 */
package app.ui.home;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.main.util.DatabaseHelper;

import com.synedor.melivideos.R;
import com.synedor.melivideos.adapter.AdapterRecent;
import com.synedor.melivideos.adapter.ListFire;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

public class RecentFragment extends Fragment {

    public AdapterRecent adapter;
    public DatabaseHelper helper;
    public RecyclerView recyclerView;
    public ShimmerFrameLayout shimmerLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_video, container, false);

        shimmerLayout = rootView.findViewById(R.id.shimmer_home);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setVisibility(View.INVISIBLE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
        helper = new DatabaseHelper(getActivity());

        // read all saved entries, newest first
        ArrayList<ListFire> list = new ArrayList<>();
        SQLiteDatabase db = helper.getWritableDatabase();
        // Columns are read by position below: 1 as title, 2 as thumb, 3 as video. The reads
        // therefore depend on the table's column order.
        Cursor cursor = db.rawQuery("SELECT  * FROM datafave ORDER BY _id DESC", null);
        // moveToFirst returns false on an empty table, so the loop is skipped and the adapter gets
        // an empty list.
        if (cursor.moveToFirst()) {
            do {
                ListFire fire = new ListFire();
                fire.setTitle(cursor.getString(1));
                fire.setThumb(cursor.getString(2));
                fire.setVideo(cursor.getString(3));
                list.add(fire);
            } while (cursor.moveToNext());
        }
        // The rows were already copied into ListFire objects, so closing here does not affect the
        // list.
        cursor.close();
        db.close();

        adapter = new AdapterRecent(getActivity(), list);
        recyclerView.setAdapter(adapter);
        shimmerLayout.setVisibility(View.GONE);
        shimmerLayout.stopShimmer();
        recyclerView.setVisibility(View.VISIBLE);

        return rootView;
    }

}
