package com.valnedor.app.web;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valnedor.app.R;

/**
 * The app's web page screen, opened by newIntent from its callers: ArticleWebActivity's page,
 * back button, share popups and JS bridge handlers, with the title shown in the title bar.
 * type picks the share link of the page (1: no share), module is the report module a friend
 * share is bound to (0: no friend share); callers add the record's "id".
 */
public class WebViewActivity extends ArticleWebActivity {

    public static Intent newIntent(Context context, String url, int type, String title, int module) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("module", module);
        return intent;
    }

    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.m_web_title)).setText(getIntent().getStringExtra("title"));
        // The nail and sit/walk/run reports (types 18 to 21) have no share page.
        if (getIntent().getIntExtra("type", 1) > 17) {
            share.setVisibility(View.GONE);
        }
    }
}
