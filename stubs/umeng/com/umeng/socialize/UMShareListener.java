// Stand-in for the Umeng share SDK, written for this project from the app's calls; not the original.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Share outcome. Android's own share sheet does not say whether the user finished or backed out,
 * so ShareAction reports onResult once the sheet is open and never calls onCancel.
 */
public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
