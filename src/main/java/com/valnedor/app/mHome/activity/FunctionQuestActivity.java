/*
 * Runs a paid questionnaire screen in which the user answers one question group per row, picks a
 * tester profile and submits the answers as an order. Several network replies arrive in no fixed
 * order and write to shared fields: the price reply fills pricea, the membership reply may swap
 * the pay label for a free-use count, the questionnaire reply fills data, and the tester replies
 * fill functionDeteBee. The pay button reads all of these, turns the selected options into
 * optLists, and sends functionDeteBee. A server code of 1 then opens payment, and a code of 0
 * opens the health record list. Picking another tester goes out through TesterListActivity and
 * comes back through onActivityResult and onResume.
 */
package com.valnedor.app.mHome.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.adapter.FunquestAdapter;
import com.valnedor.app.mHome.been.DetectionuserBeen;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.FunQuestBeen;
import com.valnedor.app.mHome.been.FunctionDeteBeen;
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

//功能测评问卷
public class FunctionQuestActivity extends BaseActivity {

    @BindView(R.id.expandablelistview)
    RecyclerView recycler;
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.openvip)
    Button openvip;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.height)
    TextView height;
    @BindView(R.id.weight)
    TextView weight;
    @BindView(R.id.bmi)
    TextView bmi;
    @BindView(R.id.pay)
    Button pay;
    /**
     * Request body for the order, built in stages: tester replies set birthday, member id and sex,
     * and the pay click adds the rest just before sending.
     */
    FunctionDeteBeen functionDeteBee = new FunctionDeteBeen();
    /**
     * Id of the tester chosen in TesterListActivity. It stays null until one is picked, and
     * onResume reloads the default tester only while it is null.
     */
    private String id;
    /**
     * Window attributes captured when the share popup opens, so the dismiss listener can restore
     * the same object.
     */
    private WindowManager.LayoutParams lp;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.look)
    Button look;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.modify)
    TextView modify;
    @BindView(R.id.textname)
    TextView textname;
    @BindView(R.id.textage)
    TextView textage;
    @BindView(R.id.textsex)
    TextView textsex;
    @BindView(R.id.textheight)
    TextView textheight;
    @BindView(R.id.textweight)
    TextView textweight;
    @BindView(R.id.textpeo)
    LinearLayout textpeo;
    @BindView(R.id.addtext)
    LinearLayout addtext;
    @BindView(R.id.freetime)
    TextView freetime;
    @BindView(R.id.custsever)
    TextView custsever;
    /**
     * Question groups from the questionnaire reply. The adapter gets this same list and marks
     * selections on it, so the pay click reads answers from here. It is null until the reply
     * arrives.
     */
    private List<FunQuestBeen.DataBean> data;
    /**
     * Price per use from the price reply; it stays 0.0 until that reply arrives.
     */
    private double pricea;
    /**
     * Set to 1 when a tester id has come back and still has to be fetched; onResume clears it.
     */
    private int memberIdReceived;
    /**
     * One entry per selected option, rebuilt on each pay click and handed to functionDeteBee.
     */
    final List<FunctionDeteBeen.OptListBean> optLists = new ArrayList<>();
    /**
     * Undoes the 0.3 dimming from the share click. lp is assigned in that click before the popup
     * shows, so it is set by the time this runs.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_function_quest;
    }

    @Override
    protected void initView() {
        // Opens the customer service chat through ChatUtil.
        custsever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatUtil.convers(getActivity());
            }
        });
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The share icon is hidden by default in the layout or base screen and is shown only on
        // this page.
        share.setVisibility(View.VISIBLE);
        look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FunctionQuestActivity.this, HealthRecorActivity.class);
                // Module 16 is the same value the code 0 submit path passes, so both land on the
                // same record list.
                intent.putExtra("module", 16);
                startActivity(intent);
            }
        });
        // Fetches price entry 11, running in parallel with the membership request below.
        RetrofitRequest.pricemanage(11, new ApiDataCallBack<PricemanageBeen>() {
            @Override
            public void onSuccess(PricemanageBeen pricemanageBeen) {
                // Only the first entry of the returned list is used as the price.
                pricea = pricemanageBeen.getData().getList().get(0).getPrice();
                price.setText("价格：¥" + pricea + "/次");
                // Rewrites the label only while it still shows the priced form. A free-use label
                // set by the membership reply is left alone, and a priced label set before the
                // price came in gets the real amount.
                if (pay.getText().toString().startsWith("开始测评  ¥")) {
                    pay.setText("开始测评  ¥" + pricea);
                }

            }

            @Override
            public void onError(String errorCode, String msg) {

            }
        });

        RetrofitRequest.userCombo(new ApiDataCallBack<VipsBeen>() {
            @Override
            public void onSuccess(VipsBeen vipsBeen) {
                VipsBeen.DataBean vipsBeenData = vipsBeen.getData();
                // A vip value of 0 leaves the button visible and sends it to MyVipActivity; any
                // other value hides it and checks the remaining package items.
                if (vipsBeenData.getVip() == 0) {
                    openvip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getActivity(), MyVipActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    openvip.setVisibility(View.GONE);
                    for (int i = 0; i < vipsBeenData.getUserComboSurplusList().size(); i++) {
                        // Only the item with module 8 controls this screen. A nonzero count shows
                        // the free label and hides the price; zero restores the priced label.
                        if (vipsBeenData.getUserComboSurplusList().get(i).getItemModule() == 8) {
                            if (vipsBeenData.getUserComboSurplusList().get(i).getItemValue() != 0) {
                                pay.setText("开始测评");
                                freetime.setText("可用免费测评次数:" + vipsBeenData.getUserComboSurplusList().get(i).getItemValue());
                                price.setVisibility(View.GONE);
                            } else {
                                // Built from pricea as it is at this moment; if the price has not
                                // arrived yet, the pricemanage reply updates the button afterwards.
                                pay.setText("开始测评  ¥" + pricea);
                                price.setVisibility(View.VISIBLE);
                                freetime.setText("可用免费测评次数:" + 0);
                            }
                        }

                    }

                }
            }

            @Override
            public void onError(String errorCode, String msg) {

            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //分享
                lp = getWindow().getAttributes();
                lp.alpha = 0.3f;
                getWindow().setAttributes(lp);
                View inflate1 = LayoutInflater.from(FunctionQuestActivity.this).inflate(R.layout.sharepup, null);
                // The last argument makes the popup focusable, so it takes touches and the back
                // key while shown.
                PopupWindow popupWindow = new PopupWindow(inflate1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                ColorDrawable colorDrawable = new ColorDrawable(0x00000000);
                popupWindow.setBackgroundDrawable(colorDrawable);
                popupWindow.setOnDismissListener(touchoutsidedismiss);
                popupWindow.setOutsideTouchable(true);
                // This call replaces the transparent ColorDrawable set two lines above as the
                // popup background.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.showAtLocation(inflate1, Gravity.BOTTOM, 0, 0);
                ImageView weixin = inflate1.findViewById(R.id.weixin);
                ImageView pyq = inflate1.findViewById(R.id.pyq);
                UMWeb umWeb = new UMWeb("http://app.health.example/pages/body-test/find-main?source=5");
                umWeb.setTitle("功能测评问卷");
                umWeb.setDescription("通过在线测试，测试个人功能测评问卷情况。");
                // One share record is built per popup and reused by both buttons; each button sets
                // its own channel before sending, so the record carries the channel of the button
                // tapped.
                UserShareBeen userShareBeen = new UserShareBeen();
                userShareBeen.setHref("http://app.health.example/pages/body-test/find-main?source=5");
                userShareBeen.setModule(9);
                userShareBeen.setShareContent("通过在线测试，测试个人功能测评问卷情况。");
                userShareBeen.setShareTitle("功能测评问卷");
                userShareBeen.setShareType(0);
                userShareBeen.setUserId(SPUtils.getInstance().getString("uid"));
                weixin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new ShareAction(FunctionQuestActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umWeb)
                                .setCallback(WXshare.shareListener).share();
                        userShareBeen.setShareChannel("微信好友");
                        // The share record is sent right after share() starts and does not wait
                        // for WXshare.shareListener, so it is logged whatever the share outcome.
                        RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                            @Override
                            public void onSuccess(DoctorPayBeen doctorPayBeen) {

                            }

                            @Override
                            public void onError(String errorCode, String msg) {

                            }
                        });
                    }
                });
                pyq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new ShareAction(FunctionQuestActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umWeb)
                                .setCallback(WXshare.shareListener).share();
                        userShareBeen.setShareChannel("微信朋友圈");
                        RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                            @Override
                            public void onSuccess(DoctorPayBeen doctorPayBeen) {

                            }

                            @Override
                            public void onError(String errorCode, String msg) {

                            }
                        });
                    }

                });
            }
        });
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //调支付接口，拿数据
                optLists.clear();
                // With data still null the questionnaire has not loaded, so there is nothing to
                // submit.
                if (data == null) {
                    Toast.makeText(FunctionQuestActivity.this, "请选择测评信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (int i = 0; i < data.size(); i++) {
                    // One entry per question group, named by its first-class label, which the
                    // inner loop fills from a selected option.
                    FunctionDeteBeen.OptListBean optListBean = new FunctionDeteBeen.OptListBean();
                    List<FunQuestBeen.DataBean.OptListBean> optList = data.get(i).getOptList();
                    optListBean.setItem(data.get(i).getFristClass());

                    for (int j = 0; j < optList.size(); j++) {

                        if (optList.get(j).isSelect()) {
                            optListBean.setScore(optList.get(j).getFraction());
                            optListBean.setProblem(optList.get(j).getOpt());
                            // The entry is added once for each selected option in its group. With
                            // more than one selected, the same object is added several times and
                            // holds the last option's values.
                            optLists.add(optListBean);

                        }
                    }
                }
                // Counts entries against question groups. Example: five groups with one selection
                // each give five entries, 5 >= 5, and the order is sent; four answered give 4 < 5
                // and the toast.
                if (optLists.size() != 0 && optLists.size() >= data.size()) {
                    // Height, weight and name are read back from the views that the tester replies
                    // filled, not from the reply objects.
                    functionDeteBee.setHeight(height.getText().toString());
                    functionDeteBee.setMemberName(name.getText().toString());
                    functionDeteBee.setOrderSource(1);
                    // Uses pricea as it stands now, which is 0.0 if the price reply has not
                    // arrived.
                    functionDeteBee.setTotalAmount(pricea);
                    functionDeteBee.setWeight(weight.getText().toString());
                    functionDeteBee.setUserId(SPUtils.getInstance().getString("uid"));
                    functionDeteBee.setOptList(optLists);
                    // The device brand is sent as the order channel.
                    functionDeteBee.setOrderChannel(SystemUtil.getDeviceBrand());
                    RetrofitRequest.functiondetectioncom(functionDeteBee, new ApiDataCallBack<DoctorPayBeen>() {
                        @Override
                        public void onSuccess(DoctorPayBeen doctorPayBeen) {
                            DoctorPayBeen.DataBean dataBean = doctorPayBeen.getData();
                            // Code 1 means payment is due, and the order number, amount and id go
                            // to PayActivity. Code 0 skips payment and opens the records. Any
                            // other code does nothing.
                            if (doctorPayBeen.getCode() == 1) {
                                Intent intent2 = new Intent(getActivity(), PayActivity.class);
                                intent2.putExtra("ordernum", dataBean.getOrderNum());
                                intent2.putExtra("totalamout", "" + dataBean.getTotalAmount());
                                intent2.putExtra("orderid", dataBean.getOrderId());
                                intent2.putExtra("body", "功能测评问卷");
                                intent2.putExtra("subject", "功能测评检测");
                                startActivity(intent2);
                            } else if (doctorPayBeen.getCode() == 0) {
                                Intent intent = new Intent(FunctionQuestActivity.this, HealthRecorActivity.class);
                                intent.putExtra("module", 16);
                                startActivity(intent);
                            }

                        }

                        @Override
                        public void onError(String errorCode, String msg) {

                        }
                    });
                } else {
                    Toast.makeText(FunctionQuestActivity.this, "请选择测评信息", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    @Override
    protected void initData() {

        RetrofitRequest.functiondetection(new ApiDataCallBack<FunQuestBeen>() {
            @Override
            public void onSuccess(FunQuestBeen funQuestBeen) {
                // If the list is already loaded, a repeat call from onResume keeps it, so the
                // adapter and the user's selections are not replaced.
                if (data != null) {
                    return;
                }
                data = funQuestBeen.getData();
                // The layout manager and adapter are attached only once the data exists, so the
                // list stays empty until the reply arrives.
                recycler.setLayoutManager(new LinearLayoutManager(FunctionQuestActivity.this, LinearLayoutManager.VERTICAL, false));
                FunquestAdapter funquestAdpater = new FunquestAdapter(FunctionQuestActivity.this, data);
                recycler.setAdapter(funquestAdpater);
            }

            @Override
            public void onError(String errorCode, String msg) {

            }
        });
        //判断是否有体测档案
        RetrofitRequest.getdetectionUserAdd(new ApiDataCallBack<PostoreBeen>() {
            @Override
            public void onSuccess(final PostoreBeen postoreBeen) {
                // This code makes the screen ask for a new login and clear the stored user info;
                // the rest of the screen is left as it is.
                if (postoreBeen.getCode() == 100005002) {
                    Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
                    DataHelper.clearUserInfo();
                } else if (postoreBeen.getData() == null) {
                    textpeo.setVisibility(View.GONE);
                    addtext.setVisibility(View.VISIBLE);
                    addtext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(FunctionQuestActivity.this, NewTesterActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    textpeo.setVisibility(View.VISIBLE);
                    addtext.setVisibility(View.GONE);
                    name.setText(postoreBeen.getData().getMemberName());
                    textname.setText(postoreBeen.getData().getMemberName());
                    if (postoreBeen.getData().getMemberSex() == 1) {
                        sex.setText("男");
                        textsex.setText("性别：男");
                    } else {
                        sex.setText("女");
                        textsex.setText("性别：女");
                    }
                    height.setText("" + postoreBeen.getData().getHeight());
                    textheight.setText("身高" + postoreBeen.getData().getHeight() + "CM");
                    weight.setText("" + postoreBeen.getData().getWeight());
                    textweight.setText("体重" + postoreBeen.getData().getWeight() + "KG");
                    textage.setText("年龄：" + postoreBeen.getData().getAge() + "岁");
                    age.setText("" + postoreBeen.getData().getAge());
                    bmi.setText(postoreBeen.getData().getBmiValue());
                    modify.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(FunctionQuestActivity.this, TesterListActivity.class);
                            // Request code 1 matches the check in onActivityResult, which also
                            // requires result code 2.
                            startActivityForResult(intent, 1);

                        }
                    });

                    // Only birthday, member id and sex go into the order here; the pay click takes
                    // height, weight and name from the views.
                    functionDeteBee.setBirthday(postoreBeen.getData().getBirthday());
                    functionDeteBee.setMemberId(postoreBeen.getData().getId());
                    functionDeteBee.setMemberSex(postoreBeen.getData().getMemberSex() + "");
                }
            }

            @Override
            public void onError(String errorCode, String msg) {

            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2) {
            // Here data is the result Intent parameter, which hides the questionnaire field of the
            // same name.
            id = data.getStringExtra("id");
            memberIdReceived = 1;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (memberIdReceived == 1) {
            // Fetches the picked tester by id and fills the same views as the default tester
            // reply, but computes age here from the birthday instead of taking it from the server.
            RetrofitRequest.getdetectionuser(id, new ApiDataCallBack<DetectionuserBeen>() {
                @Override
                public void onSuccess(DetectionuserBeen postoreBeen) {
                    name.setText("" + postoreBeen.getData().getMemberName());
                    textname.setText("" + postoreBeen.getData().getMemberName());
                    height.setText("" + postoreBeen.getData().getHeight());
                    weight.setText("" + postoreBeen.getData().getWeight());
                    textweight.setText("体重" + postoreBeen.getData().getWeight() + "KG");
                    textheight.setText("身高" + postoreBeen.getData().getHeight() + "CM");
                    // Age is the current year minus the first four characters of the birthday,
                    // one less while this year's birthday (MMdd after the year) is still to come.
                    String substring = postoreBeen.getData().getBirthday().substring(0, 4);
                    int year = Calendar.getInstance().get(Calendar.YEAR);

                    // Example: when the current year is 40 more than the first four characters,
                    // school is 40, or 39 if birthdayToCome says this year's birthday is still
                    // ahead.
                    int school = year - Integer.valueOf(substring);
                    if (SystemUtil.birthdayToCome(postoreBeen.getData().getBirthday())) {
                        school--;
                    }
                    textage.setText("年龄：" + school + "岁");
                    if (postoreBeen.getData().getMemberSex() == 1) {
                        sex.setText("男");
                        textsex.setText("性别：男");
                    } else {
                        sex.setText("女");
                        textsex.setText("性别：女");
                    }
                    age.setText("" + school);
                    bmi.setText(postoreBeen.getData().getBmiValue());
                    // Replaces the member fields set by the default tester reply, so the order
                    // goes out for the picked tester.
                    functionDeteBee.setBirthday(postoreBeen.getData().getBirthday());
                    functionDeteBee.setMemberId(postoreBeen.getData().getId());
                    functionDeteBee.setMemberSex(postoreBeen.getData().getMemberSex() + "");

                }

                @Override
                public void onError(String errorCode, String msg) {

                }
            });
            // Reset so the next resume keeps the chosen tester without fetching it again.
            memberIdReceived = 0;
        } else if (id == null) {
            // Runs on resume while no tester has been picked; it refreshes the default tester and
            // keeps an already loaded questionnaire, so earlier selections stay.
            initData();
        }
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the inflated layout. The fields stay null until this
        // runs.
        ButterKnife.bind(this);

    }
}
