/*
 * Adapts a list of DoctorBeen.ListBean to homedoctor_item rows and reports one extra position
 * beyond the list. onBindViewHolder fills doctor rows with a Glide-loaded, circle-cropped avatar,
 * the name and the job, and turns the extra position into an arrow tile with a fixed label. Every
 * row's click goes to the listener set through setOnPlayClickListener, if one is set.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.valnedor.app.R;
import com.valnedor.app.mHome.been.DoctorBeen;

import java.util.List;

/**
 * Horizontal strip of doctors (avatar, name, job) ending with a "more" tile. A tap reports the
 * position and true for the "more" tile, false for a doctor.
 */
public class DoctorAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<DoctorBeen.ListBean> list;
    /**
     * Overwritten by every create and bind call, so it refers to the most recent holder, not to
     * any particular row.
     */
    private ViewHoudler viewHoudler;

    public DoctorAdapter(Context context, List<DoctorBeen.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.homedoctor_item, viewGroup, false);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        viewHoudler = (ViewHoudler) viewHolder;
        // The last position, one past the doctors, is the "more" tile.
        final boolean more = i == list.size();
        if (more) {
            viewHoudler.img.setImageResource(R.mipmap.icon_blue_arrow);
            viewHoudler.name.setText(R.string.home14_more_doctor);
            // The job text is blanked because the holder may be recycled from a doctor row and
            // would still show that doctor's job.
            viewHoudler.job.setText("");
        } else {
            // Example: with three doctors, positions 0 to 2 load avatars here and position 3 takes
            // the tile branch above.
            Glide.with(context).load(list.get(i).getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewHoudler.img);
            viewHoudler.name.setText(list.get(i).getName());
            viewHoudler.job.setText(list.get(i).getJob());
        }
        viewHoudler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemPlayClick != null) {
                    // i and more are captured at bind time, so a list change without a rebind
                    // reports the old position.
                    onItemPlayClick.onItemClick(i, more);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One more than the list, for the tile; an empty list still shows the tile alone at
        // position 0.
        return list.size() + 1;
    }

    /**
     * Stays null until set; taps are then ignored.
     */
    OnPlayClickListener onItemPlayClick;

    public interface OnPlayClickListener {
        /**
         * ispost carries the more flag: true for the trailing tile, false for a doctor.
         */
        void onItemClick(int position, boolean ispost);
    }

    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }

    private class ViewHoudler extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;
        TextView job;

        public ViewHoudler(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
            job = itemView.findViewById(R.id.job);
        }
    }
}
