/*
 * Renders a list of message beans as message_item rows, one per entry in list order. Each row's
 * three text views are found once in ViewHoudler and refilled from the bean at the position
 * whenever RecyclerView binds it.
 */
package com.valnedor.app.mMy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.R;
import com.valnedor.app.mMy.been.MessageBeen;

import java.util.List;

/**
 * Lists the user's messages with title, content and date. Row taps are reported by
 * RecyclerAdapterWithHF.
 */
public class MyMessageAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference; must be non-null, because getItemCount reads its size.
     */
    List<MessageBeen.DataBean> data;

    public MyMessageAdapter(Context context, List<MessageBeen.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.message_item, viewGroup, false);
        return new ViewHoudler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Only ViewHoudler instances are created, so this cast always holds.
        ViewHoudler viewHoudler = (ViewHoudler) viewHolder;
        viewHoudler.title.setText(data.get(position).getTitle());
        viewHoudler.count.setText(data.get(position).getContent());
        // The date string is shown in full, without the 10-character cut the consultation list
        // applies.
        viewHoudler.data.setText(data.get(position).getCreateDate());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView title;
        TextView count;
        TextView data;

        /**
         * Each id must exist in message_item, or the lookup yields null and binding fails.
         */
        public ViewHoudler(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            count = itemView.findViewById(R.id.count);
            data = itemView.findViewById(R.id.data);
        }
    }
}
