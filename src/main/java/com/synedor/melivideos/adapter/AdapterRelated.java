/*
 * Shows up to twenty ListFire videos in RecyclerView rows with a thumbnail and title, in an order
 * randomized once by shuffling the list at construction. A tap opens VideoDetails directly, with
 * no interstitial. The title and link go along as extras, and any activities above an existing
 * VideoDetails in the task are cleared.
 */
package com.synedor.melivideos.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synedor.melivideos.R;
import com.synedor.melivideos.VideoDetails;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

public class AdapterRelated extends RecyclerView.Adapter<AdapterRelated.ViewHolder> {

    private List<ListFire> dataList;
    private Context mContext;

    public AdapterRelated(Context context, List<ListFire> videoList) {
        this.dataList = videoList;
        this.mContext = context;

        // Shuffles the caller's list in place, so the caller sees the same random order, and a new
        // adapter built over the same list shuffles it again.
        Collections.shuffle(videoList);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumb;
        private TextView title;

        public ViewHolder(View view) {
            super(view);
            thumb = view.findViewById(R.id.image);
            title = view.findViewById(R.id.title);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the adapter at twenty rows and treats a null list as empty; with 30 videos, only
        // the first 20 after shuffling are ever reachable.
        if (dataList != null) {
            if (dataList.size() > 20) {
                return 20;
            } else {
                return dataList.size();
            }
        } else {
            return 0;
        }

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ListFire list = dataList.get(position);

        Picasso.get().load(new StringBuilder("https://i.ytimg.com/vi/").append(list.getThumb()).append("/hqdefault.jpg").toString()).into(holder.thumb);
        holder.title.setText(list.getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String judul = list.getTitle();
                String link = list.getVideo();

                Intent intent = new Intent(mContext, VideoDetails.class);
                intent.putExtra("judul", judul);
                intent.putExtra("vidio", link);
                // CLEAR_TOP clears every activity above an existing VideoDetails in the task, so
                // repeated taps on related videos do not stack up more instances.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public AdapterRelated.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);

        return new AdapterRelated.ViewHolder(v);
    }
}
