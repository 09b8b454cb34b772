/*
 * Shows the details page for one fitness assessment type, chosen by the int extra "type", with its
 * display name from "name", and lets a signed-in user start that test for a chosen tester.
 * initView sets up navigation, share and VIP controls and calls initdatas. initdatas loads the
 * default tester, buckets the age into adultage, and sets the per-type hints, pickers, backgrounds
 * and pay state; initData fills the auto-scrolling list. Picking another tester goes through
 * TesterListActivity: onActivityResult stores the id, and onResume reloads that tester. The pay
 * button sends the fields the load callbacks last wrote (sex, birthday, testid, adultage,
 * addsource and the group text) and opens ConstitionTemplateActivity with the result.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.login.activity.LoginActivity;
import com.valnedor.app.mHome.adapter.PhyAutoAdapter;
import com.valnedor.app.mHome.been.AssessGjbzBeen;
import com.valnedor.app.mHome.been.DetectionuserBeen;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.PhysicalDetailsBeen;
import com.valnedor.app.mHome.been.PostoreBeen;
import com.valnedor.app.mHome.been.PricemanageBeen;
import com.valnedor.app.mHome.been.SporeTestBeen;
import com.valnedor.app.mHome.been.UserShareBeen;
import com.valnedor.app.mMy.activity.HealthRecorActivity;
import com.valnedor.app.mMy.activity.MyVipActivity;
import com.valnedor.app.mMy.been.VipsBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.ChatUtil;
import com.valnedor.app.util.DataHelper;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;
import com.valnedor.app.util.WXshare;
import com.valnedor.app.view.AutoPollRecyclerView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Every network call here goes through RetrofitRequest with an ApiDataCallBack, and the views are
 * updated inside the callbacks. Most onError bodies are empty, so a failed request leaves the
 * screen as it was.
 */
public class ConstitionDetailsActivity extends BaseActivity {

