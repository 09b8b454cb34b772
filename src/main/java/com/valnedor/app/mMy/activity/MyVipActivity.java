/*
 * Shows the membership purchase screen: it loads the user's current expiry date and the first
 * membership package's price, then places an order and opens the payment screen. The check
 * button's `isSelect` flag decides the pay path. When `isSelect` is false, a dimmed full-screen
 * popup must be confirmed first, and confirming also marks the check button selected. When it is
 * true, the order is placed at once. `itemId` and `price` are filled by the package request in
 * `initView`, and the order request later reads them, so paying before that response arrives sends
 * a null id and a zero price.
 */
package com.valnedor.app.mMy.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mMy.been.MyVipBeen;
import com.valnedor.app.mMy.been.VipsBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.pay.PayActivity;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;
import com.valnedor.app.web.WebViewActivity;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Views are injected by ButterKnife in `onCreate`. The expiry text is refreshed on every
 * `onResume`, so it updates when the user comes back from payment.
 */
public class MyVipActivity extends BaseActivity {
    @BindView(R.id.buck)
    ImageView buck;

    @BindView(R.id.pay)
    Button pay;

    @BindView(R.id.vips)
    TextView vips;

    @BindView(R.id.oriprice)
    TextView oriprice;

    @BindView(R.id.pricetext)
    TextView pricetext;

