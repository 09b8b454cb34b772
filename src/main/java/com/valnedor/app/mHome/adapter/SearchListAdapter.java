/*
 * Shows search results in search_item rows, reusing SearchAdapter's holder: the title goes into
 * name, and type gets one of two string resources chosen by the entry's flag.
 */
package com.valnedor.app.mHome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.R;
import com.valnedor.app.mHome.been.SearchBeen;

import java.util.List;

/**
 * Search results: the title and what it is, a course (flag 1) or an article.
 */
public class SearchListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<SearchBeen.DataBean.ListBean> list;

    public SearchListAdapter(Context context, List<SearchBeen.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.search_item, parent, false);
        return new SearchAdapter.ViewHoudler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchAdapter.ViewHoudler viewHoudler = (SearchAdapter.ViewHoudler) holder;
        viewHoudler.name.setText(list.get(position).getTitle());
        // Flag 1 selects the course label; any other value, such as 0 or 2, selects the article
        // label.
        viewHoudler.type.setText(list.get(position).getFlag() == 1 ? R.string.home14_course : R.string.home14_article);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
