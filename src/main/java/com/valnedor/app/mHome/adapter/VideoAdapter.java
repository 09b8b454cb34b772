/*
 * Shows a list of video entries as rows with author, date, title, a rounded thumbnail and collect,
 * like and voice icons, each picked from that entry's fields. Taps are passed on by position:
 * collect goes to itemOnClickInterface and give to itemOnLongClickInterface. A voice tap flips
 * only this entry's flag and icon, then calls onItemPlayClick. A play tap opens VideoPlayActivity
 * with the entry's id. All three listeners must be set before the user taps, since each click
 * handler calls its listener without a null check.
 */
package com.valnedor.app.mHome.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valnedor.app.R;
import com.valnedor.app.mHome.activity.VideoPlayActivity;
import com.valnedor.app.mHome.been.VideoListBeen;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter {


    /**
     * Holds the holder that was created or bound most recently, so it only points at the current
     * row while a create or bind call is running.
     */
    private ViewHoudler viewHoudler;
    private Context context;
    /**
     * The caller's list itself, not a copy, so the constructor and the voice taps change the
     * caller's entries.
     */
    List<VideoListBeen.DataBean.ListBean> list;
    private ItemOnClickInterface itemOnClickInterface;
    private ItemOnLongClickInterface itemOnLongClickInterface;
    OnPlayClickListener onItemPlayClick;

    public VideoAdapter(Context context, List<VideoListBeen.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;

        // Starts every entry with its voice flag set to true, so each row first shows the voice
        // icon; an empty list skips the loop and shows no rows.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setVoice(true);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.videolist, null);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        viewHoudler = (ViewHoudler) viewHolder;
        // the field is overwritten by later binds; listeners must use this row's holder
        final ViewHoudler holder = viewHoudler;
        viewHoudler.name.setText(list.get(i).getAuthor());
        viewHoudler.data.setText(list.get(i).getCreateDate());
        viewHoudler.count.setText(list.get(i).getTitle());
        // Rounds the thumbnail's corners with a radius of 32 pixels before Glide puts it into the
        // row's image.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(32));
        Glide.with(context).load(list.get(i).getThumbnail()).apply(options).into(viewHoudler.img);

        // Only a status of exactly 1 shows the collected icon; 0 or any other value shows the
        // plain one, and the like status below works the same way.
        if (list.get(i).getCollectStatus() == 1){
            viewHoudler.collect.setBackgroundResource(R.mipmap.videocokkect);
        }else {
            viewHoudler.collect.setBackgroundResource(R.mipmap.videocollect);
        }

        if (list.get(i).getLikeStatus() == 1){
            viewHoudler.give.setBackgroundResource(R.mipmap.videoredgiveup);
        }else {
            viewHoudler.give.setBackgroundResource(R.mipmap.videogiveup);
        }


        // Each listener keeps the position i it was bound with; it reports that position until the
        // row is bound again.
        viewHoudler.collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickInterface.onItemClick(i);
            }
        });
        viewHoudler.give.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnLongClickInterface.onItemClick(i);
            }
        });
        viewHoudler.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VideoPlayActivity.class);
                // The entry's id travels to the player screen under the "vid" key.
                intent.putExtra("vid", list.get(i).getId());
                context.startActivity(intent);
            }
        });

        // Sets the icon from the flag on each bind, so a recycled row never keeps the icon of the
        // entry it showed before.
        if (list.get(i).isVoice()) {
            viewHoudler.sience.setBackgroundResource(R.mipmap.videovoice);
        } else {
            viewHoudler.sience.setBackgroundResource(R.mipmap.videonovoice);
        }
        viewHoudler.sience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changes the flag of this entry only; the other entries keep their own voice
                // state.
                if (list.get(i).isVoice()) {
                    holder.sience.setBackgroundResource(R.mipmap.videonovoice);
                    list.get(i).setVoice(false);
                } else {
                    holder.sience.setBackgroundResource(R.mipmap.videovoice);
                    list.get(i).setVoice(true);
                }
                // Called after the flag changes, so the listener already reads the new value for
                // position i.
                onItemPlayClick.onItemClick(i);
            }
        });
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    public interface ItemOnClickInterface {
        void onItemClick(int position);
    }

    public void setItemOnLongClickInterface(ItemOnLongClickInterface itemOnLongClickInterface) {
        this.itemOnLongClickInterface = itemOnLongClickInterface;
    }

    public interface ItemOnLongClickInterface {
        void onItemClick(int position);
    }

    public void setOnPlayClickListener(OnPlayClickListener listener) {
        this.onItemPlayClick = listener;
    }

    public interface OnPlayClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so changes to the list appear only after the
        // caller notifies the adapter.
        return list.size();
    }

    /**
     * Looks up each row's child views once, when the holder is created, so binds can reuse them.
     */
    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView name, data, count;
        ImageView img, collect, sience, give;
        LinearLayout play;

        public ViewHoudler(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            data = itemView.findViewById(R.id.data);
            count = itemView.findViewById(R.id.count);
            img = itemView.findViewById(R.id.img);
            collect = itemView.findViewById(R.id.collect);
            sience = itemView.findViewById(R.id.sience);
            give = itemView.findViewById(R.id.give);
            play = itemView.findViewById(R.id.play);
        }
    }
}
