/*
 * Supplies up to five ListFeat thumbnails as ViewPager pages, in a random order fixed once by
 * shuffling the list at construction. Each page is inflated on demand, added to the container, and
 * returned as its own key. destroyItem later removes that same view. A tap on a page goes to the
 * listener set through setOnItemClickListener, and is ignored while no listener is set.
 */
package com.synedor.melivideos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.synedor.melivideos.R;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

public class AdapterFeatured extends PagerAdapter {

    private List<ListFeat> items;
    private Context ctx;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, ListFeat obj);
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.onItemClickListener = mItemClickListener;
    }

    public AdapterFeatured(Context ctx, List<ListFeat> items) {
        this.ctx = ctx;
        this.items = items;

        // Shuffles the caller's list in place, so the caller also sees the new order.
        Collections.shuffle(items);
    }

    @Override
    public int getCount() {
        // Caps the page count at five and returns 0 for a null list; with 8 items only positions 0
        // to 4 are ever instantiated, so items.get stays in range.
        if (items != null) {
            if (items.size() > 5) {
                return 5;
            } else {
                return items.size();
            }
        } else {
            return 0;
        }
    }

    @Override
    public boolean isViewFromObject(View v, Object o) {
        // instantiateItem returns the page view itself as the key, so an identity check matches a
        // view to its page.
        return v == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final ListFeat obj = items.get(position);
        View v = LayoutInflater.from(container.getContext()).inflate(R.layout.item_video_featured, container, false);

        ImageView image = (ImageView) v.findViewById(R.id.image);
        String thumb = obj.getThumb();

        try{
            Picasso.get().load("https://i.ytimg.com/vi/"+thumb+"/hqdefault.jpg").into(image);
        }catch (Exception e){

        }

        v.findViewById(R.id.lyt_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(v, obj);
            }
        });

        container.addView(v);

        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
