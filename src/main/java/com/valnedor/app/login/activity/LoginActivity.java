/*
 * Hosts the log-in dialog and nothing else. On start it creates the presenter, asks it for info
 * without a loading dialog, and opens the dialog. The back arrow closes the screen, and the open
 * button asks the presenter for the dialog again.
 */
package com.valnedor.app.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.base.immersionbar.ImmersionBar;
import com.valnedor.app.login.presenter.LoginPresenterImpl;
import com.valnedor.app.login.view.LoginView;

/**
 * Log-in screen: opens the bottom dialog on the code log-in form; the presenter runs the forms
 * and returns to MainActivity on success. Closing the dialog leaves a button that opens it again.
 */
public class LoginActivity extends BaseActivity implements LoginView {

    @BindView(R.id.m_title_left_image)
    ImageView mTitleLeftImage;
    @BindView(R.id.m_login_open_text)
    TextView mLoginOpenText;

    private LoginPresenterImpl loginPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void statusIconCollor() {
        ImmersionBar.with(this).statusBarColor(R.color.a_fff).init();
        changStatusIconCollor(true);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        loginPresenter = new LoginPresenterImpl(this, 0);
        loginPresenter.getInfo(this, false);
        loginPresenter.setLoginDialog(1);
    }

    @OnClick({R.id.m_title_left_image, R.id.m_login_open_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_title_left_image:
                finish();
                break;
            case R.id.m_login_open_text:
                // Passes the same value as initData, so the button reopens the dialog the screen
                // started with.
                loginPresenter.setLoginDialog(1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before super.onDestroy, while the activity is still intact, so
        // it finishes with this view before the base class tears the activity down.
        loginPresenter.onDestroy();
        super.onDestroy();
    }
}
