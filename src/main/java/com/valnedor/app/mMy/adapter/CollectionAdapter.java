/*
 * Shows the user's collected items in a RecyclerView, one row per ListBean, with a title, an
 * optional thumbnail, a type label and the creation date. The constructor keeps the caller's list
 * reference, and getItemCount reads its size, so the rows follow that list once the caller
 * notifies the adapter. onCreateViewHolder inflates a row and wraps it in a ViewHoudler, and
 * onBindViewHolder fills that holder from the entry at the given position.
 */
package com.valnedor.app.mMy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valnedor.app.R;
import com.valnedor.app.mMy.been.UserCollectBeen;

import java.util.List;

public class CollectionAdapter  extends RecyclerView.Adapter{
    public CollectionAdapter(Context context, List<UserCollectBeen.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }
    private Context context;
    List<UserCollectBeen.DataBean.ListBean>list;
    /**
     * Holds the last holder created or bound. Each callback overwrites it before use, so it
     * carries no state from one call to the next.
     */
    private ViewHoudler viewHoudler;
    @NonNull
    @Override

    public ViewHoudler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so the layout params on the row layout's root element are not
        // resolved against the RecyclerView.
        View view = View.inflate(context, R.layout.collect_ltem,null);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        viewHoudler= (ViewHoudler) viewHolder;
        viewHoudler.name.setText(list.get(position).getTitle());
        // A null or empty thumbnail hides the image. A non-empty one is loaded exactly as given.
        if (TextUtils.isEmpty(list.get(position).getThumbnail())){
           viewHoudler.img.setVisibility(View.GONE);
        }else {
            Glide.with(context).load(list.get(position).getThumbnail()).into(viewHoudler.img);
        }

        // Each type code from 1 to 6 sets its own fixed label on title. Any other code leaves
        // title with the text it already had.
        if (list.get(position).getType()==1){
            viewHoudler.title.setText("课程");
        }
        if (list.get(position).getType()==2){
            viewHoudler.title.setText("视频");
        }
        if (list.get(position).getType()==3){
            viewHoudler.title.setText("问答");
        }
        if (list.get(position).getType()==4){
            viewHoudler.title.setText("文章");
            // Type 4 loads the thumbnail again with a fixed CDN prefix. Glide cancels the earlier
            // load when a new request targets the same ImageView, so the prefixed image is the one
            // shown.
            Glide.with(context).load("https://cdn.example/"+list.get(position).getThumbnail()).into(viewHoudler.img);
        }
        if (list.get(position).getType()==5){
            viewHoudler.title.setText("话题");
        }
        if (list.get(position).getType()==6){
            viewHoudler.title.setText("轮播视频");
        }


        viewHoudler.count.setText(list.get(position).getCreateDate());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is only reused for
        // the same position.
        return  position;
    }

    class ViewHoudler extends RecyclerView.ViewHolder{
        TextView name;
        TextView count;
        TextView title;
        ImageView img;
        public ViewHoudler(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            count = itemView.findViewById(R.id.count);
            title = itemView.findViewById(R.id.title);
            img = itemView.findViewById(R.id.img);
        }
    }
}
