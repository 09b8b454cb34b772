package com.valnedor.app.base.loadmore;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.valnedor.app.R;

/**
 * The app's list footer: a spinner while the next page loads, a retry line when it fails and an
 * end line once the last page has been shown.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more_infra;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
