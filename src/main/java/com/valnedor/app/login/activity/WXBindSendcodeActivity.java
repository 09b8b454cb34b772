/*
 * Second step of binding a mobile number: the user types an SMS code, which is checked with
 * RetrofitRequest.YanZhengMa and, when the response code is 0, passed with the number and
 * WXResponse to WXBindPresenterImpl.bindWXInfo. A 60-second CountDownTimer, started in initData,
 * disables the resend button and shows the seconds left. When it finishes, sendAgginView enables
 * the button and sets mState to 1, and onViewClicked requires that value before it asks for a new
 * code. onDestroy cancels the timer and releases it.
 */
package com.valnedor.app.login.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.base.immersionbar.ImmersionBar;
import com.valnedor.app.login.module.WXResponse;
import com.valnedor.app.login.presenter.WXBindPresenterImpl;
import com.valnedor.app.mMy.been.YanZhengMa;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;

public class WXBindSendcodeActivity extends BaseActivity {

    @BindView(R.id.m_title_left_image)
    ImageView mTitleLeftImage;
    @BindView(R.id.m_title_center_text)
    TextView mTitleCenterText;
    @BindView(R.id.m_title_view)
    RelativeLayout mTitleView;
    @BindView(R.id.m_sendcode_title1)
    TextView mSendcodeTitle1;
    @BindView(R.id.m_sendcode_title2)
    TextView mSendcodeTitle2;
    @BindView(R.id.m_sendcode_getaggin)
    TextView mSendcodeGetaggin;
    @BindView(R.id.m_bind_sendcode_line)
    View mBindSendcodeLine;
    @BindView(R.id.m_bind_sendcode_et)
    EditText mBindSendcodeEt;
    @BindView(R.id.m_bind_sendcode_text)
    TextView mBindSendcodeText;

    /**
     * Starts at 0 as the int default, so a resend click does nothing until the first countdown has
     * ended.
     */
    private int mState; //区分发送验证码和重新发送验证码倒计时

    private WXBindPresenterImpl wxBindPresenter;
    private WXResponse mUserInfoResponse;
    private String mMobile;
    private int mPage = 4;
    /**
     * Runs 60000 ms in 1000 ms steps. Example: millisUntilFinished of 45300 gives second = 45 by
     * integer division, and that number heads the label.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            int second = (int) (millisUntilFinished / 1000);
            mBindSendcodeText.setText(second + "秒后重新获取");
            // Each tick applies the disabled button and mState 0 again.
            mSendcodeGetaggin.setEnabled(false);
            mState = 0;
        }

        @Override
        public void onFinish() {
            sendAgginView();
        }
    };

    /**
     * Also public; it cancels the timer first, so calling it early stops any pending ticks before
     * enabling resend and setting mState to 1.
     */
    public void sendAgginView() {
        if (timer != null) {
            timer.cancel();
        }
        mBindSendcodeText.setText("点击重新获取");
        mSendcodeGetaggin.setEnabled(true);
        mState = 1;
    }


    /**
     * The null check matters after cancelTimer, which leaves the field null; calling start on it
     * would throw a NullPointerException.
     */
    public void startTimer() {
        if (timer != null) {
            timer.start();
        }
    }

    /**
     * Nulling the field after cancel makes startTimer and sendAgginView skip the timer from then
     * on.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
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
        // The countdown begins when the screen is set up, before any resend click can happen.
        startTimer();
        if (wxBindPresenter == null) {
            wxBindPresenter = new WXBindPresenterImpl();
        }
        if (getIntent() != null) {
            // Used both to verify the code and to request a resend; it is null if the "mobile"
            // extra is absent.
            mMobile = getIntent().getStringExtra("mobile");
            mUserInfoResponse = (WXResponse) getIntent().getSerializableExtra("userinfo_response");
            mPage = getIntent().getIntExtra("page",4);
        }

        mBindSendcodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String yanzheng = mBindSendcodeEt.getText().toString();
                // The watcher runs on every edit and sends a request each time the text becomes
                // exactly 4 characters. Example: typing the fourth digit sends one request, and
                // deleting then retyping it sends another.
                if (!TextUtils.isEmpty(yanzheng) && yanzheng.length() == 4) {
                    RetrofitRequest.YanZhengMa(mMobile, yanzheng, new ApiDataCallBack<YanZhengMa>() {
                        @Override
                        public void onSuccess(YanZhengMa data) {
                            // Only code 0 counts as verified; any other code shows a toast and
                            // leaves the field as it is for another attempt.
                            if (data.getCode() == 0) {
                                // bindWXInfo receives the same 4-character code that just passed
                                // verification.
                                wxBindPresenter.bindWXInfo(WXBindSendcodeActivity.this,
                                        true, mMobile, mUserInfoResponse, yanzheng);
                                Toast.makeText(WXBindSendcodeActivity.this, "验证成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(WXBindSendcodeActivity.this, "短信验证码不存在", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(String errorCode, String errorMsg) {
                            // A failed request only shows a toast; editing the code back to 4
                            // characters tries again.
                            Toast.makeText(WXBindSendcodeActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_sendcode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views and click handler after super.onCreate returns; a required id missing
        // from the window makes this throw.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.m_title_left_image, R.id.m_sendcode_getaggin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_title_left_image:
                finish();
                break;
            case R.id.m_sendcode_getaggin:

                // Resend acts only when mState is 1, which sendAgginView sets; while it is 0 the
                // click is ignored.
                if (mState == 1) {
                    //获取短信验证码
                    wxBindPresenter.sendMoblieCode(WXBindSendcodeActivity.this,
                            true, mMobile, mUserInfoResponse, mPage);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels and releases the timer so that no later tick touches views of the destroyed
        // activity.
        cancelTimer();
    }
}
