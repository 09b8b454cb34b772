/*
 * Fills course cards with a rounded thumbnail, a title and a type name, and gives only the last
 * card an extra right margin. Each bind also stores its position in posi, which getPosition
 * returns to callers. Holders are kept out of recycling, so a card's views, including the last
 * card's margin, stay with the holder that received them.
 */
package com.valnedor.app.mHome.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.AliPlayer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valnedor.app.R;
import com.valnedor.app.mMy.been.MyCouseBeen;

import java.util.List;

public class MyCourseAdapter extends RecyclerView.Adapter {
    private Context context;
    List<MyCouseBeen.DataBean.ListBean> list;
    private  ViewHoudler viewHoudler;
    private Listener listen;
    /**
     * Position of the most recent onBindViewHolder call; it is 0 before any bind.
     */
    int posi=0;
    AliPlayer aliyunVodPlayer;
    /**
     * The list is kept by reference, not copied. getItemCount and each bind read it directly.
     */
    public MyCourseAdapter(Context context, List<MyCouseBeen.DataBean.ListBean> list,AliPlayer aliyunVodPlayer){
        this.context=context;
        this.list=list;
        this.aliyunVodPlayer=aliyunVodPlayer;

    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.homecourse_item, parent, false);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only the last card gets a 28 dp right margin, converted with the display density. With
        // density 2 that is 2 × 28 = 56 px.
        if (position==list.size()-1) {
            final View item = holder.itemView;
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) item.getLayoutParams();
            float dpValue = 28;
            final float d =
                    context.getResources().getDisplayMetrics().density *
                            dpValue;
            // Math.round turns the float pixel value into the int that a margin requires. For
            // example, with density 1.5, 1.5 × 28 = 42 px.
            layoutParams.rightMargin = Math.round(d);
            item.setLayoutParams(layoutParams);
        }
          viewHoudler = (ViewHoudler) holder;
        // Keeps this holder out of the recycled pool, so the margin given to the last card is not
        // carried over to a card at another position.
        viewHoudler.setIsRecyclable(false);
        RequestOptions options = new RequestOptions();
        // RoundedCorners takes its radius in pixels, so the corners are 32 px at any screen
        // density.
        options = RequestOptions.bitmapTransform(new RoundedCorners(32));
        Glide.with(context).load(list.get(position).getThumbnail()) . apply(options).into(viewHoudler.img);
        viewHoudler.name.setText(list.get(position).getTitle());
        viewHoudler.title.setText(list.get(position).getTypeName());
        // Records the last bound position, not the visible one. After a scroll it is whichever row
        // RecyclerView bound most recently.
        posi=position;

        viewHoudler.courseplayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
    /**
     * Returns posi. For example, after rows 0 to 3 are bound in order, it returns 3.
     */
    public int getPosition(){
        return  posi;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Looks up the card's views once per holder, so each bind only sets content.
     */
    private class ViewHoudler extends RecyclerView.ViewHolder{
        TextView name,title;
        ImageView img;
        TextureView surface;
        ImageView courseplayer;
        public ViewHoudler(@NonNull View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.name);
            title=itemView.findViewById(R.id.title);
            img=itemView.findViewById(R.id.img);
            surface=itemView.findViewById(R.id.surface);
            courseplayer=itemView.findViewById(R.id.courseplayer);
        }
    }
}
