/*
 * Feeds an endlessly repeating list of member score summaries, one text line per row, by reporting
 * a huge item count and wrapping each position back into the data list.
 */
package com.valnedor.app.mHome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.R;
import com.valnedor.app.mHome.been.PhysicalDetailsBeen;

import java.util.List;

public class PhyAutoAdapter extends RecyclerView.Adapter<PhyAutoAdapter.BaseViewHolder> {

    private final Context mContext;
    private final List<PhysicalDetailsBeen.DataBean> data;

    public PhyAutoAdapter(Context context, List<PhysicalDetailsBeen.DataBean> data) {
        mContext = context;
        this.data = data;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.phyauto_item, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Wraps the position into the list: with 3 entries, position 7 maps to 7 % 3 = 1, so rows
        // cycle through the data without end.
        PhysicalDetailsBeen.DataBean bean = data.get(position % data.size());
        holder.name.setText(bean.getMembername() + " " + bean.getMembersex() + " " + bean.getModelname()+" " + bean.getAverage()+"分");

    }

    @Override
    public int getItemCount() {
        // 无数据时不显示条目，避免按零取模
        if (data != null && data.isEmpty()) {
            return 0;
        }
        // A non-empty list reports Integer.MAX_VALUE rows so scrolling appears endless; the modulo
        // in onBindViewHolder keeps every index in range.
        return Integer.MAX_VALUE;
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public BaseViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);

        }
    }
}
