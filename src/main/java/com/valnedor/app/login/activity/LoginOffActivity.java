/*
 * Shows a back arrow and a confirm button. Confirming asks the server to cancel the account, and
 * only a successful answer changes local state. On success the screen shows a toast, clears the
 * stored user, posts a login-info refresh event, starts MainActivity with argument 0 and closes
 * itself. On error the server's message is shown and the screen stays, so the user can try again.
 */
package com.valnedor.app.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnedor.app.R;
import com.valnedor.app.aMain.MainActivity;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.base.immersionbar.ImmersionBar;
import com.valnedor.app.mMy.been.MyTrainBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.DataHelper;
import com.valnedor.app.util.RefreshEvent;
import com.valnedor.app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Account cancellation, opened from the settings drawer: on confirm the server cancels the
 * account, the stored user is cleared and MainActivity opens logged out.
 */
public class LoginOffActivity extends BaseActivity {

    @BindView(R.id.m_title_left_image)
    ImageView mTitleLeftImage;
    @BindView(R.id.m_login_off_btn)
    TextView mLoginOffBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_off;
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

    }

    @OnClick({R.id.m_title_left_image, R.id.m_login_off_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_title_left_image:
                finish();
                break;
            case R.id.m_login_off_btn:
                RetrofitRequest.logoff(new ApiDataCallBack<MyTrainBeen>() {
                    @Override
                    public void onSuccess(MyTrainBeen myTrainBeen) {
                        ToastUtils.showShort("注销成功");
                        // The user is cleared before the event is posted, so any subscriber that
                        // reads the stored user on REFRESH_LOGIN_INFO already finds it gone.
                        DataHelper.clearUserInfo();
                        EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_INFO);
                        // finish follows startActivity, so pressing back in MainActivity does not
                        // return to this screen for a cancelled account.
                        startActivity(MainActivity.newIntent(getActivity(), 0));
                        finish();
                    }

                    @Override
                    public void onError(String code, String errorMsg) {
                        // Nothing local changes on failure: the account and the stored user stay
                        // as they were.
                        ToastUtils.showShort(errorMsg);
                    }
                });
                break;
        }
    }
}
