/*
 * Lists a course's videos, one row per entry, showing each entry's title and a thumbnail loaded
 * through GlideLoadUtils. The list is held as passed in and its size is the row count. Rows have
 * no click handling in this adapter.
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

import com.valnedor.app.R;
import com.valnedor.app.mHome.been.CourseDetailsBeen;
import com.valnedor.app.util.GlideLoadUtils;

import java.util.List;

public class CourseVideoAdapter extends RecyclerView.Adapter {
    private Context context;
    List<CourseDetailsBeen.DataBean.VideoListBean> videoList;
    private  ViewHoudle viewHoudler;

    public CourseVideoAdapter(Context context, List<CourseDetailsBeen.DataBean.VideoListBean> videoList) {
        this.context = context;
        this.videoList = videoList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with the parent but not attached, so the row's layout parameters apply while
        // RecyclerView does the attaching.
        View view = LayoutInflater.from(context).inflate(R.layout.coursevideo,viewGroup,false);
         viewHoudler = new ViewHoudle(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        viewHoudler = (ViewHoudle) viewHolder;
        viewHoudler.name.setText(videoList.get(i).getTitle());
        // Each bind starts a load of the current entry's thumbnail into the holder's image view,
        // so a recycled holder is pointed at the new entry.
        GlideLoadUtils.getInstance().glideLoad(context,videoList.get(i).getThumbnail(),viewHoudler.img);
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }
    class  ViewHoudle  extends  RecyclerView.ViewHolder{
        ImageView img;
        TextView name;
        public ViewHoudle(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
        }
    }
}
