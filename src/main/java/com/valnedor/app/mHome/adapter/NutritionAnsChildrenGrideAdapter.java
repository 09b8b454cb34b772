/*
 * Shows a question's answer options as selectable cards, each with a lettered label, an image and
 * a tip, and reports the chosen index to one listener. Highlight state is kept in two places: the
 * checked flag on each option bean, and a position-to-Boolean map built in the constructor.
 * Binding styles a card from the bean flag first and then from the map, so the map wins wherever
 * it has an entry. A click rewrites both stores so that only the clicked option is selected,
 * redraws the grid and then calls the listener.
 */
package com.valnedor.app.mHome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.R;
import com.valnedor.app.mHome.been.NutritionAnswBeen;
import com.valnedor.app.util.GlideLoadUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NutritionAnsChildrenGrideAdapter extends RecyclerView.Adapter {


    private Context context;
    List<NutritionAnswBeen.DataBean.OptListBean> list;
    /**
     * Holds whichever holder was created or bound last; each bind reassigns it before use, so it
     * carries nothing from one row to the next.
     */
    private ViewHoudler viewHoudler;
    /**
     * Maps each position to its selected state; after singlesel exactly one key is true, and
     * positions added to the list after construction have no key.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();

    public NutritionAnsChildrenGrideAdapter(Context context, List<NutritionAnswBeen.DataBean.OptListBean> list) {
        this.context = context;
        this.list = list;
        // Every index starts from the option's checked flag, so map.get has a value for each position
        // the list had when the adapter was built.
        for (int i = 0; i < list.size(); i++) {
            map.put(i, list.get(i).isChecked());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.nutritanswerchildergride_item, parent, false);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        viewHoudler = (ViewHoudler) holder;
        viewHoudler.name.setText(list.get(position).getItemOptiontValue() + ". " + list.get(position).getOptiont());
        GlideLoadUtils.getInstance().glideLoad(context, "" + list.get(position).getPicture(), viewHoudler.img);
        viewHoudler.title.setText(list.get(position).getOption_tip());

        // 条目的默认选中状态
        if (list.get(position).isChecked()) {
            viewHoudler.linear.setBackgroundResource(R.drawable.answershapegreen);
            viewHoudler.name.setTextColor(context.getResources().getColor(R.color.a_fff));
        } else {
            viewHoudler.linear.setBackgroundResource(R.drawable.answershape);
            viewHoudler.name.setTextColor(context.getResources().getColor(R.color.a_7b8b71));
        }

        // If the map has no key for this position, unboxing the null throws, the catch swallows
        // it, and the styling taken from the bean flag above stays in place.
        try {
            if (map.get(position)) {
                viewHoudler.linear.setBackgroundResource(R.drawable.answershapegreen);
                viewHoudler.name.setTextColor(context.getResources().getColor(R.color.a_fff));
            } else {
                viewHoudler.linear.setBackgroundResource(R.drawable.answershape);
                viewHoudler.name.setTextColor(context.getResources().getColor(R.color.a_7b8b71));
            }
        } catch (Exception e) {

        }
        viewHoudler.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the clicked option keeps its checked flag, so a rebuilt grid restores one
                // highlight.
                for (int k = 0; k < list.size(); k++) {
                    list.get(k).setChecked(k == position);
                }
                // This toggle is overwritten at once by singlesel, which clears every entry and
                // sets this one true, so clicking a card that is already selected leaves it
                // selected.
                map.put(position, !(map.get(position)));
                notifyDataSetChanged();
                singlesel(position);
                // The listener is called without a null check, so setOnPlayClickListener must run
                // before any card can be clicked.
                onItemPlayClick.onItemClick(position);
            }
        });
    }

    /**
     * Clears every map entry, marks the given index true and redraws all rows; it changes only the
     * map, not the beans' checked flags.
     */
    public void singlesel(int postion) {
        for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
            entry.setValue(false);
        }
        map.put(postion, true);
        notifyDataSetChanged();
    }

    OnPlayClickListener onItemPlayClick;

    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView name;
        ImageView img;
        LinearLayout linear;
        TextView title;

        public ViewHoudler(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            img = itemView.findViewById(R.id.img);
            linear = itemView.findViewById(R.id.linear);
            title = itemView.findViewById(R.id.title);
        }
    }

    public interface OnPlayClickListener {
        void onItemClick(int position);
    }
}
