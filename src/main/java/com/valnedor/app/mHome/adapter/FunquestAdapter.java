package com.valnedor.app.mHome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.R;
import com.valnedor.app.mHome.been.FunQuestBeen;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Outer list of question groups. Each row shows the group name and a horizontal child list of that
 * group's options.
 */
public class FunquestAdapter extends RecyclerView.Adapter {
    private Context context;
    List<FunQuestBeen.DataBean> data;
    private  ViewHoudler viewHoudler;
    private final Map<List<FunQuestBeen.DataBean.OptListBean>, FunquestChildAdapter> childAdapters = new IdentityHashMap<>();
    public FunquestAdapter(Context context, List<FunQuestBeen.DataBean> data){
        this.context=context;
        this.data=data;

    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fungroup_item, parent, false);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        viewHoudler=(ViewHoudler)holder;
        viewHoudler.textView.setText(data.get(position).getFristClass());

        // A new layout manager and the group's own child adapter are set on every bind, so a recycled row never
        // keeps the options of the group it showed before.
        viewHoudler.recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        List<FunQuestBeen.DataBean.OptListBean> optList = data.get(position).getOptList();
        // Each group's child adapter is built once, on its first bind; building it resets the select
        // flag of every option in optList to false.
        FunquestChildAdapter funquestChildAdapter = childAdapters.get(optList);
        if (funquestChildAdapter == null) {
            funquestChildAdapter =new FunquestChildAdapter(context,optList);
            childAdapters.put(optList, funquestChildAdapter);
        }
        viewHoudler.recyclerview.setAdapter(funquestChildAdapter);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder{
        TextView textView;
        RecyclerView recyclerview;
        public ViewHoudler(@NonNull View itemView) {
            super(itemView);
            textView =itemView.findViewById(R.id.gropuname);
            recyclerview=itemView.findViewById(R.id.recyclerview);
        }
    }
}
