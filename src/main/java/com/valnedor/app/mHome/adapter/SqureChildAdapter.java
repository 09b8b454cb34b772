/*
 * Shows a list of image URLs as a RecyclerView of squrechild_item cells, one cell per URL.
 * SqureAdapter uses it as the nested two-column grid of a post. Each bind loads its URL into the
 * cell's ImageView with 15-pixel rounded corners, sized to 300x300.
 */
package com.valnedor.app.mHome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valnedor.app.R;

import java.util.List;

public class SqureChildAdapter extends RecyclerView.Adapter {
    private Context context;
    List<String > list ;
    /**
     * Overwritten by each create and bind, so it points at the last holder touched.
     */
    ViewHoudler viewHoudler;

    public SqureChildAdapter(Context context, List<String > list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View inflate = LayoutInflater.from(context).inflate(R.layout.squrechild_item, viewGroup, false);

        // Inflated with attachToRoot false so RecyclerView attaches the cell itself.
        return viewHoudler = new ViewHoudler(inflate);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        viewHoudler = (ViewHoudler) viewHolder;
        // override(300, 300) decodes every image at that fixed size, whatever the source
        // dimensions.
        RequestOptions requestOptions2 = RequestOptions.bitmapTransform(new RoundedCorners(15)).override(300, 300);
        Glide.with(context).load(list.get(i)).apply(requestOptions2).into(viewHoudler.img);

    }

    @Override
    public int getItemCount() {
        // One cell per URL in the list passed to the constructor.
        return list.size();
    }

    private class ViewHoudler extends RecyclerView.ViewHolder {

        ImageView img;
        public ViewHoudler(View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.img);
        }
    }
}
