/*
 * Shows one video course's details and plays its lessons. initView reads the course id and
 * category from the intent, wires the back, share, favourite, contact and VIP buttons, sends
 * background requests, and creates the player. initData then loads the user's VIP state and the
 * course details, fills the views, and decides whether playback is allowed or starts at once.
 * Every path that loads a lesson first asks freeplay for a videoId and playAuth, stores them in
 * fields, and calls playVideo, which hands them to the single player and links the seek bar to
 * playback position. Async responses and clicks share state kept in fields: collectStatus,
 * vipBoolean, the split contact numbers and the full-screen flag.
 */
package com.valnedor.app.mHome.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.VidAuth;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.valnedor.app.R;
import com.valnedor.app.aMain.MainActivity;
import com.valnedor.app.aMain.bean.SettingBean;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.login.activity.LoginActivity;
import com.valnedor.app.mHome.adapter.CoursePeopleAdapter;
import com.valnedor.app.mHome.adapter.CourseVideoAdapter;
import com.valnedor.app.mHome.adapter.CurrAdapter;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.CommentBeen;
import com.valnedor.app.mHome.been.CourseDetailsBeen;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.FreePlayBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mHome.been.UserShareBeen;
import com.valnedor.app.mMy.activity.MyVipActivity;
import com.valnedor.app.mMy.been.MyCouseBeen;
import com.valnedor.app.mMy.been.VipsBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.server.NotificationUtils;
import com.valnedor.app.util.ChatUtil;
import com.valnedor.app.util.GlideLoadUtils;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;
import com.valnedor.app.util.WXshare;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * 视频课程详情
 */
public class CourseDetails1Activity extends BaseActivity implements View.OnClickListener {
    /**
     * Centre play overlay; its click handler is attached only once course details arrive, and it
     * is hidden whenever a lesson starts loading.
     */
    @BindView(R.id.courseplayer)
    ImageView courseplayer;//播放按钮
    /**
     * Render target for the player; the holder callback in initView attaches and detaches the
     * player's display as this surface is created and destroyed.
     */
    @BindView(R.id.surface)
    SurfaceView surface;//播放界面
    /**
     * Holds "¥" plus the price, or the literal "免费" once a zero price is detected; play permission
     * checks compare against that literal text.
     */
    @BindView(R.id.price)
    TextView price;//现价
    @BindView(R.id.oldprice)
    TextView oldprice;//原价
    @BindView(R.id.author)
    TextView author;//作者
    @BindView(R.id.name)
    TextView name;//课程名称
    @BindView(R.id.collectimg)
    ImageView collectimg;//收藏
    @BindView(R.id.synopsis)
    TextView synopsis;//简介
    @BindView(R.id.count)
    TextView count;//点播次数
    @BindView(R.id.currrecy)
    RecyclerView currrecy;//相关课程
    @BindView(R.id.currlin)
    LinearLayout currlin;
    @BindView(R.id.peoplerecy)
    RecyclerView peoplerecy;//适合人群
    @BindView(R.id.peoplelin)
    LinearLayout peoplelin;
    @BindView(R.id.custsever)
    TextView custsever;//客户电话
    /**
     * Its label decides what a tap does: "免费咨询" opens chat, "播放视频" plays the first lesson, and any
     * other text opens the order screen.
     */
    @BindView(R.id.purchas)
    TextView purchas;//立即购买
    /**
     * Horizontal lesson list; tapping an item plays that lesson when the user may watch.
     */
    @BindView(R.id.courserecy)
    RecyclerView courserecy;//课程目录
    @BindView(R.id.courselinear)
    LinearLayout courselinear;//课程目录根布局
    @BindView(R.id.linearlayout)//根布局
            LinearLayout linearlayout;
    @BindView(R.id.buck)
    ImageView buck;//返回
    @BindView(R.id.share)
    ImageView share;//分享
    @BindView(R.id.videolinear)
    LinearLayout videolinear;//相关课程与类似课程的外根布局
    /**
     * Enabled only when a lesson may play; its selected state mirrors whether playback is running.
     */
    @BindView(R.id.iv_play)
    ImageView ivPlay;//播放与暂停按钮
    /**
     * Runs on a fixed 0–100 scale set in playVideo, not in milliseconds; the two conversions are
     * at the seek listener and the position listener.
     */
    @BindView(R.id.seekBar)
    SeekBar seekBar;//播放快进后退
    /**
     * Course thumbnail shown over the surface until playVideo hides it.
     */
    @BindView(R.id.img)
    ImageView img;//占位图
    /**
     * Playback controls toggled by tapping the surface once a lesson has loaded.
     */
    @BindView(R.id.bottom_container)
    LinearLayout bottomContainer;//图片播放控制
    @BindView(R.id.fullscreen)
    ImageView fullscreen;//全屏按钮
    @BindView(R.id.viplinear)
    LinearLayout viplinear;//VIP布局
    @BindView(R.id.openvip)
    TextView openvip;//开通VIP
    /**
     * Video container whose layout params switchFullScreen swaps between full-window and the saved
     * size.
     */
    @BindView(R.id.fragment)
    FrameLayout fragment;//根布局
    /**
     * Hidden in full-screen mode along with videolinear and viplinear.
     */
    @BindView(R.id.linear)
    LinearLayout linear;

