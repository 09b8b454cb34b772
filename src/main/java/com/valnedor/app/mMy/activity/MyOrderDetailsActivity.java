/*
 * Shows one order's name, date, amount and type, all taken from the starting Intent, and sends a
 * page-visit record. It makes no request for order data of its own, which is why initData is
 * empty.
 */
package com.valnedor.app.mMy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;

import java.util.concurrent.ThreadLocalRandom;

/**
 * 我的订单详情
 */
public class MyOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.name)
    TextView names;
    @BindView(R.id.data)
    TextView datas;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.type)
    TextView types;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_details;
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // All four values arrive as String extras from the screen that started this one;
        // getStringExtra returns null for any extra that is missing.
        String data = intent.getStringExtra("data");
        String totalamout = intent.getStringExtra("totalamout");
        String name = intent.getStringExtra("name");
        String type = intent.getStringExtra("type");
        names.setText(name);
        datas.setText(data);
        // Shown as a charge, so a totalamout of "29.90" displays as "-¥29.90".
        price.setText("-¥" + totalamout);
        types.setText(type);
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Same page-visit record as the message screen, with its own label and a random int from 5
        // to 49. Both callbacks are empty, so the result is ignored.
        BurypointBeen burypointBeen = new BurypointBeen("我的订单详情", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50));
        RetrofitRequest.buryingpoint(burypointBeen, new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {

            }

            @Override
            public void onError(String errorCode, String message) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the bound views after super.onCreate; initView reads the @BindView fields.
        ButterKnife.bind(this);
    }

    /**
     * Left empty because initView already fills every field from the Intent.
     */
    @Override
    protected void initData() {

    }
}
