/*
 * Shows the user's articles with a title, a description, a short update time and a cover image,
 * reusing the language_ltem row layout. Tapping the share icon passes the tapped view and the row
 * position to a LanguageAdapter.Listener. The host supplies that listener through
 * setOnItemLongClickListener. The click handler calls it without a null check, so the host must
 * set it before any share tap.
 */
package com.valnedor.app.mMy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valnedor.app.R;
import com.valnedor.app.mHome.adapter.LanguageAdapter;
import com.valnedor.app.mMy.been.MyFacBeen;

import java.util.List;

public class MyArticAdapter extends RecyclerView.Adapter {

    private Context context;
    List<MyFacBeen.DataBean.ListBean> list;

    public MyArticAdapter(Context context, List<MyFacBeen.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The last holder created or bound. It is reassigned in both callbacks before use.
     */
    ViewHoudler viewHoudler;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null root, so the row root's layout params are not resolved against the
        // RecyclerView.
        View view = View.inflate(context, R.layout.language_ltem, null);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        viewHoudler = (ViewHoudler) viewHolder;
        viewHoudler.name.setText(list.get(position).getTitle());
        viewHoudler.count.setText(list.get(position).getDescription());
        // Takes characters 5 through 9 of utime. utime must be at least ten characters long, or
        // substring throws.
        String s = list.get(position).getUtime().substring(5, 10);
        viewHoudler.time.setText(s);

        // The image value is appended to a fixed CDN prefix, so getImage is treated as a path
        // under that prefix.
        Glide.with(context).load("https://cdn.example/" + list.get(position).getImage()).into(viewHoudler.img);
        viewHoudler.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listen.setOnLongClick(v, position);
            }
        });
    }
    /**
     * The field and the setter use LanguageAdapter.Listener, not the nested Listener interface
     * declared below.
     */
    private LanguageAdapter.Listener listen;
    public interface Listener {
        void setOnLongClick(View view, int position);
    }
    public void setOnItemLongClickListener(LanguageAdapter.Listener listen) {
        this.listen = listen;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView name;
        TextView count;
        TextView time;
        ImageView img;
        ImageView share;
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
