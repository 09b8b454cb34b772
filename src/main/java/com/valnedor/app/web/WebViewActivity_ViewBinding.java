/*
 * Binds the same six views as the article screen, here into WebViewActivity, and releases them
 * through the Butter Knife Unbinder contract. Views come from the decor view or from a root the
 * caller gives. Each required lookup throws if the id is absent or the type differs. A second
 * unbind throws instead of clearing twice.
 */
package com.valnedor.app.web;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.valnedor.app.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    public WebViewActivity_ViewBinding(WebViewActivity target) {
        // The content view must already be set, or the decor view will not contain these ids.
        this(target, target.getWindow().getDecorView());
    }

    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.m_webView, "field 'mWebView'", BridgeWebView.class);
        target.mWebProgressBar = Utils.findRequiredViewAsType(source, R.id.m_web_progress_bar, "field 'mWebProgressBar'", ProgressBar.class);
        target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
        target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.m_title_view, "field 'mTitleView'", RelativeLayout.class);
        target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.flVideoContainer, "field 'flVideoContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // With the target gone, the guard above rejects any later unbind.
        this.target = null;

        target.mWebView = null;
        target.mWebProgressBar = null;
        target.buck = null;
        target.share = null;
        target.mTitleView = null;
        target.flVideoContainer = null;
    }
}
