/*
 * Shows a user's orders as RecyclerView rows with name, order time, order number, amount, a type
 * label, up to two action buttons and a delete icon. onBindViewHolder maps the numeric order type
 * to a label, and maps the payment state to which buttons show and what the red one says. Taps are
 * not handled here: each of the three controls forwards the row position to one of three callback
 * interfaces, which the owner installs through the setters. Those setters must run before rows can
 * be tapped, because the click handlers call the callback fields without a null check.
 */
package com.valnedor.app.mMy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.R;
import com.valnedor.app.mMy.been.UserOrderBeen;

import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter {
    List<UserOrderBeen.DataBean.ListBean> list;
    private Context context;
    /**
     * Overwritten by both create and bind before use and not read anywhere else.
     */
    private ViewHoudler viewHoudler;
    /**
     * The first callback receives red-button taps, the second receives green-button taps and the
     * third receives delete-icon taps; all three are fired by plain clicks.
     */
    private ItemOnClickInterface itemOnClickInterface;
    private ItemOnLongClickInterface itemOnLongClickInterface;
    private ItemdeleteClickInterface itemdeleteClickInterface;

    public MyOrderAdapter(Context context, List<UserOrderBeen.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHoudler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.myorder_ltem, viewGroup, false);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
        viewHoudler = (ViewHoudler) holder;
        // A non-recyclable holder is not handed to another position, so the visibility and
        // background changes made below stay with this row.
        viewHoudler.setIsRecyclable(false);
        viewHoudler.name.setText(list.get(i).getItemName());
        viewHoudler.time.setText("下单时间：" + list.get(i).getCreateDate());
        viewHoudler.count.setText("订单编号：" + list.get(i).getOrderNum());
        // The amount is concatenated as it comes, so an amount of 30 shows as 30¥, with the sign
        // after the number.
        viewHoudler.price.setText(list.get(i).getTotalAmount() + "¥");
        String type = "";
        // Codes 1 to 21 and 23 to 27 have labels. Code 22 and any other code leave type empty, so
        // the row shows only the prefix.
        switch (list.get(i).getOrderType()) {
            case 1:
                type = "问答";
                break;
            case 2:
                type = "课程";
                break;
            case 3:
                type = "器材";
                break;
            case 4:
                type = "课程器材套餐";
                break;
            case 5:
                type = "体姿检测";
                break;
            case 6:
                type = "会员套餐购买";
                break;
            case 7:
                type = "预约课程";
                break;
            case 8:
                type = "骨龄检测";
                break;
            case 9:
                type = "身高检测";
                break;
            case 10:
                type = "体重检测";
                break;
            case 11:
                type = "生长发育";
                break;
            case 12:
                type = "体能测试";
                break;
            case 13:
                type = "体质测试";
                break;
            case 14:
                type = "视力检测";
                break;
            case 15:
                type = "体能健康问卷";
                break;
            case 16:
                type = "营养调查问卷";
                break;
            case 17:
                type = "功能调查问卷";
                break;
            case 18:
                type = "专家咨询";
                break;
            case 19:
                type = "坐姿";
                break;
            case 20:
                type = "走姿";
                break;
            case 21:
                type = "跑姿";
                break;



            case 23:
                type = "膳食结构合理度";
                break;
            case 24:
                type = "膳食种类多样化";
                break;
            case 25:
                type = "膳食习惯健康度";
                break;
            case 26:
                type = "常见营养素缺乏筛查";
                break;
            case 27:
                type = "膳食营养综合测评";
                break;
        }
        viewHoudler.type.setText("类型：" + type);
        // State 1 leaves only the red button, which reads "view order". State 4 hides both buttons
        // and greys the row. State 3 shows the green button and relabels the red one "cancel
        // order". Any other state keeps the buttons as inflated.
        switch (list.get(i).getPayState()) {
            case 1:
                viewHoudler.greenbut.setVisibility(View.GONE);
                viewHoudler.redbut.setText("查看订单");
                break;
            case 4:
                viewHoudler.redbut.setVisibility(View.GONE);
                viewHoudler.greenbut.setVisibility(View.GONE);
                viewHoudler.linear.setBackgroundResource(R.color.a_919191);

                break;
            case 3:
                viewHoudler.greenbut.setVisibility(View.VISIBLE);
                viewHoudler.redbut.setText("取消订单");
                break;
        }
        //设置事件
        viewHoudler.redbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickInterface.onItemClick(i);
            }
        });
        viewHoudler.greenbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnLongClickInterface.onItemClick(i);
            }
        });
        viewHoudler.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemdeleteClickInterface.onItemClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's nine views once at creation, so binding never repeats findViewById.
     */
    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView name;
        TextView count;
        TextView price;
        ImageView delete;
        TextView type;
        TextView time;
        Button redbut;
        Button greenbut;
        LinearLayout linear;

        public ViewHoudler(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            count = itemView.findViewById(R.id.count);
            price = itemView.findViewById(R.id.price);
            delete = itemView.findViewById(R.id.delete);
            type = itemView.findViewById(R.id.type);
            time = itemView.findViewById(R.id.time);
            redbut = itemView.findViewById(R.id.redbut);
            greenbut = itemView.findViewById(R.id.greenbut);
            linear = itemView.findViewById(R.id.linear);

        }
    }


    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    public void setItemdeleteClickInterface(ItemdeleteClickInterface itemdeleteClickInterface) {
        this.itemdeleteClickInterface = itemdeleteClickInterface;
    }

    public void setItemOnLongClickInterface(ItemOnLongClickInterface itemOnLongClickInterface) {
        this.itemOnLongClickInterface = itemOnLongClickInterface;
    }

    /**
     * All three interfaces have the same single method, so one implementation could serve any of
     * them; only the setter it is passed to decides which control triggers it.
     */
    public interface ItemOnClickInterface {
        void onItemClick(int postion);
    }

    public interface ItemOnLongClickInterface {
        void onItemClick(int postion);
    }

    public interface ItemdeleteClickInterface {
        void onItemClick(int postion);
    }
}
