/*
 * Lists posture findings as RecyclerView rows showing the problem, its risk, a proposal and a
 * comparison, with the row background chosen by severity. The holder records the row's inflated
 * background at creation so that binding can restore it. Because this adapter lets RecyclerView
 * reuse holders, each bind sets the background explicitly; otherwise a severity image from an
 * earlier row would remain on a reused one.
 */
package com.valnedor.app.mMy.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.R;
import com.valnedor.app.mMy.been.MyPostureBeen;

import java.util.List;

public class MyPostureAdapter extends RecyclerView.Adapter {
    List<MyPostureBeen.DataBean.ListBean> list;
    private Context context;
    /**
     * Overwritten by each create and bind call and not read anywhere else.
     */
    private ViewHoudler viewHoudler;

    public MyPostureAdapter(Context context, List<MyPostureBeen.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.myposture_item, viewGroup, false);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        viewHoudler = (ViewHoudler) holder;
        // All four text fields are set on every bind, so a reused holder never shows text from an
        // earlier row.
        viewHoudler.name.setText(list.get(i).getProblem());
        viewHoudler.title.setText(list.get(i).getRisk());
        viewHoudler.count.setText(list.get(i).getProposal());
        viewHoudler.contra.setText(list.get(i).getContrast());
        // A switch on a String throws if getResult returns null. Values other than the three
        // levels restore the row's original background.
        switch (list.get(i).getResult()) {
            // Mild, moderate and severe each map to their own mipmap background.
            case "轻度":
                viewHoudler.linear.setBackgroundResource(R.mipmap.light);
                break;
            case "中度":
                viewHoudler.linear.setBackgroundResource(R.mipmap.moder);

                break;
            case "重度":
                viewHoudler.linear.setBackgroundResource(R.mipmap.servre);

                break;
            default:
                viewHoudler.linear.setBackground(viewHoudler.defaultBackground);
                break;
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView name;
        TextView title;
        TextView count;
        TextView contra;
        LinearLayout linear;
        /**
         * Captured once per holder, before any bind has changed it; the default branch puts it
         * back.
         */
        Drawable defaultBackground;


        public ViewHoudler(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            title = itemView.findViewById(R.id.title);
            count = itemView.findViewById(R.id.count);
            contra = itemView.findViewById(R.id.contra);
            linear = itemView.findViewById(R.id.linear);
            // The layout must contain R.id.linear, because getBackground is called directly on the
            // lookup result.
            defaultBackground = linear.getBackground();

        }
    }
}
