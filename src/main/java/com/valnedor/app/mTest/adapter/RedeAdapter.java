/*
 * Lists redemption records from RedeeMreBeen, each rede_item row showing the redeem code and its
 * creation date, with no tap handling.
 */
package com.valnedor.app.mTest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.R;
import com.valnedor.app.mTest.been.RedeeMreBeen;

import java.util.List;

public class RedeAdapter  extends  RecyclerView.Adapter{
    private Context context;

    List<RedeeMreBeen.DataBean> list;
    /**
     * Overwritten on every create and bind; it does not track a row.
     */
    private ViewHoudler viewHoudler;
    public RedeAdapter(Context context, List<RedeeMreBeen.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHoudler onCreateViewHolder( ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.rede_item, viewGroup, false);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }
    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, final int i) {
        // The cast holds because every holder this adapter receives comes from onCreateViewHolder,
        // which makes only ViewHoudler.
        viewHoudler = (ViewHoudler) viewHolder;
        viewHoudler.time.setText(list.get(i).getCreateDate());
        viewHoudler.code.setText(list.get(i).getRedeemCode());

    }
    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null; its size is read on each call, so
        // changes to it appear after a notify call.
        return list.size();
    }
    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView code;
        TextView time;
        public ViewHoudler(View itemView) {
            super(itemView);
             code=itemView.findViewById(R.id.code);
            time=itemView.findViewById(R.id.time);

        }
    }

}
