/*
 * Renders note-category tiles through BaseQuickAdapter, which calls convert for each item with its
 * holder. The last position is always an add tile. The first tile, default categories and the rest
 * differ in margins, edit icon and image. One tile, index 0 by default, is marked by an overlay;
 * setSelect moves the mark and rebinds everything. Tapping a tile's edit icon opens
 * NoteTypeAddActivity with that category's fields.
 */
package com.valnedor.app.mNote.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnedor.app.R;
import com.valnedor.app.mNote.activity.NoteTypeAddActivity;
import com.valnedor.app.mNote.moudle.NoteTypeResponse;
import com.valnedor.app.util.GlideLoadUtils;
import com.valnedor.app.view.GlideRoundedCornersTransform;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class NoteTypeQuickAdapter extends BaseQuickAdapter<NoteTypeResponse.DataBean, BaseViewHolder> {

    private int select = 0;

    public NoteTypeQuickAdapter(int layoutId, List<NoteTypeResponse.DataBean> data) {
        super(layoutId, data);
    }

    /**
     * Takes any index without a range check; an index that no tile has removes the overlay from
     * every tile.
     */
    public void setSelect(int in) {

        select = in;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final NoteTypeResponse.DataBean item) {
        LinearLayout lyt = helper.getLinearLayout(R.id.item_note_type_view);
        helper.getCardView(R.id.item_note_type_cardview);
        ImageView redimg = helper.getImageView(R.id.noterededit);
        ImageView shapeimg = helper.getImageView(R.id.img);
        int position = helper.getLayoutPosition();
        if (select == position) {

            shapeimg.setVisibility(View.VISIBLE);
        } else {
            shapeimg.setVisibility(View.GONE);
        }
        // This test comes first, so with a single item that item becomes the add tile rather than
        // a first tile. Margins are in pixels: with four items, position 0 gets 50/0/32/0 and no
        // edit icon, positions 1 and 2 get 0/0/32/0 with the icon, and position 3 gets 0/0/50/0.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            RecyclerView.LayoutParams lytParams = (RecyclerView.LayoutParams) lyt.getLayoutParams();
            lytParams.setMargins(0, 0, 50, 0);
            lyt.setLayoutParams(lytParams);
            ImageView img = helper.getImageView(R.id.item_note_type_bg);
            img.setImageResource(R.mipmap.bg_note_add);
            helper.setText(R.id.item_note_type_des, R.string.note_add_tips);
            helper.setText(R.id.item_note_type_title, item.getTitle());
            helper.setText(R.id.item_note_type_title_bottom, "+添加");
            redimg.setVisibility(View.GONE);
        } else {
            if (helper.getAdapterPosition() == 0) {
                RecyclerView.LayoutParams lytParams = (RecyclerView.LayoutParams) lyt.getLayoutParams();
                lytParams.setMargins(50, 0, 32, 0);
                lyt.setLayoutParams(lytParams);
                redimg.setVisibility(View.GONE);

            } else {
                RecyclerView.LayoutParams lytParams = (RecyclerView.LayoutParams) lyt.getLayoutParams();
                lytParams.setMargins(0, 0, 32, 0);
                lyt.setLayoutParams(lytParams);
                redimg.setVisibility(View.VISIBLE);
            }
            // A default category shows a solid shape and the custom-category hint instead of a
            // loaded image and its own description.
            if (item.getDefaulted() == 1) {
                ImageView img = helper.getImageView(R.id.item_note_type_bg);
                img.setImageResource(R.drawable.shape_solid_fe666f_4);
                helper.setText(R.id.item_note_type_des, R.string.note_custom_tips);
                helper.setText(R.id.item_note_type_title, item.getTitle());
                helper.setText(R.id.item_note_type_title_bottom, item.getTitle());
            } else {
                //图片转圆角处理
                GlideRoundedCornersTransform transform = new GlideRoundedCornersTransform(AutoSizeUtils.dp2px(mContext, 4), GlideRoundedCornersTransform.CornerType.ALL);
                RequestOptions options = new RequestOptions().optionalTransform(transform);
                GlideLoadUtils.getInstance().glideCornersLoad(mContext, 4, item.getImg(), options, helper.getImageView(R.id.item_note_type_bg));
                helper.setText(R.id.item_note_type_des, item.getDescribes());
                helper.setText(R.id.item_note_type_title, item.getTitle());
                helper.setText(R.id.item_note_type_title_bottom, item.getTitle());
            }
        }


        // The listener is set on every bind, but the icon is hidden on the first and last tiles,
        // so only middle tiles can open the editor. The extras carry the id, the title under the
        // key "name", the description and the image.
        redimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NoteTypeAddActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("name", item.getTitle());
                intent.putExtra("describes", item.getDescribes());
                intent.putExtra("img", item.getImg());
                mContext.startActivity(intent);
            }
        });
    }
}
