/*
 * Runs the growth and development assessment screen for one tester. It shows that tester's
 * profile, reads height, weight and grade, and on pay sends an assessment order request; the reply
 * opens payment or the records screen. initView wires all clicks and starts the price, membership
 * and tracking requests. Their replies share pricea and payShowsPrice to build the pay button
 * label. onResume calls initView each time, then loads either the default tester through initData
 * or, once onActivityResult has set needReload, the tester picked from the list by id. Each action
 * first checks the stored "sso_tk" token and opens the login screen when it is empty.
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.login.activity.LoginActivity;
import com.valnedor.app.mHome.been.BodydevelopBeen;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.DetectUserADDBeen;
import com.valnedor.app.mHome.been.DetectionuserBeen;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mHome.been.PostoreBeen;
import com.valnedor.app.mHome.been.PricemanageBeen;
import com.valnedor.app.mHome.been.UserShareBeen;
import com.valnedor.app.mMy.activity.HealthRecorActivity;
import com.valnedor.app.mMy.activity.MyVipActivity;
import com.valnedor.app.mMy.been.VipsBeen;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Screen whose views are bound by ButterKnife in onCreate and filled by network replies. It keeps
 * the current tester id, the fetched price and the pay label mode as fields, because several
 * independent callbacks read and write them.
 */
