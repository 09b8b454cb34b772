/*
 * Binds a list of praise records to RecyclerView rows, each showing a title, an optional
 * thumbnail, a label picked from the record's numeric type, and the creation date.
 * onCreateViewHolder inflates the row and wraps it in ViewHoudler, which looks up the four views
 * once. onBindViewHolder then fills those views from list at the given position. getItemViewType
 * returns the position itself, so every row gets its own view type, and binding also marks each
 * holder non-recyclable.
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
import com.valnedor.app.mMy.been.UserPraiseBeen;

import java.util.List;

public class MyGiveAdapter extends RecyclerView.Adapter {
    List<UserPraiseBeen.DataBean.ListBean> list;
    private Context context;
    /**
     * Overwritten by every create and bind call and read only inside them, so it carries no state
     * from one row to the next.
     */
    private ViewHoudler viewHoudler;

    public MyGiveAdapter(Context context, List<UserPraiseBeen.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHoudler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent the root's layout_ attributes are ignored, and RecyclerView supplies
        // default layout params instead.
        View view = View.inflate(context, R.layout.aaaaaa, null);
        viewHoudler = new ViewHoudler(view);

        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        holder.setIsRecyclable(false);
        viewHoudler = (ViewHoudler) holder;
        viewHoudler.name.setText(list.get(i).getTitle());
        if (TextUtils.isEmpty(list.get(i).getThumbnail())) {
            viewHoudler.img.setVisibility(View.GONE);
        }else {
            Glide.with(context).load(list.get(i).getThumbnail()).into(viewHoudler.img);

        }

        //1 课程 2 视频  3 问答  5 话题
        if (list.get(i).getType() == 1){
            viewHoudler.title.setText("课程");

        }
        if (list.get(i).getType() == 2){
            viewHoudler.title.setText("视频");

        }
        if (list.get(i).getType() == 3){
            viewHoudler.title.setText("问答");

        }
        if (list.get(i).getType() == 4){
            viewHoudler.title.setText("文章");
            // For type 4 the thumbnail is loaded a second time with a fixed host prefixed, and
            // this later request replaces the earlier one on the same ImageView.
            Glide.with(context).load("https://media.example/"+list.get(i).getThumbnail()).into(viewHoudler.img);

        }
        if (list.get(i).getType() == 5){
            viewHoudler.title.setText("话题");

            
        }
        if (list.get(i).getType() == 6){
            viewHoudler.title.setText("轮播视频");

            
        }
        viewHoudler.count.setText(list.get(i).getCreateDate());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHoudler extends RecyclerView.ViewHolder {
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

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
