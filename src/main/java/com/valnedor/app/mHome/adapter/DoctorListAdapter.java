/*
 * Lists doctors, each with an avatar, name, summary, job and price, plus a consult button per row.
 * priceStatus chooses between two price forms: a single price, or a discounted price shown next to
 * the original price struck through. A tap on the consult button reports the row position to the
 * listener set with setOnPlayClickListener, if one is set.
 */
package com.valnedor.app.mHome.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valnedor.app.R;
import com.valnedor.app.mHome.been.DoctorBeen;

import java.util.ArrayList;
import java.util.List;

public class DoctorListAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this initial empty list with its argument.
     */
    private List<DoctorBeen.ListBean> list=new ArrayList<>();
    private Context context;
    private ViewHoudler viewHoudler;

    public DoctorListAdapter(Context context, List<DoctorBeen.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the item root's layout parameters are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.dactorlist_item,null);
        viewHoudler=new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        viewHoudler = (ViewHoudler) viewHolder;
        Glide.with(context).load(list.get(i).getAvatar()).into(viewHoudler.img);
        viewHoudler.name.setText(list.get(i).getName());
        viewHoudler.title.setText(list.get(i).getSummary());
        viewHoudler.job.setText(list.get(i).getJob());
        // A priceStatus of 0 shows only the regular price, and any other value shows the discount.
        // For a price of 199 and a discount price of 99, the row reads 99 with ¥199 struck through
        // beside it.
        if (list.get(i).getPriceStatus()==0){
            viewHoudler.price.setText(""+list.get(i).getPrice());
            // Hidden here because a recycled holder may still show the struck-through price of a
            // discounted row.
            viewHoudler.discountprice.setVisibility(View.GONE);
        }else {
            viewHoudler.discountprice.setVisibility(View.VISIBLE);
            viewHoudler.price.setText(""+list.get(i).getDiscountPrice());
            viewHoudler.discountprice.setText("¥"+list.get(i).getPrice());
            // ORs in the strike-through flag so that flags already set on the paint are kept.
            viewHoudler.discountprice.getPaint().setFlags(viewHoudler.discountprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        viewHoudler.consult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // Taps are ignored until a listener is set.
            if (onItemPlayClick!=null){
                // i is the position captured when the row was bound.
                onItemPlayClick.onItemClick(i);
            }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    OnPlayClickListener onItemPlayClick;
    public interface OnPlayClickListener {
        void onItemClick(int position);
    }

    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }

    private class ViewHoudler extends RecyclerView.ViewHolder {
        LinearLayout linearLayout;
        ImageView img;
        TextView name;
        TextView job;
        TextView time;
        TextView title;
        Button consult;
        TextView price;
        TextView discountprice;
        public ViewHoudler(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            title = itemView.findViewById(R.id.title);
            img = itemView.findViewById(R.id.img);
            time = itemView.findViewById(R.id.time);
            price = itemView.findViewById(R.id.price);
            discountprice = itemView.findViewById(R.id.discountprice);
            linearLayout = itemView.findViewById(R.id.linear);
            consult = itemView.findViewById(R.id.consult);
            job = itemView.findViewById(R.id.job);
        }
    }
}
