package com.valnedor.app.util;

import android.view.View;

/**
 * Page events of {@link PagerLayoutManager}.
 */
public interface OnViewPagerListener {

    /** The first page has been laid out. */
    void onInitComplete(View view);

    /** A page left the screen; isNext is true when the list was moving forward. */
    void onPageRelease(boolean isNext, int position, View view);

    /** The list came to rest on a page; isBottom is true for the last one. */
    void onPageSelected(int position, boolean isBottom, View view);
}
