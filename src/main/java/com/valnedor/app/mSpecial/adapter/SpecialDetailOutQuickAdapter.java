/*
 * Binds each section of a detail page as one outer row. Each row gets a header image that
 * alternates by position, a title, and a nested RecyclerView. For section type 1, the nested list
 * is vertical and uses SpecialDetailInOneQuickAdapter, with a white background and a bottom
 * margin. For any other type, it is horizontal and uses SpecialDetailInTwoQuickAdapter, with a
 * grey background and no margin. The inner adapters are kept in fields and replaced when the bound
 * list object changes.
 */
package com.valnedor.app.mSpecial.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnedor.app.R;
import com.valnedor.app.mSpecial.moudle.SpecialDetailResponse;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SpecialDetailOutQuickAdapter extends BaseQuickAdapter<SpecialDetailResponse.SectionListBean, BaseViewHolder> {

    /**
     * Each inner adapter is created from the list of a bound section of its type. It is reused
     * only for a section of that type that has the same list.
     */
    private SpecialDetailInOneQuickAdapter oneQuickAdapter;
    private SpecialDetailInTwoQuickAdapter twoQuickAdapter;

    public SpecialDetailOutQuickAdapter(int layoutResId, List<SpecialDetailResponse.SectionListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SpecialDetailResponse.SectionListBean item) {
        RelativeLayout llView = helper.getRelativeLayout(R.id.view_special_detail_out);
        RecyclerView recyclerView = helper.getRecyclerView(R.id.item_special_detail_out_recycler_view);

        ImageView imageView = helper.getImageView(R.id.item_special_detail_out_line);
        // Even positions use head1 and odd positions use head2, so position 0 gets head1 and
        // position 1 gets head2.
        if (helper.getAdapterPosition() % 2 == 0) {
            imageView.setImageResource(R.mipmap.icon_special_detail_head1);
        } else {
            imageView.setImageResource(R.mipmap.icon_special_detail_head2);
        }

        helper.setText(R.id.item_special_detail_out_title, item.getSectionTitle());
        if (item.getSectionType() == 1) {
            // The vertical inner list has nested scrolling turned off, while the horizontal one
            // below has it on.
            recyclerView.setNestedScrollingEnabled(false);
            llView.setBackgroundResource(R.color.a_fff);

            // A new layout manager is set on every bind because a recycled row may last have shown
            // the other section type with the other orientation.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // A null or empty list clears the adapter.
            if (item.getList() != null && item.getList().size() > 0) {
                // The check compares list references, not contents. With two type-1 sections on
                // the page, binding each in turn replaces the cached adapter, because their lists
                // are different objects.
                if (oneQuickAdapter == null || oneQuickAdapter.getData() != item.getList()) {
                    oneQuickAdapter = new SpecialDetailInOneQuickAdapter(R.layout.item_special_detail_in_one, item.getList());
                }
                recyclerView.setAdapter(oneQuickAdapter);
            } else {
                recyclerView.setAdapter(null);
            }
            // Type-1 sections have a 16dp bottom margin; other sections have none.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llView.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, AutoSizeUtils.dp2px(mContext, 16));
            llView.setLayoutParams(layoutParams);
        } else {
            // This branch takes every section type other than 1, including 0 and unknown values.
            recyclerView.setNestedScrollingEnabled(true);
            llView.setBackgroundResource(R.color.a_F3F3F5);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llView.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            llView.setLayoutParams(layoutParams);

            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // The same reference check as for type 1 applies, using the separate twoQuickAdapter
            // cache.
            if (item.getList() != null && item.getList().size() > 0) {
                if (twoQuickAdapter == null || twoQuickAdapter.getData() != item.getList()) {
                    twoQuickAdapter = new SpecialDetailInTwoQuickAdapter(R.layout.item_special_detail_in_two, item.getList());
                }
                recyclerView.setAdapter(twoQuickAdapter);
            } else {
                recyclerView.setAdapter(null);
            }
        }
    }
}
