/*
 * Turns a list of consultation beans into consult_item rows, one per entry in list order.
 * onCreateViewHolder inflates a row and caches its five child views in a ViewHoudler;
 * onBindViewHolder refills those views from the bean at the position each time a row is reused.
 * The list is read on every call, so whoever changes it must notify the adapter.
 */
package com.valnedor.app.mMy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.R;
import com.valnedor.app.mMy.been.MyExpertBeen;
import com.valnedor.app.util.GlideLoadUtils;

import java.util.List;

/**
 * Lists the user's expert consultations; each row shows the doctor's avatar and name, the question,
 * the date and whether it is still unpaid. Row taps are reported by RecyclerAdapterWithHF.
 */
public class MyConsultAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference; it must not be null, since getItemCount reads its size.
     */
    List<MyExpertBeen.DataBean.ListBean> list;

    public MyConsultAdapter(Context context, List<MyExpertBeen.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.consult_item, viewGroup, false);
        return new ViewHoudler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHoudler viewHoudler = (ViewHoudler) viewHolder;
        MyExpertBeen.DataBean.ListBean bean = list.get(position);
        viewHoudler.name.setText(bean.getName());
        viewHoudler.count.setText(bean.getConditions());
        String createDate = bean.getCreateDate();
        // Keeps the first 10 characters, the yyyy-MM-dd part of a yyyy-MM-dd HH:mm:ss value; null
        // or shorter strings are shown unchanged.
        viewHoudler.data.setText(createDate != null && createDate.length() >= 10 ? createDate.substring(0, 10) : createDate);
        // payStatus 0 is the unpaid consultation that MyConsultActivity sends to the orders.
        viewHoudler.state.setText(bean.getPayStatus() == 0 ? "待支付" : "查看回复");
        GlideLoadUtils.getInstance().glideLoad(context, bean.getAvatar(), viewHoudler.img);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;
        TextView count;
        TextView data;
        TextView state;

        public ViewHoudler(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
            count = itemView.findViewById(R.id.count);
            data = itemView.findViewById(R.id.data);
            state = itemView.findViewById(R.id.state);
        }
    }
}
