/*
 * Sets up the vision-test entry screen. Each onResume runs initView, which sends several
 * independent network requests, wires the back, start, history and share buttons, and calls
 * initDatas to load the current tester. Replies can arrive in any order, so two shared fields
 * coordinate them: invitationSurplus holds the count from getAvailableNumber, and comboCountShown
 * stops that reply from overwriting a count userCombo already wrote to freecount. data1 holds the
 * loaded tester and gates the start button, which forwards the tester's fields to
 * VisionDetailsActivity. The share popup dims the window through lp, and touchoutsidedismiss
 * restores it; initData fills the latest per-eye results.
 */
package com.valnedor.app.mHome.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.valnedor.app.mHome.been.AvailableBeen;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mHome.been.PostoreBeen;
import com.valnedor.app.mHome.been.PricemanageBeen;
import com.valnedor.app.mHome.been.UserShareBeen;
import com.valnedor.app.mHome.been.VisionPageBeen;
import com.valnedor.app.mMy.activity.HealthRecorActivity;
import com.valnedor.app.mMy.been.VipsBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.DataHelper;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;
import com.valnedor.app.util.WXshare;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.concurrent.ThreadLocalRandom;

public class VisionActivity extends BaseActivity {

    @BindView(R.id.buck)
    ImageView buck;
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
    @BindView(R.id.starteval)
    LinearLayout starteval;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.left)
    TextView left;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.leftls)
    TextView leftls;
    @BindView(R.id.reghtls)
    TextView reghtls;
    @BindView(R.id.look)
    ImageView look;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.freecount)
    TextView freecount;
    /**
     * Free evaluation count from the last getAvailableNumber reply. It is 0 until the first reply
     * arrives, so userCombo may read 0 if it answers first, and the start button forwards whatever
     * value is current.
     */
    private int invitationSurplus;
    /**
     * True once userCombo has shown the combo count on freecount during the current resume.
     */
    private boolean comboCountShown;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_vision;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any bound view is touched; onResume, and so initView, always comes after
        // onCreate in the Android lifecycle.
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rerunning initView on each resume reloads counts, tester and history link after
        // returning from NewTesterActivity, TesterListActivity or a test, and re-registers every
        // click listener.
        initView();
    }

    GestureDetector mDetector;
    protected static final float FLIP_DISTANCE = 50;

    private WindowManager.LayoutParams lp;

    @Override
    protected void initView() {
        Log.i("Adwwadawd", SPUtils.getInstance().getString("uid"));
        comboCountShown = false;
        RetrofitRequest.getAvailableNumber(new ApiDataCallBack<AvailableBeen>() {
            @Override
            public void onSuccess(AvailableBeen availableBeen) {
                // Stored even when the text is skipped, because userCombo's fallback branch and
                // the start intent both read this field.
                invitationSurplus = availableBeen.getData().getNum();
                // If userCombo already showed the combo count, this reply must not replace it;
                // otherwise it writes or corrects the count, for example replacing an early 0 with
                // 3.
                if (!comboCountShown) {
                    freecount.setText("可用免费测评次数:" + availableBeen.getData().getNum());
                }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

        // Logs a page visit with the uid and device model; the last argument is a random int from
        // 5 to 49, since nextInt excludes its upper bound. The reply is ignored.
        RetrofitRequest.buryingpoint(new BurypointBeen("视力达标检测", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50)), new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        share.setVisibility(View.VISIBLE);
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both callbacks are empty, so the result and any failure are discarded.
        RetrofitRequest.clicks(1, 2, 13, new ApiDataCallBack<DoctorPayBeen>() {
            @Override
            public void onSuccess(DoctorPayBeen doctorPayBeen) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        RetrofitRequest.pricemanage(8, new ApiDataCallBack<PricemanageBeen>() {
            @Override
            public void onSuccess(PricemanageBeen pricemanageBeen) {
                // Keeps the first list entry's price in pricea; the returned list must hold at
                // least one entry.
                pricea = pricemanageBeen.getData().getList().get(0).getPrice();
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        // A vip value of 0 only sets the price label. For other users, a non-zero item at index 11
        // shows the index 0 value in freecount and sets comboCountShown; otherwise freecount shows
        // invitationSurplus as known at that moment.
        RetrofitRequest.userCombo(new ApiDataCallBack<VipsBeen>() {
            @Override
            public void onSuccess(VipsBeen vipsBeen) {
                VipsBeen.DataBean data = vipsBeen.getData();
                if (data.getVip() == 0) {
                    price.setText("免费测评");
                } else {
                    if (data.getUserComboSurplusList().get(11).getItemValue() != 0) {
                        freecount.setText("可用免费测评次数:" + data.getUserComboSurplusList().get(0).getItemValue());
                        comboCountShown = true;

                    } else {
                        // If getAvailableNumber has not answered yet, this writes 0, but
                        // comboCountShown stays false, so that later reply still overwrites the
                        // text with the real count.
                        if (invitationSurplus == 0) {
                            freecount.setText("可用免费测评次数: 0");
                        } else {
                            freecount.setText("可用免费测评次数:" + invitationSurplus);

                        }
                    }
                    if (data.getUserComboSurplusList().get(11).getItemValue() != 0) {
                        price.setText("免费测评");
                    } else {
                        price.setText("免费测评");
                    }
                }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });


        // Until this reply arrives, data1 keeps its value from the previous resume, which is null
        // on the first visit.
        initDatas();

        starteval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty sso_tk in SPUtils means no login, so the start, history, share and
                // add-tester actions send the user to LoginActivity instead.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    // A null data1 means no tester has been loaded, so the user is asked to add
                    // one before starting.
                    if (data1 == null) {
                        Toast.makeText(VisionActivity.this, "请添加测试人", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(VisionActivity.this, VisionDetailsActivity.class);
                        intent.putExtra("name", data1.getMemberName() + "");
                        // totalAmount is always the string "0" from this screen; invitationSurplus
                        // carries the count last received, which may still be 0.
                        intent.putExtra("totalAmount", "0");
                        intent.putExtra("memberSex", data1.getMemberSex());
                        intent.putExtra("memberId", data1.getId());
                        intent.putExtra("memberAge", data1.getAge());
                        intent.putExtra("invitationSurplus", invitationSurplus);

                        startActivity(intent);
                    }
                }

            }
        });

        look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(VisionActivity.this, HealthRecorActivity.class);
                    // Passes module 8, the same module id sent to pricemanage.
                    intent.putExtra("module", 8);
                    startActivity(intent);
                }

            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    // Dims the window to 30% opacity while the popup shows. lp is kept in a field
                    // so touchoutsidedismiss can set alpha back to 1.
                    lp = getWindow().getAttributes();
                    lp.alpha = 0.3f;
                    getWindow().setAttributes(lp);
                    View contentView = LayoutInflater.from(VisionActivity.this).inflate(R.layout.sharepup, null);//自定义布局
                    // Width -1 is MATCH_PARENT; the final true makes the popup focusable, so it
                    // takes touches and key events while open.
                    final PopupWindow settingWindow =
                            new PopupWindow(contentView,
                                    -1,
                                    WindowManager.LayoutParams.WRAP_CONTENT, true);
                    ColorDrawable dw = new ColorDrawable(0);
                    settingWindow.setBackgroundDrawable(dw);
                    settingWindow.setOnDismissListener(touchoutsidedismiss);
                    // A background together with outside-touchable lets a tap outside close the
                    // popup, and that dismissal runs touchoutsidedismiss.
                    settingWindow.setOutsideTouchable(true);
                    settingWindow.setBackgroundDrawable(new BitmapDrawable());

                    settingWindow.showAtLocation(contentView,
                            Gravity.BOTTOM, 0, 0);
                    ImageView weixin = contentView.findViewById(R.id.weixin);
                    ImageView pyq = contentView.findViewById(R.id.pyq);
                    UMWeb web = new UMWeb("http://app.healthapp.example/pages/body-test/eyesight");
                    web.setTitle("视力测评");//标题
                    web.setDescription("通过在线测试，测试个人视力情况。");//描述
                    // One record is built per popup, and both share buttons change the same
                    // object, setting only its channel before sending.
                    UserShareBeen userShareBeen = new UserShareBeen();
                    userShareBeen.setHref("http://app.healthapp.example/pages/body-test/eyesight");
                    userShareBeen.setModule(7);
                    userShareBeen.setShareContent("通过在线测试，测试个人视力情况。");
                    userShareBeen.setShareTitle("视力测评");
                    userShareBeen.setShareType(0);
                    userShareBeen.setUserId(SPUtils.getInstance().getString("uid"));

                    weixin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Starts a WeChat share through the UMeng ShareAction. The record
                            // request goes out at once without waiting for the share result, and
                            // the popup closes only when that request succeeds.
                            new ShareAction(VisionActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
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
                    pyq.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Same flow as the WeChat button but for WeChat Moments, with a
                            // different channel label on the shared record.
                            new ShareAction(VisionActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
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
     * Sets window opacity back to full. lp is always set before this runs, because only the share
     * click creates a popup that uses this listener.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        }
    };


    /**
     * Tester from the last initDatas reply; null means none exists or the session expired, and the
     * start button then refuses to continue.
     */
    private PostoreBeen.DataBean data1;
    private double pricea;

    /**
     * Loads the current tester and updates the card. A reply code of 100005002 clears stored user
     * info and asks for a fresh login; null data shows the add-tester prompt; otherwise the card
     * is filled and modify opens the tester list.
     */
    private void initDatas() {
        RetrofitRequest.getdetectionUserAdd(new ApiDataCallBack<PostoreBeen>() {
            @Override
            public void onSuccess(PostoreBeen postoreBeen) {
                // Cleared first so a tester from an earlier resume is not reused when this reply
                // reports none or an expired session.
                data1 = null;
                if (postoreBeen.getCode()==100005002){
                    Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
                    DataHelper.clearUserInfo();
                }else{
                    if (postoreBeen.getData()==null){
                        textpeo.setVisibility(View.GONE);
                        addtext.setVisibility(View.VISIBLE);
                        addtext.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                } else {
                                    Intent inter = new Intent(VisionActivity.this, NewTesterActivity.class);
                                    startActivity(inter);
                                }
                            }
                        });
                    }else {
                        data1 = postoreBeen.getData();
                        textpeo.setVisibility(View.VISIBLE);
                        addtext.setVisibility(View.GONE);
                        textname.setText(postoreBeen.getData().getMemberName());
                        // A memberSex of 1 shows male; every other value, including 0, shows
                        // female.
                        if (postoreBeen.getData().getMemberSex() == 1) {
                            textsex.setText("性别：男");

                        } else {
                            textsex.setText("性别：女");

                        }
                        textheight.setText("身高" + postoreBeen.getData().getHeight() + "CM");
                        textweight.setText("体重" + postoreBeen.getData().getWeight() + "KG");
                        textage.setText("年龄：" + postoreBeen.getData().getAge() + "岁");
                        modify.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(VisionActivity.this, TesterListActivity.class);
                                // The card picks up the new choice when this screen resumes and
                                // initView reloads the tester.
                                startActivityForResult(intent, 1);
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
    protected void initData() {

        // Reads history for the detectionUserId stored in SPUtils and shows only the first entry:
        // two values per eye, the second prefixed with a slash, plus the test date.
        RetrofitRequest.visionpage(SPUtils.getInstance().getString("detectionUserId"), new ApiDataCallBack<VisionPageBeen>() {
            @Override
            public void onSuccess(VisionPageBeen visionPageBeen) {
                VisionPageBeen.DataBean data = visionPageBeen.getData();
                // Any exception is swallowed, so an empty list or null data leaves earlier texts
                // in place, and a failure partway leaves some fields updated and others not.
                try {
                    left.setText(data.getList().get(0).getLeftEyeVisionCs());
                    leftls.setText("/" + data.getList().get(0).getLeftEyeVisionIs());
                    right.setText(data.getList().get(0).getRightEyeVisionCs());
                    reghtls.setText("/" + data.getList().get(0).getRightEyeVisionIs());
                    time.setText("最近测试时间:" + data.getList().get(0).getCreateDate());
                }catch (Exception e){

                }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

    }

    @Override
    protected void statusIconCollor() {

    }

}