    private String itemId;
    private String totalAmount;
    private long price;
    /**
     * Tracks whether the check button is selected. It gates the pay button and is toggled in step
     * with `dialogLoginCheckbtn.setSelected`.
     */
    private boolean isSelect = false;
    private String itemName = "月度会员";
    @BindView(R.id.dialog_login_checkbtn)
    ImageView dialogLoginCheckbtn;
    @BindView(R.id.dialog_login_protocol_text)
    TextView dialogLoginProtocolText;
    @BindView(R.id.dialog_login_protocol_view)
    LinearLayout dialogLoginProtrolView;
    /**
     * Holds the window attributes captured when the confirmation popup opens, so the dismiss
     * listener can restore the same object.
     */
    private WindowManager.LayoutParams lp;
    /**
     * Restores full window opacity after the popup closes, whether by cancel, by confirm or by an
     * outside touch. It relies on `lp` having been set just before the popup was shown.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        }
    };

    @Override
    protected void initData() {
        // Requests the membership expiry and writes it into `vips` as separate year, month and day
        // parts.
        RetrofitRequest.userCombo(new ApiDataCallBack<VipsBeen>() {
            @Override
            public void onSuccess(VipsBeen vipsBeen) {
                String dueTime = vipsBeen.getData().getDueTime();
                // Assumes a "YYYY-MM-DD..." layout, with the year at indices 0–4, the month at 5–7
                // and the day at 8–10. A string shorter than 10 characters throws
                // `StringIndexOutOfBoundsException` inside this callback.
                String s = dueTime.substring(0, 4);
                String s1 = dueTime.substring(5, 7);
                String s2 = dueTime.substring(8, 10);
                vips.setText("使用有效期至" + s + "年" + s1 + "月" + s2 + "日");
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_vip2;
    }

    @Override
    protected void statusIconCollor() {
    }

    @Override
    protected void initView() {
        ApiDataCallBack<LabelSuccessBeen> apiDataCallBack = new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        };
        // Sends a tracking event with the stored uid and the device model. `nextInt(5,50)` yields
        // a random value from 5 to 49 inclusive.
        RetrofitRequest.buryingpoint(new BurypointBeen("会员", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5,50)), apiDataCallBack);
        //获取会员信息
        RetrofitRequest.combovip(new ApiDataCallBack<MyVipBeen>() {
            @Override
            public void onSuccess(MyVipBeen myVipBeen) {
                // Only the first package in the list is used, so an empty list throws
                // `IndexOutOfBoundsException`.
                List<MyVipBeen.DataBean> data = myVipBeen.getData();
                double price1 = data.get(0).getPrice();
                itemId = data.get(0).getId();
                // `totalAmount` keeps the unrounded value as text, for example "29.9".
                totalAmount = "" + price1;
                Log.i("awdddawdawdwad", "" + price1);
                // `Math.round` rounds half up to a `long`, so 29.9 becomes 30 and 29.4 becomes 29.
                // This rounded figure is shown on screen and sent with the order.
                price = Math.round(price1);
                pricetext.setText("" + price);
                pay.setText(price + "元开通");

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });


        // ORs in the strike-through flag, which keeps the paint's existing flags and crosses out
        // the original price.
        oriprice.getPaint().setFlags(oriprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        dialogLoginCheckbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isSelect) {
                    dialogLoginCheckbtn.setSelected(true);
                    isSelect = true;
                } else {
                    dialogLoginCheckbtn.setSelected(false);
                    isSelect = false;
                }

            }
        });
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dialogLoginProtocolText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = WebViewActivity.newIntent(getActivity(), "http://app.vendor.example/pages/center/account/service-agreement", 1, "", 0);
                startActivity(intent);

            }
        });

        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the check selected, the window is dimmed to 0.2 alpha and a full-screen
                // popup asks for confirmation. Its "next" button selects the check and places the
                // same order as the else branch.
                if (!isSelect) {
                    lp = getWindow().getAttributes();
                    lp.alpha = 0.2f;
                    getWindow().setAttributes(lp);
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.vip, null);
                    // The popup is focusable and touchable outside, so the back key or an outside
                    // tap dismisses it and triggers `touchoutsidedismiss`.
                    final PopupWindow wximgpop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    wximgpop.setOutsideTouchable(true);
                    wximgpop.setFocusable(true);
                    wximgpop.setOnDismissListener(touchoutsidedismiss);
                    wximgpop.showAtLocation(view, Gravity.CENTER, 0, 0);
                    TextView cancel = view.findViewById(R.id.cancel);
                    TextView next = view.findViewById(R.id.next);

                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            wximgpop.dismiss();
                        }
                    });

                    next.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogLoginCheckbtn.setSelected(true);
                            isSelect = true;
                            wximgpop.dismiss();
                            // Orders the first package by id, with the rounded price sent as a
                            // string, for example "30".
                            RetrofitRequest.combobuy(itemId, itemName, price + "", new ApiDataCallBack<DoctorPayBeen>() {
                                @Override
                                public void onSuccess(DoctorPayBeen doctorPayBeen) {
                                    // Passes the server-returned order number, amount and id to
                                    // `PayActivity`. The `type` value is "1" and the extra keys
                                    // are spelled exactly as `PayActivity` reads them.
                                    DoctorPayBeen.DataBean data = doctorPayBeen.getData();
                                    Intent intent = new Intent(getActivity(), PayActivity.class);
                                    intent.putExtra("ordernum", data.getOrderNum());
                                    intent.putExtra("totalamout", data.getTotalAmount() + "");
                                    intent.putExtra("orderid", data.getOrderId());
                                    intent.putExtra("body", itemName);
                                    intent.putExtra("subject", "会员支付");
                                    intent.putExtra("type", "1");
                                    startActivity(intent);
                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            });


                        }
                    });
                } else {

                    RetrofitRequest.combobuy(itemId, itemName, price + "", new ApiDataCallBack<DoctorPayBeen>() {
                        @Override
                        public void onSuccess(DoctorPayBeen doctorPayBeen) {
                            DoctorPayBeen.DataBean data = doctorPayBeen.getData();
                            Intent intent = new Intent(getActivity(), PayActivity.class);
                            intent.putExtra("ordernum", data.getOrderNum());
                            intent.putExtra("totalamout", data.getTotalAmount() + "");
                            intent.putExtra("orderid", data.getOrderId());
                            intent.putExtra("body", itemName);
                            intent.putExtra("subject", "会员支付");
                            intent.putExtra("type", "1");
                            startActivity(intent);
                        }

                        @Override
                        public void onError(String code, String errorMsg) {

                        }
                    });


                }


            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds each `@BindView` field to its view in this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, rather than only once, shows an updated expiry after a purchase when
        // this screen resumes.
        initData();
    }

}
