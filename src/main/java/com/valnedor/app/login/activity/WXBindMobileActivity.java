/*
 * Collects a phone number and, once it passes two checks, asks WXBindPresenterImpl to send an SMS
 * code, forwarding the WXResponse and page value read from the launching intent. ButterKnife binds
 * the views in onCreate, initData creates the presenter and reads the extras, and the click
 * handler either closes the screen or validates the number before making the request.
 */
package com.valnedor.app.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.base.immersionbar.ImmersionBar;
import com.valnedor.app.login.module.WXResponse;
import com.valnedor.app.login.presenter.WXBindPresenterImpl;
import com.valnedor.app.util.BodyReaderUtil;
import com.valnedor.app.util.ToastUtils;

public class WXBindMobileActivity extends BaseActivity {

    @BindView(R.id.m_title_left_image)
    ImageView mTitleLeftImage;
    @BindView(R.id.m_title_center_text)
    TextView mTitleCenterText;
    @BindView(R.id.m_title_view)
    RelativeLayout mTitleView;
    @BindView(R.id.m_bind_title)
    TextView mBindTitle;
    @BindView(R.id.m_bind_mobile_title)
    TextView mBindMobileTitle;
    @BindView(R.id.m_bind_mobile_head)
    TextView mBindMobileHead;
    @BindView(R.id.m_bind_mobile_getcode)
    TextView mBindMobileGetcode;
    @BindView(R.id.m_bind_mobile_line)
    View mBindMobileLine;
    @BindView(R.id.m_bind_mobile_et)
    EditText mBindMobileEt;
    private WXBindPresenterImpl wxBindPresenter;

    /**
     * Read from the "userinfo_response" extra; it stays null when the extra is absent and is then
     * passed to the presenter as null.
     */
    private WXResponse mUserInfoResponse;
    /**
     * Forwarded to the presenter as-is; getIntExtra also falls back to 4, so an intent without
     * "page" still yields 4.
     */
    private int mPage = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's window; a
        // required id that is missing there makes this call throw.
        ButterKnife.bind(this);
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
        // Created only once, so a repeated initData call reuses the same presenter.
        if(wxBindPresenter == null){
            wxBindPresenter = new WXBindPresenterImpl();
        }
        if(getIntent()!=null){
            mUserInfoResponse = (WXResponse) getIntent().getSerializableExtra("userinfo_response");
            mPage = getIntent().getIntExtra("page",4);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_mobile;
    }

    /**
     * One handler serves both the back arrow and the get-code button, choosing the branch by view
     * id.
     */
    @OnClick({R.id.m_bind_mobile_getcode, R.id.m_title_left_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_title_left_image:
                finish();
                break;
            case R.id.m_bind_mobile_getcode:

                // The checks run in order: empty text stops at the first toast without calling
                // isPhone, and a number rejected by BodyReaderUtil.isPhone stops at the second;
                // only text passing both reaches the presenter.
                if (TextUtils.isEmpty(mBindMobileEt.getText().toString())) {
                    ToastUtils.showShort("请填写手机号码");
                    return;
                } else if (!BodyReaderUtil.isPhone(mBindMobileEt.getText().toString())) {
                    ToastUtils.showShort("请填写正确的手机号码");
                    return;
                } else {
                    String phone = mBindMobileEt.getText().toString();
                    //获取短信验证码
                    wxBindPresenter.sendMoblieCode(WXBindMobileActivity.this,
                            true, phone, mUserInfoResponse, mPage);
                }

                break;
        }
    }
}
