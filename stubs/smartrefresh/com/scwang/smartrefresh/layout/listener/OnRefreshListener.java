// Stand-in for SmartRefreshLayout 1.x, written for this project from the app's calls; not the original.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when a pull down is released past the header. */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
