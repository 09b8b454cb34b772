/*
 * Maps FacMsbeen list entries onto language_ltem rows: the title goes into name, the description
 * into count and the author into time. The cover is loaded with Glide from a fixed base address
 * joined with the entry's image path, and the share icon of that row layout is hidden on every
 * bind.
 */
package com.valnedor.app.mHome.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valnedor.app.R;
import com.valnedor.app.mHome.been.FacMsbeen;

import java.util.List;

/**
 * Recommended articles of the home page: title, description, author and cover. Row taps are
 * reported by the RecyclerAdapterWithHF that wraps it.
 */
public class FacmsarAdapter extends RecyclerView.Adapter {
    private Context context;
    List<FacMsbeen.DataBean.ListBean> list;
    /**
     * Reassigned on every create and bind, so it only ever holds the latest holder.
     */
    ViewHoudler viewHoudler;

    public FacmsarAdapter(Context context, List<FacMsbeen.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row's root layout params from the XML are not
        // resolved against the RecyclerView.
        View view = View.inflate(context, R.layout.language_ltem, null);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        viewHoudler = (ViewHoudler) holder;
        viewHoudler.name.setText(list.get(position).getTitle());
        viewHoudler.count.setText(list.get(position).getDescription());
        viewHoudler.time.setText(list.get(position).getAuthor());
        // Same cover base URL as LanguageAdapter.
        Glide.with(context).load("https://public.media.example/" + list.get(position).getImage()).into(viewHoudler.img);
        // Hidden on each bind, so recycled rows never show it either.
        viewHoudler.share.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // Counts only the entries; no header or footer is added here.
        return list.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView name, count, time;
        ImageView img, share;

        public ViewHoudler(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            count = itemView.findViewById(R.id.count);
            time = itemView.findViewById(R.id.time);
            img = itemView.findViewById(R.id.img);
            share = itemView.findViewById(R.id.share);
        }
    }
}
