/*
 * Inflates myvideo_item rows and, for each position, puts the bean's title in the text view and
 * hands its thumbnail URL to Glide for the image view; rows are reused, so binding overwrites both
 * views every time.
 */
package com.valnedor.app.mMy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valnedor.app.R;
import com.valnedor.app.mMy.been.MyVideoBeen;

import java.util.List;

/**
 * Lists the videos the user has watched, with thumbnail and title. Row taps are reported by
 * RecyclerAdapterWithHF.
 */
public class MyVideoAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference; must be non-null since getItemCount reads its size.
     */
    List<MyVideoBeen.DataBean.ListBean> list;

    public MyVideoAdapter(Context context, List<MyVideoBeen.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.myvideo_item, viewGroup, false);
        return new ViewHoudler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHoudler viewHoudler = (ViewHoudler) viewHolder;
        viewHoudler.name.setText(list.get(position).getTitle());
        // Glide cancels any earlier load into the same view, so a recycled row does not end up
        // with a previous item's thumbnail; with an activity context the request also follows that
        // activity's lifecycle.
        Glide.with(context).load(list.get(position).getThumbnail()).into(viewHoudler.img);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;

        public ViewHoudler(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
        }
    }
}
