/*
 * Binds level tab list items to rows of the supplied layout; convert sets nothing, so each row
 * shows the layout as inflated.
 */
package com.valnedor.app.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnedor.app.base.response.LevelNewResponse;

import java.util.List;

public class HomeQuickAdapter extends BaseQuickAdapter<LevelNewResponse.OthertabBean.ListBean, BaseViewHolder> {

    /**
     * The layout resource and initial data go straight to BaseQuickAdapter.
     */
    public HomeQuickAdapter(int layout, @Nullable List<LevelNewResponse.OthertabBean.ListBean> data) {
        super(layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LevelNewResponse.OthertabBean.ListBean item) {
    }
}
