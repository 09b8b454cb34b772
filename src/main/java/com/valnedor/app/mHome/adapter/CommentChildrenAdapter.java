/*
 * Binds the replies under one comment, showing each reply's author name, its text and an avatar
 * that Glide crops to a circle. CommentAdapter builds a new instance for every bound comment row
 * and wraps it in RecyclerAdapterWithHF, which handles taps. This adapter has no click handling of
 * its own and keeps a reference to the list it is given.
 */
package com.valnedor.app.mHome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.valnedor.app.R;
import com.valnedor.app.mHome.been.CommentBeen;

import java.util.List;

public class CommentChildrenAdapter extends RecyclerView.Adapter{
    private Context context;
    List<CommentBeen.DataBean.ListBean.ChildrensBean> childrens;
    private ViewHoudler viewHoudler;
    public CommentChildrenAdapter(Context context, List<CommentBeen.DataBean.ListBean.ChildrensBean> childrens) {
        this.context = context;
        this.childrens = childrens;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the item root's layout parameters are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.commentchild_item, null);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        viewHoudler = (ViewHoudler) viewHolder;
        viewHoudler.name.setText(childrens.get(i).getUsername());
        viewHoudler.count.setText(childrens.get(i).getContent());
        Glide.with(context).load(childrens.get(i).getHeadSculpture()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewHoudler.img);

    }

    @Override
    public int getItemCount() {
        // The reply list must be non-null, since its size is the row count.
        return childrens.size();
    }
   class ViewHoudler extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;
        TextView count;

        public ViewHoudler(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
            count = itemView.findViewById(R.id.count);

        }
    }

}
