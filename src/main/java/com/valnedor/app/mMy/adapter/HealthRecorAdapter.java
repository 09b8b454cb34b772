/*
 * Lists health assessment records. Each row shows the assessment item, the person's name, the
 * assessment date and a status badge. The badge text and background come from payStatus first and
 * from status second. Taps on the delete icon and the health area go to two separate host
 * callbacks, ItemOnClickInterface and ItemInterface, each with the row position. Either callback
 * may be left unset, in which case its taps do nothing.
 */
package com.valnedor.app.mMy.adapter;

import android.annotation.SuppressLint;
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
import com.valnedor.app.mMy.been.HealthBeen;

import java.util.List;

public class HealthRecorAdapter extends RecyclerView.Adapter {

    private Context context;
    List<HealthBeen.DataBean.ListBean> list;
    private ViewHoudler viewHoudler;

    public HealthRecorAdapter(Context context, List<HealthBeen.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.health_item, viewGroup, false);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    /**
     * The lint check is suppressed because every label here is built by concatenating fixed text
     * with data inside setText.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        viewHoudler = ((ViewHoudler) viewHolder);
        viewHoudler.name.setText("评估项目：" + list.get(position).getModuleName());
        viewHoudler.username.setText("姓名：" + list.get(position).getName());
        String createDate = list.get(position).getCreateDate();
        // Keeps the first ten characters of createDate after the label. createDate must be at
        // least ten characters long, or substring throws.
        viewHoudler.data.setText("测评日期：" + createDate.substring(0, 10));

        // Payment is checked before completion. A payStatus of 0 shows the unpaid badge whatever
        // status holds. With payStatus 1, a status of 0 gives the incomplete badge, and a status
        // of 2 gives the completed badge, because any non-zero status counts as done.
        if (list.get(position).getPayStatus()==0){
            viewHoudler.text.setText("未支付");
            viewHoudler.linearLayout.setBackgroundResource(R.drawable.healpaysuccess);
        }else{
            if (list.get(position).getStatus()==0){
                viewHoudler.text.setText("未完成");
                viewHoudler.linearLayout.setBackgroundResource(R.drawable.healpaynook);
            }else {
                viewHoudler.text.setText("已完成");
                viewHoudler.linearLayout.setBackgroundResource(R.drawable.healpayok);
            }
        }
        // The callback field is read at tap time, not at bind time. The position passed is the one
        // captured at bind time.
        viewHoudler.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemOnClickInterface != null) {
                    itemOnClickInterface.onItemClick(position);
                }
            }
        });

        // Routes taps on the health area to ItemInterface. This is independent of the delete
        // callback, so the host can set one without the other.
        viewHoudler.health.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemInterface != null) {
                    itemInterface.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public interface ItemOnClickInterface {
        void onItemClick(int position);
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    //    健康档案
    public interface ItemInterface {
        void onItemClick(int position);
    }

    public void setInterface(ItemInterface itemInterface) {
        this.itemInterface = itemInterface;
    }

    /**
     * Both callbacks stay null until the host calls the matching setter. A null callback simply
     * ignores taps.
     */
    private ItemInterface itemInterface;
    private ItemOnClickInterface itemOnClickInterface;
    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView name, data, text;
        TextView username;
        LinearLayout linearLayout;
        LinearLayout health;
        ImageView delete;


        public ViewHoudler(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            data = itemView.findViewById(R.id.data);
            text = itemView.findViewById(R.id.text);
            username = itemView.findViewById(R.id.username);
            linearLayout = itemView.findViewById(R.id.linear);
            health = itemView.findViewById(R.id.health);
            delete = itemView.findViewById(R.id.delete);
        }
    }
}
