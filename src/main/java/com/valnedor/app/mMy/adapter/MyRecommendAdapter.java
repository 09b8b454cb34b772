/*
 * Lists recommended courses as RecyclerView rows, numbering them from one and showing each
 * course's title, tag, description, episode count and thumbnail. The holder finds its six views
 * once. onBindViewHolder then fills them from courseList by position, with Glide loading the image
 * asynchronously into the row's ImageView.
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
import com.valnedor.app.mMy.been.MyTrainBeen;

import java.util.List;

public class MyRecommendAdapter extends RecyclerView.Adapter {
    List<MyTrainBeen.DataBean.CourseListBean> courseList;
    private Context context;
    private ViewHoudler viewHoudler;

    public MyRecommendAdapter(Context context, List<MyTrainBeen.DataBean.CourseListBean> list) {
        this.context = context;
        this.courseList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With a null parent the root's layout_ attributes are dropped, and RecyclerView supplies
        // default layout params instead.
        View view = View.inflate(context, R.layout.mycommend_item, null);
        viewHoudler = new ViewHoudler(view);

        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        viewHoudler = (ViewHoudler) holder;
        // The label counts from one, so position 0 reads 推荐课程1: and position 4 reads 推荐课程5:.
        viewHoudler.course.setText("推荐课程" + (i + 1) + ":");
        viewHoudler.name.setText(courseList.get(i).getTitle());
        viewHoudler.title.setText(courseList.get(i).getTag());
        viewHoudler.synopsis.setText(courseList.get(i).getCourseDescribe());
        // The episode count is followed by the section unit, so 12 becomes 12小节.
        viewHoudler.time.setText(courseList.get(i).getEpisode() + "小节");
        // Glide ties the request to the context's lifecycle, and when the holder is rebound the
        // new load replaces the previous one on the same view.
        Glide.with(context).load(courseList.get(i).getThumbnail()).into(viewHoudler.img);


    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView course;
        TextView title;
        TextView name;
        TextView time;
        TextView synopsis;
        ImageView img;


        public ViewHoudler(@NonNull View itemView) {
            super(itemView);
            course = itemView.findViewById(R.id.course);
            title = itemView.findViewById(R.id.title);
            name = itemView.findViewById(R.id.name);
            time = itemView.findViewById(R.id.time);
            synopsis = itemView.findViewById(R.id.synopsis);
            img = itemView.findViewById(R.id.img);
        }
    }
}
