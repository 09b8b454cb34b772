/*
 * Lists physical test items as RecyclerView rows, each with the item name, its numeric grade as
 * text, a progress bar filled to that grade, and the assessment level. The bar's scale depends on
 * which test standard the item comes from.
 */
package com.valnedor.app.mMy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.R;
import com.valnedor.app.mMy.been.MySportBeen;

import java.util.List;

public class MyPhysicAdapter extends RecyclerView.Adapter {
    List<MySportBeen.DataBean.SportTestlistMapBean> list;
    private Context context;
    /**
     * Overwritten on each create and bind and used only within those calls.
     */
    private ViewHoudler viewHoudler;

    public MyPhysicAdapter(Context context, List<MySportBeen.DataBean.SportTestlistMapBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.myphy_item, viewGroup, false);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        viewHoudler = (ViewHoudler) holder;
        viewHoudler.name.setText(list.get(i).getItemname());
        viewHoudler.title.setText(list.get(i).getAssessgrade() + "");
        // Items from the two named standards are graded on a 0 to 5 scale, and every other source
        // uses 0 to 100. getAddsource must not return null, because equals is called on it.
        if (list.get(i).getAddsource().equals("幼儿体能测试")){
            viewHoudler.progress.setMax(5);

        }else
        if (list.get(i).getAddsource().equals("国民体质测定标准")){
            viewHoudler.progress.setMax(5);

        }else {
            viewHoudler.progress.setMax(100);

        }
        // The grade is truncated toward zero, not rounded: a grade of 3.7 on a max of 5 fills 3 of
        // the 5 steps.
        viewHoudler.progress.setProgress(new Double(list.get(i).getAssessgrade()).intValue());
        viewHoudler.assess.setText(list.get(i).getAssesslevel());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView name;
        TextView assess;
        ProgressBar progress;
        TextView title;

        public ViewHoudler(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            assess = itemView.findViewById(R.id.assess);
            progress = itemView.findViewById(R.id.progress);
            title = itemView.findViewById(R.id.title);
        }
    }
}
