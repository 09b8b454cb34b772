/*
 * Binds one tag entry per row to the item_item_name text view, with the same flag-based styling
 * that BasePropDialogAdapter applies to the labels it builds by hand.
 */
package com.valnedor.app.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnedor.app.R;
import com.valnedor.app.base.response.BasePropDialogResponse;

import java.util.List;

public class ItemBaseProDialogAdapter extends BaseQuickAdapter<BasePropDialogResponse.BaseSearchBean.BaseListBean, BaseViewHolder> {

    /**
     * Needed to resolve colour resources in convert.
     */
    private Context context;

    public ItemBaseProDialogAdapter(int layout, @Nullable List<BasePropDialogResponse.BaseSearchBean.BaseListBean> data, Context context) {
        super(layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BasePropDialogResponse.BaseSearchBean.BaseListBean item) {
        // Both branches set the title, background and text colour, so a recycled row is always
        // fully restyled; only the background and colour depend on the flag.
        if (item.isFlag()) {
            helper.setText(R.id.item_item_name, item.getTitle());
            helper.getTextView(R.id.item_item_name).setBackgroundResource(R.drawable.base_prop_dialog_rectangle_right);
            helper.getTextView(R.id.item_item_name).setTextColor(context.getResources().getColor(R.color.a_fff));
        } else {
            helper.setText(R.id.item_item_name, item.getTitle());
            helper.getTextView(R.id.item_item_name).setBackgroundResource(R.drawable.base_prop_dialog_rectangle_name);
            helper.getTextView(R.id.item_item_name).setTextColor(context.getResources().getColor(R.color.a_62808D));
        }
    }
}
