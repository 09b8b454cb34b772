/*
 * Lists share records in a RecyclerView, showing the module name, sharer name, share date and a
 * round sharer avatar for each ReportListBeen.DataBean. The host can react to taps through two
 * callbacks: taps on the delete icon go to ItemOnClickInterface, and taps on the health area go to
 * ItemInterface, each with the row position. Both fields are read when the tap happens, so the
 * host can set them before or after rows are bound. A tap whose callback is unset does nothing.
 */
package com.valnedor.app.mMy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.valnedor.app.R;
import com.valnedor.app.mMy.been.ReportListBeen;

import java.util.List;

public class ComeShareAdapter extends RecyclerView.Adapter {
    private Context context;
    List<ReportListBeen.DataBean> data;
    private ItemOnClickInterface itemOnClickInterface;

    public ComeShareAdapter(Context context, List<ReportListBeen.DataBean> data) {
        this.context = context;
        this.data = data;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching to it, so the row root's layout params
        // apply inside the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.come_item, viewGroup, false);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    /**
     * The last holder created or bound. It is reassigned at the start of each callback.
     */
    private ViewHoudler viewHoudler;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        viewHoudler = ((ViewHoudler) viewHolder);
        viewHoudler.moudlername.setText(data.get(position).getModuleName());
        viewHoudler.name.setText(data.get(position).getSharerName());
        String createDate = data.get(position).getCreateDate();
        // Shows a fixed label followed by the first ten characters of createDate. The value must
        // be at least ten characters long, or substring throws.
        viewHoudler.time.setText("分享日期：" + createDate.substring(0, 10));
        // If the avatar fails to load, the launcher icon is shown in its place.
        RequestOptions prequestOptions = new RequestOptions().error(R.mipmap.ic_launcher);
        // The circle crop and the error fallback are applied as two separate option sets on one
        // request, so the avatar is cropped round and can still fall back on failure.
        Glide.with(context)
                .load(data.get(position).getSharerHeadSculpture())
                .apply(RequestOptions. bitmapTransform(new CircleCrop()))
                .apply(prequestOptions)
                .into(viewHoudler.headimg);

        // The listener captures the position at bind time. If rows are inserted or removed without
        // a rebind, the callback receives the old index.
        viewHoudler.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemOnClickInterface != null) {
                    itemOnClickInterface.onItemClick(position);
                }
            }
        });

        // Taps on the health area go only to ItemInterface, separately from the delete callback.
        // Both checks allow either callback to be left unset.
        viewHoudler.health.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemInterface != null) {
                    itemInterface.onItemClick(position);
                }
            }
        });


    }

    public interface ItemOnClickInterface {
        void onItemClick(int position);
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    //    健康档案
    public interface ItemInterface {
        void onItemClick(int position);
    }

    public void setInterface(ItemInterface itemInterface) {
        this.itemInterface = itemInterface;
    }

    /**
     * Stays null until setInterface is called. Until then, taps on the health area are ignored.
     */
    private ItemInterface itemInterface;

    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView name;
        TextView moudlername;
        TextView time;
        ImageView headimg;
        ImageView delete;
        LinearLayout health;

        public ViewHoudler(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            moudlername = itemView.findViewById(R.id.moudlername);
            time = itemView.findViewById(R.id.data);
            headimg = itemView.findViewById(R.id.headimg);
            delete = itemView.findViewById(R.id.delete);
            health = itemView.findViewById(R.id.health);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
