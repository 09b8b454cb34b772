/*
 * Displays a single-choice list of dictionary values in which the chosen row gets a highlight
 * background and a visible marker image. Selection lives in a position-to-Boolean map that starts
 * with row 0 selected. A click makes the tapped row the only true entry, redraws every row and
 * then tells the listener the index.
 */
package com.valnedor.app.mHome.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.R;
import com.valnedor.app.mHome.been.CommunalBeen;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhysicalAdapter extends RecyclerView.Adapter {

    List<CommunalBeen.DataBean> data;
    private Context context;
    private ViewHoudler viewHoudler;
    /**
     * Keys exist only for positions present at construction; rows added later have none.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();

    public PhysicalAdapter(Context context, List<CommunalBeen.DataBean> data) {
        this.context = context;
        this.data = data;
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                map.put(i, true);
            } else {
                map.put(i, false);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.physical_item,null);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        viewHoudler = (ViewHoudler) holder;
        viewHoudler.name.setText(data.get(position).getDictValue());
        // A missing map key unboxes to null and throws; the catch then leaves that row styled
        // however its view was last styled.
        try {
            if (map.get(position)) {
                viewHoudler.linear.setBackgroundResource(R.drawable.phylinear);
                viewHoudler.img.setVisibility(View.VISIBLE);
            } else {
                viewHoudler.img.setVisibility(View.GONE);
                // Resource id 0 removes the background entirely rather than setting a different
                // drawable.
                viewHoudler.linear.setBackgroundResource(0);
            }
        } catch (Exception e) {

        }
        viewHoudler.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This toggle is overwritten by singlesel, which clears all entries and sets this
                // index true, so tapping the selected row keeps it selected.
                map.put(position, !(map.get(position)));
                notifyDataSetChanged();
                singlesel(position);
                // The listener is called without a null check, so setOnPlayClickListener must be
                // called before any row can be tapped.
                onItemPlayClick.onItemClick(position);
            }
        });
    }


    /**
     * Resets every entry to false, marks one index true and redraws, so after it runs exactly one
     * position in the map is selected.
     */
    public void singlesel(int postion) {
        for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
            entry.setValue(false);
        }
        map.put(postion, true);
        notifyDataSetChanged();
    }

    OnPlayClickListener onItemPlayClick;

    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView name;
        ImageView img;
        LinearLayout linear;

        public ViewHoudler(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            img = itemView.findViewById(R.id.img);
            linear = itemView.findViewById(R.id.linear);
        }
    }

    public interface OnPlayClickListener {
        void onItemClick(int position);
    }
}
