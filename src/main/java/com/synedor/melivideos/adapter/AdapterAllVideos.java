/*
 * Binds the full ListFire list into RecyclerView rows, each showing a thumbnail and a title, in
 * the order left after the constructor reverses the list. A tap asks MainActivity's adManager to
 * show an interstitial. In the onAction callback, the adapter records the video in the static
 * fields and starts VideoDetails with the title and link as extras. The context passed in must be
 * a MainActivity, because the click handler casts it to one.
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

import app.ads.adapters.AdCallback;

import com.synedor.melivideos.MainActivity;
import com.synedor.melivideos.R;
import com.synedor.melivideos.VideoDetails;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

public class AdapterAllVideos extends RecyclerView.Adapter<AdapterAllVideos.ViewHolder> {

    private List<ListFire> dataList;
    private Context mContext;

    /**
     * Title and link of the last video opened from any AdapterAllVideos instance; being public
     * static, they are shared across instances and overwritten on every tap.
     */
    public static String JudulVideo;
    public static String LinkVidio;

    public AdapterAllVideos(Context context, List<ListFire> videoList) {
        this.dataList = videoList;
        this.mContext = context;

        // Reverses the caller's list in place, so the caller sees the new order as well; for the
        // input [a, b, c], row 0 shows c.
        Collections.reverse(videoList);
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
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ListFire list = dataList.get(position);

        // Only the row at position 0 is marked selected; the flag is set again on every bind, so a
        // recycled view that once held row 0 does not keep it.
        holder.itemView.setSelected(position == 0);
        holder.getLayoutPosition();

        Picasso.get().load(new StringBuilder("https://i.ytimg.com/vi/").append(list.getThumb()).append("/hqdefault.jpg").toString()).into(holder.thumb);
        holder.title.setText(list.getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) mContext).adManager.showInterstitial(new AdCallback() {
                    @Override
                    public void onAction() {
                        JudulVideo = list.getTitle();
                        LinkVidio = list.getVideo();

                        Intent intent = new Intent(mContext, VideoDetails.class);
                        intent.putExtra("judul", JudulVideo);
                        intent.putExtra("vidio", LinkVidio);
                        mContext.startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    public AdapterAllVideos.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);

        return new AdapterAllVideos.ViewHolder(v);
    }
}
