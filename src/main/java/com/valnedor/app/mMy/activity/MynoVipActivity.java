/*
 * Shows a membership purchase screen: it fills three plan options and a list of monthly usage
 * counts from the combovip response, lets the user pick one plan, and creates an order with
 * combobuy before handing the returned order to PayActivity. The selected plan lives in the shared
 * fields itemId, itemName and totalAmount, which the three plan listeners overwrite and the pay
 * listener reads. initData must succeed before those fields hold real ids and prices, because the
 * plan listeners copy values that only its callback stores. Two clickable spans in the footer text
 * open web pages, and nine feature rows open other screens.
 */
package com.valnedor.app.mMy.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnedor.app.R;
import com.valnedor.app.aMain.MainActivity;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.activity.ConstitionActivity;
import com.valnedor.app.mHome.activity.DevelopActivity;
import com.valnedor.app.mHome.activity.FunctionActivity;
import com.valnedor.app.mHome.activity.NutritionActivity;
import com.valnedor.app.mHome.activity.PhysicalActivity;
import com.valnedor.app.mHome.activity.PostureActivity;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mMy.been.MyVipBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.pay.PayActivity;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;
import com.valnedor.app.web.WebViewActivity;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class MynoVipActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.posture)
    LinearLayout posture;
    @BindView(R.id.yuer)
    TextView yuer;
    @BindView(R.id.tizi)
    TextView tizi;
    @BindView(R.id.tizhi)
    TextView tizhi;
    @BindView(R.id.tineng)
    TextView tineng;
    @BindView(R.id.shenzhang)
    TextView shenzhang;
    @BindView(R.id.gongneng)
    TextView gongneng;
    @BindView(R.id.yingyang)
    TextView yingyang;
    @BindView(R.id.zhanzi)
    TextView zhanzi;
    @BindView(R.id.zouzi)
    TextView zouzi;
    @BindView(R.id.paozi)
    TextView paozi;
    @BindView(R.id.radiogroup)
    LinearLayout radiogroup;
    @BindView(R.id.nianvip)
    LinearLayout nianvip;
    @BindView(R.id.jidu)
    TextView jidu;
    @BindView(R.id.nian)
    TextView nian;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.pay)
    LinearLayout pay;
    @BindView(R.id.zuozilin)
    LinearLayout zuozilin;
    @BindView(R.id.zouzilin)
    LinearLayout zouzilin;
    @BindView(R.id.paozilin)
    LinearLayout paozilin;
    @BindView(R.id.gongnenglin)
    LinearLayout gongnenglin;
    @BindView(R.id.tinenglin)
    LinearLayout tinenglin;
    @BindView(R.id.yingyanglin)
    LinearLayout yingyanglin;
    @BindView(R.id.shengzhanglin)
    LinearLayout shengzhanglin;
    @BindView(R.id.tizhilin)
    LinearLayout tizhilin;
    @BindView(R.id.zhanzilin)
    LinearLayout zhanzilin;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.share)
    ImageView share;

    /**
     * The selected plan as sent to combobuy. totalAmount is the local price turned into text, so a
     * price of 30.0 becomes "30.0". It stays null until combovip succeeds.
     */
    private String totalAmount;
    /**
     * itemId1, itemId2 and itemId3 hold the ids of response entries 0, 1 and 2. itemId is
     * whichever one the current selection copied.
     */
    private String itemId, itemId1,itemId2,itemId3;
    /**
     * Starts as the item name of the posture plan, which is also the plan highlighted by default.
     */
    private String itemName = "月度会员";

    /**
     * price3, price1 and price2 hold the prices of response entries 0, 1 and 2. The posture,
     * radiogroup and nianvip listeners read them, in that order.
     */
    private double price3;
    private double price1;
    private double price2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_vip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields and the @OnClick handler; every view field is null until this
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initView() {
        // The spans index the text as it stands in the layout, so that text must have at least 24
        // characters or setSpan throws. The end index is exclusive, so the first span covers
        // characters 15 to 18.
        SpannableStringBuilder builder = new SpannableStringBuilder(text.getText().toString());
        // make the user agreement and privacy policy phrases clickable
        ClickableSpan clickableSpan = new TextClick();
        ClickableSpan clickSpans = new TextsClick();
        builder.setSpan(clickableSpan, 15, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickSpans, 20, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setMovementMethod(LinkMovementMethod.getInstance());
        text.setText(builder);
        // Reports a visit event. The last argument is a random whole number from 5 to 49, since
        // nextInt excludes its upper bound. Both callbacks are empty, so the result of the report
        // has no effect on the screen.
        BurypointBeen burypointBeen = new BurypointBeen("会员", SPUtils.getInstance().getString("uid"),
                SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50));
        RetrofitRequest.buryingpoint(burypointBeen, new ApiDataCallBack<LabelSuccessBeen>() {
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
        // If the saved avatar cannot be loaded, Glide shows the default head picture instead.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.icon_user_headpic);
        Glide.with(this).load(SPUtils.getInstance().getString("avatar")).apply(options)
                .into(img);
        name.setText(SPUtils.getInstance().getString("username"));
        // Each of the three plan listeners follows the same steps: it resets all three backgrounds
        // with ininda, highlights its own row, shows its price line, and overwrites the shared
        // selection fields. This one selects response entry 2.
        nianvip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ininda();
                nianvip.setBackgroundResource(R.drawable.buttonvip);
                price.setText("合计：" + nian.getText());
                totalAmount = price2 + "";
                itemName = "年度会员";
                itemId = itemId3;
            }
        });
        // Selects response entry 0.
        posture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ininda();
                posture.setBackgroundResource(R.drawable.buttonvip);
                price.setText("合计：" + yuer.getText());
                totalAmount = price3 + "";
                itemName = "月度会员";
                itemId = itemId1;
            }
        });
        // Selects response entry 1.
        radiogroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ininda();
                radiogroup.setBackgroundResource(R.drawable.buttonvip);
                price.setText("合计：" + jidu.getText());
                totalAmount = price1 + "";
                itemName = "季度会员";
                itemId = itemId2;
            }
        });
        // The default highlight matches the initial itemName; the price and id for that plan
        // arrive later in initData.
        ininda();
        posture.setBackgroundResource(R.drawable.buttonvip);
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever the selection fields hold at the moment of the tap. Tapping
                // before combovip succeeds sends a null id and amount.
                RetrofitRequest.combobuy(itemId, itemName, totalAmount, new ApiDataCallBack<DoctorPayBeen>() {
                    @Override
                    public void onSuccess(DoctorPayBeen doctorPayBeen) {

                        // The amount passed on comes from the server's order, not from the local
                        // totalAmount. itemName is read when the response arrives, so switching
                        // plans after tapping pay changes the body extra.
                        DoctorPayBeen.DataBean data = doctorPayBeen.getData();
                        Intent intent = new Intent(getActivity(), PayActivity.class);
                        intent.putExtra("ordernum",data.getOrderNum());
                        intent.putExtra("totalamout",data.getTotalAmount()+"");
                        intent.putExtra("orderid",data.getOrderId());
                        intent.putExtra("body",itemName);
                        intent.putExtra("subject","会员支付");
                        intent.putExtra("type","1");
                        startActivity(intent);
                    }

                    // Failures are ignored, so a failed order leaves the user on this screen with
                    // no message.
                    @Override
                    public void onError(String code, String errorMsg) {

                    }
                });

            }
        });
    }

    /**
     * Resets all three plan rows to the unselected background. Callers then highlight one row, so
     * exactly one row is highlighted after any selection.
     */
    private void ininda() {
        posture.setBackgroundResource(R.drawable.buttonnovlp);
        radiogroup.setBackgroundResource(R.drawable.buttonnovlp);

        nianvip.setBackgroundResource(R.drawable.buttonnovlp);
    }


    /**
     * A clickable span that opens the user agreement page in WebViewActivity.
     */
    public class TextClick extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            Intent intent = WebViewActivity.newIntent(getActivity(), "http://app.vipapp.example/pages/center/account/user-agreement", 1, "", 0);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super applies the default link look first; the colour and underline set after it
            // override that look.
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#FF195092"));
            ds.setUnderlineText(true);
        }
    }

    /**
     * Works the same as TextClick but opens the privacy page.
     */
    public class TextsClick extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            Intent intent = WebViewActivity.newIntent(getActivity(), "http://app.vipapp.example/pages/center/account/privacy-protocol-widget", 1, "", 0);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#FF195092"));
            ds.setUnderlineText(true);
        }
    }

    @Override
    protected void initData() {
        // Loads the plan list. It expects at least three entries, in the order that the three plan
        // rows assume, and indexing fails on fewer.
        RetrofitRequest.combovip(new ApiDataCallBack<MyVipBeen>() {
            @Override
            public void onSuccess(MyVipBeen myVipBeen) {
                List<MyVipBeen.DataBean> data = myVipBeen.getData();
                price3 = data.get(0).getPrice();
                price1 = data.get(1).getPrice();
                price2 = data.get(2).getPrice();
                yuer.setText("¥" + price3);
                itemId1 = data.get(0).getId();
                itemId2 = data.get(1).getId();
                itemId3 = data.get(2).getId();
                // Repeats the default selection's values, because posture was highlighted in
                // initView before any price was known.
                totalAmount = price3 + "";
                itemId = itemId1;
                jidu.setText("¥" + data.get(1).getPrice());
                nian.setText("¥" + data.get(2).getPrice());
                price.setText("合计：" + yuer.getText());
                // All nine usage counts come from entry 0's attribute list, whichever plan is
                // selected. That list needs at least twelve entries, and indices 4 to 6 are not
                // shown.
                tizi.setText("本月" + data.get(0).getComboAttrList().get(0).getItemValue() + "次");
                tizhi.setText("本月" + data.get(0).getComboAttrList().get(1).getItemValue() + "次");
                tineng.setText("本月" + data.get(0).getComboAttrList().get(2).getItemValue() + "次");
                shenzhang.setText("本月" + data.get(0).getComboAttrList().get(3).getItemValue() + "次");
                gongneng.setText("本月" + data.get(0).getComboAttrList().get(7).getItemValue() + "次");
                yingyang.setText("本月" + data.get(0).getComboAttrList().get(8).getItemValue() + "次");
                zhanzi.setText("本月" + data.get(0).getComboAttrList().get(9).getItemValue() + "次");
                zouzi.setText("本月" + data.get(0).getComboAttrList().get(10).getItemValue() + "次");
                paozi.setText("本月" + data.get(0).getComboAttrList().get(11).getItemValue() + "次");
            }

            // On failure the prices keep their default of zero and the ids stay null.
            @Override
            public void onError(String code, String errorMsg) {

            }
        });
    }
    /**
     * Routes taps on the nine feature rows bound here by ButterKnife. The three posture rows share
     * one screen and differ only in the type extra 1, 2 or 3, while zhanzilin opens MainActivity
     * with page 2.
     */
    @OnClick({R.id.gongnenglin, R.id.tinenglin, R.id.yingyanglin, R.id.shengzhanglin, R.id.tizhilin,R.id.zhanzilin,R.id.zuozilin,R.id.zouzilin,R.id.paozilin})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zuozilin:
                Intent intent1 = new Intent(this, PostureActivity.class);
                intent1.putExtra("type",1);
                startActivity(intent1);
                break;
            case R.id.zouzilin:
                Intent intent2 = new Intent(this, PostureActivity.class);
                intent2.putExtra("type",2);
                startActivity(intent2);
                break;
            case R.id.paozilin:
                Intent intent = new Intent(this, PostureActivity.class);
                intent.putExtra("type",3);
                startActivity(intent);
                break;
            case R.id.zhanzilin:
                Intent intent3 = new Intent(this, MainActivity.class);
                intent3.putExtra("page",2);
                startActivity(intent3);
                break;

            case R.id.gongnenglin:
                startActivity(new Intent(this, FunctionActivity.class));
                break;
            case R.id.tinenglin:
                startActivity(new Intent(this, PhysicalActivity.class));
                break;
            case R.id.yingyanglin:
                startActivity(new Intent(this, NutritionActivity.class));
                break;
            case R.id.shengzhanglin:
                startActivity(new Intent(this, DevelopActivity.class));
                break;
            case R.id.tizhilin:
                startActivity(new Intent(this, ConstitionActivity.class));
                break;
            default:
                break;
        }
    }
}
