/*
 * Shows the user's courses with a thumbnail, a title, a type name, a price and an episode count.
 * onBindViewHolder writes the price text first and then reads that text back to decide whether to
 * show a free label instead. The two steps must therefore stay in that order. getItemCount follows
 * the list passed to the constructor.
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
import com.valnedor.app.mMy.been.MyCouseBeen;
import com.valnedor.app.util.TransformationUtils;

import java.util.List;

public class MyCurricuAdapter extends RecyclerView.Adapter{


    private Context context;
    List<MyCouseBeen.DataBean.ListBean>list;

    public MyCurricuAdapter(Context context, List<MyCouseBeen.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.course_item,null);
        viewHoudlers = new ViewHoudler(view);
        return viewHoudlers;
    }
    /**
     * The last holder created or bound. Both callbacks overwrite it before use.
     */
    private ViewHoudler viewHoudlers;
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
      viewHoudlers = (ViewHoudler) viewHolder;
        //调用工具类
        Glide.with(context).load(list.get(position).getThumbnail()).into(new TransformationUtils(viewHoudlers.img).getView());
      viewHoudlers.name.setText(list.get(position).getTitle());
      viewHoudlers.title.setText(list.get(position).getTypeName());
      // The price is prefixed with ¥ by string concatenation. The check below relies on this exact
      // form.
      viewHoudlers.price.setText("¥"+list.get(position).getPrice());
      // The episode count is followed by a fixed unit label.
      viewHoudlers.time.setText(list.get(position).getEpisode()+"小节");
      // When getPrice yields 0.0, the text reads ¥0.0 and is replaced with the free label. Any
      // other text, such as ¥0 or ¥9.9, is left as it was set.
      if (viewHoudlers.price.getText().toString().equals("¥0.0")){
          viewHoudlers.price.setText("免费");
      }

    }



    @Override
    public int getItemCount() {
        return list.size();
    }
    private class ViewHoudler extends RecyclerView.ViewHolder{
        TextView name;
        TextView title;
        TextView time;
        TextView price;
        ImageView img;
        public ViewHoudler(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            title = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.time);
            price = itemView.findViewById(R.id.price);
            img = itemView.findViewById(R.id.img);
        }
    }
}
