/*
 * Lets the user pay an order through WeChat or Alipay and moves on according to the outcome.
 * initView reads the order fields from the launching intent and wires the two selector rows that
 * set payboo. The pay button then asks the backend, through RetrofitRequest, for the chosen
 * channel's order data. Alipay runs the SDK on a worker thread and hands its result map to
 * mHandler, which closes the screen or opens the health record screen; WeChat sends a PayReq to
 * the WeChat app through wechatPay. A sticky EventBus String carries the source type, and the
 * value "100" closes the screen.
 */
package com.valnedor.app.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mMy.activity.HealthRecorActivity;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.pay.been.AlipayBeen;
import com.valnedor.app.pay.been.WXPayBeen;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;

import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity {
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.wxcheck)
    TextView wxcheck;
    @BindView(R.id.zfbcheck)
    TextView zfbcheck;
    @BindView(R.id.gopay)
    Button gopay;
    @BindView(R.id.wxpay)
    LinearLayout wxpay;
    @BindView(R.id.alipay)
    LinearLayout alipay;
    /**
     * Chosen channel: true means Alipay and false means WeChat; it starts false, so WeChat is used
     * unless the Alipay row was tapped.
     */
    private boolean payboo = false;
    private String info;//支付宝支付参数
    /**
     * Source code from the intent, later replaced by any String the sticky subscriber receives;
     * read by the success branch of mHandler.
     */
    private String type;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created along with the activity, so it handles messages on that thread; the result sent from
     * the payment thread is processed there, and finish and startActivity run off the worker
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Only the Alipay thread sends SDK_PAY_FLAG, and it always puts the payV2
                    // result map in obj, so this cast matches what was sent.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    // Any status other than "9000" falls through, leaving the screen open with
                    // nothing shown.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        // type为1时直接关闭,否则跳转到健康档案
                        if (type.equals("1")) {
                            finish();
                        } else {
                            Intent intent = new Intent(PayActivity.this, HealthRecorActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy; from this point on, onGetStickyEvent also
        // receives a String that was posted as sticky before this screen opened.
        EventBus.getDefault().register(this);

        //埋点
        RetrofitRequest.buryingpoint(new BurypointBeen("支付",SPUtils.getInstance().getString("uid"),
                SystemUtil.getSystemModel(),1, ThreadLocalRandom.current().nextInt(5, 50)), new ApiDataCallBack<LabelSuccessBeen>() {
            // The tracking call's result is ignored either way; the random value it was given lies
            // between 5 and 49, as nextInt's upper bound is exclusive.
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        // The extras are read once and captured by the click listeners below; a missing extra
        // stays null and is passed to the order requests as it is.
        String ordernum = intent.getStringExtra("ordernum");
        String totalamout = intent.getStringExtra("totalamout");
        //订单id
        String orderid = intent.getStringExtra("orderid");
        //商品说明
        String body = intent.getStringExtra("body");
        //商品简单交易
        String subject = intent.getStringExtra("subject");
        //判断交易来源页面,默认为2
        type = intent.getStringExtra("type");
        // type is set after EventBus registration, so a sticky String delivered during register is
        // overwritten here by the intent value.
        if (type == null) {
            type = "2";
        }
        // The two rows work as a radio pair: each swaps the check images and sets payboo, which
        // the pay button reads at click time.
        wxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wxcheck.setBackgroundResource(R.mipmap.checkout);
                zfbcheck.setBackgroundResource(R.mipmap.nocheck);
                payboo = false;
            }
        });
        alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zfbcheck.setBackgroundResource(R.mipmap.checkout);
                wxcheck.setBackgroundResource(R.mipmap.nocheck);
                payboo = true;
            }
        });

        gopay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payboo) {
                    // The backend returns the signed order string; payV2 then runs on a new thread
                    // because it blocks while the Alipay screens are shown, and its result returns
                    // through mHandler.
                    RetrofitRequest.alipay(body, subject, ordernum, orderid, totalamout, new ApiDataCallBack<AlipayBeen>() {
                        @Override
                        public void onSuccess(AlipayBeen bean) {
                            info = bean.getData();
                            final String orderInfo = info;
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(PayActivity.this);
                                    Map<String, String> result = alipay.payV2(orderInfo, true);
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            // 必须异步调用
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                        @Override
                        public void onError(String code, String errorMsg) {
                            // A failed request only shows the server message; the screen stays
                            // open, so the user can tap pay again.
                            Toast.makeText(PayActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    //微信支付
                    RetrofitRequest.unifideOrderResult(totalamout, body, ordernum, orderid, new ApiDataCallBack<WXPayBeen>() {
                        @Override
                        public void onSuccess(WXPayBeen wxPayBeen) {
                            // Posting type as sticky lets subscribers that register later still
                            // read it; this activity is subscribed too, so it receives the same
                            // value back.
                            EventBus.getDefault().postSticky(type);
                            PayActivity.wechatPay(PayActivity.this, wxPayBeen.getAppid(), wxPayBeen.getPartnerid(), wxPayBeen.getPrepayid(), wxPayBeen.getPackageX(), wxPayBeen.getNoncestr(), wxPayBeen.getTimestamp(), wxPayBeen.getSign(), type);
                        }

                        @Override
                        public void onError(String code, String errorMsg) {
                            Toast.makeText(PayActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });


    }

    /**
     * Returns without sending anything when context is null, or after a toast when WeChat is not
     * installed; otherwise fills a PayReq from the backend fields and passes it to the WeChat app.
     * No result comes back through this method.
     */
    public static void wechatPay(Activity context, String appId, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign, String type) {
        if (context == null) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        boolean wxInstalled = api.isWXAppInstalled();
        if (!wxInstalled) {
            Toast.makeText(context, "您尚未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        PayReq request = new PayReq();
        request.appId = appId;
        //              商家ID
        request.partnerId = partnerId;
        //              预支付码
        request.prepayId = prepayId;
        request.packageValue = packageValue;
        //              随机数，支付安全
        request.nonceStr = nonceStr;
        //              时间戳
        request.timeStamp = timeStamp;
        //              签名
        request.sign = sign;

        api.sendReq(request);
    }


    /**
     * Receives every String posted on EventBus, sticky ones included; the value "100" closes the
     * screen, and any other value only replaces type.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(String event) {
        type = event;
        if (event.equals("100")) {
            finish();
        }
    }

    @Override
    protected void statusIconCollor() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through PayActivity_ViewBinding; the listeners set in
        // initView use these views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
