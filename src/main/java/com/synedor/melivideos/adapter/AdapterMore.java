/*
 * Lists MoreApp entries as rows showing the title, the package name, the image URL as text, and
 * the image loaded from that URL. A tap sends an ACTION_VIEW intent with a market details URI for
 * the entry's package, started from the stored context. The list is kept by reference and shown in
 * the order given, without any reordering.
 */
package com.synedor.melivideos.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synedor.melivideos.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterMore extends RecyclerView.Adapter<AdapterMore.ViewHolder> {

    private final List<MoreApp> apps;
    private final Context context;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView pkg;
        public TextView img;
        public ImageView image;

        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.tx_title);
            pkg = (TextView) view.findViewById(R.id.tx_pkg);
            img = (TextView) view.findViewById(R.id.tx_image);
            image = (ImageView) view.findViewById(R.id.imageView);

        }
    }

    public AdapterMore(Context context, List<MoreApp> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        MoreApp moreApp = apps.get(position);

        // Tags the row view with its MoreApp entry, so any code that holds the view can get the
        // item back.
        holder.itemView.setTag(apps.get(position));

        String title = moreApp.getTitle();
        String pkg = moreApp.getPkg();
        String image = moreApp.getImage();

        holder.title.setText(title);
        holder.pkg.setText(pkg);
        // The img field is a TextView, so the image URL appears as text alongside the picture that
        // Picasso loads into image.
        holder.img.setText(image);

        Picasso.get().load(image).into(holder.image);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Appends the package name to the market details prefix, so a package x.y opens
                // the details page for x.y; pkg is effectively final, which lets the listener
                // capture it.
                intent.setData(Uri.parse(new StringBuilder("market://details?id=").append(pkg).toString()));
                context.startActivity(intent);
            }
        });


    }

    @Override
    public AdapterMore.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_moreapp, parent, false);

        return new ViewHolder(v);
    }
}