public class DevelopActivity extends BaseActivity {
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.pay)
    Button pay;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.textpeo)
    LinearLayout textpeo;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.look)
    Button look;
    @BindView(R.id.textname)
    TextView textname;
    @BindView(R.id.textsex)
    TextView textsex;
    @BindView(R.id.textage)
    TextView textage;
    @BindView(R.id.textheight)
    TextView textheight;
    @BindView(R.id.textweight)
    TextView textweight;
    @BindView(R.id.height)
    EditText height;

    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.weight)
    EditText weight;
    @BindView(R.id.custsever)
    TextView custsever;
    @BindView(R.id.wait)
    EditText wait;
    @BindView(R.id.openvip)
    Button openvip;
    @BindView(R.id.freetime)
    TextView freetime;

    @BindView(R.id.data)
    TextView datas;
    @BindView(R.id.modify)
    TextView modify;
    @BindView(R.id.addtext)
    LinearLayout addtext;
    /**
     * Window attributes taken when the share popup opens and dimmed to alpha 0.3. They are kept in
     * a field so the dismiss listener can restore the same object.
     */
    private WindowManager.LayoutParams lp;
    /**
     * Attached only to the share popup, which is created after lp has been assigned. Dismissing it
     * therefore always finds lp set and brings the window back to full opacity.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        //在dismiss中恢复透明度
        @Override
        public void onDismiss() {
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        }
    };
    /**
     * Price taken from the first entry of the price reply. It stays 0.0 until that reply arrives.
     */
    private double pricea;
    /**
     * True only when the membership reply found the free-assessment item with no uses left. The
     * price callback reads it to decide whether the pay label should include the price.
     */
    private boolean payShowsPrice;
    /**
     * Tester id sent with the assessment order. It stays null while no tester has been loaded.
     */
    private String deptuserid;

    /**
     * Tester id used both to update height and weight on pay and to look up a picked tester in
     * onResume.
     */
    private String id;
    /**
     * Set to 1 by onActivityResult and never cleared, so from then on every onResume loads the
     * tester by id.
     */
    private int needReload;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_develop;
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

        // The share icon starts hidden in the layout and is made visible here.
        share.setVisibility(View.VISIBLE);

        custsever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatUtil.convers(getActivity());
            }
        });

        // Sets up the grade picker before any click can reach the pay validation that reads grade.
        initdats();

        //埋点
        RetrofitRequest.buryingpoint(new BurypointBeen("生长发育测评", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50)), new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen o) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

        // After the login check and the three validations, two requests are sent one after the
        // other. The order request does not wait for the tester update, and neither result affects
        // whether the other runs.
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))){
                    Intent intent=new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }else {
                    // Empty text and any numeric zero are rejected. Other height and weight text is
                    // sent as typed.
                    if (isZeroOrEmpty(height.getText().toString())) {
                        // Each failed check shows a toast and returns, so later checks and both
                        // requests are skipped.
                        Toast.makeText(DevelopActivity.this, "身高不能为0", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (isZeroOrEmpty(weight.getText().toString())) {
                        Toast.makeText(DevelopActivity.this, "体重不能为0", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Grade starts empty until the picker is used. Picking index 0, the prompt
                    // entry, fills grade with the prompt text, which is rejected as well.
                    if (TextUtils.isEmpty(grade.getText().toString()) || grade.getText().toString().equals("请选择您的年级")) {
                        Toast.makeText(DevelopActivity.this, "请选择年级", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Saves the typed height and weight to the tester with this id; id comes from
                    // initData or onActivityResult. Its reply is ignored.
                    RetrofitRequest.detectionUsermodifys(id, height.getText().toString(), weight.getText().toString(), new ApiDataCallBack<DetectUserADDBeen>() {
                        @Override
                        public void onSuccess(DetectUserADDBeen o) {

                        }

                        @Override
                        public void onError(String code, String errorMsg) {

                        }
                    });

                    // The order request is built from the displayed texts: birthday, height, name,
                    // sex, a fixed title, the constants 1 and 8, the stored uid, the wait field,
                    // weight, deptuserid and the device brand.
                    RetrofitRequest.bodydevelopmenttestinfo(new BodydevelopBeen(datas.getText().toString(), height.getText().toString(), name.getText().toString(), sex.getText().toString(), "生长发育测评", 1, 8, SPUtils.getInstance().getString("uid"), wait.getText().toString(), weight.getText().toString(), deptuserid, SystemUtil.getDeviceBrand()), new ApiDataCallBack<DoctorPayBeen>() {
                        @Override
                        public void onSuccess(DoctorPayBeen doctorPayBeen) {
                            // Code 1 carries an order, which is passed on to the payment screen.
                            // Code 0 goes straight to the records screen with module 5. Any other
                            // code does nothing.
                            if (doctorPayBeen.getCode() == 1) {
                                DoctorPayBeen.DataBean data = doctorPayBeen.getData();
                                Intent intent = new Intent(getActivity(), PayActivity.class);

                                intent.putExtra("ordernum", data.getOrderNum());
                                // The amount travels as a string by concatenation, so a total of
                                // 9.9 arrives as "9.9".
                                intent.putExtra("totalamout", data.getTotalAmount() + "");
                                intent.putExtra("orderid", data.getOrderId());
                                intent.putExtra("body", "发育评估");
                                intent.putExtra("subject", "生长发育测评");
                                startActivity(intent);
                            } else if (doctorPayBeen.getCode() == 0) {
                                Intent intent=new Intent(DevelopActivity.this,HealthRecorActivity.class);
                                intent.putExtra("module",5);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onError(String code, String errorMsg) {
                            // Shows the server message, or the network fallback text when it is
                            // empty.
                            Toast.makeText(DevelopActivity.this, TextUtils.isEmpty(errorMsg) ? "网络异常，请稍后重试" : errorMsg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
        });

        // Opens the records screen filtered to module 5, the same one the order reply uses for
        // code 0.
        look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))){
                    Intent intent=new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent=new Intent(DevelopActivity.this,HealthRecorActivity.class);
                    intent.putExtra("module",5);
                    startActivity(intent);
                }

            }
        });
        //埋点
        RetrofitRequest.clicks(1, 2, 11, new ApiDataCallBack<DoctorPayBeen>() {
            @Override
            public void onSuccess(DoctorPayBeen doctorPayBeen) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

        // Price request for item 3. Only the first list entry is read: a price of 19.9 shows "需要支付
        // ¥19.9". The pay label gets the price only when payShowsPrice was already set by an
        // earlier membership reply.
        RetrofitRequest.pricemanage(3, new ApiDataCallBack<PricemanageBeen>() {
            @Override
            public void onSuccess(PricemanageBeen pricemanageBeen) {
                pricea = pricemanageBeen.getData().getList().get(0).getPrice();
                price.setText("需要支付 ¥" + pricea);
                if (payShowsPrice) {
                    pay.setText("开始测评  ¥" + pricea);
                }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

        // A vip value of 0 keeps the open-membership button and gives it a click handler. Any
        // other value hides that button and scans the remaining-uses list. If no entry has item
        // module 4, the pay label and price view are left as they are.
        RetrofitRequest.userCombo( new ApiDataCallBack<VipsBeen>() {

            @Override
            public void onSuccess(VipsBeen vipsBeen) {
                VipsBeen.DataBean data = vipsBeen.getData();
                if (data.getVip()==0){

                    openvip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))){
                                Intent intent=new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                            }else {
                                Intent intent=new Intent(getActivity(), MyVipActivity.class);
                                startActivity(intent);
                            }

                        }
                    });
                }else {

                    openvip.setVisibility(View.GONE);

                        // Every module 4 entry is applied in turn, so if several exist the last
                        // one decides the label.
                        for (int i = 0; i < data.getUserComboSurplusList().size(); i++) {

                            if (data.getUserComboSurplusList().get(i).getItemModule() == 4) {
                                if (data.getUserComboSurplusList().get(i).getItemValue() != 0) {

                                    // With free uses left, the label drops the price, and clearing
                                    // payShowsPrice stops a later price reply from adding it back.
                                    pay.setText("开始测评");
                                    payShowsPrice = false;

                                    freetime.setText("可用免费测评次数:" + data.getUserComboSurplusList().get(i).getItemValue());

                                    price.setVisibility(View.GONE);

                                } else {

                                    // pricea is filled by the price request, which runs in
                                    // parallel. If this reply arrives first, the label shows 0.0
                                    // until the price reply sets it again.
                                    payShowsPrice = true;
                                    pay.setText("开始测评  ¥" + pricea);

                                    price.setVisibility(View.VISIBLE);

                                    freetime.setText("可用免费测评次数:0");

                                }
                            }
                        }

                }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

        // Builds a new bottom popup with the two share targets on each tap after the login check.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))){
                    Intent intent=new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }else {

                    // The same attributes object is changed in place and written back, and the
                    // dismiss listener later resets its alpha.
                    lp = getWindow().getAttributes();
                    lp.alpha = 0.3f;
                    getWindow().setAttributes(lp);
                    //布局
                    View view = LayoutInflater.from(DevelopActivity.this).inflate(R.layout.sharepup, null);
                    //声明
                    final PopupWindow settingWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    //触摸消失
                    settingWindow.setBackgroundDrawable(new ColorDrawable(0));
                    // The listener is set before the popup is shown, so every dismissal, including
                    // an outside touch, restores the dim.
                    settingWindow.setOnDismissListener(touchoutsidedismiss);
                    settingWindow.setOutsideTouchable(true);
                    // This background replaces the ColorDrawable set just above, so the popup
                    // keeps only this one.
                    settingWindow.setBackgroundDrawable(new BitmapDrawable());
                    //显示位置
                    settingWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

                    // Both views come from the inflated sharepup layout, not from the activity
                    // layout.
                    ImageView weixin = view.findViewById(R.id.weixin);
                    ImageView pyq = view.findViewById(R.id.pyq);

                    // One web media object is built per popup and used by both share buttons.
                    final UMWeb web = new UMWeb("http://app.example/pages/body-test/growth-test");
                    web.setTitle("生长发育测评");//标题
                    web.setDescription("通过在线检测，检测个人体姿发育情况。");//描述


                    // One record object is shared by both buttons. Each button sets its own
                    // channel before sending, so the record always carries the channel of the last
                    // tap.
                    final UserShareBeen userShareBeen = new UserShareBeen();
                    userShareBeen.setHref("http://app.example/pages/body-test/growth-test");
                    userShareBeen.setModule(8);
                    userShareBeen.setShareContent("通过在线检测，检测个人体姿发育情况。");
                    userShareBeen.setShareTitle("生长发育测评");
                    userShareBeen.setShareType(0);
                    userShareBeen.setUserId(SPUtils.getInstance().getString("uid"));


                    weixin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The share is started and the record sent right away, without waiting
                            // for the share result. The popup closes only when the record request
                            // succeeds; on error it stays open.
                            new ShareAction(DevelopActivity.this)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(web)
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

                    // Same flow as the button above, with the moments platform and its own channel
                    // label.
                    pyq.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            new ShareAction(DevelopActivity.this)
                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(web)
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

            }
        });
    }

    /**
     * Trims the text, then treats blank as empty and parses the rest as a double. "0", " 0.00 "
     * and "-0" all return true because -0.0 == 0. Text that does not parse, such as "abc", returns
     * false and so passes the check.
     */
    private boolean isZeroOrEmpty(String s) {
        if (TextUtils.isEmpty(s.trim())) {
            return true;
        }
        try {
            return Double.parseDouble(s.trim()) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Index 0 holds the prompt text, and the pay validation rejects it. The other thirteen entries
     * run from first grade to university.
     */
    private void initdats() {
        List list=new ArrayList<>();
        list.add("请选择您的年级");
        list.add("一年级");
        list.add("二年级");
        list.add("三年级");
        list.add("四年级");
        list.add("五年级");
        list.add("六年级");
        list.add("初一");
        list.add("初二");
        list.add("初三");
        list.add("高一");
        list.add("高二");
        list.add("高三");
        list.add("大学");


        // A new picker is built on every tap, so it always opens on the first entry.
        grade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OptionsPickerView pvOptions = new OptionsPickerBuilder(DevelopActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes the same list given to setPicker, so it always falls
                        // within the list bounds.
                        grade.setText((CharSequence) list.get(options1));
                    }
                }).build();
                pvOptions.setPicker(list);
                pvOptions.show();
            }
        });

    }

    @Override
    protected void initData() {
        RetrofitRequest.getdetectionUserAdd(new ApiDataCallBack<PostoreBeen>() {
            @Override
            public void onSuccess(PostoreBeen postoreBeen) {

                if (postoreBeen.getCode()==100005002){
                    Toast.makeText(getActivity(),"请重新登录",Toast.LENGTH_SHORT).show();
                    DataHelper.clearUserInfo();
                }else {

                    if (postoreBeen.getData() == null) {
                        textpeo.setVisibility(View.GONE);
                        addtext.setVisibility(View.VISIBLE);
                        // The add-tester entry needs a login, since the new tester is saved
                        // against the user.
                        addtext.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))){
                                    Intent intent=new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                }else {
                                    Intent intent=new Intent(DevelopActivity.this, NewTesterActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        textpeo.setVisibility(View.VISIBLE);
                        addtext.setVisibility(View.GONE);

                        name.setText(postoreBeen.getData().getMemberName());
                        textname.setText(postoreBeen.getData().getMemberName());
                        // id and deptuserid both get this tester's id, so the pay update and the
                        // order refer to the same person.
                        id = postoreBeen.getData().getId();
                        // A value of 1 shows male; any other value, including 0, shows female.
                        if (postoreBeen.getData().getMemberSex() == 1) {
                            sex.setText("男");
                            textsex.setText("性别：男");
                        } else {
                            sex.setText("女");
                            textsex.setText("性别：女");
                        }

                        // deptuserid is set here, and again with id when another tester is picked
                        // in onActivityResult.
                        deptuserid = postoreBeen.getData().getId();

                        // Concatenation with an empty string turns the numeric values into text
                        // for the editable fields.
                        height.setText(postoreBeen.getData().getHeight() + "");
                        textheight.setText("身高" + postoreBeen.getData().getHeight() + "CM");
                        weight.setText(postoreBeen.getData().getWeight() + "");
                        textweight.setText("体重" + postoreBeen.getData().getWeight() + "KG");
                        // On this path the age comes from the server. The picked-tester path in
                        // onResume computes it from the birthday instead.
                        textage.setText("年龄：" + postoreBeen.getData().getAge() + "岁");


                        datas.setText(postoreBeen.getData().getBirthday());


                        // Request code 1 is matched in onActivityResult, which accepts only result
                        // code 2.
                        modify.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(DevelopActivity.this, TesterListActivity.class);
                                startActivityForResult(intent,1);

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

    /**
     * Only request 1 with result 2 is handled, and the picked id is read from the "id" extra. The
     * screen is not updated here: onResume, which runs next, reads needReload and fetches this id.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2) {
            id = data.getStringExtra("id");
            deptuserid = id;
            needReload = 1;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        initView();

        // needReload is set by onActivityResult, which Android calls before onResume. After a
        // tester is picked, the chosen tester is fetched by id instead of reloading the default
        // one through initData. The flag stays set, so later resumes keep the chosen tester.
        if (needReload == 1) {
            // Looks up the picked tester by id and fills the same views as initData. It does not
            // run the add-tester branch, because that tester exists.
            RetrofitRequest.getdetectionuser(id, new ApiDataCallBack<DetectionuserBeen>() {
                @Override
                public void onSuccess(DetectionuserBeen postoreBeen) {
                    name.setText(postoreBeen.getData().getMemberName() + "");
                    textname.setText(postoreBeen.getData().getMemberName() + "");
                    datas.setText(postoreBeen.getData().getBirthday() + "");
                    height.setText(postoreBeen.getData().getHeight() + "");
                    weight.setText(postoreBeen.getData().getWeight() + "");
                    textheight.setText("身高" + postoreBeen.getData().getHeight() + "CM");
                    // Assumes the birthday text starts with a four-digit year. Age is the current
                    // year minus that year, one less while this year's birthday (MMdd after the
                    // year) is still to come.
                    String substring = postoreBeen.getData().getBirthday().substring(0, 4);
                    Calendar now = Calendar.getInstance();
                    int year = now.get(Calendar.YEAR);
                    // A ten-year difference becomes 9 when birthdayToCome reports that this year's
                    // birthday is still ahead.
                    int i = year - Integer.valueOf(substring);
                    if (SystemUtil.birthdayToCome(postoreBeen.getData().getBirthday())) {
                        i--;
                    }
                    textage.setText("年龄：" + i + "岁");
                    textweight.setText("体重" + postoreBeen.getData().getWeight() + "KG");
                    // Uses the same rule as initData: 1 shows male and anything else shows female.
                    if (postoreBeen.getData().getMemberSex() == 1) {
                        sex.setText("男");
                        textsex.setText("性别：男");
                    } else {
                        sex.setText("女");
                        textsex.setText("性别：女");
                    }
                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        } else {
            // Without a picked tester, the default tester is fetched again on every resume, so
            // changes made on other screens appear here.
            initData();
        }

    }
}
