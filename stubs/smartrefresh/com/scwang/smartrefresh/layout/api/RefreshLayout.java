// Stand-in for SmartRefreshLayout 1.x, written for this project from the app's calls; not the original.
package com.scwang.smartrefresh.layout.api;

/**
 * The 1.x layout type handed to the listeners. It is the served 2.x layout interface under the
 * 1.x name, so every 2.x call (finishRefresh, finishLoadMore, ...) is available on it.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
