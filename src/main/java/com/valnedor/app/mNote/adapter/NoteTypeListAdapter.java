/*
 * Shows note categories as image cards with a title and marks one card as selected by enlarging it
 * and showing an overlay image. The selected index starts at 0 and is changed through setSelect,
 * which rebinds every row. onBindViewHolder uses a solid shape for default categories and a
 * rounded-corner loaded image for the rest.
 */
package com.valnedor.app.mNote.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnedor.app.R;
import com.valnedor.app.mNote.moudle.NoteTypeResponse;
import com.valnedor.app.util.GlideLoadUtils;
import com.valnedor.app.view.GlideRoundedCornersTransform;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class NoteTypeListAdapter extends RecyclerView.Adapter {

    /**
     * Index of the highlighted card; setSelect has no range check, so an index outside the list
     * leaves every card unhighlighted.
     */
    private int select = 0;
    private Context context;
    List<NoteTypeResponse.DataBean> data;
    private ViewHoudler viewHoudler;


    public NoteTypeListAdapter(Context context, List<NoteTypeResponse.DataBean> datas) {
        this.context = context;
        this.data = datas;
    }

    public void setSelect(int in) {

        select = in;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = View.inflate(context, R.layout.take_note_type_list, null);
        viewHoudler = new ViewHoudler(view);

        return viewHoudler;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        viewHoudler = (ViewHoudler) holder;
        // For a default category (defaulted == 1), the pending Glide request on this image is
        // cleared first, so a load started for a category this holder showed earlier cannot
        // replace the solid shape when it finishes.
        if (data.get(position).getDefaulted() == 1) {
            Glide.with(context).clear(viewHoudler.img);
            viewHoudler.img.setImageResource(R.drawable.shape_solid_fe666f_4);
            viewHoudler.title.setText(data.get(position).getTitle());
        } else {
            //图片转圆角处理
            GlideRoundedCornersTransform transform = new GlideRoundedCornersTransform(AutoSizeUtils.dp2px(context, 4), GlideRoundedCornersTransform.CornerType.ALL);
            RequestOptions options = new RequestOptions().optionalTransform(transform);
            GlideLoadUtils.getInstance().glideCornersLoad(context, 4, data.get(position).getImg(), options, viewHoudler.img);

            viewHoudler.title.setText(data.get(position).getTitle());

        }

        // Holders are recycled here, so both branches set scale and overlay explicitly: the
        // selected card is drawn at 1.2 times its size, and without the reset to 1 a reused holder
        // would stay enlarged.
        if (select == position) {

            viewHoudler.cardView.setScaleX(1.2f);
            viewHoudler.cardView.setScaleY(1.2f);
            viewHoudler.shapeimg.setVisibility(View.VISIBLE);
        } else {
            viewHoudler.shapeimg.setVisibility(View.GONE);
            viewHoudler.cardView.setScaleX(1f);
            viewHoudler.cardView.setScaleY(1f);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder {

        LinearLayout item_note_view;
        CardView cardView;
        TextView title;
        ImageView img;
        ImageView shapeimg;


        public ViewHoudler(View convertView) {
            super(convertView);

            item_note_view = convertView.findViewById(R.id.item_note_type_view);
            img = convertView.findViewById(R.id.item_note_type_bg);
            shapeimg = convertView.findViewById(R.id.img);
            cardView = convertView.findViewById(R.id.item_note_type_cardview);
            title = convertView.findViewById(R.id.item_note_type_title_bottom);

        }
    }


}
