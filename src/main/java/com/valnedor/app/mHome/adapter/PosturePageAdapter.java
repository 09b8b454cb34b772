/*
 * Lists records with a name, a creation date and a status marker, and exposes two tap callbacks
 * per row. Binding picks the marker by checking payment first and completion second, so each row
 * shows either the text label or the completion image, never both. The edit icon and the row body
 * report the bound position to separate listeners, and the host must set both before rows can be
 * tapped.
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
import com.valnedor.app.mHome.been.MovenPostureBeen;

import java.util.List;

public class PosturePageAdapter extends RecyclerView.Adapter {

    private ViewHoudler viewHoudler;
    private Context context;
    List<MovenPostureBeen.DataBean.ListBean> list;

    public PosturePageAdapter(Context context, List<MovenPostureBeen.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.posturepage_item, parent, false);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        viewHoudler = (ViewHoudler) holder;
        viewHoudler.name.setText(list.get(position).getName());
        viewHoudler.data.setText(list.get(position).getCreateDate());
        // Payment is checked before status, so an unpaid record shows the unpaid label even when
        // its status is nonzero; a paid record with status 0 shows the incomplete label instead.
        if (list.get(position).getPayStatus() == 0) {
            viewHoudler.nocom.setVisibility(View.VISIBLE);
            viewHoudler.nocom.setText("未支付");
            viewHoudler.complete.setVisibility(View.GONE);
        } else if (list.get(position).getStatus() == 0) {
            viewHoudler.nocom.setVisibility(View.VISIBLE);
            viewHoudler.nocom.setText("未完成");
            viewHoudler.complete.setVisibility(View.GONE);
        } else {
            viewHoudler.complete.setVisibility(View.VISIBLE);
            viewHoudler.nocom.setVisibility(View.GONE);
        }

        viewHoudler.noteedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time; the listener is called without a
                // null check.
                onClickListener.onitem(position);
            }
        });

        viewHoudler.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the row body go to a different listener than taps on the edit icon, so
                // the host can handle the two separately.
                itemOnClickInterface.onItemClick(position);
            }
        });
    }


    private ItemOnClickInterface itemOnClickInterface;

    public interface ItemOnClickInterface {
        void onItemClick(int index);
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    public interface OnClickListener {
        void onitem(int position);
    }

    private OnClickListener onClickListener;

    public void setOnPositionListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView nocom;

        ImageView complete, noteedit;
        TextView name;
        TextView data;
        LinearLayout linear;
        public ViewHoudler(View itemView) {
            super(itemView);
            nocom = itemView.findViewById(R.id.nocom);
            name = itemView.findViewById(R.id.name);
            data = itemView.findViewById(R.id.data);
            complete = itemView.findViewById(R.id.complete);
            noteedit = itemView.findViewById(R.id.noteedit);
            linear = itemView.findViewById(R.id.linear);
        }
    }
}
