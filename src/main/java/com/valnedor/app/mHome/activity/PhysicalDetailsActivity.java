/*
 * Shows the detail screen for one of four physical fitness tests, chosen by the int extra "type"
 * (1 to 4). On it the user checks the tester's age against the test, sees the price and free
 * quota, watches a demo video, shares the test and starts it. initView wires the buttons and fires
 * the click-count, price and package requests, and initdatas loads the tester from
 * getdetectionUserAdd, bands the age into adultage and enables pay only when the age fits the
 * type. initData fills the two lists and sets viedeopath from the chosen item. Picking another
 * tester comes back through onActivityResult, which sets id and needRefresh so that the next
 * onResume reloads that tester with an age computed locally. The share and video popups dim the
 * window and share one dismiss listener, which undoes the dimming and releases the player.
 */
package com.valnedor.app.mHome.activity;

import android.app.ActionBar;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.google.gson.Gson;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.login.activity.LoginActivity;
import com.valnedor.app.mHome.adapter.PhyAutoAdapter;
import com.valnedor.app.mHome.adapter.PhysicalAdapter;
import com.valnedor.app.mHome.been.AssessGjbzBeen;
import com.valnedor.app.mHome.been.CommunalBeen;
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
import java.util.Calendar;
import java.util.List;

/**
 * 文件描述：体能测评详情页面
 */

public class PhysicalDetailsActivity extends BaseActivity {

