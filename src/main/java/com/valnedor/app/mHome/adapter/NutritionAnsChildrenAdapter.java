/*
 * Shows answer options with a picture and a lettered label, styles each as chosen or not, and
 * reports clicks through OnPlayClickListener. The int type picks the rule. For type 1, several
 * options may be chosen but the last option excludes all others, and the state lives in maps and
 * is copied into each option's checked flag. For type 2, one option is chosen at a time, and the
 * state lives in map and only affects styling. For any other type, rows are styled from the beans'
 * checked flags and take no clicks. setOnPlayClickListener must be called before a type 1 or type
 * 2 row is clicked.
 */
package com.valnedor.app.mHome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.R;
import com.valnedor.app.mHome.been.NutritionAnswBeen;
import com.valnedor.app.util.GlideLoadUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NutritionAnsChildrenAdapter extends RecyclerView.Adapter {
    private Context context;
    List<NutritionAnswBeen.DataBean.OptListBean> list;
    private  ViewHoudler viewHoudler;
    /**
     * Chosen state for type 2, keyed by position.
     */
    private  HashMap<Integer, Boolean> map = new HashMap<>();
    /**
     * Chosen state for type 1, keyed by position.
     */
    private  HashMap<Integer, Boolean> maps = new HashMap<>();
    OnPlayClickListener onItemPlayClick;
    private int type;

    /**
     * Both maps get a false entry for every index from 0 to list.size()-1, so lookups for any
     * bound position find a value.
     */
    public NutritionAnsChildrenAdapter(Context context, List<NutritionAnswBeen.DataBean.OptListBean> list,int type) {
        this.context=context;
        this.list=list;
        this.type=type;
        for (int i = 0; i < list .size(); i++) {
            map.put (i,false);
            maps.put (i,false);
        }

    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.nutritanswerchilder_item, parent, false);
        viewHoudler=new ViewHoudler(view);
        return viewHoudler;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        viewHoudler=(ViewHoudler)holder;
        // The holder is kept out of the recycled pool, so a row's styling is not handed to a
        // different position.
        viewHoudler.setIsRecyclable(false);
        viewHoudler.name.setText(list.get(position).getItemOptiontValue()+".   "+list.get(position).getItemOptiont());
        GlideLoadUtils.getInstance().glideLoad(context,""+list.get(position).getPicture(),viewHoudler.img);
        // Base styling comes from the bean's checked flag. For types 1 and 2 it is overwritten
        // just below from the matching map.
        if (list.get(position).isChecked()){
            viewHoudler.linear.setBackgroundResource(R.drawable.answershapegreen);
            viewHoudler.name.setTextColor(context.getResources().getColor(R.color.a_fff));
        }else{
            viewHoudler.linear.setBackgroundResource(R.drawable.answershape);
            viewHoudler.name.setTextColor(context.getResources().getColor(R.color.a_7b8b71));
        }
        if (type==1){
            try {
                if (maps.get(position)) {
                    viewHoudler.linear.setBackgroundResource(R.drawable.answershapegreen);
                    viewHoudler.name.setTextColor(context.getResources().getColor(R.color.a_fff));
                    // Copies the chosen state into the bean, so the caller can read the full
                    // multi-choice result from the list.
                    list.get(position).setChecked(true);
                }else {
                    viewHoudler.linear.setBackgroundResource(R.drawable.answershape);
                    viewHoudler.name.setTextColor(context.getResources().getColor(R.color.a_7b8b71));
                    list.get(position).setChecked(false);
                }
            }catch (Exception e){

            }

            viewHoudler.linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The last option is exclusive. With 4 options and 0 and 2 chosen, a click on
                    // 3 gives {0:f, 1:f, 2:f, 3:t} and reports (3, true). A second click on 3
                    // clears everything and reports (3, false).
                    if (position==list.size()-1){
                        // The new state is computed before the reset loop, which would otherwise
                        // overwrite the old value.
                        boolean chosen = !maps.get(position);
                        for (int k = 0; k < list.size(); k++) {
                            maps.put(k, false);
                        }
                        // 再给选中的item设为true
                        maps.put(position, chosen);
                        notifyDataSetChanged();
                        // Reports the clicked index and whether it is now chosen.
                        onItemPlayClick.onItemClick(position, chosen);
                    }else {
                        // Any other option first clears the last one. With 3 chosen, a click on 1
                        // gives {1:t, 3:f} and reports (1, true). A second click on 1 sets it to
                        // false and reports (1, false).
                        maps.put(list.size()-1, false);
                        // 再给选中的item设为true
                        maps.put(position, !maps.get(position));
                        notifyDataSetChanged();
                        // singleseld writes true again to an entry that is already true, so the
                        // only effect is another redraw.
                        if (maps.get(position)) singleseld(position);
                        onItemPlayClick.onItemClick(position, maps.get(position));
                    }

                }
            });
        }else if (type==2){
            // Type 2 only restyles the row; it does not write the chosen state back into the bean.
            try {
                if (map.get(position)) {
                    viewHoudler.linear.setBackgroundResource(R.drawable.answershapegreen);
                    viewHoudler.name.setTextColor(context.getResources().getColor(R.color.a_fff));
                }else {
                    viewHoudler.linear.setBackgroundResource(R.drawable.answershape);
                    viewHoudler.name.setTextColor(context.getResources().getColor(R.color.a_7b8b71));
                }
            }catch (Exception e){

            }
            viewHoudler.linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle is then overridden by singlesel, so the clicked option always
                    // ends up as the only chosen one. That is why true is always reported. For
                    // example, a click on 2 leaves {2:t} with every other entry false.
                    map.put(position, !map.get(position));
                    notifyDataSetChanged();
                    singlesel(position);
                    onItemPlayClick.onItemClick(position, true);
                }
            });
        }


    }

    /**
     * Clears every entry in map and then marks postion, so at most one type 2 option is chosen.
     */
    public void singlesel(int postion) {
        for (Map.Entry<Integer, Boolean> entry: map.entrySet()){
            entry.setValue(false);
        }
        // 再给选中的item设为true
        map.put(postion, true);
        notifyDataSetChanged();
    }
    /**
     * Only marks postion in maps and leaves the other entries unchanged, which allows several type
     * 1 options to stay chosen.
     */
    public void singleseld(int postion) {
        maps.put(postion, true);
        notifyDataSetChanged();

    }
    public void setOnPlayClickListener(OnPlayClickListener onPlayClickListener) {
        this.onItemPlayClick = onPlayClickListener;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * index is the clicked position. isplay is its chosen state after the click for type 1, and
     * always true for type 2.
     */
    public interface OnPlayClickListener {
        void onItemClick(int index, boolean isplay);
    }
    class ViewHoudler extends RecyclerView.ViewHolder{
        TextView name;
        ImageView img;
        LinearLayout linear;
        public ViewHoudler(@NonNull View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.name);
            img=itemView.findViewById(R.id.img);
            linear=itemView.findViewById(R.id.linear);
        }
    }
}
