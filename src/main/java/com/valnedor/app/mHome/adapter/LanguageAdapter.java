/*
 * Binds list entries to rows showing a title, a description, a short date cut from the update
 * time, and an image that Glide loads from a fixed base address plus the entry's image path. A tap
 * on a row's share icon is forwarded to the registered Listener with that row's position. A
 * listener must therefore be set through setOnItemLongClickListener before any share icon is
 * tapped.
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
import com.valnedor.app.mMy.been.MyFacBeen;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter {
    private Context context;
    List<MyFacBeen.DataBean.ListBean> list;
    private Listener listen;
    ViewHoudler viewHoudler;
    public LanguageAdapter(Context contex, List<MyFacBeen.DataBean.ListBean> list){
        this.context=contex;
        this.list=list;

    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // No parent is passed, so the layout parameters declared on the XML root are not
            // applied to the inflated row.
            View  view = View.inflate(context,R.layout.language_ltem, null);
            viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        viewHoudler=(ViewHoudler) holder;
        viewHoudler.name.setText(list.get(position).getTitle());
        viewHoudler.count.setText(list.get(position).getDescription());
        String s1 = list.get(position).getUtime();
        // Keeps characters 5 to 9. For a value shaped like yyyy-MM-dd HH:mm:ss this leaves MM-dd.
        // getUtime must return at least 10 characters, or substring throws
        // StringIndexOutOfBoundsException.
        String date = s1.substring(5, 10);
        viewHoudler.time.setText(date);
        Glide.with(context).load("https://public.media.example/"+list.get(position).getImage()).into(viewHoudler.img);
        // The position captured here is the one this row was bound for. It is passed unchanged to
        // the listener.
        viewHoudler.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listen.setOnLongClick(v,position);
            }
        });
    }

    public void setOnItemLongClickListener(Listener listener)
    {
        this.listen=listener;
    }

    public interface Listener {
        public void setOnLongClick(View v, int position);
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    class ViewHoudler extends RecyclerView.ViewHolder{
        TextView name,count,time;
        ImageView share;
        ImageView img;
        public ViewHoudler(@NonNull View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.name);
            count=itemView.findViewById(R.id.count);
            time=itemView.findViewById(R.id.time);
            img=itemView.findViewById(R.id.img);
            share=itemView.findViewById(R.id.share);
        }
    }
}
