/*
 * Lists tester profiles in RecyclerView rows showing name, sex, age, height, weight and whether
 * the profile is the default. onBindViewHolder fills each row from the DataBean at its index.
 * Height and weight rows are hidden when their value is exactly 0.0. Two listener interfaces, set
 * through their setters, receive the row index: one when the default switch is tapped, the other
 * when the edit icon is tapped. The adapter never changes the data itself.
 */
package com.valnedor.app.mHome.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.R;
import com.valnedor.app.mHome.been.PostoreListBeen;

import java.util.List;

public class TesterListAdapter extends RecyclerView.Adapter {
    /**
     * Overwritten by each create and bind, so it points at the last holder touched.
     */
    private ViewHoudler viewHoudler;
    private Context context;

    private List<PostoreListBeen.DataBean> data;
    private ItemOnClickInterface itemOnClickInterface;
    private ItemOnLongClickInterface itemOnLongClickInterface;

    public TesterListAdapter(Context context, List<PostoreListBeen.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null root, so the XML layout params of tester_item's root are not
        // resolved against the RecyclerView.
        View inflate = View.inflate(context, R.layout.tester_item, null);
        return viewHoudler = new ViewHoudler(inflate);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        viewHoudler = (ViewHoudler) viewHolder;
        viewHoudler.name.setText(data.get(i).getMemberName());
        // A height of exactly 0.0 hides the height line. The visible branch is set too because
        // holders are recycled.
        if (data.get(i).getHeight()==0.0){
            viewHoudler.height.setVisibility(View.GONE);
        }else {
            viewHoudler.height.setVisibility(View.VISIBLE);
        }
        // Same rule for weight: exactly 0.0 hides it, and any other value shows it.
        if (data.get(i).getWeight()==0.0){
            viewHoudler.weight.setVisibility(View.GONE);
        }else {
            viewHoudler.weight.setVisibility(View.VISIBLE);
        }
        viewHoudler.age.setText("年龄："+data.get(i).getAge()+"岁");
        // Height and weight are appended as numbers with CM and KG units, so a whole value shows
        // with a decimal part.
        viewHoudler.height.setText("身高："+data.get(i).getHeight()+"CM");
        viewHoudler.weight.setText("体重："+data.get(i).getWeight()+"KG");
        // A memberSex of 1 shows male, and any other value, including 0, shows female.
        if (data.get(i).getMemberSex()==1){
            viewHoudler.sex.setText("性别：男");
        }else {
            viewHoudler.sex.setText("性别：女");
        }
        // An isDefault of 1 checks the switch and shows the default tag. Any other value clears
        // both.
        if (data.get(i).getIsDefault() == 1) {
            viewHoudler.switchs.setChecked(true);
            viewHoudler.defa.setVisibility(View.VISIBLE);
        } else {
            viewHoudler.switchs.setChecked(false);
            viewHoudler.defa.setVisibility(View.GONE);
        }
        // The Switch flips its own checked state when tapped. The adapter only reports the row
        // index, so the shown state matches isDefault again only after the row is rebound.
        viewHoudler.switchs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemOnClickInterface!=null){
                    itemOnClickInterface.onItemClick(i);
                }
            }
        });
        // The edit icon reports a plain click through itemOnLongClickInterface.
        viewHoudler.testeredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemOnLongClickInterface!=null){
                    itemOnLongClickInterface.onItemClick(i);
                }
            }
        });
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    public void setItemOnLongClickInterface(ItemOnLongClickInterface itemOnLongClickInterface) {
        this.itemOnLongClickInterface = itemOnLongClickInterface;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView name,sex,age,height,weight,defa;
        Switch switchs;
        ImageView testeredit;
        public ViewHoudler(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            sex = itemView.findViewById(R.id.sex);
            age = itemView.findViewById(R.id.age);
            height = itemView.findViewById(R.id.height);
            weight = itemView.findViewById(R.id.weight);
            defa = itemView.findViewById(R.id.defa);
            switchs = itemView.findViewById(R.id.switchs);
            testeredit = itemView.findViewById(R.id.testeredit);
        }
    }

    public interface ItemOnClickInterface {
        /**
         * Called with the row index when that row's switch is tapped.
         */
        void onItemClick(int i);
    }

    public interface ItemOnLongClickInterface {
        /**
         * Same signature as ItemOnClickInterface. Which one fires depends on the view tapped: this
         * one fires for the edit icon.
         */
        void onItemClick(int i);
    }
}
