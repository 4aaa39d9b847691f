/*
 * Shows at most five ListFire videos in RecyclerView rows with a thumbnail and title, taken from
 * the list after the constructor reverses it. A tap asks MainActivity's adManager for an
 * interstitial. Once its onAction callback runs, the adapter stores the video in private static
 * fields and opens VideoDetails with the title and link as extras. The context must be a
 * MainActivity, because the click handler casts it to one.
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

public class AdapterHome extends RecyclerView.Adapter<AdapterHome.ViewHolder> {

    private List<ListFire> dataList;
    private Context mContext;

    /**
     * Private static, so these are shared by every AdapterHome instance and overwritten by the
     * latest tap; here they are only written and then passed on as extras.
     */
    private static String JudulVideo;
    private static String LinkVidio;

    public AdapterHome(Context context, List<ListFire> videoList) {
        this.dataList = videoList;
        this.mContext = context;

        // Reverses the caller's list in place; combined with the five-row cap, the input [a, b, c,
        // d, e, f, g, h] is shown as h, g, f, e, d.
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
        // Limits the adapter to five rows and treats a null list as empty.
        if (dataList != null) {
            if (dataList.size() > 5) {
                return 5;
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
                ((MainActivity) mContext).adManager.showInterstitial(new AdCallback() {
                    @Override
                    public void onAction() {
                        JudulVideo = list.getTitle();
                        LinkVidio= list.getVideo();

                        // This runs inside onAction, so VideoDetails opens only when the ad
                        // manager invokes the callback, not directly on the tap.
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
    public AdapterHome.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);

        return new AdapterHome.ViewHolder(v);
    }
}
