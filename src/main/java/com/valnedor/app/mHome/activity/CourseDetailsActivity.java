/*
 * Shows one course's details and plays its videos in an embedded surface-backed video player.
 * initView wires the back, share, collect, contact and membership buttons, creates the player
 * through initdatas and attaches it to the surface. initData then sends two asynchronous requests:
 * one for the user's membership state and one for the course itself. The course reply fills the
 * page and decides whether the first video starts on its own. Every playback path requests a vid
 * and play-auth pair for a video id, stores them in videoid and playauth, then calls playVideo.
 * playVideo loads the source and links the seek bar to the player position.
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
 * The Activity is also the click listener that ButterKnife binds to the play and fullscreen icons.
 * It keeps the player, the course id, membership and collect state, and the layout sizes saved for
 * fullscreen in fields shared by its many callbacks.
 */
public class CourseDetailsActivity extends BaseActivity implements View.OnClickListener {

    //底部图标
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.fullscreen)
    ImageView fullscreen;
    @BindView(R.id.surface)
    SurfaceView surface;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.bottom_container)
    LinearLayout bottomContainer;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.courseplayer)
    ImageView courseplayer;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.synopsis)
    TextView synopsis;
    @BindView(R.id.purchas)
    TextView purchas;
    @BindView(R.id.author)
    TextView author;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.currrecy)
    RecyclerView currrecy;
    @BindView(R.id.currlin)
    LinearLayout currlin;
    @BindView(R.id.peoplerecy)
    RecyclerView peoplerecy;
    @BindView(R.id.peoplelin)
    LinearLayout peoplelin;
    @BindView(R.id.courserecy)
    RecyclerView courserecy;
    @BindView(R.id.courselinear)
    LinearLayout courselinear;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.custsever)
    TextView custsever;
    @BindView(R.id.oldprice)
    TextView oldprice;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.viplinear)
    LinearLayout viplinear;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.videolinear)
    LinearLayout videolinear;
    @BindView(R.id.openvip)
    TextView openvip;
    /**
     * Tracks whether the next tap on the video surface shows or hides the bottom control bar.
     * While true, a tap shows the bar and sets this to false; the next tap hides the bar and sets
     * it back to true.
     */
    boolean mInSeek = true;
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.collectimg)
    ImageView collectimg;

    /**
     * Created in initdatas, which initView calls before it registers the surface callback. The
     * surface callbacks, the seek listener and the lifecycle methods all use this player without a
     * null check.
     */
    AliPlayer aliyunVodPlayer;

    /**
     * Course id from the launching Intent's "id" extra. It is used for the details request, the
     * collect toggle, the share link and the order screen.
     */
    private String id;
    /**
     * Membership payload from the userCombo reply; getVip() of 0 means the user is not a member.
     */
    private VipsBeen.DataBean vipData;
    /**
     * Becomes true only when the membership reply reports a non-zero vip value. The gates on paid
     * videos read it at click time, and the autoplay check in the course reply reads it at the
     * moment that reply arrives.
     */
    private boolean vipBoolean = false;
    /**
     * Last seek target in milliseconds, written when the user releases the seek bar.
     */
    private long durationl;

    /**
     * Registered on the seek bar by playVideo. Only releasing the thumb seeks; dragging alone does
     * nothing.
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
            // The seek bar range is 0–100 (set in playVideo), so progress is a percentage of the
            // whole video.
            int progress = seekBar.getProgress();
            long duration = aliyunVodPlayer.getDuration();
            // Converts the percentage to a position in milliseconds. For example, a 240000 ms
            // video with the thumb at 30 gives 240000 × 0.30 = 72000 ms. The cast drops any
            // fraction.
            durationl = (long) (duration * ((float) progress / 100));
            aliyunVodPlayer.seekTo(durationl);
        }
    };
    /**
     * Mirrors the server's collect flag: 1 means collected, 0 means not. It is set from the course
     * reply and flipped only after a collect or uncollect call returns code 0.
     */
    private int collectStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views of the layout from
        // getLayoutId.
        ButterKnife.bind(this);
    }

    /**
     * Sets up the static listeners and the player. Play and fullscreen stay disabled until one of
     * the playback paths enables them.
     */
    @Override
    protected void initView() {
        // Disabled so the play and fullscreen icons cannot act before a video source has been
        // loaded.
        fullscreen.setEnabled(false);
        ivPlay.setEnabled(false);
        NotificationUtils.clearAllNotifification(getActivity());
        // Can be null if the Intent has no "id" extra. The same value is later sent to the server
        // and placed into the share link.
        id = getIntent().getStringExtra("id");
        // Reports a visit to the course-details page with the stored uid, the device model, a
        // constant 1 and a random value from 5 to 49 (nextInt's upper bound is exclusive). Both
        // callbacks ignore the result, so a failed report has no visible effect.
        RetrofitRequest.buryingpoint(new BurypointBeen("课程详情",
                        SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1,
                        ThreadLocalRandom.current().nextInt(5, 50)),
                new ApiDataCallBack<LabelSuccessBeen>() {
                    @Override
                    public void onSuccess(LabelSuccessBeen labelSuccessBeen) {

                    }

                    @Override
                    public void onError(String code, String errorMsg) {
                    }
                });
        // An Intent "type" of 1 makes the back button open MainActivity on page 0 instead of just
        // closing this screen. Any other value, including a missing extra (default 0), simply
        // finishes the Activity.
        int type = getIntent().getIntExtra("type", 0);
        // In the type 1 case, MainActivity is started but this Activity is not finished, so it
        // stays on the back stack.
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    Intent intent = new Intent(CourseDetailsActivity.this, MainActivity.class);
                    intent.putExtra("page", 0);
                    startActivity(intent);
                } else
                    finish();
            }
        });
        // The share icon is forced visible here whatever the layout's default visibility is.
        share.setVisibility(View.VISIBLE);
        // A share needs a login. Without a stored "sso_tk" token the user is sent to
        // LoginActivity; otherwise a bottom share sheet is shown.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    // The window attributes are kept in the field lp so that touchoutsidedismiss
                    // can restore the alpha to 1 on the same object when the sheet closes.
                    lp = getWindow().getAttributes();
                    lp.alpha = 0.3f;
                    getWindow().setAttributes(lp);
                    View view = LayoutInflater.from(CourseDetailsActivity.this).inflate(R.layout.sharepup, null);
                    // The last constructor argument makes the popup focusable, so back presses and
                    // outside touches go to it first.
                    PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    // This background is replaced three lines below by the BitmapDrawable. Only
                    // the later one takes effect, and a non-null background lets outside touches
                    // dismiss the sheet.
                    popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
                    popupWindow.setOnDismissListener(touchoutsidedismiss);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    // The first argument only supplies a window token for placement. The sheet is
                    // anchored to the bottom of the screen at full width.
                    popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    ImageView weixin = view.findViewById(R.id.weixin);
                    ImageView pyq = view.findViewById(R.id.pyq);
                    //分享到微信
                    UMWeb web = new UMWeb("http://app.sample-host.example/pages/video/course-detail-share?courseId=" + id + "&flag=1");
                    // Title and description are copied from the name and synopsis views at the
                    // moment the sheet opens. If the course reply has not arrived yet, they hold
                    // whatever text the layout started with.
                    web.setTitle(name.getText().toString());
                    web.setDescription(synopsis.getText().toString());
                    // One record object is shared by both share buttons. Each button overwrites
                    // its channel field just before sending, so the record always carries the
                    // channel of the last tap.
                    UserShareBeen been = new UserShareBeen();
                    been.setHref("http://app.sample-host.example/pages/video/course-detail-share?courseId=" + id + "&flag=1");
                    // Module 3 and share type 0 are fixed values sent with the sharing record;
                    // their meaning is defined by the server.
                    been.setModule(3);
                    been.setShareContent(synopsis.getText().toString());
                    been.setShareTitle(name.getText().toString());
                    been.setShareType(0);
                    been.setUserId(SPUtils.getInstance().getString("uid"));
                    // Shares the page link to the WEIXIN platform, then logs the share with
                    // channel "微信好友". The log request is sent right after share() is called,
                    // whether or not the share itself later succeeds.
                    weixin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new ShareAction(CourseDetailsActivity.this)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(web)
                                    .setCallback(WXshare.shareListener)
                                    .share();
                            been.setShareChannel("微信好友");
                            RetrofitRequest.usersharingrecord(been, new ApiDataCallBack<DoctorPayBeen>() {
                                @Override
                                public void onSuccess(DoctorPayBeen doctorPayBeen) {

                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            });
                        }
                    });
                    // Same as the WEIXIN button, but targets WEIXIN_CIRCLE and logs the channel
                    // "微信朋友圈".
                    pyq.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new ShareAction(CourseDetailsActivity.this)
                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(web)
                                    .setCallback(WXshare.shareListener)
                                    .share();
                            been.setShareChannel("微信朋友圈");
                            RetrofitRequest.usersharingrecord(been, new ApiDataCallBack<DoctorPayBeen>() {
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
        //收藏
        collectimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否有登录
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    // collectStatus decides the direction of the toggle: 0 sends a collect request
                    // and 1 sends a delete. The second argument, 1, is passed the same way to both
                    // calls.
                    if (collectStatus == 0) {
                        // The icon and collectStatus change only when the reply code is 0. Any
                        // other code, or a network error, leaves both as they were, so the UI
                        // never runs ahead of the server.
                        RetrofitRequest.usercollect(id, 1, new ApiDataCallBack<CommentBeen>() {
                            @Override
                            public void onSuccess(CommentBeen commentBeen) {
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
        // Fetches the app settings only to get the contact phone numbers. The other settings
        // fields are read but not stored.
        RetrofitRequest.SettingData(new ApiDataCallBack<SettingBean>() {
            @Override
            public void onSuccess(SettingBean settingBean) {
                SettingBean.DataBean data = settingBean.getData();
                String email = data.getEmail();
                String address = data.getAddress();
                String phone = data.getPhone();
                String website = data.getWebsite();
                // The phone setting is expected to hold comma-separated numbers. For example,
                // "A,B" gives split = ["A", "B"]: the popup labels part 0 as a landline and part 1
                // as a mobile. Parts after the second are ignored.
                split = phone.split(",");
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        // Opens the contact sheet with two dial entries. It does nothing until the settings reply
        // has produced at least two phone parts.
        custsever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the tap if the settings reply has not arrived yet (split is null) or the
                // phone setting had no comma. This protects the split[0] and split[1] reads below.
                if (split == null || split.length < 2) return;
                View views = getLayoutInflater().inflate(R.layout.contact_us_popup, null);
                // Unlike the share sheet, this popup is sized to its content. Focus, outside-touch
                // dismissal and the BitmapDrawable background are set one by one after it is
                // created.
                PopupWindow popupWindow = new PopupWindow(views, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.setOutsideTouchable(true);
                popupWindow.setTouchable(true);
                //设置半透明（背景半透明并在popu消失时恢复）
                bgAlpha(0.4f);
                // The page was dimmed to 0.4 just before this. Dismissing the popup in any way
                // (cancel button, outside touch or back) brings the window back to full opacity.
                popupWindow.setOnDismissListener(() -> {
                    bgAlpha(1f);
                    popupWindow.dismiss();
                });
                //popupwindow在底部显示
                popupWindow.showAtLocation(custsever, Gravity.BOTTOM, 0, 0);
                TextView cancle = views.findViewById(R.id.m_popup_contact_cancle);
                TextView telephone = views.findViewById(R.id.m_popup_telephone);
                TextView mobile = views.findViewById(R.id.m_popup_mobile);
                // The prefixes "座机" and "手机" label part 0 as a landline and part 1 as a mobile.
                telephone.setText("座机   " + split[0]);
                mobile.setText("手机   " + split[1]);
                telephone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still has to place the call.
                        Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + split[0]));
                        startActivity(phoneIntent);
                    }
                });
                mobile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + split[1]));
                        startActivity(phoneIntent);
                    }
                });
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
            }
        });
        // Membership purchase needs a login, so without a stored token the user goes to
        // LoginActivity instead of MyVipActivity.
        openvip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否有登录
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), MyVipActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Must run before the surface callback is added below and before any playback path,
        // because they all call methods on aliyunVodPlayer.
        initdatas();
        // Ties the player's output to the surface's lifetime: it attaches when the surface exists,
        // redraws on size changes such as the fullscreen switch, and detaches when the surface
        // goes away.
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Whichever of playVideo or this callback runs first, the player keeps the display
                // holder and renders onto it once the holder is set.
                aliyunVodPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                aliyunVodPlayer.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Clears the display so the player holds no reference to a surface that no longer
                // exists.
                aliyunVodPlayer.setDisplay(null);
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    private void bgAlpha(float bgAlpha) {
        // Changes the alpha of this Activity's own window, which dims the whole page behind a
        // popup. 1f means fully opaque.
        WindowManager.LayoutParams lps = getActivity().getWindow().getAttributes();
        lps.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lps);
    }

    /**
     * The membership and course requests run at the same time. Their replies can arrive in either
     * order, and the course reply reads vipBoolean when it is handled.
     */
    @Override
    protected void initData() {
        //会员数据
        RetrofitRequest.userCombo(new ApiDataCallBack<VipsBeen>() {
            @Override
            public void onSuccess(VipsBeen vipsBeen) {
                vipData = vipsBeen.getData();
                // For members, the membership CTA is hidden and the purchase button changes to
                // "播放视频". That text is later matched in the purchase click handler to switch the
                // button into a play button.
                if (vipData.getVip() == 0) {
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
        // The course reply fills every section of the page, installs the purchase and play
        // listeners over its data, and finally decides whether to start the first video on its
        // own.
        RetrofitRequest.coursedetails(id, new ApiDataCallBack<CourseDetailsBeen>() {
            @Override
            public void onSuccess(CourseDetailsBeen courseDetailsBeen) {
                CourseDetailsBeen.DataBean data = courseDetailsBeen.getData();
                // Sets the collect state the toggle in initView flips from. Any value other than 1
                // shows the not-collected icon.
                collectStatus = data.getCollectStatus();
                author.setText("作者·" + data.getAuthor());
                name.setText(data.getTitle());
                if(collectStatus==1){
                    collectimg.setBackgroundResource(R.mipmap.videocokkect);
                }else {
                    collectimg.setBackgroundResource(R.mipmap.coursegive);
                }
                // Kept so the order screen can receive the course image along with the id, name,
                // price and synopsis.
                thumbnail = data.getThumbnail();
                GlideLoadUtils.getInstance().glideLoad(CourseDetailsActivity.this, data.getThumbnail(), img);
                // The button's current text picks its role at tap time. "免费咨询" opens a chat
                // through ChatUtil.convers, "播放视频" plays the first video, and any other text opens
                // CourseOrderActivity to buy.
                purchas.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (purchas.getText().toString().equals("免费咨询")) {
                            ChatUtil.convers(getActivity());
                        } else if (purchas.getText().toString().equals("播放视频")) {
                            // Plays the course's first video. A non-zero reply code shows the
                            // server message as a Toast, and a network error is ignored.
                            RetrofitRequest.freeplay(data.getVideoList().get(0).getId(), new ApiDataCallBack<FreePlayBeen>() {
                                @Override
                                public void onSuccess(FreePlayBeen freePlayBeen) {
                                    if (freePlayBeen.getCode() == 0) {
                                        videoid = freePlayBeen.getData().getVideoId();
                                        playauth = freePlayBeen.getData().getPlayAuth();
                                        courseplayer.setVisibility(View.GONE);
                                        playVideo();
                                    } else {
                                        Toast.makeText(CourseDetailsActivity.this, freePlayBeen.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            });

                        } else {
                            // Sends the course data to the order screen. The price is the
                            // discounted one when present, as stored in prices below.
                            Intent intent = new Intent(CourseDetailsActivity.this, CourseOrderActivity.class);
                            intent.putExtra("thumbnail", thumbnail);
                            intent.putExtra("id", id);
                            intent.putExtra("name", name.getText().toString());
                            intent.putExtra("price", prices);
                            intent.putExtra("synopsis", synopsis.getText().toString());
                            startActivity(intent);
                        }
                    }
                });
                // Centre play overlay on the thumbnail. Paid courses need a purchase (buyStatus 1)
                // or a membership before playback; free courses skip the check.
                courseplayer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The price view reads "免费" only after the free-course rewrite at the end
                        // of this reply. Before that, even a free course goes through the purchase
                        // check.
                        if (price.getText().equals("免费")) {

                        } else {
                            if (data.getBuyStatus() != 1) {
                                if (!vipBoolean) {
                                    Toast.makeText(CourseDetailsActivity.this, "请购买后再来播放", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }
                        // An empty video list stops the tap after the purchase check, so the
                        // controls stay disabled.
                        if (data.getVideoList().size() == 0) return;
                        fullscreen.setEnabled(true);
                        ivPlay.setEnabled(true);
                        courseplayer.setVisibility(View.GONE);
                        // The controls are enabled and the overlay hidden before the reply
                        // arrives. On failure the overlay stays hidden while no video is loaded.
                        RetrofitRequest.freeplay(data.getVideoList().get(0).getId(), new ApiDataCallBack<FreePlayBeen>() {
                            @Override
                            public void onSuccess(FreePlayBeen freePlayBeen) {
                                if (freePlayBeen.getCode() == 0) {
                                    videoid = freePlayBeen.getData().getVideoId();
                                    playauth = freePlayBeen.getData().getPlayAuth();
                                    ivPlay.setSelected(true);
                                    playVideo();
                                } else {
                                    Toast.makeText(CourseDetailsActivity.this, freePlayBeen.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(String code, String errorMsg) {

                            }
                        });
                    }
                });
                // A null discounted price shows the normal price only. Otherwise the discounted
                // price is shown, the original appears as the old price, and the discount is what
                // goes to the order screen.
                String preferentialPrice = data.getPreferentialPrice();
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
                // Shows the view count as "共有N人观看了这个视频", with N from getPlayNumber.
                count.setText("共有" + data.getPlayNumber() + "人观看了这个视频");
                List<CourseDetailsBeen.DataBean.CorrespondingVideoBean> correspondingVideo = data.getCorrespondingVideo();
                // Each list section (corresponding videos, target audiences, episodes) is hidden
                // when its list is empty. These lists are used without a null check.
                if (correspondingVideo.size() == 0) {
                    currlin.setVisibility(View.GONE);
                } else {
                    currrecy.setLayoutManager(new LinearLayoutManager(CourseDetailsActivity.this, RecyclerView.VERTICAL, false));
                    CurrAdapter adapter = new CurrAdapter(CourseDetailsActivity.this, correspondingVideo);
                    currrecy.setAdapter(adapter);
                }
                List<String> forPeoples = data.getForPeoples();
                if (forPeoples.size() == 0) {
                    peoplelin.setVisibility(View.GONE);
                } else {
                    peoplerecy.setLayoutManager(new LinearLayoutManager(CourseDetailsActivity.this, RecyclerView.VERTICAL, false));
                    CoursePeopleAdapter peoplerecyAdapter = new CoursePeopleAdapter(CourseDetailsActivity.this, forPeoples);
                    peoplerecy.setAdapter(peoplerecyAdapter);
                }
                List<CourseDetailsBeen.DataBean.VideoListBean> videoList = data.getVideoList();
                if (videoList.size() == 0) {
                    courselinear.setVisibility(View.GONE);
                } else {
                    // The episode list scrolls horizontally. It is wrapped in
                    // RecyclerAdapterWithHF because that wrapper provides the item click callback.
                    courserecy.setLayoutManager(new LinearLayoutManager(CourseDetailsActivity.this, RecyclerView.HORIZONTAL, false));
                    CourseVideoAdapter videoAdapter = new CourseVideoAdapter(CourseDetailsActivity.this, videoList);
                    RecyclerAdapterWithHF adapterWithHF = new RecyclerAdapterWithHF(videoAdapter);
                    courserecy.setAdapter(adapterWithHF);
                    //item点击监听
                    adapterWithHF.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                        @Override
                        public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                            // Same gate as the centre play overlay: paid courses need a purchase
                            // or a membership. The chosen position then picks which episode's id
                            // is requested.
                            if (price.getText().equals("免费")) {

                            } else {
                                if (data.getBuyStatus() != 1) {
                                    if (!vipBoolean) {
                                        Toast.makeText(CourseDetailsActivity.this, "请购买后再来播放", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                            }
                            // The overlay is hidden before the request; the controls are enabled
                            // only when the reply succeeds.
                            courseplayer.setVisibility(View.GONE);
                            RetrofitRequest.freeplay(videoList.get(position).getId(), new ApiDataCallBack<FreePlayBeen>() {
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
                                        Toast.makeText(CourseDetailsActivity.this, freePlayBeen.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            });
                        }
                    });
                }
                // Free courses are recognised by the exact display text. For example, a price of
                // "0.00" gives "¥0.00" and matches, while "0" gives "¥0" and does not. A match
                // rewrites the labels and autoplays the first episode.
                if (price.getText().equals("¥0.00")) {
                    price.setText("免费");
                    purchas.setText("免费咨询");
                    fullscreen.setEnabled(true);
                    ivPlay.setEnabled(true);
                    courseplayer.setVisibility(View.GONE);
                    // Returning here skips the paid branch too. With no episodes, a free course
                    // only gets its labels changed and the controls enabled.
                    if (videoList.size() == 0) return;
                    RetrofitRequest.freeplay(data.getVideoList().get(0).getId(), new ApiDataCallBack<FreePlayBeen>() {
                        @Override
                        public void onSuccess(FreePlayBeen freePlayBeen) {
                            if (freePlayBeen.getCode() == 0) {
                                videoid = freePlayBeen.getData().getVideoId();
                                playauth = freePlayBeen.getData().getPlayAuth();
                                ivPlay.setSelected(true);
                                playVideo();
                            } else {
                                Toast.makeText(CourseDetailsActivity.this, freePlayBeen.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(String code, String errorMsg) {

                        }
                    });
                } else {
                    // For paid courses, the user is told to buy first unless the course is
                    // purchased or vipBoolean is already true. Because vipBoolean is read now, a
                    // membership reply that arrives later does not trigger autoplay.
                    if (data.getBuyStatus() != 1) {
                        if (!vipBoolean) {
                            Toast.makeText(CourseDetailsActivity.this, "请购买后再来播放", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // Reached only when the user may watch. The videoList size check keeps get(0)
                    // from being called on an empty list.
                    if ((vipBoolean || data.getBuyStatus() == 1) && videoList.size() > 0) {
                        //可以播放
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
                                    Toast.makeText(CourseDetailsActivity.this, freePlayBeen.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(String code, String errorMsg) {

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
     * Play credential from the last successful freeplay reply. It is paired with videoid and read
     * by playVideo.
     */
    private String playauth;
    /**
     * Player video id from the same freeplay reply as playauth. It is overwritten each time a new
     * episode is requested.
     */
    private String videoid;
    /**
     * Set by the play button to record its last action (true after start, false after pause).
     * Nothing in this class reads it.
     */
    private boolean palaybool = false;
    private boolean isPlaying;
    private float posY;
    //弹框
    private WindowManager.LayoutParams lp;
    /**
     * Contact phone parts from the settings reply. It stays null until that reply arrives.
     */
    private String[] split;
    private String thumbnail;
    private List<MyCouseBeen.DataBean.ListBean> list;
    private int position;
    private int mVideoHeight;
    private int mVideoWeight;
    /**
     * Price sent to the order screen, taken from the discounted price when one exists.
     */
    String prices;
    String mVideoImg;
    /**
     * True while the normal (non-fullscreen) layout is shown. The fullscreen button flips it on
     * each tap.
     */
    private boolean fullbool = true;

    /**
     * Loads the current videoid and playauth into the player and starts it. It is called again for
     * every new episode, and each call replaces the info, surface-click and seek listeners.
     */
    private void playVideo() {
        // Reload is called before the new source is set, each time a video is loaded.
        aliyunVodPlayer.reload();
        VidAuth vidAuth = new VidAuth();
        vidAuth.setPlayAuth(playauth);
        vidAuth.setVid(videoid);
        // The vid and play-auth pair must come from the same freeplay reply, or the player is
        // given a mismatched source.
        aliyunVodPlayer.setDataSource(vidAuth);
        /**
         * 准备异步（本地视频无须调用prepare）
         * 要播放在线视频或流视频，需要设置好数据源之后，调用prepare函数。当prepare准备结束之后，播放器才能进行后续操作。
         * */
        aliyunVodPlayer.prepare();
        // Uses a 0–100 scale so progress works as a percentage in both the info listener and the
        // seek listener.
        seekBar.setMax(100);
        // Per the comment above, the player can proceed only after prepare finishes. start() is
        // called right after the asynchronous prepare, before that completes.
        aliyunVodPlayer.start();//开始播放
        // Hides the course thumbnail so the video surface underneath can be seen.
        img.setVisibility(View.GONE);
        // Only CurrentPosition events are used; they move the seek bar to match playback.
        aliyunVodPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                InfoCode code = infoBean.getCode();
                // The extra value of a CurrentPosition event is the playback position in
                // milliseconds, on the same scale as getDuration().
                if (code == InfoCode.CurrentPosition) {
                    long extraValue = infoBean.getExtraValue();
                    long duration = aliyunVodPlayer.getDuration();
                    // Both values are cut to whole seconds before the ratio is taken. For example,
                    // a position of 45900 ms in a 180000 ms video gives 45 / 180 = 0.25, which is
                    // progress 25.
                    long cur = extraValue / 1000;
                    long dur = duration / 1000;
                    // Float division, so the ratio stays fractional instead of being cut to 0 as
                    // long division would.
                    float ratio = (float) cur / dur;
                    // Player callbacks may arrive off the main thread, so the SeekBar update is
                    // posted to the UI thread.
                    CourseDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            seekBar.setProgress((int) (ratio * 100));
                        }
                    });
                }
            }
        });
        surface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the bottom control bar. The first tap after a load shows it only if
                // mInSeek is still true from the last toggle.
                if (mInSeek) {
                    bottomContainer.setVisibility(View.VISIBLE);
                    mInSeek = false;
                } else {
                    bottomContainer.setVisibility(View.GONE);
                    mInSeek = true;
                }
            }
        });
        // Only the shared change listener seeks. Registering it again on each load replaces the
        // previous registration.
        seekBar.setOnSeekBarChangeListener(change);
    }

    /**
     * Creates the player with the application context so it does not hold on to this Activity.
     */
    private void initdatas() {
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(getApplicationContext());
        // SCALE_ASPECT_FIT scales the video to fit inside the surface without cropping, keeping
        // its aspect ratio.
        aliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);

    }

    /**
     * Both icons start disabled in initView, so this handler receives clicks only after a playback
     * path enables them.
     */
    @OnClick({R.id.iv_play, R.id.fullscreen})
    @Override
    public void onClick(View view) {
        // Dispatches by view id to either the play/pause toggle or the fullscreen toggle.
        switch (view.getId()) {
            case R.id.iv_play:
                // The icon's selected state tells whether playback is running, because the
                // autoplay paths mark it selected too. `palaybool` records what this button last did.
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
            // Entering fullscreen hides the video list, the membership bar and the surrounding
            // content before resizing. Exiting shows them again around the restore.
            case R.id.fullscreen:
                // fullbool true means the layout is currently normal, so this tap enters
                // fullscreen.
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
        }
    }


    /**
     * 设置全屏
     *
     * @param checked
     */
    private void switchFullScreen(boolean checked) {
        // Fullscreen hides the status bar, forces landscape, records the player frame's size and
        // stretches the frame to fill its parent. The other branch reverses each step.
        if (checked) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//切换成横屏
            // Builds LayoutParams from the frame's current measured pixel size. This is how the
            // pre-fullscreen width and height are captured. If the frame has not been laid out
            // yet, both are 0.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(fragment.getWidth(), fragment.getHeight());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(layoutParams);
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            // The saved values are pixel sizes. For example, a frame measured at 1000 × 560 is
            // later restored as exactly 1000 × 560 pixels, not as the layout file's original size
            // rules.
            mVideoHeight = params.height;
            mVideoWeight = params.width;
            Rect rect = new Rect();
            getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // -1 is MATCH_PARENT, so the frame fills its parent in both directions.
            params.height = -1;
            params.width = -1;
            params.setMargins(0, 0, 0, 0);
            // Installs LinearLayout.LayoutParams on the frame. The exit branch casts back to that
            // type, so it expects to follow an earlier entry into fullscreen.
            fragment.setLayoutParams(params);
        } else {
            // 显示状态栏，退出全屏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Portrait is forced, not returned to the earlier orientation setting.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            //还原播放界面
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fragment.getLayoutParams();
            // Puts back the pixel size saved on entry, with fixed side margins of 48 pixels.
            params.height = mVideoHeight;
            params.width = mVideoWeight;
            params.setMargins(48, 0, 48, 0);
            fragment.setLayoutParams(params);
        }
    }

    /**
     * Dismiss listener for the share sheet. It undoes the 0.3 dimming by writing alpha 1 back
     * through the lp object saved when the sheet opened.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            // 在dismiss中恢复透明度
            lp.alpha = 1f;
            // lp is always set before this listener can run, because the share click assigns it
            // before the popup is shown.
            getWindow().setAttributes(lp);
        }
    };

    /**
     * Starts the player whenever the Activity comes to the foreground, including the first resume
     * before any source has been set.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // When this runs right after onCreate, it is a call on a player with no data source yet.
        aliyunVodPlayer.start();
    }

    /**
     * Pausing in onStop keeps playback from going on while the screen is not visible. onResume
     * then starts it again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Only a pause here; the player's resources are kept until onDestroy.
        aliyunVodPlayer.pause();
    }

    /**
     * Stops and then releases the player. After release, the instance must not be used again.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        aliyunVodPlayer.stop();
        aliyunVodPlayer.release();
    }

    /**
     * Left empty, so this screen does not apply the base class's status-bar icon styling.
     */
    @Override
    protected void statusIconCollor() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_details;
    }
}
