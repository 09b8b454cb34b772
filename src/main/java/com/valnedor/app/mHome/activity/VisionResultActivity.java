/*
 * Shows which eye's vision test is finished and drives the next step from a single button.
 * initView reads the launching intent's extras into fields and marks the two eye panels complete
 * or pending. initData's click handler then branches on how many eyes are done. With one eye done,
 * it returns the other side to the caller through setResult. With both done, it uploads the test
 * data and, depending on the server reply and the remaining invitations, opens payment, redeems an
 * invitation or opens the health record page.
 */
package com.valnedor.app.mHome.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.been.ComVisionBeen;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.InvitBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mMy.activity.HealthRecorActivity;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.pay.PayActivity;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;

/**
 * @ClassName: VisionResultActivity
 * @Description: 视觉评估结果页
 */
public class VisionResultActivity extends BaseActivity {
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.putquest)
    Button putquest;
    @BindView(R.id.lefttitle)
    TextView lefttitle;
    @BindView(R.id.completeleft)
    LinearLayout completeleft;
    @BindView(R.id.righttitle)
    TextView righttitle;
    @BindView(R.id.rightcompltet)
    LinearLayout rightcompltet;
    /**
     * Number of eyes tested so far, from the "count" extra with a default of 0; the button acts
     * only on 1 or 2.
     */
    private int count;
    /**
     * True when the left eye was the one just tested, and defaults to true if the extra is absent.
     * It picks which panel shows as complete, and in the single-eye case it is flipped and handed
     * back.
     */
    private boolean lefteyecheck;
    /**
     * Remaining invitations from the launching intent; zero sends a finished test down the payment
     * path, any other value down the invitation path.
     */
    private int invitationSurplus;
    /**
     * Test data supplied by the caller; it is stamped with the device brand and uploaded once both
     * eyes are done.
     */
    private ComVisionBeen comVisionBeen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vision_result;
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initView() {
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        count = intent.getIntExtra("count", 0);
        comVisionBeen = (ComVisionBeen) intent.getSerializableExtra("comVisionBeen");
        lefteyecheck = intent.getBooleanExtra("lefteyecheck", true);
        invitationSurplus = intent.getIntExtra("invitationSurplus", 0);
        // Marks the just-tested side complete and the other side pending, and labels the button
        // for the other eye; for example, lefteyecheck false leaves the left panel "未完成" and the
        // button reads "继续检测左眼".
        if (lefteyecheck) {
            putquest.setText("继续检测右眼");
            completeleft.setBackgroundResource(R.mipmap.completephotp);
            rightcompltet.setBackgroundResource(R.mipmap.nocompletephoto);
            lefttitle.setText("已完成");
            righttitle.setText("未完成");
            lefttitle.setTextColor(Color.parseColor("#195092"));
            righttitle.setTextColor(Color.parseColor("#fffe666f"));
        } else {
            putquest.setText("继续检测左眼");
            rightcompltet.setBackgroundResource(R.mipmap.completephotp);
            completeleft.setBackgroundResource(R.mipmap.nocompletephoto);
            righttitle.setText("已完成");
            lefttitle.setText("未完成");
            righttitle.setTextColor(Color.parseColor("#195092"));
            lefttitle.setTextColor(Color.parseColor("#fffe666f"));
        }
        // Runs after the side branch so that, with both eyes done, it overwrites whichever side
        // was left pending and relabels the button as finished.
        if (count == 2) {
            completeleft.setBackgroundResource(R.mipmap.completephotp);
            lefttitle.setText("已完成");
            lefttitle.setTextColor(Color.parseColor("#195092"));
            righttitle.setTextColor(Color.parseColor("#195092"));
            rightcompltet.setBackgroundResource(R.mipmap.completephotp);
            righttitle.setText("已完成");
            putquest.setText("检测完成");
        }
    }

    @Override
    protected void initData() {
        putquest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both eyes tested: upload the combined result, whose reply carries the order id,
                // number and amount used by both follow-up paths.
                if (count == 2) {
                    Log.i("awdawd", new Gson().toJson(comVisionBeen));
                    // The order channel is set on the object just before it is sent, so the upload
                    // always carries the current device brand.
                    comVisionBeen.setOrderChannel(SystemUtil.getDeviceBrand());
                    RetrofitRequest.comvision(comVisionBeen, new ApiDataCallBack<DoctorPayBeen>() {
                        @Override
                        public void onSuccess(DoctorPayBeen doctorPayBeen) {
                            final DoctorPayBeen.DataBean data = doctorPayBeen.getData();
                            // No invitations left: reply code 1 opens payment and code 0 opens the
                            // health record page on module 8; any other code reaches finish
                            // without navigating.
                            if (invitationSurplus == 0) {
                                if (doctorPayBeen.getCode() == 1){
                                    // The payment screen receives the order number and id, the
                                    // total amount converted to text, and fixed body and subject
                                    // strings.
                                    final Intent intent3 = new Intent(getActivity(), PayActivity.class);
                                    intent3.putExtra("ordernum", data.getOrderNum());
                                    intent3.putExtra("totalamout", data.getTotalAmount() + "");
                                    intent3.putExtra("orderid", data.getOrderId());
                                    intent3.putExtra("body", "视力评估");
                                    intent3.putExtra("subject", "视力达标检测");
                                    startActivity(intent3);
                                    // stay on this page while payment is pending
                                    return;
                                }else {
                                    if (doctorPayBeen.getCode()==0){
                                        Intent h=new Intent(VisionResultActivity.this, HealthRecorActivity.class);
                                        h.putExtra("module", 8);
                                        startActivity(h);
                                    }
                                }

                            } else {
                                // With invitations left, the new order is redeemed through the
                                // invitation request using its id, its number and the uid stored
                                // in SPUtils; the record page opens only if that reply's code is
                                // 0.
                                RetrofitRequest.invitation(new InvitBeen(7, data.getOrderId(), data.getOrderNum(), SPUtils.getInstance().getString("uid")), new ApiDataCallBack<LabelSuccessBeen>() {
                                    @Override
                                    public void onSuccess(LabelSuccessBeen labelSuccessBeen) {
                                        if (labelSuccessBeen.getCode() == 0) {
                                            Intent intent = new Intent(VisionResultActivity.this, HealthRecorActivity.class);
                                            intent.putExtra("module", 8);
                                            startActivity(intent);
                                        }
                                    }

                                    @Override
                                    public void onError(String code, String errorMsg) {
                                        Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                            // Reached for every reply except the payment one. On the invitation
                            // path it runs as soon as that request is issued, before its reply
                            // arrives.
                            finish();
                        }

                        @Override
                        public void onError(String code, String errorMsg) {
                            // A failed upload leaves the page open with the message shown, so the
                            // button can be pressed again.
                            Toast.makeText(VisionResultActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                        }
                    });
                } else if (count == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("lefteyecheck", !lefteyecheck);
                    intent.putExtra("type", 1);
                    setResult(20, intent);
                    finish();
                }
            }
        });
    }
}
