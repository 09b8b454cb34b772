/*
 * Receives WeChat payment results and decides where the user goes next. On creation it subscribes
 * to EventBus, registers with the WeChat open SDK and passes the launching intent to it. Later
 * intents go the same way through onNewIntent. A type string, taken from a sticky EventBus string
 * or an intent extra, chooses what a successful payment does: for "1" the screen closes and posts
 * a sticky "100", and for any other value HealthRecorActivity opens. Codes -1 and -2 only close
 * the screen, and any other code does nothing.
 */
package com.valnedor.app.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valnedor.app.R;
import com.valnedor.app.mMy.activity.HealthRecorActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private static final String APP_ID = "YOUR_WX_APP_ID";
    private IWXAPI iwxapi;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_w_x_pay_entry);
        // Registering on the main thread hands any pending sticky string to onGetStickyEvent
        // during this call.
        EventBus.getDefault().register(this);

        //注册
        iwxapi = WXAPIFactory.createWXAPI(this, APP_ID, true);
        iwxapi.registerApp(APP_ID);//注册到微信平台

        iwxapi.handleIntent(getIntent(), this);//用于接收后的响应
        // This runs after registration, so an intent extra, when given, replaces the sticky
        // string just delivered.
        if (getIntent().hasExtra("type")) type = getIntent().getStringExtra("type");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current, but type is read from extras only in onCreate, so a new
        // intent's extra leaves type unchanged.
        setIntent(intent);
        iwxapi.handleIntent(intent, this);        //用于接收后的响应
    }

    /**
     * Any String posted as sticky, even before this activity existed, overwrites type on
     * registration or when it is posted later.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(String message) {
        type = message;
    }


    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        //resp.errCode:错误码；0表示成功。-1 表示错误，-2 表示用户取消
        if (baseResp.errCode == 0) { //成功
            if (type.equals("1")) {
                this.finish();
                // Sticky, so a subscriber that registers after this screen closes still receives
                // "100".
                EventBus.getDefault().postSticky("100"); //发送粘性消息

            } else {
                Intent intent = new Intent(this, HealthRecorActivity.class);
                startActivity(intent);
                this.finish();
            }
        } else if (baseResp.errCode == -1) {

            this.finish();

        } else if (baseResp.errCode == -2) {

            this.finish();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so EventBus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
