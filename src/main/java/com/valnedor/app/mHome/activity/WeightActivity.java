/*
 * Shows one tester's details on a weight check screen and starts a paid or free check for that
 * tester. initData loads the default tester from the server, while onResume loads a tester picked
 * in TesterListActivity; the needsReload field chooses between the two paths. Both paths fill the
 * same views, store the tester id, and enable the pay button only for ages 6 to 18. The pay button
 * saves the typed height and weight for that id, then asks weightdetection for an order and goes
 * to PayActivity or HealthRecorActivity by response code. The share button dims the window, shows
 * a popup with two share targets, and logs each share with usersharingrecord.
 */
package com.valnedor.app.mHome.activity;

import android.content.Intent;
import android.graphics.Color;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Depends on onResume calling initView, so every listener and both counting requests are set up
 * again on each resume, not only once.
 */
public class WeightActivity extends BaseActivity {

    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.addtext)
    LinearLayout addtext;
    @BindView(R.id.textname)
    TextView textname;
    @BindView(R.id.modify)
    TextView modify;
    @BindView(R.id.textsex)
    TextView textsex;
    @BindView(R.id.textage)
    TextView textage;
    @BindView(R.id.textheight)
    TextView textheight;
    @BindView(R.id.textweight)
    TextView textweight;
    @BindView(R.id.textpeo)
    LinearLayout textpeo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.data)
    TextView datas;
    @BindView(R.id.height)
    EditText height;
    @BindView(R.id.weight)
    EditText weight;
    @BindView(R.id.pay)
    Button pay;
    @BindView(R.id.look)
    Button look;
    @BindView(R.id.custsever)
    TextView custsever;
    @BindView(R.id.openvip)
    Button openvip;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.freetime)
    TextView freetime;
    /**
     * Id of the shown tester, set by initData or by the TesterListActivity result. The pay button
     * and the reload in onResume both send it, and it stays null until one of those two sets it.
     */
    private String id;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * 0 means onResume loads the default tester through initData, 1 means a tester was picked and
     * must be fetched by id, and 2 means onResume keeps what is shown. onActivityResult sets 1
     * before the following onResume reads it.
     */
    private int needsReload;
    private String lastdata;
    /**
     * Sent as the price to weightdetection; nothing in this class assigns it, so it is sent as the
     * double default 0.0.
     */
    private double pricea;
    /**
     * Shared between the share click, which lowers alpha to 0.3 before showing the popup, and
     * touchoutsidedismiss, which puts it back to 1. It is always set by a share click before any
     * dismiss can run.
     */
    private WindowManager.LayoutParams windowParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through WeightActivity_ViewBinding, so no bound view is
        // usable before this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        openvip.setVisibility(View.GONE);
        pay.setText("免费测评");
        /*上传浏览量*/
        RetrofitRequest.buryingpoint(new BurypointBeen("身高达标检测", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current()
                .nextInt(5, 50)), new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen v2MemberBeen) {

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
        share.setVisibility(View.VISIBLE);
        look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty sso_tk token is taken as logged out, here and in every other click
                // handler, and sends the user to LoginActivity instead.
                if(TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))){
                    Intent intent1=new Intent(getActivity(),LoginActivity.class);
                    startActivity(intent1);
                }else{
                    Intent intent=new Intent(WeightActivity.this, HealthRecorActivity.class);
                    intent.putExtra("module",7);
                    startActivity(intent);
                }

            }
        });
        custsever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatUtil.convers(getActivity());
            }
        });
        // Runs the weight check. Empty text or the exact text "0" is rejected for either field
        // before any request is sent.
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))){
                    Intent intent1=new Intent(getActivity(),LoginActivity.class);
                    startActivity(intent1);
                    // A logged-out user is sent to log in without any height or weight check.
                    return;
                }else {
                    // The height check sits only in the logged-in branch. The weight check below
                    // runs after it.
                    if (TextUtils.isEmpty(height.getText().toString()) || height.getText().toString().equals("0")) {
                        Toast.makeText(WeightActivity.this, "身高不能为0", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }
                if (TextUtils.isEmpty(weight.getText().toString()) || weight.getText().toString().equals("0")) {
                    Toast.makeText(WeightActivity.this, "体重不能为0", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Saves the typed height and weight for the current id. The result is ignored, and
                // the order request below is sent at once without waiting for it.
                RetrofitRequest.detectionUsermodifys(id, height.getText().toString(), weight.getText().toString(), new ApiDataCallBack<DetectUserADDBeen>() {
                    @Override
                    public void onSuccess(DetectUserADDBeen commentBeen) {

                    }

                    @Override
                    public void onError(String code, String errorMsg) {
                    }
                });
                RetrofitRequest.weightdetection(name.getText().toString(), sex.getText().toString(), datas.getText().toString(), height.getText().toString(), weight.getText().toString(), pricea, new ApiDataCallBack<DoctorPayBeen>() {
                    @Override
                    public void onSuccess(DoctorPayBeen doctorPayBeen) {
                        // Code 1 means an order was created and must be paid, and code 0 goes
                        // straight to the records screen for module 7. Any other code does
                        // nothing.
                        if (doctorPayBeen.getCode() == 1) {
                            DoctorPayBeen.DataBean data = doctorPayBeen.getData();
                            Intent intent = new Intent(getActivity(), PayActivity.class);
                            intent.putExtra("ordernum", data.getOrderNum());
                            // Appending an empty string stores the amount as a String extra, not
                            // as a number.
                            intent.putExtra("totalamout", data.getTotalAmount() + "");
                            intent.putExtra("orderid", data.getOrderId());
                            intent.putExtra("body", "体重评估"
                            );
                            intent.putExtra("subject", "体重达标检测");
                            startActivity(intent);
                        } else if (doctorPayBeen.getCode() == 0) {
                            Intent intent = new Intent(WeightActivity.this, HealthRecorActivity.class);
                            intent.putExtra("module", 7);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(String code, String errorMsg) {
                        Toast.makeText(WeightActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        // Sends a click count with fixed arguments; the result is ignored.
        RetrofitRequest.clicks(1, 2, 18, new ApiDataCallBack<DoctorPayBeen>() {
            @Override
            public void onSuccess(DoctorPayBeen V2MemberBeen) {
            }

            @Override
            public void onError(String code, String errorMsg) {
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))){
                    Intent intent1=new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent1);
                    return;
                }
                // Dims the whole activity while the popup is open; touchoutsidedismiss restores it
                // however the popup closes.
                windowParams = getWindow().getAttributes();
                windowParams.alpha = 0.3f;
                getWindow().setAttributes(windowParams);

                View settingView = LayoutInflater.from(WeightActivity.this).inflate(R.layout.sharepup, null);
                final PopupWindow settingWindow = new PopupWindow(settingView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true);
                settingWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                settingWindow.setOnDismissListener(touchoutsidedismiss);
                settingWindow.setOutsideTouchable(true);
                // Replaces the transparent background set just above. The popup is created
                // focusable and outside-touchable, so a tap outside it can close it and run the
                // dismiss listener.
                settingWindow.setBackgroundDrawable(new BitmapDrawable());
                settingWindow.showAtLocation(settingView, Gravity.BOTTOM, 0, 0);
                ImageView weixin = settingView.findViewById(R.id.weixin);
                ImageView pyq = settingView.findViewById(R.id.pyq);
                UMWeb web = new UMWeb("http://share.example/pages/body-test/HeightWeightMeasurement?source=7");
                web.setTitle("体重达标检测");
                web.setDescription("通过在线检测，检测个人身高体重发育情况。");
                // One share record is built per popup and shared by both buttons, and each button
                // overwrites the channel before sending it.
                UserShareBeen userShareBeen = new UserShareBeen();
                userShareBeen.setHref("http://share.example/pages/body-test/HeightWeightMeasurement?source=7");
                userShareBeen.setModule(12);
                userShareBeen.setShareContent("通过在线检测，检测个人身高体重发育情况。");
                userShareBeen.setShareTitle("体重达标检测");
                userShareBeen.setShareType(0);
                userShareBeen.setUserId(SPUtils.getInstance().getString("uid"));
                weixin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The share is started and the record sent right away, without waiting for
                        // the share result. The popup closes only when the record request
                        // succeeds, so on error it stays open.
                        new ShareAction(WeightActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                                .setCallback(WXshare.shareListener).share();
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
                    public void onClick(View v) {
                        new ShareAction(WeightActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                                .setCallback(WXshare.shareListener).share();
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

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs initView on every resume, so all listeners are set again and both counting requests
        // are sent again.
        initView();
        // After TesterListActivity returns a tester, fetches that tester by id instead of the
        // default one.
        if (needsReload == 1) {
            RetrofitRequest.getdetectionuser(id, new ApiDataCallBack<DetectionuserBeen>() {
                @Override
                public void onSuccess(DetectionuserBeen postoreBeen) {
                    name.setText("" + postoreBeen.getData().getMemberName());
                    textname.setText("" + postoreBeen.getData().getMemberName());
                    datas.setText("" + postoreBeen.getData().getBirthday());
                    height.setText("" + postoreBeen.getData().getHeight());
                    textheight.setText("身高" + postoreBeen.getData().getHeight() + "CM");
                    weight.setText("" + postoreBeen.getData().getWeight());
                    textweight.setText("体重" + postoreBeen.getData().getWeight() + "KG");
                    //获取birthday的年份转换int
                    String birthYearText = postoreBeen.getData().getBirthday().substring(0, 4);
                    int yearNow = Calendar.getInstance().get(Calendar.YEAR);
                    // Age in full years: one less while this year's birthday is still to come.
                    int age = yearNow - Integer.valueOf(birthYearText);
                    if (SystemUtil.birthdayToCome(postoreBeen.getData().getBirthday())) {
                        age--;
                    }
                    textage.setText("年龄：" + age + "岁");
                    // Only 1 shows male; any other value, including 0, shows female.
                    if (postoreBeen.getData().getMemberSex() == 1) {
                        sex.setText("男");
                        textsex.setText("性别：男");
                    } else {
                        sex.setText("女");
                        textsex.setText("性别：女");
                    }
                    // Only ages 6 to 18 inclusive enable the pay button: 18 passes, while 19 and 5
                    // show the tip and disable it.
                    if (age > 18 || age < 6) {
                        tips.setVisibility(View.VISIBLE);
                        tips.setText("您的出生日期不符合该标准，请修改后重试");
                        pay.setBackgroundResource(R.drawable.physicalback);
                        pay.setEnabled(false);
                    } else {
                        tips.setVisibility(View.GONE);
                        pay.setBackgroundResource(R.drawable.weighttext);
                        pay.setEnabled(true);
                    }

                }

                @Override
                public void onError(String code, String errorMsg) {
                    // If the picked tester can't be fetched, falls back to loading the default
                    // tester.
                    initData();
                }
            });
            // Set to 2 right after the request is sent, which keeps the picked tester on later
            // resumes instead of going back to initData and the default tester.
            needsReload = 2;
        } else if (needsReload == 0) {
            initData();
        }
    }

    @Override
    protected void initData() {
        RetrofitRequest.getdetectionUserAdd(new ApiDataCallBack<PostoreBeen>() {
            @Override
            public void onSuccess(PostoreBeen postoreBeen) {
                // This code is treated as an expired login: stored user info is cleared and
                // nothing on screen changes.
                if (postoreBeen.getCode() == 100005002) {
                    Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
                    DataHelper.clearUserInfo();
                } else {
                    // No data means no tester exists yet, so the add panel replaces the tester
                    // panel and opens NewTesterActivity when tapped.
                    if (postoreBeen.getData() == null) {
                        textpeo.setVisibility(View.GONE);
                        addtext.setVisibility(View.VISIBLE);
                        addtext.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))){
                                    Intent intent1=new Intent(getActivity(),LoginActivity.class);
                                    startActivity(intent1);
                                }else{
                                    Intent intent = new Intent(WeightActivity.this, NewTesterActivity.class);
                                    startActivity(intent);
                                }

                            }
                        });
                    } else {
                        textpeo.setVisibility(View.VISIBLE);
                        addtext.setVisibility(View.GONE);
                        name.setText(postoreBeen.getData().getMemberName());
                        textname.setText(postoreBeen.getData().getMemberName());
                        // Kept for the pay button and for later reloads; only this branch and
                        // onActivityResult set it.
                        id = postoreBeen.getData().getId();
                        if (postoreBeen.getData().getMemberSex() == 1) {
                            sex.setText("男");
                            textsex.setText("性别：男");
                        } else {
                            sex.setText("女");
                            textsex.setText("性别：女");
                        }
                        // Uses the age given by the server, unlike the reload path, which works it
                        // out from the birthday.
                        if (postoreBeen.getData().getAge() > 18 || postoreBeen.getData().getAge() < 6) {
                            tips.setVisibility(View.VISIBLE);
                            tips.setText("您的出生日期不符合该标准，请修改后重试");
                            pay.setBackgroundResource(R.drawable.physicalback);
                            pay.setEnabled(false);
                        } else {
                            tips.setVisibility(View.GONE);
                            pay.setBackgroundResource(R.drawable.weighttext);
                            pay.setEnabled(true);
                        }
                        height.setText("" + postoreBeen.getData().getHeight());
                        textheight.setText("身高" + postoreBeen.getData().getHeight() + "CM");
                        weight.setText("" + postoreBeen.getData().getWeight());
                        textweight.setText("体重" + postoreBeen.getData().getWeight() + "KG");
                        textage.setText("年龄：" + postoreBeen.getData().getAge() + "岁");
                        datas.setText(postoreBeen.getData().getBirthday());
                        modify.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))){
                                    Intent intent1=new Intent(getActivity(),LoginActivity.class);
                                    startActivity(intent1);
                                }else {
                                    Intent intent = new Intent(WeightActivity.this, TesterListActivity.class);
                                    // Request code 1 is matched in onActivityResult, which accepts
                                    // only result code 2.
                                    startActivityForResult(intent,1);
                                }
                            }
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
    protected int getLayoutId() {
        return R.layout.activity_weight;
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Restores full opacity through the same windowParams object the share click dimmed.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        //恢复原来背景
        @Override
        public void onDismiss() {
            windowParams.alpha = 1f;
            getWindow().setAttributes(windowParams);

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == 2) {
                // Reads the picked tester id. onActivityResult runs before onResume, so the next
                // resume sees needsReload 1 and fetches that tester.
                id = data.getStringExtra("id");
                needsReload = 1;
            }
        }
    }
}
