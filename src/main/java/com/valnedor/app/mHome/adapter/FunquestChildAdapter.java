/*
 * Shows one group's options as a list of check boxes in which the last clicked option is the one
 * left checked. A position-to-Boolean map holds the checked state. Every bind copies that state
 * onto both the CheckBox and the option's select flag, so the option beans mirror what is on
 * screen. A click flips the entry, then singlesel clears every entry and marks the clicked one,
 * and the whole list is redrawn.
 */
package com.valnedor.app.mHome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.R;
import com.valnedor.app.mHome.been.FunQuestBeen;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FunquestChildAdapter extends RecyclerView.Adapter {
    private Context context;
    List<FunQuestBeen.DataBean.OptListBean> optList;
    private ViewHoudler viewHoudler;
    /**
     * Keyed by adapter position; the constructor fills one false entry for each index from 0 to
     * optList.size()-1.
     */
    private  HashMap<Integer, Boolean> map = new HashMap<>();
    private Listener listen;
    /**
     * Starts with nothing chosen: both the map and every option's select flag are reset to false,
     * even if the beans carried an earlier choice.
     */
    public FunquestChildAdapter(Context context, List<FunQuestBeen.DataBean.OptListBean> optList) {
        this.context=context;
        this.optList=optList;
        for (int i = 0; i < optList .size(); i++) {
            map.put (i,false);
            optList.get(i).setSelect(false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.funchild_item, parent, false);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        viewHoudler= (ViewHoudler) holder;
        viewHoudler.title.setText(optList.get(position).getOptDesc());
        try {
            // The map value is written into the option bean as well as the CheckBox, so callers
            // can read the choice from optList.
            if (map.get(position)) {
                viewHoudler.title.setChecked(true);
                optList.get(position).setSelect(true);

            }else {
                viewHoudler.title.setChecked(false);
                optList.get(position).setSelect(false);
            }
        }catch (Exception e){

        }

    // The listener captures the position of this bind; notifyDataSetChanged rebinds every row, so
    // each row gets a fresh listener after each change.
    viewHoudler.title.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Because singlesel then forces the clicked entry to true, a click on an already
            // checked option leaves it checked. For example, with entry 2 true, the toggle sets it
            // to false and singlesel sets it back to true.
            map.put(position, !map.get(position));
            notifyDataSetChanged();
            notifyItemChanged(position);
            singlesel(position);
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
     * Clears every entry and then marks postion. For example, {0:true, 1:false, 2:false} becomes
     * {0:false, 1:false, 2:true} after singlesel(2).
     */
    public void singlesel(int postion) {
        for (Map.Entry<Integer, Boolean> entry: map.entrySet()){
            entry.setValue(false);
        }
        // 再给选中的item设为true
        map.put(postion, true);
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return optList.size();
    }
    class ViewHoudler extends RecyclerView.ViewHolder{
        CheckBox title;

        public ViewHoudler(@NonNull View itemView) {
            super(itemView);
            title =itemView.findViewById(R.id.title);

        }
    }
}
