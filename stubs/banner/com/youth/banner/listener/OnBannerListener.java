// Stand-in for Banner 1.4, written for this project from the app's calls; not the original.
package com.youth.banner.listener;

/** Reports a tap on a page, by the page's index in the image list. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
