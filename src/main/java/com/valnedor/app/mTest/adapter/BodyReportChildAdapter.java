/*
 * Lists one group's TitlelistBean entries, each row showing the entry name, a 1-based number and a
 * number background picked from its level. A tap on a row's linear view passes the bound position
 * to the OnClickListener stored by setOnPositionListener. onClick calls it without a null check,
 * so the listener must be set before rows can be tapped, as BodyReportAdapter does in each of its
 * binds.
 */
package com.valnedor.app.mTest.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.R;
import com.valnedor.app.mMy.been.LevelBeen;

import java.util.List;

class BodyReportChildAdapter extends  RecyclerView.Adapter{

    private Context context;

    List<LevelBeen.TitlelistBean> moderBeens;
    private ViewHoudler viewHoudler;


    public BodyReportChildAdapter(Context context, List<LevelBeen.TitlelistBean> moderBeens) {
        this.context = context;
        this.moderBeens = moderBeens;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the root's layout_* attributes are not resolved against
        // the RecyclerView.
        View view = View.inflate(context, R.layout.item_camera_info, null);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }
    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, final int i) {
        viewHoudler = (ViewHoudler) viewHolder;
        viewHoudler.problem.setText(moderBeens.get(i).getName());
        // Position 0 shows 1, position 4 shows 5.
        viewHoudler.problems.setText(""+(i+1));
        int level=moderBeens.get(i).getLevel();
        // Only levels 1, 2 and 3 set a background; any other level leaves whatever the view
        // already had, from the layout or from an earlier row on a recycled holder.
        switch (level){
            case 1:
                viewHoudler.problems.setBackgroundResource(R.drawable.question_light_bg);
                break;
            case 2:
                viewHoudler.problems.setBackgroundResource(R.drawable.question_medium_bg);
                break;
            case 3:
                viewHoudler.problems.setBackgroundResource(R.drawable.question_heavy_bg);
                break;
        }

        viewHoudler.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // i is the position captured when this row was bound.
                onClickListener.onitem(i);
            }
        });

    }
    private OnClickListener onClickListener;
    //创建接口
    public interface OnClickListener {
        void onitem(int position);
    }
    //创建对外提供方法来设置接口
    public void setOnPositionListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    @Override
    public int getItemCount() {
        return moderBeens.size();
    }
    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView problem;
        TextView problems;
        LinearLayout linear;
        public ViewHoudler(View itemView) {
            super(itemView);
            problem=itemView.findViewById(R.id.problem);
            problems=itemView.findViewById(R.id.problems);
            linear=itemView.findViewById(R.id.linear);

        }
    }
}
