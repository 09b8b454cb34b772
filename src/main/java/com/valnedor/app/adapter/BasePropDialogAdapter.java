/*
 * Renders each group as a row of tag labels built by hand. For every entry in the group's list, it
 * inflates a label view, styles it by the entry's flag and appends it to a wrap layout. Tapping a
 * label reports the row position and the label's index to the OnPropListener supplied at
 * construction.
 */
package com.valnedor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnedor.app.R;
import com.valnedor.app.base.response.BasePropDialogResponse;
import com.valnedor.app.view.WarpLinearLayout;

import java.util.List;

public class BasePropDialogAdapter extends BaseQuickAdapter<BasePropDialogResponse.BaseSearchBean, BaseViewHolder> {

    private Context context;
    private OnPropListener onPropListener;
    private WarpLinearLayout mItemRecycler;
    private ItemBaseProDialogAdapter itemBaseProDialogAdapter;
    TextView mItemName;

    public BasePropDialogAdapter(int layoutResId, List<BasePropDialogResponse.BaseSearchBean> data, Context context, OnPropListener onPropListener) {
        super(layoutResId, data);
        this.context = context;
        this.onPropListener = onPropListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, BasePropDialogResponse.BaseSearchBean item) {
        // Clears labels from the previous binding first, so a recycled row does not pile up old
        // labels.
        mItemRecycler.removeAllViews();
        for (int i = 0; i < item.getList().size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.base_prop_dialog_item_item, null, false);
            mItemName = view.findViewById(R.id.item_item_name);
            // A true flag picks the rectangle_right background and the a_fff text colour; a false
            // flag picks the rectangle_name background and the a_62808D colour.
            if (item.getList().get(i).isFlag()) {
                mItemName.setText(item.getList().get(i).getTitle());
                mItemName.setBackgroundResource(R.drawable.base_prop_dialog_rectangle_right);
                mItemName.setTextColor(context.getResources().getColor(R.color.a_fff));
            } else {
                mItemName.setText(item.getList().get(i).getTitle());
                mItemName.setBackgroundResource(R.drawable.base_prop_dialog_rectangle_name);
                mItemName.setTextColor(context.getResources().getColor(R.color.a_62808D));
            }
            mItemRecycler.addView(view);
            // Copied into a final local so each click listener keeps its own index; the row index
            // comes from getAdapterPosition at click time, so it reflects the row's current
            // position.
            final int finalI = i;
            mItemName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPropListener.onOnPropListener(helper.getAdapterPosition(), finalI);
                    mItemRecycler.removeAllViews();
                }
            });

        }
    }

    public interface OnPropListener {
        void onOnPropListener(int po, int i);
    }
}
