/*
 * Runs a height assessment screen for one tester profile. It shows the tester's name, sex, age,
 * birthday and height, and lets the user edit the height. On submit it sends the height to the
 * server, which answers with either an order to pay or a go-ahead to open the health record
 * screen. initView wires the click handlers and fires tracking requests, and initData loads the
 * default tester. onResume chooses between reloading that default and fetching a tester picked in
 * TesterListActivity, with refreshPending carrying that choice over from onActivityResult.
 */
package com.valnedor.app.mHome.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.login.activity.LoginActivity;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.DetectUserADDBeen;
import com.valnedor.app.mHome.been.DetectionuserBeen;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mHome.been.PostoreBeen;
import com.valnedor.app.mHome.been.UserShareBeen;
import com.valnedor.app.mMy.activity.HealthRecorActivity;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.pay.PayActivity;
import com.valnedor.app.util.ChatUtil;
import com.valnedor.app.util.DataHelper;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;
import com.valnedor.app.util.WXshare;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.Calendar;
import java.util.concurrent.ThreadLocalRandom;

public class HeightActivity extends BaseActivity {

    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.addtext)
    LinearLayout addtext;
    @BindView(R.id.textname)
    TextView textname;
    @BindView(R.id.textsex)
    TextView textsex;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.textage)
    TextView textage;
    @BindView(R.id.textheight)
    TextView textheight;
    @BindView(R.id.textweight)
    TextView textweight;
    @BindView(R.id.textpeo)
    LinearLayout textpeo;
    @BindView(R.id.custsever)
    TextView custsever;
    @BindView(R.id.openvip)
    Button openvip;
    @BindView(R.id.pay)
    Button pay;
    @BindView(R.id.data)
    TextView datas;
    @BindView(R.id.height)
    EditText height;
    @BindView(R.id.look)
    Button look;
    @BindView(R.id.freetime)
    TextView freetime;
    @BindView(R.id.modify)
    TextView modify;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.price)
    TextView price;
    /**
     * Server id of the tester on screen. It is set by initData or by onActivityResult, and it is
     * read by the height update and by the single-tester fetch in onResume.
     */
    private String id;
    /**
     * Window attributes captured when the share popup opens. The dismiss listener restores alpha
     * on this same object, so it must be assigned before any popup can be dismissed.
     */
    private WindowManager.LayoutParams windowLayoutParams;
    /**
     * Set to 1 when a tester was picked in TesterListActivity. The next onResume then loads that
     * tester by id instead of the default one and sets it to 2, which keeps that tester on later
     * resumes.
     */
    private int refreshPending;
    private double pricea;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_height;
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initView() {
        // The VIP button is hidden and the pay button gets fixed text, so this screen offers only
        // the assessment submit path.
        openvip.setVisibility(View.GONE);
        pay.setText("免费测评");
        // Tracking call whose result is ignored. Its last argument is a random int from 5
        // inclusive to 50 exclusive, drawn anew on each initView.
        RetrofitRequest.buryingpoint(new BurypointBeen("身高检测", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50)), new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

        share.setVisibility(View.VISIBLE);
        buck.setOnClickListener(view -> {
            finish();
        });
        look.setOnClickListener(view -> {
            // An empty sso_tk preference is treated as logged out and routes to LoginActivity. The
            // same test guards pay, share and the add-tester link.
            if (android.text.TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(HeightActivity.this, HealthRecorActivity.class);
                // The same module value 6 is sent when the assessment response comes back with
                // code 0.
                intent.putExtra("module", 6);
                startActivity(intent);
            }
        });
        custsever.setOnClickListener(view -> {
            ChatUtil.convers(getActivity());
        });
        pay.setOnClickListener(view -> {
            if (android.text.TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                return;
            } else
                if(android.text.TextUtils.isEmpty(height.getText().toString()) || height.getText().toString().equals("0")){
                    Toast.makeText(HeightActivity.this,"身高不能为0", Toast.LENGTH_SHORT).show();
                    return;
                }
            // The height update and the assessment request are sent one after the other without
            // waiting. The assessment does not depend on the update finishing, and an update error
            // produces no message.
            RetrofitRequest.detectionUsermodifyheight(id, height.getText().toString(), new ApiDataCallBack<DetectUserADDBeen>() {
                @Override
                public void onSuccess(DetectUserADDBeen commentBeen) {

                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });

                // The assessment sends the text shown in the name, sex and birthday views, which
                // initData or onResume filled from the tester record, plus the edited height.
                RetrofitRequest.heightdetection(name.getText().toString(), sex.getText().toString(), datas.getText().toString(), height.getText().toString(), new ApiDataCallBack<DoctorPayBeen>() {
                    @Override
                    public void onSuccess(DoctorPayBeen doctorPayBeen) {
                        // Code 1 carries order data that is handed to PayActivity with fixed body
                        // and subject strings. Code 0 opens the health record directly. Any other
                        // code does nothing.
                        if (doctorPayBeen.getCode() == 1) {
                            DoctorPayBeen.DataBean data = doctorPayBeen.getData();
                            Intent intent = new Intent(getActivity(), PayActivity.class);
                            intent.putExtra("ordernum", data.getOrderNum());
                            // The amount is turned into a string by concatenation, so PayActivity
                            // receives it as a String extra.
                            intent.putExtra("totalamout", ""+data.getTotalAmount());
                            intent.putExtra("orderid", data.getOrderId());
                            intent.putExtra("body", "身高评估");
                            intent.putExtra("subject", "生长发育测评");
                            startActivity(intent);
                        }else   if (doctorPayBeen.getCode()==0){
                            Intent intent = new Intent(HeightActivity.this, HealthRecorActivity.class);
                            intent.putExtra("module", 6);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(String code, String errorMsg) {
                        // Request errors are shown as a toast with the returned message.
                        Toast.makeText(HeightActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                });
        });
        // Another request whose response is ignored. It is sent on each initView.
        RetrofitRequest.clicks(1, 2, 17, new ApiDataCallBack<DoctorPayBeen>() {
            @Override
            public void onSuccess(DoctorPayBeen doctorPayBeen) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

        share.setOnClickListener(view -> {
            if (android.text.TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                return;
            }
            // Dims the activity window to 30% opacity while the popup is up. touchoutsidedismiss
            // restores full opacity.
            windowLayoutParams = getWindow().getAttributes();
            windowLayoutParams.alpha = 0.3f;
            getWindow().setAttributes(windowLayoutParams);
            View share = LayoutInflater.from(this).inflate(R.layout.sharepup, null);
            // Passing focusable true, together with outside-touchable, lets a tap outside or the
            // back key close the popup, which runs the dismiss listener.
            PopupWindow settingWindow = new PopupWindow(share, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            settingWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            settingWindow.setOnDismissListener(touchoutsidedismiss);
            settingWindow.setOutsideTouchable(true);
            settingWindow.setBackgroundDrawable(new BitmapDrawable());
            settingWindow.showAtLocation(share, Gravity.BOTTOM, 0, 0);
            ImageView weixin = share.findViewById(R.id.weixin);
            ImageView pyq = share.findViewById(R.id.pyq);
            UMWeb web = new UMWeb("http://share.example/pages/body-test/HeightWeightMeasurement?source=6");
            web.setTitle("身高达标检测");//标题
            web.setDescription("通过在线检测，检测个人身高体重发育情况。");//描述
            // One UserShareBeen is built per popup and shared by both buttons. Each button
            // overwrites the channel before sending the share record.
            UserShareBeen userShareBeen = new UserShareBeen();
            userShareBeen.setHref("http://share.example/pages/body-test/HeightWeightMeasurement?source=6");
            userShareBeen.setModule(11);
            userShareBeen.setShareContent("通过在线检测，检测个人身高体重发育情况。");
            userShareBeen.setShareTitle("身高达标检测");
            userShareBeen.setShareType(0);
            userShareBeen.setUserId(SPUtils.getInstance().getString("uid"));
            weixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The share is started and the record is sent at the same time. The popup
                    // closes only when the record request succeeds, so on a record error it stays
                    // open.
                    new ShareAction(HeightActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(WXshare.shareListener).share();
                    userShareBeen.setShareChannel("微信好友");
                    RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                        @Override
                        public void onSuccess(DoctorPayBeen doctorPayBeen) {
                            settingWindow.dismiss();
                        }

                        @Override
                        public void onError(String code, String errorMsg) {

                        }
                    });
                }
            });
            pyq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new ShareAction(HeightActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(WXshare.shareListener).share();
                    userShareBeen.setShareChannel("微信朋友圈");
                    RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                        @Override
                        public void onSuccess(DoctorPayBeen doctorPayBeen) {
                            settingWindow.dismiss();
                        }

                        @Override
                        public void onError(String code, String errorMsg) {

                        }
                    });
                }
            });

        });

    }

    @Override
    protected void initData() {
        RetrofitRequest.getdetectionUserAdd(new ApiDataCallBack<PostoreBeen>() {
            @Override
            public void onSuccess(PostoreBeen postoreBeen) {
                // On code 100005002 the stored user info is cleared and a toast is shown. No
                // fields are filled in that case.
                if (postoreBeen.getCode() == 100005002) {
                    Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
                    DataHelper.clearUserInfo();
                } else {
                    // With no default tester, the tester panel is hidden and the add link is
                    // shown. The link leads to login or to NewTesterActivity.
                    if (postoreBeen.getData() == null) {
                        textpeo.setVisibility(View.GONE);
                        addtext.setVisibility(View.VISIBLE);
                        addtext.setOnClickListener(view -> {
                            if (android.text.TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(HeightActivity.this, NewTesterActivity.class);
                                startActivity(intent);
                            }
                        });

                    } else {
                        textpeo.setVisibility(View.VISIBLE);
                        addtext.setVisibility(View.GONE);
                        name.setText(postoreBeen.getData().getMemberName());
                        textname.setText(postoreBeen.getData().getMemberName());
                        // Keeps the tester id for the height update sent on submit.
                        id = postoreBeen.getData().getId();
                        // memberSex 1 shows one sex label. Every other value, including 0, shows
                        // the other.
                        if (postoreBeen.getData().getMemberSex() == 1) {
                            sex.setText("男");
                            textsex.setText("性别：男");
                        } else {
                            sex.setText("女");
                            textsex.setText("性别：女");
                        }
                        // Ages 6 to 18 inclusive enable the pay button. For example, an age of 5
                        // or 19 disables it and shows the tip. The age here comes straight from
                        // the response.
                        if (postoreBeen.getData().getAge()<=18&&postoreBeen.getData().getAge()>=6) {
                            tips.setVisibility(View.GONE);
                            pay.setBackgroundResource(R.drawable.weighttext);
                            pay.setEnabled(true);
                        } else {
                            tips.setVisibility(View.VISIBLE);
                            tips.setText("您的出生日期不符合该标准，请修改后重试");
                            pay.setBackgroundResource(R.drawable.physicalback);
                            pay.setEnabled(false);
                        }
                        // The stored height is written into the editable field, so submit sends it
                        // unless the user changes it.
                        height.setText(postoreBeen.getData().getHeight()+"");
                        textheight.setText("身高"+postoreBeen.getData().getHeight()+"CM");
                        textweight.setText("体重"+postoreBeen.getData().getWeight()+"KG");
                        textage.setText("年龄："+postoreBeen.getData().getAge()+"岁");
                        datas.setText(postoreBeen.getData().getBirthday());
                        // Request code 1 is the value onActivityResult matches when the picker
                        // returns.
                        modify.setOnClickListener(view -> {
                            Intent intent = new Intent(HeightActivity.this, TesterListActivity.class);
                            startActivityForResult(intent, 1);
                        });
                    }
                }

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result code 2 is handled. In that case data must be non-null and
        // carry an id extra, and the fetch itself happens in the onResume that follows.
        switch (requestCode) {
            case 1:
                if (resultCode == 2) {
                    //获取添加的信息
                    id = data.getStringExtra("id");

                    refreshPending = 1;
                }
        }
    }

    //弹框消失监听
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            // Restores full opacity on the same attributes object the share handler dimmed.
            windowLayoutParams.alpha = 1f;
            getWindow().setAttributes(windowLayoutParams);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's views. The listeners and callbacks in
        // this class read those fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a tester is picked, only that tester is fetched. Until then, every resume reloads
        // the default tester through initData.
        if (refreshPending == 1) {
            RetrofitRequest.getdetectionuser(id, new ApiDataCallBack<DetectionuserBeen>() {
                @Override
                public void onSuccess(DetectionuserBeen postoreBeen) {
                    // Unlike initData, this path derives the age from the birthday instead of
                    // reading it from the response.
                    name.setText(postoreBeen.getData().getMemberName()+"");
                    textname.setText(postoreBeen.getData().getMemberName()+"");
                    datas.setText(postoreBeen.getData().getBirthday()+"");
                    height.setText((postoreBeen.getData().getHeight())+"");
                    textheight.setText("身高" + (postoreBeen.getData().getHeight()) + "CM");
                    //根据现在年限和出生日期判定年限
                    String substring = postoreBeen.getData().getBirthday().substring(0,4);
                    Calendar cal = Calendar.getInstance();
                    int year = cal.get(Calendar.YEAR);
                    int age = year - (Integer.valueOf(substring));
                    if (SystemUtil.birthdayToCome(postoreBeen.getData().getBirthday())) {
                        age--;
                    }
                    textage.setText("年龄："+age+"岁");
                    if (postoreBeen.getData().getMemberSex() == 1) {
                        sex.setText("男");
                        textsex.setText("性别：男");
                    } else {
                        sex.setText("女");
                        textsex.setText("性别：女");
                    }
                    // Applies the same 6 to 18 gate as initData, but to the computed age.
                    if (age<=18&&age>=6) {
                        tips.setVisibility(View.GONE);
                        pay.setBackgroundResource(R.drawable.weighttext);
                        pay.setEnabled(true);
                    } else {
                        tips.setVisibility(View.VISIBLE);
                        tips.setText("您的出生日期不符合该标准，请修改后重试");
                        pay.setBackgroundResource(R.drawable.physicalback);
                        pay.setEnabled(false);
                    }
                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });
            // Set right after sending, not in the callback, so a resume that comes before the
            // response does not send a second fetch.
            refreshPending = 2;
        } else if (refreshPending == 0) {
            initData();
        }
    }

}
