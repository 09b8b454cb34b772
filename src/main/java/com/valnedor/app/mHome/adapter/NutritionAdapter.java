/*
 * Binds group items to rows with a name, an icon and a price. When an item has a preferential
 * price, that price is shown as the main price in a highlight colour, and the regular price
 * appears beside it struck through. Otherwise only the regular price is shown, in grey, and the
 * second price field is hidden. Every visible property is set in both branches, so a reused row
 * never keeps the other case's look.
 */
package com.valnedor.app.mHome.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.R;
import com.valnedor.app.mHome.been.NutritionBeen;
import com.valnedor.app.util.GlideLoadUtils;

import java.util.List;

public class NutritionAdapter extends RecyclerView.Adapter {
    private Context context;
    List<NutritionBeen.DataBean> data;
    private  ViewHoudler viewHoudler;
    public NutritionAdapter(Context context, List<NutritionBeen.DataBean> data){
        this.context=context;
        this.data=data;

    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so the layout parameters declared on the XML root are not
        // applied to the row.
        View view=View.inflate(context, R.layout.nutrit_item,null);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        viewHoudler=(ViewHoudler)holder;
        viewHoudler.name.setText(data.get(position).getGroupName());
        GlideLoadUtils.getInstance().glideLoad(context,data.get(position).getIcon(),viewHoudler.img);
        // The case is chosen by a null check. For example, with a null preferential price and a
        // price of 99 the row shows "¥99" in grey; with a preferential price of 79 it shows "¥79"
        // in red and a struck-through "¥99".
        if (data.get(position).getPreferentialPrice()==null){
            viewHoudler.price.setText("¥"+data.get(position).getPrice());
            viewHoudler.disprice.setVisibility(View.GONE);
            // The colour is set in both branches because a holder reused from the discounted case
            // would otherwise keep the red text.
            viewHoudler.price.setTextColor(Color.parseColor("#484848"));
        }else{
            viewHoudler.price.setTextColor(Color.parseColor("#FE666F"));
            viewHoudler.price.setText("¥"+data.get(position).getPreferentialPrice());
            viewHoudler.disprice.setVisibility(View.VISIBLE);
            viewHoudler.disprice.setText("¥"+data.get(position).getPrice());
            // OR-ing keeps the paint's existing flags and adds strike-through. The flag is not
            // cleared in the other branch, but that branch hides disprice, so the flag is never
            // seen there.
            viewHoudler.disprice.getPaint().setFlags(viewHoudler.disprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder{
        TextView name;
        ImageView img;
        TextView price,disprice;
        public ViewHoudler(@NonNull View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.name);
            img=itemView.findViewById(R.id.img);
            price=itemView.findViewById(R.id.price);
            disprice=itemView.findViewById(R.id.disprice);
        }
    }
}
