/*
 * Binds one entry of a non-type-1 section as a card in a horizontal list. Each card shows a title
 * and an image, with margins chosen by the card's position. Tapping a card opens
 * CourseDetailsActivity with the entry's module id as the "id" extra. Unlike the vertical rows,
 * every card gets a listener, whatever its module id.
 */
package com.valnedor.app.mSpecial.adapter;

import android.content.Intent;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnedor.app.R;
import com.valnedor.app.mHome.activity.CourseDetailsActivity;
import com.valnedor.app.mSpecial.moudle.SpecialDetailResponse;
import com.valnedor.app.util.GlideLoadUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SpecialDetailInTwoQuickAdapter extends BaseQuickAdapter<SpecialDetailResponse.SectionListBean.ListBean, BaseViewHolder> {
    public SpecialDetailInTwoQuickAdapter(int layoutResId, List<SpecialDetailResponse.SectionListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SpecialDetailResponse.SectionListBean.ListBean item) {
        CardView llView = helper.getCardView(R.id.view_special_detail_in_two);
        // The pixel sizes are converted once per bind and shared by the margin branches below.
        int dp12 = AutoSizeUtils.dp2px(mContext, 12);
        int dp16 = AutoSizeUtils.dp2px(mContext, 16);
        int dp24 = AutoSizeUtils.dp2px(mContext, 24);

        // The first card gets 24dp left and 12dp right. A last card that is not also first gets 0
        // left and 24dp right. Middle cards get 0 left and 12dp right, and all cards get 16dp
        // bottom. For 3 cards the left/right margins are (24,12), (0,12), (0,24). A lone card
        // takes the first-card margins.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            if (helper.getAdapterPosition() == 0) {
                // The cast assumes the card is the item's root view inside the RecyclerView.
                // Margins are reset on every bind because holders are recycled.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llView.getLayoutParams();
                layoutParams.setMargins(dp24, 0, dp12, dp16);
                llView.setLayoutParams(layoutParams);
            } else {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llView.getLayoutParams();
                layoutParams.setMargins(0, 0, dp24, dp16);
                llView.setLayoutParams(layoutParams);
            }
        } else {
            if (helper.getAdapterPosition() == 0) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llView.getLayoutParams();
                layoutParams.setMargins(dp24, 0, dp12, dp16);
                llView.setLayoutParams(layoutParams);
            } else {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llView.getLayoutParams();
                layoutParams.setMargins(0, 0, dp12, dp16);
                llView.setLayoutParams(layoutParams);
            }
        }
        helper.setText(R.id.item_special_detail_in_two_title, item.getTitle());
        GlideLoadUtils.getInstance().glideLoad(mContext, item.getImg(), helper.getImageView(R.id.item_special_detail_in_two_image));

        llView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CourseDetailsActivity.class);
                // The module id is passed as given, including when it is null or empty.
                intent.putExtra("id", item.getModuleId());
                mContext.startActivity(intent);
            }
        });
    }
}