    /**
     * Per-type caption set by the age check; its text is also used as the title of the shared link
     * and of the share record.
     */
    @BindView(R.id.title)
    TextView title;
    /**
     * Test kind from the "type" extra, 0 when absent. Values 1 to 4 choose the age range, banner,
     * addsource, share standard and whether the video plays; any other value matches none of those
     * branches.
     */
    private int type;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.tips)
    TextView tips;
    /**
     * Name sent to communal and sporttestviewtest. It starts as the "name" extra, is replaced for
     * type 4 in initView, and for type 4 is rebuilt from edit's group text on each pay click.
     */
    private String dictname;
    AliPlayer aliyunVodPlayer;

    /**
     * True while the video control bar (bottom_container) is hidden; each tap on the surface flips
     * both, so the first tap shows the bar.
     */
    boolean mInSeek = true;
    private FrameLayout fragment;
    private LinearLayout bottom_container;
    /**
     * True while the video plays, matching iv_play's selected state. It is not reset when a new
     * popup opens, although iv_play is set selected every time.
     */
    private boolean palaybool = true;
    /**
     * True while the video is not in full screen; the fullscreen button sets it false on entry,
     * and the dismiss listener checks it to leave full screen when the popup closes.
     */
    private boolean fullbool = true;
    /**
     * Height of the video frame saved by switchFullScreen(true) and put back by
     * switchFullScreen(false).
     */
    private int mVideoHeight;
    /**
     * Address given to the player for type 1, or shown as text for other types, when the play
     * popup opens. communal sets it to the first item's remark, an item tap replaces it, and the
     * onResume reload clears it for type 4.
     */
    private String viedeopath;

    @BindView(R.id.textname)
    TextView textname;
    @BindView(R.id.textsex)
    TextView textsex;
    @BindView(R.id.textheight)
    TextView textheight;
    @BindView(R.id.textweight)
    TextView textweight;
    @BindView(R.id.textage)
    TextView textage;
    /**
     * Test source name sent with sporttestviewtest, set per type together with the banner; it
     * stays null until a tester load reaches the type branches.
     */
    String addsource;
    @BindView(R.id.textpeo)
    LinearLayout textpeo;
    @BindView(R.id.addtext)
    LinearLayout addtext;
    /**
     * Tester id sent as testid to sporttestviewtest, taken from whichever tester was loaded last.
     */
    private String testid;
    private String birthday;
    private String heights;
    private String weights;
    private String sex;
    /**
     * Age band sent to assessgroupgjbz, sporttestviewtest and the next screen, derived by the
     * banding steps below; 0 until a tester is loaded.
     */
    private int adultage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_physical_details;
    }

    @Override
    protected void statusIconCollor() {

    }

    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.modify)
    TextView modify;
    @BindView(R.id.custsever)
    TextView custsever;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Shows the remaining free test count read from userCombo.
     */
    @BindView(R.id.freetime)
    TextView freetime;
    @BindView(R.id.pay)
    Button pay;
    /**
     * Price of the first entry returned by pricemanage(9), shown in price and in pay's label.
     */
    private double pricea;
    @BindView(R.id.recyclerview)
    AutoPollRecyclerView recyclerview;
    /**
     * Window attributes dimmed to 0.3 when a popup opens. The dismiss listener sets alpha back to
     * 1 on this same object, so each popup path assigns it before showing its popup.
     */
    private WindowManager.LayoutParams lp;
    /**
     * Used as a flag. It becomes 1 after TesterListActivity returns a tester, which makes the next
     * onResume load that tester instead of calling initdatas, and goes back to 0 once that load is
     * requested.
     */
    private double needRefresh;
    /**
     * Id of the current tester. initdatas sets it, the "id" result of TesterListActivity replaces
     * it for the onResume reload, and it is passed on as the "id" extra.
     */
    private String id;
    @BindView(R.id.play)
    TextView play;
    /**
     * Age computed from the birthday in the onResume reload; initdatas uses the server's age and
     * leaves this field untouched.
     */
    private int age;
    @BindView(R.id.look)
    ImageView look;
    @BindView(R.id.lineargroup)
    LinearLayout lineargroup;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.openvip)
    Button openvip;
    @BindView(R.id.group)
    TextView group;
    /**
     * 重写创建UI方法
     */
    @Override
    protected void initView() {
        // Opens the customer-service chat through ChatUtil.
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
        // The extras are read before initdatas, so its callback sees the right type; titlename
        // still shows the passed name even for type 4.
        Intent intent = getIntent();
        dictname = intent.getStringExtra("name");
        type = intent.getIntExtra("type", 0);
        initdatas();
        titlename.setText(dictname);
        // For type 4 the name used by later requests is fixed to this group name, after titlename
        // has already been set from the extra.
        if (type==4){
            dictname="壮年一组体能增强";
        }
        // Opens HealthRecorActivity with module 9 when a login token ("sso_tk") is stored, and the
        // login screen otherwise; share and play make the same token check.
        look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(PhysicalDetailsActivity.this, HealthRecorActivity.class);
                    intent.putExtra("module", 9);
                    startActivity(intent);
                }
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }else {
                    // Dims the window before the popup shows; touchoutsidedismiss brings alpha
                    // back to 1 when the popup closes.
                    lp = getWindow().getAttributes();
                    lp.alpha=0.3f;
                    getWindow().setAttributes(lp);
                    View supView = LayoutInflater.from(PhysicalDetailsActivity.this).inflate(R.layout.sharepup, null);
                    // Focusable popup of full width shown at the bottom; because outside touch is
                    // enabled, a tap outside closes it and triggers touchoutsidedismiss.
                    PopupWindow mPopup = new PopupWindow(supView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
                    mPopup.setBackgroundDrawable(new ColorDrawable(0));
                    mPopup.setOnDismissListener(touchoutsidedismiss);
                    mPopup.setOutsideTouchable(true);
                    mPopup.setBackgroundDrawable(new BitmapDrawable());
                    mPopup.showAtLocation(supView, Gravity.BOTTOM,0,0);
                    ImageView weixin = supView.findViewById(R.id.weixin);
                    ImageView pyq = supView.findViewById(R.id.pyq);
                    // Maps type to the standard value of the shared link: 1 to 6, 2 to 7, 3 to 8
                    // and 4 to 9, while any other type keeps 0. For type 3 the link ends in
                    // standard=8.
                    Integer standard = 0;
                    switch (type) {
                        case 1:
                            standard = 6;
                            break;

                        case 2:
                            standard = 7;
                            break;

                        case 3:
                            standard = 8;
                            break;
                        case 4:
                            standard = 9;
                            break;
                    }
                    UMWeb umWeb = new UMWeb("http://app.example/pages/body-test/body-test?standard=" + standard);
                    umWeb.setTitle(title.getText().toString());
                    umWeb.setDescription("通过在线测试，测试个人体能发育情况。");
                    // One record object serves both buttons. Each click sets the channel just
                    // before sending, so the request carries the channel of that click.
                    UserShareBeen userShareBeen = new UserShareBeen();
                    userShareBeen.setHref("http://app.example/pages/body-test/body-test?standard=" + standard);
                    userShareBeen.setModule(13);
                    userShareBeen.setShareContent("通过在线测试，测试个人体能发育情况。");
                    userShareBeen.setShareTitle(title.getText().toString());
                    userShareBeen.setShareType(0);
                    userShareBeen.setUserId(SPUtils.getInstance().getString("uid"));
                    weixin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                                // Starts the share through ShareAction on the WEIXIN target and
                                // records it on the server at once, without waiting for the share
                                // callback; the record request's result is ignored.
                                new ShareAction(PhysicalDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).
                                withMedia(umWeb).setCallback(WXshare.shareListener).share();
                        userShareBeen.setShareChannel("微信好友");
                        RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                            @Override
                            public void onSuccess(DoctorPayBeen coachBeen) {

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
                                // Works like the first button, but sends to the WEIXIN_CIRCLE
                                // target and records the other channel name.
                                new ShareAction(PhysicalDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).
                                withMedia(umWeb).setCallback(WXshare.shareListener).share();
                        userShareBeen.setShareChannel("微信朋友圈");
                        RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                            @Override
                            public void onSuccess(DoctorPayBeen coachBeen) {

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
        //监听播放实战
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    // Dims the window the same way as the share popup; this popup is centred and
                    // sized to its content.
                    lp = getWindow().getAttributes();
                    lp.alpha=0.3f;
                    getWindow().setAttributes(lp);
                    View supView = LayoutInflater.from(PhysicalDetailsActivity.this).inflate(R.layout.videoplay, null);
                    PopupWindow mPopup = new PopupWindow(supView, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
                    mPopup.setBackgroundDrawable(new ColorDrawable(0));
                    mPopup.setOnDismissListener(touchoutsidedismiss);
                    mPopup.setOutsideTouchable(true);
                    mPopup.setBackgroundDrawable(new BitmapDrawable());
                    mPopup.showAtLocation(supView, Gravity.CENTER,0,0);
                    // Only type 1 plays the video inside the popup; the other types put viedeopath
                    // into the text view.
                    if (type == 1) {
                        // The new popup's frame and control bar are kept in fields so that
                        // switchFullScreen and the surface tap act on the latest popup.
                        fragment = supView.findViewById(R.id.fragment);
                        bottom_container = supView.findViewById(R.id.bottom_container);
                        SurfaceView surface = supView.findViewById(R.id.surface);
                        ImageView iv_play = supView.findViewById(R.id.iv_play);
                        ImageView fullscreen = supView.findViewById(R.id.fullscreen);
                        fragment.setVisibility(View.VISIBLE);
                        // Requests the tester data again. The call is asynchronous and does not
                        // hold up playback.
                        initdatas();
                        //初始化视频
                        aliyun();
                        // aliyun() has just built a fresh player. It gets viedeopath as it stands
                        // when the popup opens, so picking another item later does not change a
                        // player that is already open.
                        UrlSource urlSource = new UrlSource();
                        urlSource.setUri(viedeopath);
                        aliyunVodPlayer.setDataSource(urlSource);
                        aliyunVodPlayer.prepare();
                        // The player draws only while the surface exists: it is attached in
                        // surfaceCreated, redrawn when the size changes and detached in
                        // surfaceDestroyed.
                        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
                            @Override
                            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                                aliyunVodPlayer.setDisplay(surfaceHolder);
                            }

                            @Override
                            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                                aliyunVodPlayer.redraw();

                            }

                            @Override
                            public void surfaceDestroyed(SurfaceHolder holder) {
                                aliyunVodPlayer.setDisplay(null);
                            }
                        });
                        aliyunVodPlayer.start();
                        surface.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mInSeek) {
                                    bottom_container.setVisibility(View.VISIBLE);//显示
                                    mInSeek = false;
                                } else {
                                    bottom_container.setVisibility(View.GONE);
                                    mInSeek = true;
                                }
                            }
                        });
                        // Starts selected because the player has just been started; each tap then
                        // pauses or resumes and flips palaybool to match.
                        iv_play.setSelected(true);
                        iv_play.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (palaybool) {
                                    iv_play.setSelected(false);
                                    aliyunVodPlayer.pause();
                                    palaybool = false;
                                } else {
                                    iv_play.setSelected(true);
                                    aliyunVodPlayer.start();
                                    palaybool = true;
                                }
                            }
                        });
                        //点击全屏与不全屏
                        fullscreen.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Entering full screen hides linear so only the video remains,
                                // then switches to landscape; leaving goes back to portrait before
                                // linear is shown again.
                                if (fullbool) {
                                    fullscreen.setSelected(true);
                                    fullbool = false;
                                    linear.setVisibility(View.GONE);
                                    switchFullScreen(true);
                                } else {
                                    fullbool = true;
                                    fullscreen.setSelected(false);
                                    switchFullScreen(false);
                                    linear.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                        aliyunVodPlayer.start();
                    } else {
                        TextView text = supView.findViewById(R.id.text);
                        text.setText(viedeopath);
                    }

                }
            }
        });
        //添加观看次数
        RetrofitRequest.clicks(1, 2, 13,new ApiDataCallBack<DoctorPayBeen>() {
            // Both outcomes of the click-count request are ignored.
            @Override
            public void onSuccess(DoctorPayBeen coachBeen) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        // Takes the price of the first entry, so a list with no entries makes get(0) throw inside
        // this callback. Example: a price of 9.9 shows "价格：¥9.9/次" and "开始测评  ¥9.9".
        RetrofitRequest.pricemanage(9, new ApiDataCallBack<PricemanageBeen>() {
            @Override
            public void onSuccess(PricemanageBeen pricemanageBeen) {
                pricea = pricemanageBeen.getData().getList().get(0).getPrice();
                price.setText("价格：¥" + pricea+"/次");
                pay.setText("开始测评  ¥" + pricea);
            }
            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        //获取用户的vip类型
        RetrofitRequest.userCombo(new ApiDataCallBack<VipsBeen>() {

            @Override
            public void onSuccess(VipsBeen vipsBeen) {
               // A vip value of 0 makes openvip open MyVipActivity. Any other value hides openvip
               // and reads the remaining package items.
               VipsBeen.DataBean data = vipsBeen.getData();
                if (data.getVip() == 0) {
                    openvip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), MyVipActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    openvip.setVisibility(View.GONE);
                    // Only items with itemModule 3 count as free tests, and if several match, the
                    // last one's text stays. Example: itemValue 2 hides the price and shows
                    // "可用免费测评次数:2", while 0 shows the price and a count of 0.
                    for (int i = 0; i < data.getUserComboSurplusList().size(); i++) {
                       if (data.getUserComboSurplusList().get(i).getItemModule() == 3) {
                            if (data.getUserComboSurplusList().get(i).getItemValue() == 0) {
                                price.setVisibility(View.VISIBLE);
                                freetime.setText("可用免费测评次数:0");
                            } else {
                                // This response and the price response both write pay's label on
                                // their own, so whichever arrives later decides what it shows.
                                pay.setText("开始测评");
                                freetime.setText("可用免费测评次数:" + data.getUserComboSurplusList().get(i).getItemValue());
                                price.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
    }



    /**
     * 创建数据的方法
     */
    private void initdatas() {
        // Loads the tester and runs the whole age check in the callback. The pay listener below is
        // set straight away, outside the callback, so it exists even when the request fails or no
        // tester comes back.
        RetrofitRequest.getdetectionUserAdd(new ApiDataCallBack<PostoreBeen>() {
            @Override
            public void onSuccess(PostoreBeen postoreBeen) {
                // Code 100005002 clears the stored user info and asks the user to log in again;
                // nothing else on the screen changes.
                if (postoreBeen.getCode() == 100005002) {
                    Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
                    DataHelper.clearUserInfo();
                    return;
                } else {
                    // With no tester, the add link is shown and the method returns before the
                    // banding, so adultage, sex, testid, addsource and the pay state keep their
                    // earlier values.
                    if (postoreBeen.getData() == null) {
                        textpeo.setVisibility(View.GONE);
                        addtext.setVisibility(View.VISIBLE);
                        addtext.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(PhysicalDetailsActivity.this, NewTesterActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });
                        // 没有测试人时无年龄可判断
                        return;
                    } else {
                        // Shows the tester card. Height and weight are also kept as strings for
                        // the next screen.
                        textpeo.setVisibility(View.VISIBLE);
                        addtext.setVisibility(View.GONE);
                        textname.setText(postoreBeen.getData().getMemberName());
                        // memberSex 1 means male; any other value counts as female, both in the
                        // label and in the sex sent to the server.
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
                        // testid and id both take the tester's id here, whereas the onResume
                        // reload updates only testid and keeps id from the picked result.
                        testid = postoreBeen.getData().getId();
                        id = postoreBeen.getData().getId();
                        birthday = postoreBeen.getData().getBirthday();
                        heights = postoreBeen.getData().getHeight() + "";
                        weights = postoreBeen.getData().getWeight() + "";
                        textheight.setText("身高" + postoreBeen.getData().getHeight() + "CM");
                        textweight.setText("体重" + postoreBeen.getData().getWeight() + "KG");
                        // The displayed age is the server's age, and the same value drives the
                        // banding below.
                        textage.setText("年龄：" + postoreBeen.getData().getAge() + "岁");
                        modify.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent1 = new Intent(PhysicalDetailsActivity.this, TesterListActivity.class);
                                startActivityForResult(intent1, 1);
                            }
                        });
                    }

                    // Bands the age into the adultage value sent to assessgroupgjbz and
                    // sporttestviewtest. Up to 17 the age passes through unchanged (13 stays 13).
                    // 18–24 becomes 18, and from 25 each five-year band maps to its top age: 25–29
                    // to 29, 31 to 34, 67 to 69. An age that matches no band leaves adultage at
                    // its previous value.
                    if (postoreBeen.getData().getAge() < 18) {
                        adultage = postoreBeen.getData().getAge();
                    }
                    if (postoreBeen.getData().getAge() > 17 && postoreBeen.getData().getAge() < 25) {
                        adultage = 18;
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
                    // Each type has an allowed age range: 3 to 6, 6 to 11, 12 to 17, or 18 and
                    // over. Outside it, tips names the range and pay is greyed and disabled.
                    // Inside it, types 1 and 2 enable pay at once, and type 2 also fixes the group
                    // text.
                    if (type == 1) {
                        //年龄在3到6岁之间
                        if (postoreBeen.getData().getAge() <= 6 && postoreBeen.getData().getAge() >= 3) {
                            tips.setVisibility(View.GONE);
                            lineargroup.setVisibility(View.GONE);
                            pay.setBackgroundResource(R.drawable.weighttext);
                            pay.setEnabled(true);
                        } else {
                            tips.setVisibility(View.VISIBLE);
                            tips.setText("年龄应该是3-6岁，请修改年龄后重试");
                            lineargroup.setVisibility(View.GONE);
                            pay.setBackgroundResource(R.drawable.physicalback);
                            pay.setEnabled(false);
                        }

                        title.setText("本测试适用于幼儿园。");
                        linear.setBackgroundResource(R.mipmap.blueback);
                        addsource = "幼儿体能测试";
                    } else if (type == 2) {
                        if (postoreBeen.getData().getAge() <= 11 && postoreBeen.getData().getAge() >= 6) {
                            tips.setVisibility(View.GONE);
                            lineargroup.setVisibility(View.VISIBLE);
                            edit.setText("儿童一组");
                            pay.setBackgroundResource(R.drawable.weighttext);
                            pay.setEnabled(true);
                        } else {
                            tips.setVisibility(View.VISIBLE);
                            tips.setText("年龄应该是6-11岁，请修改年龄后重试");
                            lineargroup.setVisibility(View.GONE);
                            pay.setBackgroundResource(R.drawable.physicalback);
                            pay.setEnabled(false);
                        }

                        title.setText("本测试适用于小学生。");
                        linear.setBackgroundResource(R.mipmap.greenback);
                        addsource = "国家体育锻炼标准";
                    } else if (type == 3) {
                        if (postoreBeen.getData().getAge() <= 17 && postoreBeen.getData().getAge() >= 12) {
                            tips.setVisibility(View.GONE);
                            lineargroup.setVisibility(View.VISIBLE);
                            // Pay is enabled only once the group arrives, because the pay click
                            // sends edit's text as the group. If this request fails, pay keeps its
                            // previous state.
                            RetrofitRequest.assessgroupgjbz(adultage, sex, new ApiDataCallBack<AssessGjbzBeen>() {
                                @Override
                                public void onSuccess(AssessGjbzBeen assessGjbzBeen) {
                                    edit.setText(assessGjbzBeen.getData().getAssessGroup() + "");
                                    pay.setBackgroundResource(R.drawable.weighttext);
                                    pay.setEnabled(true);
                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            });
                        } else {
                            tips.setVisibility(View.VISIBLE);
                            tips.setText("年龄应该是12-17岁，请修改年龄后重试");
                            lineargroup.setVisibility(View.GONE);
                            pay.setBackgroundResource(R.drawable.physicalback);
                            pay.setEnabled(false);
                        }
                        title.setText("本测试适用于初中生和高中生。");
                        linear.setBackgroundResource(R.mipmap.redback);
                        addsource = "国家体育锻炼标准";
                    } else if (type == 4) {
                        // Adults are checked against a lower bound only.
                        if (postoreBeen.getData().getAge() < 18) {
                            tips.setVisibility(View.VISIBLE);
                            tips.setText("年龄应该是18岁以上，请修改年龄后重试");
                            lineargroup.setVisibility(View.GONE);
                            pay.setBackgroundResource(R.drawable.physicalback);
                            pay.setEnabled(false);
                        } else {
                            tips.setVisibility(View.GONE);
                            lineargroup.setVisibility(View.VISIBLE);
                            // Same group lookup as type 3, using the banded value; for example,
                            // age 31 is sent as 34.
                            RetrofitRequest.assessgroupgjbz(adultage, sex, new ApiDataCallBack<AssessGjbzBeen>() {
                                @Override
                                public void onSuccess(AssessGjbzBeen assessGjbzBeen) {
                                    edit.setText(assessGjbzBeen.getData().getAssessGroup() + "");
                                    pay.setBackgroundResource(R.drawable.weighttext);
                                    pay.setEnabled(true);
                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            });

                        }

                        title.setText("本测试适用于成年人。");
                        linear.setBackgroundResource(R.mipmap.purpleback);
                        addsource = "国家体育锻炼标准";
                    }
                }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        // Builds the test request from the fields filled by the last tester load. For type 4 the
        // name follows the group: "青年组" becomes "青年体能增强", and any other group g becomes g followed
        // by "体能增强". Each initdatas call sets a new listener, which replaces the old one.
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 4) {
                    if (edit.getText().toString().equals("青年组")) {
                        dictname = "青年体能增强";
                    } else {
                        dictname = edit.getText().toString() + "体能增强";
                    }
                }
                // sex is passed in two positions of the request, and the username comes from the
                // stored "username" preference.
                RetrofitRequest.sporttestviewtest(birthday, textname.getText().toString(),
                        sex, adultage, edit.getText().toString(), sex,
                        SPUtils.getInstance().getString("username"), addsource,
                        testid, dictname, new ApiDataCallBack<SporeTestBeen>() {
                            @Override
                            public void onSuccess(SporeTestBeen sporeTestBeen) {
                                // The returned list is logged as JSON and passed on with the
                                // tester's sex, band, height, weight and id, along with type 12.
                                // The cast to Serializable needs the list's runtime class to be
                                // serializable.
                                List<SporeTestBeen.DataBean> data = sporeTestBeen.getData();
                               String json =new Gson().toJson(data);
                                Log.i("Adwdw",json);
                                Intent intent = new Intent(PhysicalDetailsActivity.this, PhysucalDetailsActivity.class);
                                intent.putExtra("data", (Serializable) data);
                                intent.putExtra("sex", sex);
                                intent.putExtra("adultages", adultage);
                                intent.putExtra("type", 12);
                                intent.putExtra("heights", heights);
                                intent.putExtra("weights", weights);
                                intent.putExtra("id",id);
                                startActivity(intent);
                            }

                            @Override
                            public void onError(String code, String errorMsg) {

                            }
                        });

            }
        });
    }


    /**
     * 重写获取数据的方法
     */
    @Override
    protected void initData() {
        // Gives the vertical auto-scrolling list its adapter and starts scrolling once the data
        // arrives.
        RetrofitRequest.getTestViewByTestIdList(new ApiDataCallBack<PhysicalDetailsBeen>() {
            @Override
            public void onSuccess(PhysicalDetailsBeen data) {
                List<PhysicalDetailsBeen.DataBean> data1 = data.getData();
                recyclerview.setLayoutManager(new LinearLayoutManager(PhysicalDetailsActivity.this, LinearLayoutManager.VERTICAL, false));
                PhyAutoAdapter phyAutoAdapter = new PhyAutoAdapter(PhysicalDetailsActivity.this, data1);
                recyclerview.setAdapter(phyAutoAdapter);
                recyclerview.start();
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        // Loads the items for dictname as it stands when this runs. The first item's remark
        // becomes the default video address, so an empty list makes get(0) throw. Tapping an item
        // only updates viedeopath and plays nothing by itself.
        RetrofitRequest.communal(dictname, new ApiDataCallBack<CommunalBeen>() {
            @Override
            public void onSuccess(CommunalBeen data) {
                List<CommunalBeen.DataBean> data1 = data.getData();
                viedeopath = data1.get(0).getRemark();
                recycler.setLayoutManager(new LinearLayoutManager(PhysicalDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false));
                PhysicalAdapter physicalAdapter = new PhysicalAdapter(PhysicalDetailsActivity.this, data1);
                recycler.setAdapter(physicalAdapter);
                physicalAdapter.setOnPlayClickListener(new PhysicalAdapter.OnPlayClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        viedeopath = data1.get(position).getRemark();
                    }
                });
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
    }

    /**
     * Shared by the share and video popups. It undoes the 0.3 window dimming they apply and
     * releases the popup's player, as each open builds a new one. If the video was left in full
     * screen, it also returns to portrait and shows linear again, because closing the popup gives
     * no other way out of full screen.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            lp.alpha = 1f;//透明度
            getWindow().setAttributes(lp);
            if (aliyunVodPlayer != null) {
                aliyunVodPlayer.release();
            }
            if (!fullbool) {
                switchFullScreen(false);
                linear.setVisibility(View.VISIBLE);
            }

        }
    };

    /**
     * Runs after onActivityResult, which is how a tester picked in TesterListActivity gets here
     * through needRefresh and id. Without a pick it calls initdatas again, so coming back to this
     * screen, for example after adding a tester, reloads the tester and rebinds pay.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh==1){
            // Loads the tester by id. Unlike initdatas, it checks no login-expiry code and
            // computes the age from the birthday instead of taking it from the response.
            RetrofitRequest.getdetectionuser(id, new ApiDataCallBack<DetectionuserBeen>() {
                @Override
                public void onSuccess(DetectionuserBeen postoreBeen  ) {
                    // With no tester, the add link opens NewTesterActivity without a login check.
                    // The code does not return here, so the banding and type checks below still
                    // run with the age kept from an earlier reload, or 0 if there was none.
                    if (postoreBeen.getData() == null) {
                        textpeo.setVisibility(View.GONE);
                        addtext.setVisibility(View.VISIBLE);
                        addtext.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(PhysicalDetailsActivity.this, NewTesterActivity.class);
                                startActivity(intent);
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
                        testid = postoreBeen.getData().getId();
                        birthday = postoreBeen.getData().getBirthday();
                        heights = postoreBeen.getData().getHeight() + "";
                        weights = postoreBeen.getData().getWeight() + "";
                        textheight.setText("身高" + postoreBeen.getData().getHeight() + "CM");
                        textweight.setText("体重" + postoreBeen.getData().getWeight() + "KG");
                        // Age here is the current calendar year minus the first four characters
                        // of the birthday, one less while this year's birthday (MMdd after the
                        // year) is still to come. A birthday shorter than four characters or with
                        // a non-digit year makes substring or valueOf throw.
                        String substring = postoreBeen.getData().getBirthday().substring(0, 4);
                        Calendar calendar = Calendar.getInstance();
                        int year = calendar.get(Calendar.YEAR);
                        Integer integer = Integer.valueOf(substring);
                        int yearsOld = year - integer;
                        if (SystemUtil.birthdayToCome(postoreBeen.getData().getBirthday())) {
                            yearsOld--;
                        }
                        age = yearsOld;
                        textage.setText("年龄：" + age + "岁");
                        modify.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent1 = new Intent(PhysicalDetailsActivity.this, TesterListActivity.class);
                                startActivityForResult(intent1, 1);
                            }
                        });
                    }

                    // The same age banding as in initdatas, but fed by the computed age rather
                    // than the server's age.
                    if (age < 18) {
                        adultage = age;
                    }
                    if (age > 17 && age < 25) {
                        adultage = 18;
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
                    if (type == 1) {
                        //年龄在3到6岁之间
                        if (age <= 6 && age >= 3) {
                            tips.setVisibility(View.GONE);
                            lineargroup.setVisibility(View.GONE);
                            pay.setBackgroundResource(R.drawable.weighttext);
                            pay.setEnabled(true);
                        } else {
                            tips.setVisibility(View.VISIBLE);
                            tips.setText("年龄应该是3-6岁，请修改年龄后重试");
                            lineargroup.setVisibility(View.GONE);
                            pay.setBackgroundResource(R.drawable.physicalback);
                            pay.setEnabled(false);
                        }

                        title.setText("本测试适用于幼儿园。");
                        linear.setBackgroundResource(R.mipmap.blueback);
                        addsource = "幼儿体能测试";
                    } else if (type == 2) {
                        if (age <= 11 && age >= 6) {
                            tips.setVisibility(View.GONE);
                            lineargroup.setVisibility(View.VISIBLE);
                            edit.setText("儿童一组");
                            pay.setBackgroundResource(R.drawable.weighttext);
                            pay.setEnabled(true);
                        } else {
                            tips.setVisibility(View.VISIBLE);
                            tips.setText("年龄应该是6-11岁，请修改年龄后重试");
                            lineargroup.setVisibility(View.GONE);
                            pay.setBackgroundResource(R.drawable.physicalback);
                            pay.setEnabled(false);
                        }
                        title.setText("本测试适用于小学生。");
                        linear.setBackgroundResource(R.mipmap.greenback);
                        addsource = "国家体育锻炼标准";
                    } else if (type == 3) {
                        if (age <= 17 && age >= 12) {
                            tips.setVisibility(View.GONE);
                            lineargroup.setVisibility(View.VISIBLE);
                            RetrofitRequest.assessgroupgjbz(adultage, sex, new ApiDataCallBack<AssessGjbzBeen>() {
                                @Override
                                public void onSuccess(AssessGjbzBeen assessGjbzBeen) {
                                    edit.setText(assessGjbzBeen.getData().getAssessGroup() + "");
                                    pay.setBackgroundResource(R.drawable.weighttext);
                                    pay.setEnabled(true);
                                }
                                @Override
                                public void onError(String code, String errorMsg) {
                                }
                            });
                        } else {
                            tips.setVisibility(View.VISIBLE);
                            tips.setText("年龄应该是12-17岁，请修改年龄后重试");
                            lineargroup.setVisibility(View.GONE);
                            pay.setBackgroundResource(R.drawable.physicalback);
                            pay.setEnabled(false);
                        }
                        title.setText("本测试适用于初中生和高中生。");
                        linear.setBackgroundResource(R.mipmap.redback);
                        addsource = "国家体育锻炼标准";
                    } else if (type == 4) {
                        // The type 4 reload also hides the item list and clears viedeopath, so the
                        // play popup then shows an empty address.
                        recycler.setVisibility(View.GONE);
                        viedeopath = "";
                        if (age < 18) {
                            tips.setVisibility(View.VISIBLE);
                            tips.setText("年龄应该是18岁以上，请修改年龄后重试");
                            lineargroup.setVisibility(View.GONE);
                            pay.setBackgroundResource(R.drawable.physicalback);
                            pay.setEnabled(false);
                        } else {
                            tips.setVisibility(View.GONE);
                            lineargroup.setVisibility(View.VISIBLE);
                            RetrofitRequest.assessgroupgjbz(adultage, sex, new ApiDataCallBack<AssessGjbzBeen>() {
                                @Override
                                public void onSuccess(AssessGjbzBeen assessGjbzBeen) {
                                    edit.setText(assessGjbzBeen.getData().getAssessGroup() + "");
                                    pay.setBackgroundResource(R.drawable.weighttext);
                                    pay.setEnabled(true);
                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            });
                        }
                        title.setText("本测试适用于成年人。");
                        linear.setBackgroundResource(R.mipmap.purpleback);
                        addsource = "国家体育锻炼标准";
                    }

                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });
            // Cleared as soon as the request is sent, not when it returns, so a later resume goes
            // back to initdatas even if this load fails.
            needRefresh=0;
        }else {
            initdatas();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 (TesterListActivity, opened from modify) with result code 2 counts as a
        // pick. Any other result leaves needRefresh alone, and onResume then reloads through
        // initdatas.
        if (requestCode == 1 && resultCode == 2) {
            id = data.getStringExtra("id");
            needRefresh = 1;
        }
    }

    /**
     * Switches the window flag and the orientation together. The frame's height is stored on entry
     * and put back on exit, while its width stays MATCH_PARENT. The cast needs fragment's parent
     * to be a LinearLayout, and the dismiss listener takes the exit branch only after an entry has
     * stored the height.
     */
    private void switchFullScreen(boolean checked) {
        if (checked) {
            //全屏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fragment.getLayoutParams();
            mVideoHeight = layoutParams.height;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            fragment.setLayoutParams(layoutParams); // 设置控件大小

        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fragment.getLayoutParams();
            layoutParams.height = mVideoHeight;
            fragment.setLayoutParams(layoutParams); // 设置控件大小
        }
    }

    /**
     * Creates a new player on the application context and registers listeners whose bodies are
     * empty. Each call replaces aliyunVodPlayer, and touchoutsidedismiss releases the player when
     * its popup closes.
     */
    private void aliyun() {
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(getApplicationContext());

        //设置视频播放结束事件回调。
        aliyunVodPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {

            }
        });
        //设置视频播放过程中的错误事件回调。
        aliyunVodPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {

            }
        });
        //设置视频打开成功事件回调。
        aliyunVodPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {

            }
        });
        //设置视频分辨率改变事件回调。
        aliyunVodPlayer.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {

            }
        });

        //设置视频渲染开始回调。
        aliyunVodPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {

            }
        });

        //设置视频buffer状态监听
        aliyunVodPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
            }

            @Override
            public void onLoadingProgress(int percent, float kbps) {

            }

            @Override
            public void onLoadingEnd() {
            }
        });
        //设置视频seek完成事件回调。
        aliyunVodPlayer.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
            }
        });
        //设置视频信息切换成功事件回调。
        aliyunVodPlayer.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {
            @Override
            public void onChangedSuccess(TrackInfo trackInfo) {
            }
            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
            }
        });
        //设置播放器状态变化回调。
        aliyunVodPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {

            }
        });
        aliyunVodPlayer.setOnSnapShotListener(new IPlayer.OnSnapShotListener() {
            @Override
            public void onSnapShot(Bitmap bm, int with, int height) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the player created last. If no video popup was ever opened,
        // aliyunVodPlayer is null, and the resulting exception is caught and ignored.
        try {
            aliyunVodPlayer.stop();
            aliyunVodPlayer.release();
        } catch (Exception e) {

        }
    }
}
