/*
 * Shows one text row per corresponding-video entry of a course, using each entry's synopsis as the
 * row text. It reuses the coursepeople row layout, so rows look like those of CoursePeopleAdapter
 * but read from CourseDetailsBeen entries. There is no click handling.
 */
package com.valnedor.app.mHome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.R;
import com.valnedor.app.mHome.been.CourseDetailsBeen;

import java.util.List;

public class CurrAdapter extends RecyclerView.Adapter {
    private Context context;
    List<CourseDetailsBeen.DataBean.CorrespondingVideoBean> forPeoples;
    private ViewHoudler viewHoudler;

    public CurrAdapter(Context context, List<CourseDetailsBeen.DataBean.CorrespondingVideoBean> forPeoples) {
        this.context = context;
        this.forPeoples = forPeoples;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Shares the coursepeople layout, of which only the name view is filled.
        View view = LayoutInflater.from(context).inflate(R.layout.coursepeople,viewGroup,false);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        viewHoudler = (ViewHoudler) viewHolder;
        // Only the synopsis is read from each entry.
        viewHoudler.name.setText(forPeoples.get(i).getSynopsis());
    }

    @Override
    public int getItemCount() {
        return forPeoples.size();
    }

    class  ViewHoudler  extends  RecyclerView.ViewHolder{
        TextView name;

        public ViewHoudler(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }
}