    @BindView(R.id.custserver)
    TextView custserver;

    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.look)
    ImageView look;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerview)
    AutoPollRecyclerView recyclerview;
    @BindView(R.id.textname)
    TextView textname;
    @BindView(R.id.textsex)
    TextView textsex;
    @BindView(R.id.textage)
    TextView textage;
    @BindView(R.id.textpeo)
    LinearLayout textpeo;
    @BindView(R.id.addtext)
    LinearLayout addtext;
    @BindView(R.id.modify)
    TextView modify;
    @BindView(R.id.pay)
    Button pay;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.group)
    TextView group;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.freetime)
    TextView freetime;
    @BindView(R.id.textheight)
    TextView textheight;
    @BindView(R.id.textweight)
    TextView textweight;
    @BindView(R.id.openvip)
    Button openvip;
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.lineargroup)
    LinearLayout lineargroup;
    /**
     * Id of the tester currently shown, sent with the test request. Both load paths set it from
     * their response.
     */
    private String testid;
    /**
     * Assessment kind from the "type" extra, 0 when the extra is absent. Values 1 to 6 choose
     * texts, pickers, age limits and the share link parameter; any other value matches no branch
     * in the loaders.
     */
    private int type;
    /**
     * Window attributes saved when the share popup opens, so touchoutsidedismiss can restore full
     * opacity on that same object. It stays null until the popup has been shown once.
     */
    private WindowManager.LayoutParams lp;
    /**
     * Age computed from the birthday, set only in onResume. initdatas reads the age straight from
     * its response and leaves this field as it was.
     */
    private int age;
    /**
     * Display name from the "name" extra, shown in titlename. The pay handler rewrites it when
     * type is 4.
     */
    private String dictname;
    /**
     * onActivityResult sets this to 1, and onResume sets it to 2 after reloading the tester by id,
     * which keeps that tester. A value of 0 means the default tester is loaded instead.
     */
    private int needReload;
    /**
     * Bucketed age sent to the group and test requests and passed on as "adultages". It is 0 until
     * a load sets it.
     */
    private int adultage;
    /**
     * sex holds the Chinese character for male or female: memberSex 1 gives male and any other
     * value gives female. addsource holds the standard name sent with the test request; the
     * loaders set it per type, and for type 3 in initdatas the city picker sets it.
     */
    String sex, addsource;
    /**
     * heights and weights are the tester's numbers turned into strings by concatenation and passed
     * to the template screen. id is the tester id, taken from initdatas or from the list screen's
     * result.
     */
    private String heights, weights, id;
    /**
     * Price read from the first entry of the price list. That request is made each time the share
     * popup opens.
     */
    private double pricea;
    /**
     * Birthday string of the last loaded tester, sent with the test request.
     */
    private String birthday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_constition_details;
    }

    /**
     * Sets up the handlers that do not depend on the tester, reads the extras, starts the default
     * tester load and asks for the user's package state.
     */
    @Override
    protected void initView() {

        // Opening the records screen needs a login. An empty "sso_tk" value in SPUtils sends the
        // user to LoginActivity instead; the other guarded buttons here use the same check.
        look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(ConstitionDetailsActivity.this, HealthRecorActivity.class);
                    intent.putExtra("module", 14);
                    startActivity(intent);
                }
            }
        });
        share.setVisibility(View.VISIBLE);
        //客服
        custserver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatUtil.convers(getActivity());
            }
        });
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //传值
        Intent intent = getIntent();
        // type is read before initdatas starts its request, so that request's callback branches on
        // the right value.
        dictname = intent.getStringExtra("name");
        type = intent.getIntExtra("type", 0);
        initdatas();
        titlename.setText(dictname);
        // Asks for the user's package state. Without VIP, openvip leads to login or MyVipActivity.
        // With VIP the button is hidden and the free-test count is shown instead.
        RetrofitRequest.userCombo(new ApiDataCallBack<VipsBeen>() {
            @Override
            public void onSuccess(VipsBeen vipsBeen) {
                VipsBeen.DataBean data = vipsBeen.getData();
                if (data.getVip() == 0) {
                    openvip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);

                            } else {
                                Intent intent = new Intent(getActivity(), MyVipActivity.class);
                                startActivity(intent);
                            }
                        }
                    });

                } else {
                    openvip.setVisibility(View.GONE);
                    // Scans every remaining-quota entry, but only entries with itemModule 2 change
                    // the screen; if several match, the last one decides. For example, an
                    // itemValue of 3 shows a count of 3, switches pay to the start-test text and
                    // hides the price. An itemValue of 0 shows a count of 0 and makes the price
                    // visible.
                    for (int i = 0; i < data.getUserComboSurplusList().size(); i++) {
                        if (data.getUserComboSurplusList().get(i).getItemModule() == 2) {
                            if (data.getUserComboSurplusList().get(i).getItemValue() != 0) {
                                pay.setText("开始测评");
                                freetime.setText("可用免费测评次数:" + data.getUserComboSurplusList().get(i).getItemValue());
                                price.setVisibility(View.GONE);
                            } else {
                                price.setVisibility(View.VISIBLE);
                                freetime.setText("可用免费测评次数:0");
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
        // The share popup is built on each tap, so its links, records and price request are
        // created anew every time it opens.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);

                } else {
                    // Dims the activity to 30% opacity while the popup is open.
                    // touchoutsidedismiss sets alpha back to 1.0 on this same lp when the popup
                    // closes.
                    lp = getWindow().getAttributes();
                    lp.alpha = 0.3f;
                    getWindow().setAttributes(lp);
                    // The popup content comes from the sharepup layout. Its two image views are
                    // the friend and circle share targets looked up below.
                    View vieww = LayoutInflater.from(ConstitionDetailsActivity.this).inflate(R.layout.sharepup, null);
                    // Focusable, full-width popup shown at the bottom of the screen. Outside
                    // touches dismiss it, which fires the opacity reset.
                    final PopupWindow window = new PopupWindow(vieww, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setOnDismissListener(touchoutsidedismiss);
                    window.setOutsideTouchable(true);
                    window.setBackgroundDrawable(new BitmapDrawable());
                    window.showAtLocation(vieww, Gravity.BOTTOM, 0, 0);
                    ImageView weixin = vieww.findViewById(R.id.weixin);
                    ImageView pyq = vieww.findViewById(R.id.pyq);
                    // Maps type to the standard number appended to the shared link. Type 2 keeps
                    // 1, types 3 to 6 give 2 to 5, and any other type, including 1, gives 0. For
                    // example, type 5 shares with standard 4.
                    int so = 1;
                    switch (type) {
                        case 2:
                            break;
                        case 3:
                            so = 2;
                            break;
                        case 4:
                            so = 3;
                            break;
                        case 5:
                            so = 4;
                            break;
                        case 6:
                            so = 5;
                            break;
                        default:
                            so = 0;
                            break;
                    }
                    // The shared page's title is whatever the title view holds at tap time. The
                    // loaders set that text per type.
                    UMWeb web = new UMWeb("http://app.bodyreader.net/pages/body-test/body-test?standard=" + so);
                    web.setTitle(title.getText().toString());//标题
                    web.setDescription("通过在线测试，测试个人体质发育情况。");
                    // Record sent to usersharingrecord after each channel tap. Module 2 and
                    // shareType 0 are fixed. The channel name is filled in just before sending, so
                    // this one object always carries the last tapped channel.
                    UserShareBeen userShareBeen = new UserShareBeen();
                    userShareBeen.setHref("http://app.bodyreader.net/pages/body-test/body-test?standard=" + so);
                    userShareBeen.setModule(2);
                    userShareBeen.setShareContent("通过在线测试，测试个人体质发育情况。");
                    userShareBeen.setShareTitle(title.getText().toString());
                    userShareBeen.setShareType(0);
                    userShareBeen.setUserId(SPUtils.getInstance().getString("uid"));
                    weixin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Starts the share through the Umeng ShareAction and then records it
                            // at once. The record request does not wait for the share callback,
                            // and its result is ignored.
                            new ShareAction(ConstitionDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(WXshare.shareListener).share();
                            userShareBeen.setShareChannel("微信好友");
                            RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                                @Override
                                public void onSuccess(DoctorPayBeen payBeen) {

                                }

                                @Override
                                public void onError(String code, String msg) {

                                }
                            });
                        }
                    });
                    // Price lookup with argument 9, which runs each time the popup opens. On
                    // success it reads only the first list entry and writes it into the price
                    // label and the pay text, replacing whatever pay text was set before. Because
                    // pricea is a double, a price of 10 is shown as 10.0.
                    RetrofitRequest.pricemanage(9, new ApiDataCallBack<PricemanageBeen>() {
                        @Override
                        public void onSuccess(PricemanageBeen pricemanageBeen) {
                            pricea = pricemanageBeen.getData().getList().get(0).getPrice();
                            price.setText("价格：¥" + pricea + "/次");
                            pay.setText("开始测评  ¥" + pricea);

                        }

                        @Override
                        public void onError(String code, String msg) {
                        }
                    });
                    pyq.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same as the friend target, but with the WEIXIN_CIRCLE platform and
                            // the circle channel name in the record.
                            new ShareAction(ConstitionDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(WXshare.shareListener).share();
                            userShareBeen.setShareChannel("微信朋友圈");
                            RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                                @Override
                                public void onSuccess(DoctorPayBeen payBeen) {

                                }

                                @Override
                                public void onError(String code, String msg) {

                                }
                            });
                        }
                    });

                }
            }
        });
    }

    /**
     * Restores full opacity when the share popup closes. It depends on lp having been set when the
     * popup was opened.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss
            = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        }
    };

    /**
     * Loads the list for the auto-polling recycler view. The vertical layout manager and the
     * adapter are created in the callback, and start() begins the automatic scrolling only once
     * the data is in place.
     */
    @Override
    protected void initData() {
        RetrofitRequest.getTestViewByTestIdList(new ApiDataCallBack<PhysicalDetailsBeen>() {
            @Override
            public void onSuccess(PhysicalDetailsBeen physicalDetailsBeen) {
                List<PhysicalDetailsBeen.DataBean> data = physicalDetailsBeen.getData();
                recyclerview.setLayoutManager(new LinearLayoutManager(ConstitionDetailsActivity.this, LinearLayoutManager.VERTICAL, false));
                PhyAutoAdapter phyAutoAdapter = new PhyAutoAdapter(ConstitionDetailsActivity.this, data);
                recyclerview.setAdapter(phyAutoAdapter);
                //开始滚动
                recyclerview.start();
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    /**
     * Loads the default tester and sets up the page for that tester and type. With no data, only
     * the add-tester entry is shown. Otherwise the tester's fields are stored and shown, the age
     * is bucketed, and the per-type branch sets hints, pickers, backgrounds, addsource and the pay
     * state. Each call also installs a new pay listener and reports a click.
     */
    private void initdatas() {
        RetrofitRequest.getdetectionUserAdd(new ApiDataCallBack<PostoreBeen>() {
            @Override
            public void onSuccess(PostoreBeen postoreBeen) {
                // Response code 100005002 shows a toast asking the user to log in again and clears
                // the stored user info. Nothing else on the page is updated.
                if (postoreBeen.getCode() == 100005002) {
                    Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
                    DataHelper.clearUserInfo();
                    return;
                }
                // No tester yet: the add entry leads to NewTesterActivity, or to login. Returning
                // here skips the age and type handling, so pay keeps whatever state it had.
                if (postoreBeen.getData() == null) {
                    textpeo.setVisibility(View.GONE);
                    addtext.setVisibility(View.VISIBLE);
                    //新建测评人
                    addtext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);

                            } else {
                                Intent intent = new Intent(ConstitionDetailsActivity.this, NewTesterActivity.class);
                                startActivity(intent);
                            }


                        }
                    });
                    return;
                } else {

                    textpeo.setVisibility(View.VISIBLE);
                    addtext.setVisibility(View.GONE);
                    // testid and id both take the tester's id here, so the test request and the
                    // template screen refer to the same tester.
                    birthday = postoreBeen.getData().getBirthday();
                    textname.setText(postoreBeen.getData().getMemberName());
                    testid = postoreBeen.getData().getId();
                    id = postoreBeen.getData().getId();
                    if (postoreBeen.getData().getMemberSex() == 1) {
                        textsex.setText("性别：男");
                    } else {
                        textsex.setText("性别：女");
                    }
                    if (postoreBeen.getData().getMemberSex() == 1) {
                        sex = "男";
                    } else {
                        sex = "女";
                    }
                    heights = postoreBeen.getData().getHeight() + "";
                    weights = postoreBeen.getData().getWeight() + "";
                    textheight.setText("身高" + postoreBeen.getData().getHeight() + "CM");
                    textweight.setText("体重" + postoreBeen.getData().getWeight() + "KG");
                    textage.setText("年龄：" + postoreBeen.getData().getAge() + "岁");
                    // Changing the tester opens TesterListActivity with request code 1.
                    // onActivityResult acts only on that code together with result code 2.
                    modify.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ConstitionDetailsActivity.this, TesterListActivity.class);
                            startActivityForResult(intent, 1);
                        }
                    });

                }


                // Groups the tester's age into the bucket sent with the group and test requests.
                // Up to 17 the age is used as is, and 18 to 24 gives 24. From 25 on, each
                // five-year band maps to its top age, so 27 gives 29 and 52 gives 54. An age of
                // 70 and above matches no band, so adultage keeps its earlier
                // value (0 on the first load).
                if (postoreBeen.getData().getAge() < 18) {
                    adultage = postoreBeen.getData().getAge();
                }
                if (postoreBeen.getData().getAge() > 17 && postoreBeen.getData().getAge() < 25) {
                    adultage = 24;
                }
                if (postoreBeen.getData().getAge() > 24 && postoreBeen.getData().getAge() < 30) {
                    adultage = 29;
                }
                if (postoreBeen.getData().getAge() > 29 && postoreBeen.getData().getAge() < 35) {
                    adultage = 34;
                }
                if (postoreBeen.getData().getAge() > 34 && postoreBeen.getData().getAge() < 40) {
                    adultage = 39;
                }
                if (postoreBeen.getData().getAge() > 39 && postoreBeen.getData().getAge() < 45) {
                    adultage = 44;
                }
                if (postoreBeen.getData().getAge() > 44 && postoreBeen.getData().getAge() < 50) {
                    adultage = 49;
                }
                if (postoreBeen.getData().getAge() > 49 && postoreBeen.getData().getAge() < 55) {
                    adultage = 54;
                }
                if (postoreBeen.getData().getAge() > 54 && postoreBeen.getData().getAge() < 60) {
                    adultage = 59;
                }
                if (postoreBeen.getData().getAge() > 59 && postoreBeen.getData().getAge() < 65) {
                    adultage = 64;
                }
                if (postoreBeen.getData().getAge() > 64 && postoreBeen.getData().getAge() < 70) {
                    adultage = 69;
                }
                //年龄判断
                if (type == 1) {
                    // Type 1 enables pay only for ages 3 to 6 inclusive; other ages show the tip
                    // and disable pay. The group row is hidden in both cases, and the group sent
                    // later is fixed in the pay handler.
                    if (postoreBeen.getData().getAge() <= 6 && postoreBeen.getData().getAge() >= 3) {
                        tips.setVisibility(View.GONE);
                        pay.setBackgroundResource(R.drawable.weighttext);
                        pay.setEnabled(true);
                    } else {
                        tips.setVisibility(View.VISIBLE);
                        tips.setText("年龄应该是3-6岁，请修改年龄后重试");
                        lineargroup.setVisibility(View.GONE);
                        pay.setBackgroundResource(R.drawable.physicalback);
                        pay.setEnabled(false);
                    }
                    lineargroup.setVisibility(View.GONE);
                    title.setText("从身体形态、身体机能、身体素质和运动能力等方面综合评定学生的体质健康水平，是促进学生体质健康发展、激励学生积极进行身体锻炼。本测试适用于幼儿园。");//标题描述
                    linear.setBackgroundResource(R.mipmap.constionblueback);
                    addsource = "国民体质测定标准";
                } else if (type == 2) {
                    // Type 2 offers six primary-school grades in a one-level picker. Picking one
                    // writes it into edit, which pay sends as the group, and enables pay. No age
                    // check is made on this path.
                    tips.setVisibility(View.GONE);
                    title.setText("从身体形态、身体机能、身体素质和运动能力等方面综合评定学生的体质健康水平，是促进学生体质健康发展、激励学生积极进行身体锻炼;本测试适用于小学。");//标题描述
                    linear.setBackgroundResource(R.mipmap.constionsoilback);
                    List<String> list = new ArrayList<>();
                    list.add("小学一年级");
                    list.add("小学二年级");
                    list.add("小学三年级");
                    list.add("小学四年级");
                    list.add("小学五年级");
                    list.add("小学六年级");
                    edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The picker is rebuilt on every tap. options1 is the index into list,
                            // since only one level is used.
                            OptionsPickerView pvOptions = new OptionsPickerBuilder(ConstitionDetailsActivity.this, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    edit.setText(list.get(options1));
                                    pay.setBackgroundResource(R.drawable.weighttext);
                                    pay.setEnabled(true);
                                }
                            }).build();

                            pvOptions.setPicker(list);//一级选择器
                            pvOptions.show();

                        }
                    });
                    addsource = "国家学生体质健康标准";
                } else if (type == 3) {
                    // Type 3 relabels the group row as city and fills the picker from the city
                    // string array. The picked city becomes addsource, while pay sends an empty
                    // group for this type.
                    tips.setVisibility(View.GONE);
                    title.setText("中考体育是通过统一测试的形式对应届初中毕业生作出体质评价的统一测评模式；考试成绩和中考挂钩，直接会影响学生的高中录取。 体育中考的时间一般在每年3月份到5月份期间，各地时间不同。");//标题描述
                    linear.setBackgroundResource(R.mipmap.constionredback);
                    group.setText("城市");
                    // Copies the resource array into a list because the picker is given a List.
                    String[] stringArray = getActivity().getResources().getStringArray(R.array.city);
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < stringArray.length; i++) {
                        list.add(stringArray[i]);
                    }

                    edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            OptionsPickerView pvOptions = new OptionsPickerBuilder(ConstitionDetailsActivity.this, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    edit.setText(list.get(options1));
                                    addsource = list.get(options1);
                                    pay.setBackgroundResource(R.drawable.weighttext);
                                    pay.setEnabled(true);
                                }
                            }).build();
                            pvOptions.setPicker(list);//一级选择器
                            pvOptions.show();
                        }
                    });

                } else if (type == 4) {
                    // Type 4 works like type 2 with three high-school grades, and type 5 does the
                    // same with four university grades.
                    tips.setVisibility(View.GONE);
                    title.setText("从身体形态、身体机能、身体素质和运动能力等方面综合评定学生的体质健康水平，是促进学生体质健康发展、激励学生积极进行身体锻炼;本测试适用于高中；");//标题描述
                    linear.setBackgroundResource(R.mipmap.constionpowderback);
                    List<String> list = new ArrayList<>();
                    list.add("高中一年级");
                    list.add("高中二年级");
                    list.add("高中三年级");
                    edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            OptionsPickerView pvOptions = new OptionsPickerBuilder(ConstitionDetailsActivity.this, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    edit.setText(list.get(options1));
                                    pay.setBackgroundResource(R.drawable.weighttext);
                                    pay.setEnabled(true);
                                }
                            }).build();

                            pvOptions.setPicker(list);//一级选择器
                            pvOptions.show();

                        }
                    });
                    addsource = "国家学生体质健康标准";
                } else if (type == 5) {
                    tips.setVisibility(View.GONE);
                    title.setText("从身体形态、身体机能、身体素质和运动能力等方面综合评定学生的体质健康水平，是促进学生体质健康发展、激励学生积极进行身体锻炼;本测试适用于大学；");//标题描述
                    linear.setBackgroundResource(R.mipmap.constionpurcleback);
                    List<String> list = new ArrayList<>();
                    list.add("大学一年级");
                    list.add("大学二年级");
                    list.add("大学三年级");
                    list.add("大学四年级");
                    edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            OptionsPickerView pvOptions = new OptionsPickerBuilder(ConstitionDetailsActivity.this, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    edit.setText(list.get(options1));
                                    pay.setBackgroundResource(R.drawable.weighttext);
                                    pay.setEnabled(true);
                                }
                            }).build();

                            pvOptions.setPicker(list);//一级选择器
                            pvOptions.show();

                        }
                    });
                    addsource = "国家学生体质健康标准";
                } else if (type == 6) {
                    // Ages 19 through 69 inclusive pass this check. For those, the assessed group
                    // is fetched with the bucketed age and sex and written into edit. Pay is
                    // enabled only when that request succeeds.
                    if (postoreBeen.getData().getAge() < 19 || postoreBeen.getData().getAge() > 69) {
                        // For example, an age of 70 falls outside the allowed range, so the tip
                        // shows and pay is disabled.
                        tips.setVisibility(View.VISIBLE);
                        tips.setText("年龄应该是20岁至69岁，请修改年龄后重试");
                        lineargroup.setVisibility(View.GONE);
                        pay.setBackgroundResource(R.drawable.physicalback);
                        pay.setEnabled(false);
                    } else {
                        tips.setVisibility(View.GONE);
                        lineargroup.setVisibility(View.VISIBLE);
                        // Sends the adultage set above. An age of 19 falls in the 18 to 24 band
                        // and is sent as 24.
                        RetrofitRequest.assessgroupgjbz(adultage, sex, new ApiDataCallBack<AssessGjbzBeen>() {
                            @Override
                            public void onSuccess(AssessGjbzBeen assessGjbzBeen) {
                                edit.setText(assessGjbzBeen.getData().getAssessGroup() + "");
                                pay.setBackgroundResource(R.drawable.weighttext);
                                pay.setEnabled(true);

                            }

                            @Override
                            public void onError(String code, String msg) {

                            }
                        });
                    }

                    title.setText("从身体形态、身体机能、身体素质和运动能力等方面综合评定成人的体质健康水平，是促进成人体质健康发展、激励成人积极进行身体锻炼;本测试适用于成人；");//标题描述
                    linear.setBackgroundResource(R.mipmap.constiongreenback);
                    addsource = "国民体质测定标准";
                }

            }

            @Override
            public void onError(String code, String msg) {

            }
        });
        //点击
        pay.setOnClickListener(new View.OnClickListener() {
            // Reads edit, sex, birthday, testid, adultage and addsource when it is tapped, not
            // when it is installed. Each initdatas call replaces this listener with a new one.
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    // The group sent is edit's text, with two exceptions: type 1 sends a fixed
                    // child-group string and type 3 sends an empty string. For type 6, edit holds
                    // the assessed group returned by assessgroupgjbz.
                    String s = edit.getText().toString();
                    if (type == 1) {
                        s = "儿童一组";
                    }
                    if (type == 3) {
                        s = "";
                    }

                    // For type 4, dictname becomes the picked text plus a fixed suffix. When edit
                    // reads the youth-group label, a whole fixed name is used instead.
                    if (type == 4) {
                        if (edit.getText().toString().equals("青年组")) {
                            dictname = "青年体能增强";
                        } else {
                            dictname = edit.getText().toString() + "体能增强";
                        }
                    }
                    // Sends the tester's birthday, shown name, sex and bucketed age, the group
                    // string s, the stored username, addsource and testid in the order this
                    // request expects.
                    RetrofitRequest.sporttestviewtest(birthday, textname.getText().toString(), sex, adultage, s, sex, SPUtils.getInstance().getString("username"), addsource, testid, null, new ApiDataCallBack<SporeTestBeen>() {
                        @Override
                        public void onSuccess(SporeTestBeen sporeTestBeen) {
                            List<SporeTestBeen.DataBean> data = sporeTestBeen.getData();
                            Gson gson = new Gson();
                            String strJson = gson.toJson(data);
                            // The result list is cast to Serializable for the extra. The template
                            // screen also gets sex, the age bucket as "adultages", the fixed type
                            // 13, height, weight and the tester id.
                            Intent intent = new Intent(ConstitionDetailsActivity.this, ConstitionTemplateActivity.class);
                            intent.putExtra("data", (Serializable) data);
                            intent.putExtra("sex", sex);
                            intent.putExtra("adultages", adultage);
                            intent.putExtra("type", 13);
                            intent.putExtra("heights", heights);
                            intent.putExtra("weights", weights);
                            intent.putExtra("id", id);
                            startActivity(intent);
                        }

                        // This is the only onError here that gives feedback: the server message
                        // shown as a toast.
                        @Override
                        public void onError(String code, String msg) {
                            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

        });
        // Reports a click with the fixed arguments 1, 2 and 8 on every initdatas call. The outcome
        // is ignored.
        RetrofitRequest.clicks(1, 2, 8, new ApiDataCallBack<DoctorPayBeen>() {
            @Override
            public void onSuccess(DoctorPayBeen payBeen) {

            }

            @Override
            public void onError(String code, String msg) {

            }
        });

    }

    @Override
    protected void onResume() {
        // Chooses among three paths: reload the picked tester when needReload is 1, reload the
        // default tester when it is 0, or leave the page as it is when it is 2.
        super.onResume();
        // onActivityResult runs before onResume, so a tester picked from the list is seen here on
        // the same return. The tester is reloaded by that id, and needReload is set to 2 at once
        // while the request is still pending, which keeps that tester on later resumes.
        if (needReload == 1) {
            // Looks up the tester by id, the value stored from the list screen's result.
            RetrofitRequest.getdetectionuser(id, new ApiDataCallBack<DetectionuserBeen>() {
                @Override
                public void onSuccess(DetectionuserBeen postoreBeen) {
                    if (postoreBeen.getData() == null) {
                        textpeo.setVisibility(View.GONE);
                        addtext.setVisibility(View.VISIBLE);
                        //新建测评人
                        addtext.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(ConstitionDetailsActivity.this, NewTesterActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        textpeo.setVisibility(View.VISIBLE);
                        addtext.setVisibility(View.GONE);
                        textname.setText(postoreBeen.getData().getMemberName());
                        if (postoreBeen.getData().getMemberSex() == 1) {
                            textsex.setText("性别：男");
                        } else {
                            textsex.setText("性别：女");
                        }
                        if (postoreBeen.getData().getMemberSex() == 1) {
                            sex = "男";
                        } else {
                            sex = "女";
                        }
                        // Unlike initdatas, this path leaves id as onActivityResult set it and
                        // takes only testid from the response.
                        testid = postoreBeen.getData().getId();
                        birthday = postoreBeen.getData().getBirthday();
                        heights = postoreBeen.getData().getHeight() + "";
                        weights = postoreBeen.getData().getWeight() + "";
                        textheight.setText("身高" + postoreBeen.getData().getHeight() + "CM");
                        textweight.setText("体重" + postoreBeen.getData().getWeight() + "KG");
                        // Age is the current calendar year minus the first four characters of the
                        // birthday, so the birthday must start with a four-digit year. One year is
                        // taken off while this year's birthday (MMdd after the year) is yet to come.
                        String substring = postoreBeen.getData().getBirthday().substring(0, 4);

                        // For example, a tester born ten years before the current year whose
                        // birthday has not yet come this year gets age 9.
                        int i = Calendar.getInstance().get(Calendar.YEAR);
                        Integer integer = Integer.valueOf(substring);
                        age = i - integer;
                        if (SystemUtil.birthdayToCome(postoreBeen.getData().getBirthday())) {
                            age--;
                        }
                        textage.setText("年龄：" + age + "岁");
                        modify.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ConstitionDetailsActivity.this, TesterListActivity.class);
                                startActivityForResult(intent, 1);
                            }
                        });
                    }


                    // Uses the same bands as initdatas, applied to the computed age. If the
                    // response had no data, age keeps its earlier value (0 if it was never
                    // computed), and adultage is bucketed from that value.
                    if (age < 18) {
                        adultage = age;
                    }
                    if (age > 17 && age < 25) {
                        adultage = 24;
                    }
                    if (age > 24 && age < 30) {
                        adultage = 29;
                    }
                    if (age > 29 && age < 35) {
                        adultage = 34;
                    }
                    if (age > 34 && age < 40) {
                        adultage = 39;
                    }
                    if (age > 39 && age < 45) {
                        adultage = 44;
                    }
                    if (age > 44 && age < 50) {
                        adultage = 49;
                    }
                    if (age > 49 && age < 55) {
                        adultage = 54;
                    }
                    if (age > 54 && age < 60) {
                        adultage = 59;
                    }
                    if (age > 59 && age < 65) {
                        adultage = 64;
                    }
                    if (age > 64 && age < 70) {
                        adultage = 69;
                    }
                    //年龄判断
                    if (type == 1) {
                        // These per-type checks differ from initdatas. Type 2 requires ages 6 to
                        // 11. Type 3 requires ages 12 to 17 and fetches the group without writing
                        // it into edit. Types 4 and 5 only reset addsource. The titles and
                        // backgrounds also use other texts and resources.
                        if (age <= 6 && age >= 3) {
                            tips.setVisibility(View.GONE);
                            pay.setBackgroundResource(R.drawable.weighttext);
                            pay.setEnabled(true);
                        } else {
                            tips.setVisibility(View.VISIBLE);
                            tips.setText("年龄应该是3-6岁，请修改年龄后重试");
                            lineargroup.setVisibility(View.GONE);
                            pay.setBackgroundResource(R.drawable.physicalback);
                            pay.setEnabled(false);
                        }
                        title.setText("本测试适用于幼儿园。");//标题描述
                        linear.setBackgroundResource(R.mipmap.blueback);
                        addsource = "国民体质测定标准";
                    } else if (type == 2) {
                        if (age <= 11 && age >= 6) {
                            tips.setVisibility(View.GONE);
                            pay.setBackgroundResource(R.drawable.weighttext);
                            pay.setEnabled(true);
                        } else {
                            tips.setVisibility(View.VISIBLE);
                            tips.setText("年龄应该是6-11岁，请修改年龄后重试");
                            lineargroup.setVisibility(View.GONE);
                            pay.setBackgroundResource(R.drawable.physicalback);
                            pay.setEnabled(false);
                        }
                        title.setText("本测试适用于小学生。");//标题描述
                        linear.setBackgroundResource(R.mipmap.greenback);
                        addsource = "国家学生体质健康标准";
                    } else if (type == 3) {
                        if (age <= 17 && age >= 12) {
                            tips.setVisibility(View.GONE);
                            lineargroup.setVisibility(View.VISIBLE);
                            // Here pay is enabled only when the group request succeeds. The
                            // returned group is not shown.
                            RetrofitRequest.assessgroupgjbz(adultage, sex, new ApiDataCallBack<AssessGjbzBeen>() {
                                @Override
                                public void onSuccess(AssessGjbzBeen assessGjbzBeen) {
                                    pay.setBackgroundResource(R.drawable.weighttext);
                                    pay.setEnabled(true);

                                }

                                @Override
                                public void onError(String code, String msg) {

                                }
                            });
                        } else {
                            tips.setVisibility(View.VISIBLE);
                            tips.setText("年龄应该是12-17岁，请修改年龄后重试");
                            lineargroup.setVisibility(View.GONE);
                            pay.setBackgroundResource(R.drawable.physicalback);
                            pay.setEnabled(false);
                        }

                        title.setText("本测试适用于初中生和高中生。");//标题描述
                        linear.setBackgroundResource(R.mipmap.redback);
                        // Type 3 sets addsource to an empty string here, replacing any city picked
                        // earlier.
                        addsource = "";
                    } else if (type == 4) {
                        addsource = "国家学生体质健康标准";
                    } else if (type == 5) {
                        addsource = "国家学生体质健康标准";
                    } else if (type == 6) {
                        // Uses the same 19 to 69 range as initdatas. On success it writes the
                        // returned group into edit, which pay then sends.
                        if (age < 19 || age > 69) {
                            tips.setVisibility(View.VISIBLE);
                            tips.setText("年龄应该是20岁至69岁，请修改年龄后重试");
                            lineargroup.setVisibility(View.GONE);
                            pay.setBackgroundResource(R.drawable.physicalback);
                            pay.setEnabled(false);
                        } else {
                            tips.setVisibility(View.GONE);
                            lineargroup.setVisibility(View.VISIBLE);
                            RetrofitRequest.assessgroupgjbz(adultage, sex, new ApiDataCallBack<AssessGjbzBeen>() {
                                @Override
                                public void onSuccess(AssessGjbzBeen assessGjbzBeen) {
                                    // The assess group is turned into text by concatenation before
                                    // it is shown.
                                    edit.setText(assessGjbzBeen.getData().getAssessGroup() + "");
                                    pay.setBackgroundResource(R.drawable.weighttext);
                                    pay.setEnabled(true);

                                }

                                @Override
                                public void onError(String code, String msg) {

                                }
                            });
                        }

                        title.setText("本测试适用于成年人。");//标题描述
                        linear.setBackgroundResource(R.mipmap.purpleback);
                        addsource = "国民体质测定标准";
                    }
                }


                @Override
                public void onError(String code, String msg) {

                }
            });
            // Set right after the request is issued, not inside its callback. With the value 2,
            // neither branch runs on later resumes, so the page keeps the picked tester until
            // another pick sets the value back to 1.
            needReload = 2;
        } else if (needReload == 0) {
            // While needReload is still 0, each resume reloads the default tester. Together with
            // the call in initView, this can request that tester more than once.
            initdatas();
        }


    }

    /**
     * Empty override of the BaseActivity hook; nothing is done for this screen.
     */
    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only request code 1 with result code 2. It takes the tester id from the "id"
        // extra and sets needReload to 1 so the next onResume loads that tester. Any other result
        // leaves needReload unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2) {
            //页面返回的时候刷新页面
            String stringExtra = data.getStringExtra("id");
            id = stringExtra;
            needReload = 1;
        }

    }
}
