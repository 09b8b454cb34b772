/*
 * Shows each string of the given list in the name view of a search_item row and hides the row's
 * type view. Its ViewHoudler is static and package-visible because SearchListAdapter reuses it for
 * the same layout.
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

import java.util.List;

/**
 * Search history: one row per earlier query. The list is kept by reference, so the caller's
 * changes show after a notify.
 */
public class SearchAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> list;

    public SearchAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.search_item, parent, false);
        return new ViewHoudler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHoudler viewHoudler = (ViewHoudler) holder;
        viewHoudler.name.setText(list.get(position));
        // Hidden here because SearchListAdapter fills the same view with a course or article
        // label, which history rows do not have.
        viewHoudler.type.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Shared with SearchListAdapter; both adapters must inflate search_item so these ids resolve.
     */
    static class ViewHoudler extends RecyclerView.ViewHolder {
        TextView name, type;

        public ViewHoudler(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            type = itemView.findViewById(R.id.type);
        }
    }
}
