/*
 * Shows a list of tiles, each a caption and an image with all four corners rounded to 12 dp, built
 * from a list of SpecialBeen entries.
 */
package com.valnedor.app.mHome.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnedor.app.R;
import com.valnedor.app.mHome.been.SpecialBeen;
import com.valnedor.app.view.GlideRoundedCornersTransform;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SpecialAdapter extends RecyclerView.Adapter {


    private Context context;
    List<SpecialBeen> list;
    private ViewHoudler viewHoudler;

    public SpecialAdapter(Context context, List<SpecialBeen> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_level_money_detail, null);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        viewHoudler = (ViewHoudler) holder;
        viewHoudler.name.setText(list.get(position).getText());
        // The 12 dp radius is converted to pixels for the current screen, and optionalTransform
        // lets Glide skip the rounding, instead of failing, for resource types it cannot
        // transform.
        RequestOptions options = new RequestOptions()
                .optionalTransform(new GlideRoundedCornersTransform(AutoSizeUtils.dp2px(context, 12),
                        GlideRoundedCornersTransform.CornerType.ALL));
        // getImage must hold a decimal integer string, which is parsed here and handed to Glide as
        // an Integer that Glide loads as an Android resource id; a non-numeric string throws
        // NumberFormatException during bind.
        Glide.with(context).load(Integer.valueOf(list.get(position).getImage())).apply(options).into(viewHoudler.img);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView name;
        ImageView img;

        public ViewHoudler(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.teenageimg);
            name = itemView.findViewById(R.id.teenage);
        }
    }
}
