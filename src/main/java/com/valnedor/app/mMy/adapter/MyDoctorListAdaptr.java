/*
 * Shows doctors with an avatar, a name, a summary, a job title and a price, plus a consult button.
 * When a discount price is present, the row shows it as the main price and shows the original
 * price struck through beside it. Taps on consult go to a DoctorListAdapter.OnPlayClickListener
 * that the host sets through setOnPlayClickListener. If none is set, taps do nothing.
 */
package com.valnedor.app.mMy.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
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
import com.valnedor.app.mHome.adapter.DoctorListAdapter;
import com.valnedor.app.mMy.been.DoctorListBeen;

import java.util.List;

public class MyDoctorListAdaptr extends RecyclerView.Adapter{
    private Context context;
    private List<DoctorListBeen.DataBean.ListBean> list;
    /**
     * Set only through setOnPlayClickListener. It stays null until then.
     */
    DoctorListAdapter.OnPlayClickListener onItemPlayClick;

    public MyDoctorListAdaptr(Context context, List<DoctorListBeen.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null root, so the row root's layout params are not resolved against the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.mydactorlist_item,null);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }
    /**
     * The last holder created or bound. Each callback reassigns it.
     */
    private ViewHoudler viewHoudler;
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        viewHoudler= (ViewHoudler) viewHolder;
        Glide.with(context).load(list.get(position).getAvatar()).into(viewHoudler.img);
        viewHoudler.name.setText(list.get(position).getName());
        viewHoudler.title.setText(list.get(position).getSummary());
        viewHoudler.job.setText(list.get(position).getJob());
        // A missing discount price (read as 0) means the row has no discount.
        if (list.get(position).getDiscountPrice() == 0){
            // Appending an empty string turns the numeric price into its text form before it is
            // set.
            viewHoudler.price.setText(list.get(position).getPrice()+"");
            // discountprice must be hidden here, because a recycled row may still show it from an
            // earlier discounted entry.
            viewHoudler.discountprice.setVisibility(View.GONE);
        }else{
            // With a discount, the main price shows the discounted value and the original price
            // moves to discountprice, prefixed with ¥ and struck through. The strike-through flag
            // is added to the paint's other flags.
            viewHoudler.discountprice.setVisibility(View.VISIBLE);
            viewHoudler.price.setText(list.get(position).getDiscountPrice()+"");
            viewHoudler.discountprice.setText("¥"+list.get(position).getPrice());
            //中划线
            viewHoudler.discountprice.getPaint().setFlags(viewHoudler.discountprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // The listener is checked at tap time, so an unset listener makes the tap do nothing. The
        // position passed is the one captured at bind time.
        viewHoudler.consult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onItemPlayClick) {
                    onItemPlayClick.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Takes the listener type from DoctorListAdapter. The nested OnPlayClickListener declared
     * below is a separate type that this setter does not accept.
     */
    public void setOnPlayClickListener(DoctorListAdapter.OnPlayClickListener onItemClick) {
        this.onItemPlayClick = onItemClick;
    }

    public interface OnPlayClickListener {
        void onItemClick(int position);
    }
    private class ViewHoudler extends  RecyclerView.ViewHolder{
        TextView name;
        TextView title;
        ImageView img;
        TextView time;
        TextView price;
        TextView discountprice;
        LinearLayout linearLayout;
        Button consult;
        TextView job;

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
            job=itemView.findViewById(R.id.job);
        }
    }
}
