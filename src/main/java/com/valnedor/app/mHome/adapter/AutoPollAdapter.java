/*
 * Feeds a RecyclerView an endlessly repeating strip of cards built from one list of video entries,
 * each showing a description, a title and a cover image loaded through GlideLoadUtils. The
 * reported item count is Integer.MAX_VALUE, and each adapter position is mapped back into the list
 * by modulo, so scrolling never reaches an end. A callback set with setListener receives the raw
 * adapter position when a card's mony view is tapped, so the caller must apply the same modulo to
 * find the entry.
 */
package com.valnedor.app.mHome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.R;
import com.valnedor.app.mHome.been.SybannerVideoBeen;
import com.valnedor.app.util.GlideLoadUtils;

import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter{
    private final Context mContext;
    private final List<SybannerVideoBeen.DataBean> mData;
    private BaseViewHolder baseViewHolder;
    private  onListener  listener;

    public AutoPollAdapter(Context mContext, List<SybannerVideoBeen.DataBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.auto_list_item,parent,false);
        baseViewHolder = new BaseViewHolder(view);
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        baseViewHolder = (BaseViewHolder) holder;
        // Wraps the position into the list: with 3 entries, position 7 binds entry 7 % 3 = 1. The
        // list must not be empty, since the position is taken modulo its size.
        SybannerVideoBeen.DataBean dataBean = mData.get(position%mData.size());
        baseViewHolder.content.setText(""+dataBean.getDescription());
        baseViewHolder.name.setText(""+dataBean.getTitle());
        GlideLoadUtils.getInstance().glideLoad(mContext,dataBean.getCover(),baseViewHolder.img);
        baseViewHolder.mony.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             if (listener!=null){
                 // This is the unwrapped position, which can be far beyond the list size.
                 listener.OnListener(position);
             }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE makes the strip effectively endless; onBindViewHolder folds every
        // position back into the list with the modulo.
        return Integer.MAX_VALUE;
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView content;
        TextView mony;
        ImageView img;

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.count);
            name = itemView.findViewById(R.id.name);
            mony = itemView.findViewById(R.id.mony);
            img = itemView.findViewById(R.id.img);
        }
    }


    public interface  onListener{
        void OnListener(int positon);
    }

    public void setListener(onListener  listener) {
        this.listener = listener;
    }
}