    /**
     * VIP response data; null until userCombo succeeds, and read again in the course-details
     * callback.
     */
    private VipsBeen.DataBean data1;
    /**
     * Video id and play credential returned by freeplay; playVideo reads both, so they must be set
     * before it is called.
     */
    private String videoid;
    private String playauth;
    /**
     * 1 when the course is in the user's favourites, 0 otherwise; set from course details and
     * flipped only after a favourite request returns code 0.
     */
    private int collectStatus;
    AliPlayer aliyunVodPlayer;
    private String tizicourse;
    /**
     * Last seek target in milliseconds, computed when the user releases the seek bar.
     */
    private long durationl;
    /**
     * Index of this course within the category list; stays 0 if the id is not found or the list
     * has not arrived.
     */
    private int position;
    private List<MyCouseBeen.DataBean.ListBean> list;
    String mVideoImg;
    /**
     * Container size saved on entering full screen and restored on leaving it; only meaningful
     * after the first entry.
     */
    private int mVideoHeight, mVideoWeight;
    /**
     * Window attributes captured when the share popup opens; the dismiss listener writes alpha
     * back through this same object.
     */
    private WindowManager.LayoutParams lp;
    /**
     * True while the bottom controls are hidden, so the next surface tap shows them.
     */
    boolean mInSeek = true;
    /**
     * Contact numbers from the settings phone string, split on commas; index 0 is the landline and
     * index 1 the mobile.
     */
    private String[] split;
    /**
     * Set by the userCombo response; stays false until that response arrives, so checks made
     * before then treat the user as non-VIP.
     */
    private boolean vipBoolean = false;//判断VIp
    private String id;
    private String thumbnail;
    /**
     * Price string passed to the order screen: the discounted price when one exists, otherwise the
     * list price.
     */
    String prices;
    private boolean isPlaying;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_details;
    }

    @Override
    protected void statusIconCollor() {
    }

    /**
     * Converts the seek bar's 0–100 position into a player seek target; only the release of the
     * thumb triggers a seek, so dragging does not seek continuously.
     */
    private SeekBar.OnSeekBarChangeListener change = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int progress = seekBar.getProgress();
            long duration = aliyunVodPlayer.getDuration();
            // Percentage of total duration in milliseconds, e.g. progress 25 with duration 120000
            // gives 120000 × 0.25 = 30000 ms.
            durationl = (long) (duration * ((float) progress / (float)100));
            aliyunVodPlayer.seekTo(durationl); //单位毫秒；
        }
    };

    /**
     * Restores full opacity after the share popup closes, undoing the 0.3 dimming applied when it
     * opened; it relies on lp having been set by the share click.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            // 监听PopupWindow关闭，界面背景透明度恢复为1
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        }
    };
    /**
     * What the play/pause button last did: true after it started playback, false after it paused.
     */
    private boolean palaybool = false;
    /**
     * True while in normal layout, so the next full-screen tap enters full screen; flipped on each
     * tap.
     */
    private boolean fullbool = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the @OnClick handler to this activity before any of them
        // are used.
        ButterKnife.bind(this);
    }


    /**
     * Horizontal position of the most recent press, stored by dispatchTouchEvent.
     */
    private float posY;
    @Override
    protected void initView() {
        // Playback controls start disabled and are enabled only when a lesson may play, so they
        // cannot act on a player with no source.
        fullscreen.setEnabled(false);
        ivPlay.setEnabled(false);
        NotificationUtils.clearAllNotifification(getActivity());
        // id identifies the course for every later request (details, favourite, share, order);
        // category selects the course list fetched below.
        id = getIntent().getStringExtra("id");
        tizicourse = getIntent().getStringExtra("category");
        RetrofitRequest.course(tizicourse, new ApiDataCallBack<MyCouseBeen>() {
            @Override
            public void onSuccess(MyCouseBeen myCouseBeen) {
                list = myCouseBeen.getData().getList();
                // Linear search for this course's id; the first match wins and the loop stops, and
                // with no match position keeps its previous value.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId().equals(id)){
                        position = i;
                        break;
                    }
                }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        // Fire-and-forget analytics event carrying a page label, the stored uid, the device model,
        // a fixed 1 and a random integer from 5 to 49, since the upper bound 50 is exclusive; both
        // callbacks ignore the result.
        RetrofitRequest.buryingpoint(new BurypointBeen("课程详情", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50)), new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onError(String code, String errorMsg) {

            }

            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {

            }
        });
        // type 1 makes the back button open MainActivity on page 0 instead of finishing; any other
        // value, including the default 0, just finishes.
        int type = getIntent().getIntExtra("type", 0);
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    Intent intent = new Intent(CourseDetails1Activity.this, MainActivity.class);
                    intent.putExtra("page",0);
                    startActivity(intent);
                } else {
                    finish();
                }
            }
        });
        share.setVisibility(View.VISIBLE);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stored sso_tk token means the user is not logged in, so the login
                // screen opens instead of the share popup; the same check guards favouriting and
                // opening VIP.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))){
                    Intent intent=new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }else {
                    // 弹窗时背景半透明
                    lp = getWindow().getAttributes();
                    lp.alpha = 0.3f;
                    getWindow().setAttributes(lp);
                    View view= LayoutInflater.from(CourseDetails1Activity.this).inflate(R.layout.sharepup,null);
                    // Created focusable, so back presses and outside taps go to the popup and
                    // dismiss it.
                    PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    // 点击空白处消失
                    popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                    // 设置消失监听：关闭时恢复背景透明度
                    popupWindow.setOnDismissListener(touchoutsidedismiss);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    ImageView weixin = view.findViewById(R.id.weixin);
                    ImageView pyq = view.findViewById(R.id.pyq);
                    // Share link and record both carry the course id and use the current title and
                    // synopsis text, so sharing before details load sends whatever those views
                    // show at that moment.
                    final UMWeb web = new UMWeb("http://app.sharehost.example/pages/video/course-detail-share?courseId=" + id+"&flag=1");
                    web.setTitle(name.getText().toString());//标题
                    web.setDescription(synopsis.getText().toString());//描述
                    // A single record object is reused by both share buttons; each button sets its
                    // channel just before posting, so the last tap decides the channel sent.
                    UserShareBeen userShareBeen=new UserShareBeen();
                    userShareBeen.setHref("http://app.sharehost.example/pages/video/course-detail-share?courseId=" + id+"&flag=1");
                    userShareBeen.setModule(3);
                    userShareBeen.setShareContent(synopsis.getText().toString());
                    userShareBeen.setShareTitle(name.getText().toString());
                    userShareBeen.setShareType(0);
                    userShareBeen.setUserId(SPUtils.getInstance().getString("uid"));

                    weixin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new ShareAction(CourseDetails1Activity.this)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(web)
                                    .setCallback(WXshare.shareListener)
                                    .share();
                            userShareBeen.setShareChannel("微信好友");
                            // Logs the share on the server; the result is ignored either way.
                            RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                                @Override
                                public void onSuccess(DoctorPayBeen doctorPayBeen) {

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
                            new ShareAction(CourseDetails1Activity.this)
                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(web)
                                    .setCallback(WXshare.shareListener)
                                    .share();
                            userShareBeen.setShareChannel("微信朋友圈");
                            RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                                @Override
                                public void onSuccess(DoctorPayBeen doctorPayBeen) {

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

        RetrofitRequest.SettingData(new ApiDataCallBack<SettingBean>() {
            @Override
            public void onSuccess(SettingBean settingBean) {
                SettingBean.DataBean data = settingBean.getData();
                data.getEmail();
                data.getAddress();
                String phone = data.getPhone();
                data.getWebsite();
                // Stores the comma-separated numbers for the contact popup; e.g. "a,b" gives
                // split[0] = "a" and split[1] = "b".
                split = phone.split(",");
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

        collectimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))){
                    Intent intent=new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }else {
                    // The current status picks the request: 0 adds the course to favourites, any
                    // other value removes it; type 1 is passed in both calls.
                    if (collectStatus == 0) {
                        //收藏
                        RetrofitRequest.usercollect(id, 1, new ApiDataCallBack<CommentBeen>() {
                            @Override
                            public void onSuccess(CommentBeen commentBeen) {
                                // The icon and status change only when the server returns code 0,
                                // so a failed request leaves the old state.
                                if (commentBeen.getCode() == 0) {
                                    collectimg.setBackgroundResource(R.mipmap.videocokkect);
                                    collectStatus = 1;
                                }
                            }

                            @Override
                            public void onError(String code, String errorMsg) {

                            }
                        });
                    } else {
                        //取消收藏
                        RetrofitRequest.usercollectdelete(id, 1, new ApiDataCallBack<CommentBeen>() {
                            @Override
                            public void onSuccess(CommentBeen commentBeen) {
                                if (commentBeen.getCode() == 0) {
                                    collectimg.setBackgroundResource(R.mipmap.coursegive);
                                    collectStatus = 0;
                                }
                            }

                            @Override
                            public void onError(String code, String errorMsg) {

                            }
                        });
                    }
                }
            }
        });

        custsever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns quietly until the settings response has produced at least two numbers,
                // so split[0] and split[1] below are always present.
                if (split == null || split.length < 2) return;
                View view1 = getLayoutInflater().inflate(R.layout.contact_us_popup, null);
                PopupWindow popupWindow = new PopupWindow(view1, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                //设置可获取焦点
                popupWindow.setFocusable(true);
                // 设置PopupWindow可点击
                popupWindow.setTouchable(true);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                // 设置 点击外部可以被关闭
                popupWindow.setOutsideTouchable(true);
                // 打开窗口后 后面的父布局 背景色度
                bgAlpha(0.4f);
                // 监听 popupwindow 关闭
                popupWindow.setOnDismissListener(() -> {
                    // 移除 掉 蒙层
                    bgAlpha(1);
                    popupWindow.dismiss();
                });
                popupWindow.showAtLocation(custsever, Gravity.BOTTOM, 0, 0);
                TextView m_popup_contact_cancle = view1.findViewById(R.id.m_popup_contact_cancle);
                TextView m_popup_telephone = view1.findViewById(R.id.m_popup_telephone);
                TextView m_popup_mobile = view1.findViewById(R.id.m_popup_mobile);
                m_popup_telephone.setText("座机   " + split[0]);
                m_popup_mobile.setText("手机   " + split[1]);
                m_popup_telephone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call, so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + split[0]));
                        startActivity(intent);
                    }
                });
                m_popup_mobile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + split[1]));
                        startActivity(intent);
                    }
                });
                m_popup_contact_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
            }
        });

        // Logged-in users go to the VIP purchase screen; others go to login first.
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

        // The player must exist before the surface callback below can run, since each callback
        // calls into aliyunVodPlayer.
        initdatas();

        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
                // Attaches the player's output to the new surface; without this the video would
                // play with no picture.
                aliyunVodPlayer.setDisplay(surfaceHolder);
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                aliyunVodPlayer.redraw();
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {
                // Detaches the player from the surface being destroyed so it stops drawing to it.
                aliyunVodPlayer.setDisplay(null);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            posY = e.getX();
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    // 设置屏幕透明度
    private void bgAlpha(float f) {
        // 打开窗口后 后面的父布局 背景色度
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = f;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    protected void initData() {
        RetrofitRequest.userCombo(new ApiDataCallBack<VipsBeen>() {
            @Override
            public void onSuccess(VipsBeen vipsBeen) {
                data1 = vipsBeen.getData();
                // vip 0 means no membership; any other value hides the open-VIP button and
                // relabels the buy button "播放视频" so a tap plays directly.
                if (data1.getVip() == 0) {
                    vipBoolean = false;
                } else {
                    openvip.setVisibility(View.GONE);
                    purchas.setText("播放视频");
                    vipBoolean = true;
                }
            }
            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        RetrofitRequest.coursedetails(id, new ApiDataCallBack<CourseDetailsBeen>() {
            @Override
            public void onSuccess(CourseDetailsBeen courseDetailsBeen) {
                CourseDetailsBeen.DataBean data = courseDetailsBeen.getData();
                collectStatus = data.getCollectStatus();
                author.setText("作者·"+data.getAuthor());
                name.setText(data.getTitle());
                // Only 1 shows the favourited icon; every other value shows the plain one,
                // matching the click handler.
                if (collectStatus == 1) {
                    collectimg.setBackgroundResource(R.mipmap.videocokkect);
                } else {
                    collectimg.setBackgroundResource(R.mipmap.coursegive);
                }
                // Saved for the order screen; the same URL is loaded into the placeholder image.
                thumbnail = data.getThumbnail();
                GlideLoadUtils.getInstance().glideLoad(CourseDetails1Activity.this, data.getThumbnail(),img);
                purchas.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (purchas.getText().toString().equals("免费咨询")) {
                            ChatUtil.convers(getActivity());
                        } else if (purchas.getText().toString().equals("播放视频")) {
                            RetrofitRequest.freeplay(data.getVideoList().get(0).getId(), new ApiDataCallBack<FreePlayBeen>() {
                                @Override
                                public void onSuccess(FreePlayBeen freePlayBeen) {
                                    if (freePlayBeen.getCode() == 0) {
                                        videoid = freePlayBeen.getData().getVideoId();
                                        playauth = freePlayBeen.getData().getPlayAuth();
                                        courseplayer.setVisibility(View.GONE);
                                        playVideo();
                                    } else {
                                        Toast.makeText(CourseDetails1Activity.this, freePlayBeen.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            });
                        } else {
                            Intent intent = new Intent(CourseDetails1Activity.this, CourseOrderActivity.class);
                            intent.putExtra("thumbnail",thumbnail);
                            intent.putExtra("id", id);
                            intent.putExtra("name", name.getText().toString());
                            intent.putExtra("price",prices);
                            intent.putExtra("synopsis", synopsis.getText().toString());
                            startActivity(intent);
                        }
                    }
                });
                courseplayer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Playback is allowed when the price reads "免费", the course was bought
                        // (buyStatus 1) or the user is VIP; others get a toast asking them to buy.
                        if (price.getText().equals("免费") || data.getBuyStatus() == 1 || vipBoolean == true) {
                            // An empty lesson list returns before touching the controls, so
                            // nothing is enabled and get(0) is never reached.
                            if (data.getVideoList().size() == 0) return;
                            fullscreen.setEnabled(true);
                            ivPlay.setEnabled(true);
                            courseplayer.setVisibility(View.GONE);
                            RetrofitRequest.freeplay(data.getVideoList().get(0).getId(), new ApiDataCallBack<FreePlayBeen>() {
                                @Override
                                public void onSuccess(FreePlayBeen freePlayBeen) {
                                    if (freePlayBeen.getCode() == 0) {
                                        videoid = freePlayBeen.getData().getVideoId();
                                        playauth = freePlayBeen.getData().getPlayAuth();
                                        ivPlay.setSelected(true);
                                        playVideo();
                                    } else {
                                        Toast.makeText(CourseDetails1Activity.this, freePlayBeen.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            });
                        } else {
                            Toast.makeText(CourseDetails1Activity.this, "请购买后再来播放", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                String preferentialPrice = data.getPreferentialPrice();
                // A null discount means plain pricing; otherwise the discount becomes the shown
                // and ordered price and the list price appears in oldprice.
                if (preferentialPrice == null) {
                    price.setText("¥" + data.getPrice());
                    prices = data.getPrice();
                } else {
                    oldprice.setVisibility(View.VISIBLE);
                    price.setText("¥" + preferentialPrice);
                    oldprice.setText("¥" + data.getPrice());
                    prices = preferentialPrice;
                }
                synopsis.setText(data.getSynopsis());
                count.setText("共有"+data.getPlayNumber()+"人观看了这个视频");
                List<CourseDetailsBeen.DataBean.CorrespondingVideoBean> correspondingVideo = data.getCorrespondingVideo();
                // Each section is hidden when its list is empty and otherwise filled by its
                // adapter: related courses, target audience and lessons.
                if (correspondingVideo.size() == 0){
                    currlin.setVisibility(View.GONE);
                }else {
                    currrecy.setLayoutManager(new LinearLayoutManager(CourseDetails1Activity.this, LinearLayoutManager.VERTICAL, false));
                    CurrAdapter adapter = new CurrAdapter(CourseDetails1Activity.this, correspondingVideo);
                    currrecy.setAdapter(adapter);
                }
                List<String> forPeoples = data.getForPeoples();
                if (forPeoples.size() == 0){
                    peoplelin.setVisibility(View.GONE);
                }else {
                    peoplerecy.setLayoutManager(new LinearLayoutManager(CourseDetails1Activity.this, LinearLayoutManager.VERTICAL, false));
                    CoursePeopleAdapter peopleAdapter = new CoursePeopleAdapter(CourseDetails1Activity.this, forPeoples);
                    peoplerecy.setAdapter(peopleAdapter);
                }
                List<CourseDetailsBeen.DataBean.VideoListBean> videoList = data.getVideoList();
                if (videoList.size() == 0){
                    courselinear.setVisibility(View.GONE);
                }else {
                    courserecy.setLayoutManager(new LinearLayoutManager(CourseDetails1Activity.this, LinearLayoutManager.HORIZONTAL, false));
                    CourseVideoAdapter videoAdapter = new CourseVideoAdapter(CourseDetails1Activity.this, videoList);
                    // The lesson adapter is wrapped so the list can take item clicks through its
                    // OnItemClickListener.
                    RecyclerAdapterWithHF mLRecy_RecyclerAdapterWithHF = new RecyclerAdapterWithHF(videoAdapter);
                    courserecy.setAdapter(mLRecy_RecyclerAdapterWithHF);
                    mLRecy_RecyclerAdapterWithHF.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                        @Override
                        public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position1) {
                            // Uses the same permission rule as the centre play button, then loads
                            // the tapped lesson by its index in videoList.
                            if (price.getText().equals("免费") || data.getBuyStatus() == 1 || vipBoolean == true) {
                                courseplayer.setVisibility(View.GONE);
                                RetrofitRequest.freeplay(videoList.get(position1).getId(), new ApiDataCallBack<FreePlayBeen>() {
                                    @Override
                                    public void onSuccess(FreePlayBeen freePlayBeen) {
                                        if (freePlayBeen.getCode() == 0) {
                                            videoid = freePlayBeen.getData().getVideoId();
                                            playauth = freePlayBeen.getData().getPlayAuth();
                                            fullscreen.setEnabled(true);
                                            ivPlay.setEnabled(true);
                                            ivPlay.setSelected(true);
                                            playVideo();
                                        } else {
                                            Toast.makeText(CourseDetails1Activity.this, freePlayBeen.getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }
                                });
                            } else {
                                Toast.makeText(CourseDetails1Activity.this, "请购买后再来播放", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
                // Runs after the price text is set, so a price of "0.00" with no discount, or a
                // discount of "0.00", produces "¥0.00", which marks the course free and starts the
                // first lesson at once.
                if (price.getText().equals("¥0.00")) {
                    price.setText("免费");
                    // Overrides any VIP label, so on a free course the buy button always opens
                    // chat.
                    purchas.setText("免费咨询");
                    fullscreen.setEnabled(true);
                    ivPlay.setEnabled(true);
                    courseplayer.setVisibility(View.GONE);
                    // Free course with no lessons: controls are enabled and the overlay hidden,
                    // but nothing is loaded.
                    if (data.getVideoList().size() == 0) return;
                    RetrofitRequest.freeplay(data.getVideoList().get(0).getId(), new ApiDataCallBack<FreePlayBeen>() {
                        @Override
                        public void onSuccess(FreePlayBeen freePlayBeen) {
                            if (freePlayBeen.getCode() == 0) {
                                videoid = freePlayBeen.getData().getVideoId();
                                playauth = freePlayBeen.getData().getPlayAuth();
                                ivPlay.setSelected(true);
                                playVideo();
                            } else {
                                Toast.makeText(CourseDetails1Activity.this, freePlayBeen.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(String code, String errorMsg) {

                        }
                    });
                } else {
                    // For a paid course, a bought course or a VIP user auto-plays the first
                    // lesson; the inner check repeats this with data1 and also requires at least
                    // one lesson.
                    if (data.getBuyStatus() == 1 || vipBoolean == true) {
                        if ((data.getBuyStatus() == 1 || data1.getVip() != 0) && data.getVideoList().size() > 0) {
                            fullscreen.setEnabled(true);
                            ivPlay.setEnabled(true);
                            courseplayer.setVisibility(View.GONE);
                            RetrofitRequest.freeplay(data.getVideoList().get(0).getId(), new ApiDataCallBack<FreePlayBeen>() {
                                @Override
                                public void onSuccess(FreePlayBeen freePlayBeen) {
                                    if (freePlayBeen.getCode() == 0) {
                                        videoid = freePlayBeen.getData().getVideoId();
                                        playauth = freePlayBeen.getData().getPlayAuth();
                                        ivPlay.setSelected(true);
                                        playVideo();
                                    } else {
                                        Toast.makeText(CourseDetails1Activity.this, freePlayBeen.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            });
                        }
                    } else {
                        // Shown when the screen opens for a paid, unbought course and the user is
                        // not VIP.
                        Toast.makeText(CourseDetails1Activity.this, "请购买后再来播放", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
    }
    
    /**
     * Loads the lesson named by videoid and playauth and starts it; callers must set both fields
     * first, and listeners are set again on each call.
     */
    private void playVideo() {
        aliyunVodPlayer.reload();
        VidAuth vidAuth = new VidAuth();
        vidAuth.setPlayAuth(playauth);
        vidAuth.setVid(videoid);
        aliyunVodPlayer.setDataSource(vidAuth);
        // prepare comes before start so the player loads the new source; the seek bar is reset to
        // its 0–100 scale before updates arrive.
        aliyunVodPlayer.prepare();
        seekBar.setMax(100);
        aliyunVodPlayer.start();
        // Hiding the thumbnail reveals the surface underneath.
        img.setVisibility(View.GONE);
        aliyunVodPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
              /* 进度监听 */
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    long extraValue = infoBean.getExtraValue();
                    long duration = aliyunVodPlayer.getDuration();
                    // Both values are cut to whole seconds before dividing, e.g. 30500 ms of
                    // 120000 ms gives 30 / 120 = 0.25, so the bar shows 25.
                    float a = (float) (extraValue / 1000) / (float) (duration / 1000);
                    // The progress update is posted to the main thread so the SeekBar is changed
                    // on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            /* 更新播放进度条的值 */
                            seekBar.setProgress((int) (a * 100));
                        }
                    });
                }
            }
        });

        surface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each surface tap flips the bottom controls between shown and hidden.
                if (mInSeek){
                    bottomContainer.setVisibility(View.VISIBLE);
                    mInSeek = false;
                }else {
                    bottomContainer.setVisibility(View.GONE);
                    mInSeek = true;
                }
            }
        });
        // Attached only after a lesson loads, so user seeks act on a player with a source.
        seekBar.setOnSeekBarChangeListener(change);
    }


    private void initdatas() {
        // Built with the application context; fitting keeps the video's aspect ratio inside the
        // surface.
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(getApplicationContext());
        aliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
    }

    @Override
    @OnClick({R.id.iv_play, R.id.fullscreen})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_play:
                // The icon's selected state tells whether playback is running, because the
                // autoplay paths mark it selected too. palaybool records what this button last did.
                if (ivPlay.isSelected()) {
                    ivPlay.setSelected(false);
                    aliyunVodPlayer.pause();
                    palaybool = false;
                } else {
                    ivPlay.setSelected(true);
                    aliyunVodPlayer.start();
                    palaybool = true;
                }
                break;
            case R.id.fullscreen:
                // Entering full screen hides the surrounding sections so the video container can
                // take the whole window; leaving shows them again.
                if (fullbool) {
                    videolinear.setVisibility(View.GONE);
                    viplinear.setVisibility(View.GONE);
                    fullscreen.setSelected(true);
                    fullbool = false;
                    linear.setVisibility(View.GONE);
                    switchFullScreen(true);
                } else {
                    videolinear.setVisibility(View.VISIBLE);
                    viplinear.setVisibility(View.VISIBLE);
                    fullbool = true;
                    fullscreen.setSelected(false);
                    switchFullScreen(false);
                    linear.setVisibility(View.VISIBLE);
                }
                break;
            default:
        }
    }
    
    /**
     * Enter saves the container's width and height, switches to landscape without a status bar and
     * stretches it to the parent with no margins; exit restores portrait, the saved size and 48 px
     * side margins.
     */
    private void switchFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            LinearLayout.LayoutParams zoomImageView = (LinearLayout.LayoutParams) fragment.getLayoutParams();
            DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
            int widthPixels = displayMetrics.widthPixels;
            int heightPixels = displayMetrics.heightPixels;
            // 保存原来的宽高，退出全屏时恢复
            mVideoHeight = zoomImageView.height;
            mVideoWeight = zoomImageView.width;
            Rect r = new Rect();
            getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            zoomImageView.height = ViewGroup.LayoutParams.MATCH_PARENT;
            zoomImageView.width = ViewGroup.LayoutParams.MATCH_PARENT;
            zoomImageView.setMargins(0, 0, 0, 0);
            fragment.setLayoutParams(zoomImageView);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            LinearLayout.LayoutParams originViewParams = (LinearLayout.LayoutParams) fragment.getLayoutParams();
            originViewParams.height = mVideoHeight;
            originViewParams.width = mVideoWeight;
            // setMargins takes pixels, so these 48 px side margins are not scaled by screen
            // density.
            originViewParams.setMargins(48, 0, 48, 0);
            fragment.setLayoutParams(originViewParams);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes playback whenever the screen returns to the foreground, pairing with the pause
        // in onStop.
        aliyunVodPlayer.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        aliyunVodPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback before release; after release the player must not be called again.
        aliyunVodPlayer.stop();
        aliyunVodPlayer.release();
    }
}
