/*
 * Shows a plain list of strings, one per row, each set into the name view of the coursepeople
 * layout. The list is held as passed in, so the row count follows its current size, and there is
 * no click handling.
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

public class CoursePeopleAdapter extends RecyclerView.Adapter {
    private Context context;
    List<String> forPeoples;
    private ViewHoudler viewHoudler;

    public CoursePeopleAdapter(Context context, List<String> forPeoples) {
        this.context = context;
        this.forPeoples = forPeoples;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, so the row's layout parameters are
        // resolved for the RecyclerView, which attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.coursepeople,viewGroup,false);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        viewHoudler = (ViewHoudler) viewHolder;
        viewHoudler.name.setText(forPeoples.get(i));
    }

    @Override
    public int getItemCount() {
        return forPeoples.size();
    }

    class  ViewHoudler  extends  RecyclerView.ViewHolder{
        TextView name;

        public ViewHoudler(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }
}
