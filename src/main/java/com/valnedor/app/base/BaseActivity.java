package com.valnedor.app.base;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.valnedor.app.http.HttpRequestPresenter;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: sets the layout, binds the views, then runs statusIconCollor,
 * initView and initData; its requests are cancelled when it is destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * The file a screen's camera writes its photo to; kept when the screen is recreated while the
     * camera is open.
     */
    protected Uri mUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mUri = savedInstanceState.getParcelable("mUri");
        }
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        statusIconCollor();
        initView();
        initData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("mUri", mUri);
    }

    public BaseActivity getActivity() {
        return this;
    }

    /**
     * Dark status bar icons when true (for light backgrounds), light ones when false.
     */
    protected void changStatusIconCollor(boolean dark) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (HttpRequestPresenter.getInstance() != null) {
            HttpRequestPresenter.getInstance().cancelRequest(this);
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void statusIconCollor();
}
