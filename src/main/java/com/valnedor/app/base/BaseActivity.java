package com.valnedor.app.base;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.valnedor.app.http.HttpRequestPresenter;

import java.io.File;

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

    /**
     * mUri's file as the camera app may write it. It may not write to this app's external folder
     * through a file Uri (Android 11 and later), so it gets a content Uri from the app's
     * FileProvider; the intent that carries it needs FLAG_GRANT_WRITE_URI_PERMISSION.
     */
    protected Uri cameraOutput() {
        return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(mUri.getPath()));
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
