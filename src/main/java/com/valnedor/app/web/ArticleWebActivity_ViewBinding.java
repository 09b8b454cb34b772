/*
 * Binds six views of the ArticleWebActivity layout into that activity's fields and clears them
 * again through the Butter Knife Unbinder contract. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any root it is given. Each lookup fails
 * at once if the id is missing or the view has another type. unbind may run only once: it drops
 * the held activity and throws on a second call.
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

public class ArticleWebActivity_ViewBinding implements Unbinder {
    private ArticleWebActivity target;

    public ArticleWebActivity_ViewBinding(ArticleWebActivity target) {
        // The decor view holds the content only after setContentView has run, so binding earlier
        // makes the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ArticleWebActivity_ViewBinding(ArticleWebActivity target, View source) {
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
        ArticleWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first marks this binding as spent, so the null check above trips
        // on any repeat call.
        this.target = null;

        target.mWebView = null;
        target.mWebProgressBar = null;
        target.buck = null;
        target.share = null;
        target.mTitleView = null;
        target.flVideoContainer = null;
    }
}
