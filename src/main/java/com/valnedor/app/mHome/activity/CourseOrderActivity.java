/*
 * Shows a course order screen filled from the extras in its Intent. When pay is tapped, it asks
 * the server to create a course purchase. It then hands the returned order number, amount and
 * order id to PayActivity and closes itself. Views are bound by ButterKnife in onCreate, and
 * initView reads those bound views to set text, image and click handling. A tracking event is also
 * sent from initView, and its outcome is ignored.
 */
package com.valnedor.app.mHome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.pay.PayActivity;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;

import java.util.concurrent.ThreadLocalRandom;

public class CourseOrderActivity extends BaseActivity {


    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    /**
     * Bound to R.id.name. The local variable name in initView is the course name string, not this
     * view.
     */
    @BindView(R.id.name)
    TextView names;
    @BindView(R.id.orderprice)
    TextView orderprice;
    @BindView(R.id.wxcheck)
    CheckBox wxcheck;
    @BindView(R.id.title)
    TextView title;
    /**
     * Bound to R.id.price but declared as a Button; it shows the total line rather than the
     * per-item price.
     */
    @BindView(R.id.price)
    Button payprice;
    @BindView(R.id.pay)
    Button pay;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.ordername)
    TextView ordername;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_order;
    }

    @Override
    protected void initView() {
        //统计
        RetrofitRequest.buryingpoint(new BurypointBeen("课程订单详情", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50)), new ApiDataCallBack<LabelSuccessBeen>() {
            // Both callbacks are empty, so a failed tracking call has no visible effect. The
            // event's last argument is a random integer from 5 to 49, because nextInt's upper
            // bound is exclusive.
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

        // getStringExtra returns null for an absent extra. In that case the texts below show null,
        // for example ¥null, and coursebuy receives null.
        Intent intent = getIntent();
        String thumbnail = intent.getStringExtra("thumbnail");
        String name = intent.getStringExtra("name");
        String price = intent.getStringExtra("price");
        String synopsis = intent.getStringExtra("synopsis");
        String id = intent.getStringExtra("id");

        names.setText(name);
        ordername.setText(name);
        title.setText(synopsis);
        // Example: a price extra of "99" shows as ¥99 here, and with the total prefix before ¥99
        // on the payprice button.
        orderprice.setText("¥"+price);
        payprice.setText("总价：¥"+price);
        Glide.with(this).load(thumbnail).into(img);
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // id, name and price are the Intent values captured by this listener, so the order
                // uses what the screen was opened with. Each tap sends a new request.
                RetrofitRequest.coursebuy(id, name, price, new ApiDataCallBack<DoctorPayBeen>() {
                    @Override
                    public void onSuccess(DoctorPayBeen doctorPayBeen) {
                        // totalAmount is turned into a String by concatenation, like the other
                        // extras. The body, subject and type "1" are fixed values for this course
                        // purchase.
                        DoctorPayBeen.DataBean  data = doctorPayBeen.getData();
                        Intent intent = new Intent(getActivity(), PayActivity.class);
                        intent.putExtra("ordernum",data.getOrderNum());
                        intent.putExtra("totalamout",data.getTotalAmount()+"");
                        intent.putExtra("orderid",data.getOrderId());
                        intent.putExtra("body","课程");
                        intent.putExtra("subject","购买课程");
                        intent.putExtra("type","1");
                        startActivity(intent);
                        // finish removes this screen, so going back from PayActivity does not
                        // return here.
                        finish();
                    }

                    // Errors are ignored: the screen stays open and pay can be tapped again.
                    @Override
                    public void onError(String code, String errorMsg) {

                    }
                });
            }
        });

    }

    /**
     * No separate loading step; all content comes from the Intent in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void statusIconCollor() {
    }

}
