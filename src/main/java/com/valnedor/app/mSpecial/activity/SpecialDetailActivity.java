/*
 * Shows the detail page for one special. It reads an id, type, title and header image from the
 * launching intent, asks SpecialPresenterImpl for the detail, and fills the description, annex
 * title and section list once setSpecialDetailView receives the JSON. For type 1 the annex URL is
 * shown as a cover image; for any other type the AliPlayer created in initdatas plays it in a loop
 * on the SurfaceView. Scrolling fades in the title bar. The play button, seek bar and full-screen
 * button drive the player, and onPause, onResume and onDestroy pause, resume and release it.
 */
package com.valnedor.app.mSpecial.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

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
import com.aliyun.player.source.UrlSource;
import com.google.gson.Gson;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.base.immersionbar.ImmersionBar;
import com.valnedor.app.mSpecial.adapter.SpecialDetailOutQuickAdapter;
import com.valnedor.app.mSpecial.moudle.SpecialDetailResponse;
import com.valnedor.app.mSpecial.presenter.SpecialPresenterImpl;
import com.valnedor.app.mSpecial.view.SpecialView;
import com.valnedor.app.util.GlideLoadUtils;
import com.valnedor.app.view.FolderTextView;
import com.valnedor.app.view.ObservableScrollView;

import org.greenrobot.eventbus.EventBus;

public class SpecialDetailActivity extends BaseActivity implements SpecialView, View.OnClickListener {

    @BindView(R.id.m_special_detail_topbg)
    ImageView mSpecialDetailTopbg;
    @BindView(R.id.m_title_left_image)
    ImageView mTitleLeftImage;
    @BindView(R.id.m_title_center_text)
    TextView mTitleCenterText;
    @BindView(R.id.m_title_right_image)
    ImageView mTitleRightImage;
    @BindView(R.id.m_title_view)
    RelativeLayout mTitleView;
    @BindView(R.id.m_special_detail_title)
    TextView mSpecialDetailTitle;
    @BindView(R.id.m_special_detail_des)
    FolderTextView mSpecialDetailDes;
    @BindView(R.id.m_special_detail_video_title)
    TextView mSpecialDetailVideoTitle;
    @BindView(R.id.m_special_detail_video_line)
    View mSpecialDetailVideoLine;
    @BindView(R.id.m_special_detail_recycler_view)
    RecyclerView mSpecialDetailRecyclerView;
    private SpecialDetailResponse specialDetailResponse;
    @BindView(R.id.view_special_detail_title_bg_view)
    View viewSpecialDetailTitleBgView;
    @BindView(R.id.m_special_detail_topview)
    View mSpecialDetailTopview;
    @BindView(R.id.m_special_detail_scroll_view)
    ObservableScrollView mSpecialDetailScrollView;
    @BindView(R.id.view_special_detail)
    RelativeLayout viewSpecialDetail;
    @BindView(R.id.m_special_title_line)
    View mSpecialTitleLine;
    @BindView(R.id.img)
    ImageView img;//封面
    @BindView(R.id.courseplayer)
    ImageView courseplayer;
    @BindView(R.id.surface)
    SurfaceView surface;//底层绘制SurfaceView
    @BindView(R.id.iv_play)
    ImageView ivPlay;//播放暂停
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.fullscreen)
    ImageView fullscreen;//全屏
    @BindView(R.id.bottom_container)
    LinearLayout bottomContainer;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    /**
     * Created once in initdatas during initView and stopped and released in onDestroy, so every
     * later use assumes initView has already run.
     */
    AliPlayer aliyunVodPlayer;
    /**
     * True while bottomContainer has been hidden by the surface tap toggle, so the next tap on the
     * surface shows it; starts as true.
     */
    boolean mInSeek = true;
    private String mId;
    String mVideoImg;
    /**
     * Read from the intent with a default of 1; type 1 shows the annex as a cover image, and any
     * other value plays it as video.
     */
    private int mType;
    private String mTopBg;
    private String mTitle;
    private SpecialPresenterImpl specialDetailPresenter;
    private SpecialDetailOutQuickAdapter specialDetailOutQuickAdapter;
    /**
     * True while playback runs (auto-started or started by a tap on ivPlay); false means the next
     * tap calls start().
     */
    private boolean palaybool = false;
    /**
     * True while the page is in its portrait layout, so the next tap on the full-screen button
     * enters full screen; false while in full screen.
     */
    private boolean fullbool = true;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        aliyunVodPlayer.stop();
        aliyunVodPlayer.release();
    }

    @Override
    protected void statusIconCollor() {
        ImmersionBar.with(this).statusBarView(mSpecialDetailTopview).init();
        changStatusIconCollor(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special_detail;
    }

    @Override
    protected void initView() {
        // Title-bar fade. Past the title bar's height the background is opaque and the divider
        // shows; at 0 it is transparent and the divider is hidden. In between, alpha is
        // scrollY/150: scrollY 90 gives alpha 0.6, which is over 0.5 and so calls
        // changStatusIconCollor(true).
        mSpecialDetailScrollView.setOnScollChangedListener(new ObservableScrollView.OnScollChangedListener() {
            @Override
            public void onScrollChanged(ObservableScrollView who, int l, int scrollY, int oldl, int oldScrollY) {
                if (scrollY > mTitleView.getHeight()) {
                    viewSpecialDetailTitleBgView.setAlpha(1);
                    changStatusIconCollor(true);
                    mSpecialTitleLine.setVisibility(View.VISIBLE);
                } else if (scrollY == 0) {
                    viewSpecialDetailTitleBgView.setAlpha(0);
                    changStatusIconCollor(false);
                    mSpecialTitleLine.setVisibility(View.INVISIBLE);
                } else {
                    float mAlpha = (float) scrollY / 150;
                    if (mAlpha > 0.5) {
                        changStatusIconCollor(true);
                    } else {
                        changStatusIconCollor(false);
                    }
                    viewSpecialDetailTitleBgView.setAlpha(mAlpha);
                }
            }
        });
        mTitleLeftImage.setImageResource(R.mipmap.icon_blue_arrow);
        mSpecialDetailRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The player must exist before the surface callback below can hand it the display.
        initdatas();
        // Binds the player's output to the surface while the surface exists and detaches it when
        // the surface goes away; a size change only asks the player to redraw.
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                aliyunVodPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                aliyunVodPlayer.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                aliyunVodPlayer.setDisplay(null);
            }
        });//添加回调主要用于显示画面
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            mId = getIntent().getStringExtra("id");
            // Missing extras give null strings and type 1; a null title leaves the layout's own
            // text in place.
            mType = getIntent().getIntExtra("type", 1);
            mTitle = getIntent().getStringExtra("title");
            mTopBg = getIntent().getStringExtra("topbg");
            if (mTitle != null) {
                mSpecialDetailTitle.setText(mTitle);
            }
            GlideLoadUtils.getInstance().glideLoad(this, mTopBg, mSpecialDetailTopbg);
        }
        if (specialDetailPresenter == null) {
            specialDetailPresenter = new SpecialPresenterImpl(this);
        }
        // The presenter is created once and reused, and its result comes back through
        // setSpecialDetailView.
        specialDetailPresenter.specialDetail(this, true, mId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.m_title_left_image, R.id.m_title_right_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The left title image closes the page.
            case R.id.m_title_left_image:
                finish();
                break;
            case R.id.m_title_right_image:

                break;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled here on key release: it finishes the activity and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Empty, so the default back handling does nothing; the back key closes the page through
     * onKeyUp instead.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void setSpecialAdapter(int page, String data) {

    }

    @Override
    public void setSpecialDetailView(String data) {
        // Null data is ignored; the JSON is parsed with Gson, and only a non-null result updates
        // the views.
        if (data != null) {
            specialDetailResponse = new Gson().fromJson(data, SpecialDetailResponse.class);
            if (specialDetailResponse != null) {
                setSpecialDetailData();
            }
        }
    }

    private void setSpecialDetailData() {
        // Empty text fields leave whatever the views already show.
        if (!TextUtils.isEmpty(specialDetailResponse.getSpecialDescribe())) {
            mSpecialDetailDes.setText(specialDetailResponse.getSpecialDescribe());
        }
        if (!TextUtils.isEmpty(specialDetailResponse.getAnnexTitle())) {
            mSpecialDetailVideoTitle.setText(specialDetailResponse.getAnnexTitle());
        }
        if (mType == 1) {
            img.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(specialDetailResponse.getAnnexUrl())) {
                GlideLoadUtils.getInstance().glideLoad(this, specialDetailResponse.getAnnexUrl(), img);
            }
        } else {
            // For video the cover view is hidden, the play button is marked as playing when a URL
            // is present, and playback starts at once.
            img.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(specialDetailResponse.getAnnexUrl())) {
                ivPlay.setSelected(true);
            }
            courseplayer.setVisibility(View.GONE);
            playVideo();
        }
        // A null or empty section list leaves the list untouched; otherwise the adapter is created
        // on first use and given the new sections.
        if (specialDetailResponse.getSectionList() != null && specialDetailResponse.getSectionList().size() > 0) {
            if (specialDetailOutQuickAdapter == null) {
                setAdapter();
            }
            specialDetailOutQuickAdapter.setNewData(specialDetailResponse.getSectionList());
        }
    }

    private void setAdapter() {
        // Starts with no data; items arrive later through setNewData.
        specialDetailOutQuickAdapter = new SpecialDetailOutQuickAdapter(R.layout.item_special_detail_out, null);
        mSpecialDetailRecyclerView.setAdapter(specialDetailOutQuickAdapter);
    }

    @Override
    public void closeHeaderOrFooter() {

    }

    @OnClick({R.id.fullscreen, R.id.iv_play})
    @Override
    public void onClick(View v) {//全屏切换、播放暂停
        switch (v.getId()) {
            case R.id.fullscreen:
                // Entering full screen hides the page chrome around the player, and leaving it
                // shows the same views again, with fullbool flipping on each tap.
                if (fullbool == true) {
                    fullscreen.setSelected(true);
                    fullbool = false;
                    switchFullScreen(true);
                    viewSpecialDetailTitleBgView.setVisibility(View.GONE);
                    linearlayout.setVisibility(View.GONE);
                    mSpecialDetailTopbg.setVisibility(View.GONE);
                    mSpecialDetailTitle.setVisibility(View.GONE);
                    mSpecialDetailDes.setVisibility(View.GONE);
                    mSpecialDetailVideoTitle.setVisibility(View.GONE);
                } else {
                    fullbool = true;
                    fullscreen.setSelected(false);
                    switchFullScreen(false);
                    viewSpecialDetailTitleBgView.setVisibility(View.VISIBLE);
                    linearlayout.setVisibility(View.VISIBLE);
                    mSpecialDetailTopbg.setVisibility(View.VISIBLE);
                    mSpecialDetailTitle.setVisibility(View.VISIBLE);
                    mSpecialDetailDes.setVisibility(View.VISIBLE);
                    mSpecialDetailVideoTitle.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_play:
                // Toggles between pause and start, keeping ivPlay's selected state in step with
                // palaybool.
                if (palaybool == true) {
                    ivPlay.setSelected(false);
                    aliyunVodPlayer.pause();
                    palaybool = false;
                } else {
                    ivPlay.setSelected(true);
                    aliyunVodPlayer.start();
                    palaybool = true;
                }
                break;
        }
    }

    /**
     * Entering full screen saves the player container's top margin, width and height before
     * replacing its layout params, and leaving restores those three values. The saved values are
     * read from the container at click time, so they must be taken before setLayoutParams.
     */
    private void switchFullScreen(boolean checked) {
        if (checked) {
            //设置全屏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            //横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            //获取view的当前布局
            ViewGroup.LayoutParams oldParams = fragment.getLayoutParams();
            // Params without margins count as a top margin of 0.
            mVideoTopMargin = oldParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) oldParams).topMargin : 0;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(fragment.getWidth(), fragment.getHeight());
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(params);
            //获取分辨率
            DisplayMetrics dm1 = getResources().getDisplayMetrics();
            mVideoHeight = params1.height;//播放器高度
            mVideoWeight = params1.width;//播放器宽度
            //android获取屏幕分辨率
            Rect frame = new Rect();
            getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            WindowManager wm = (WindowManager) this.getSystemService(WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();//屏幕宽度
            int height = wm.getDefaultDisplay().getHeight();//屏幕高度
            int statusBarHeight = getStatusBarHeight(this);//获取状态栏高度
            // The height is the display width minus 40 pixels, so a width of 1080 gives 1040. The
            // top margin is 40 minus the status bar height, so a status bar of 63 gives -23, which
            // pulls the player up over the status bar area.
            params1.height = width - 40;//设置播放器高度
            params1.width = FrameLayout.LayoutParams.MATCH_PARENT;
            params1.setMargins(0, -statusBarHeight + 40, 0, 0);//除去状态栏
            fragment.setLayoutParams(params1);
        } else {
            //退出全屏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            //竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // The cast holds because entering full screen installed LinearLayout.LayoutParams, and
            // fullbool only lets this branch run after that.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) fragment.getLayoutParams(); //取控件当前的布局参数
            linearParams.height = mVideoHeight;// 恢复全屏前的高度
            linearParams.width = mVideoWeight;// 恢复全屏前的宽度
            linearParams.topMargin = mVideoTopMargin;
            fragment.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
        }
    }

    private int mVideoWeight;//控件宽度
    private int mVideoHeight;//控件高度
    private int mVideoTopMargin;

    /*
 * 获取状态栏高度
 * */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");

        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    private SeekBar.OnSeekBarChangeListener change = new SeekBar.OnSeekBarChangeListener() {//拖动进度条的Listener
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The seek bar max is 100, so progress is a percentage of the duration: progress 25 on
            // a duration of 200000 seeks to 50000.
            int position = seekBar.getProgress();//获取进度条目前进度
            long duration = aliyunVodPlayer.getDuration();//获取总进度
            durationl = (long) (duration * ((float) position / 100));//跳转到指定进度播放拖动滑块进度条跳转播放
            aliyunVodPlayer.seekTo(durationl);
        }
    };
    /**
     * The last seek target computed by the seek bar listener.
     */
    private long durationl;

    @Override
    public void onPause() {
        super.onPause();
        // Pauses on every pause. onResume restarts only when palaybool says playback was running,
        // so a pause made by the user holds after returning to the page.
        aliyunVodPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (palaybool) {
            aliyunVodPlayer.start();
        }
    }

    private void playVideo() {
        // Sets the annex URL as the source, prepares it and starts looped playback, and sets
        // palaybool so that onResume restarts it.
        aliyunVodPlayer.reload();//重新加载
        UrlSource source = new UrlSource();
        source.setUri(specialDetailResponse.getAnnexUrl());
        aliyunVodPlayer.setDataSource(source);
        aliyunVodPlayer.setDataSource(source);
        aliyunVodPlayer.prepare();//预加载设置的视频
        seekBar.setMax(100);//设置SeekBar总进度MAX
        aliyunVodPlayer.start();//开始播放视频
        palaybool = true;
        img.setVisibility(View.GONE);
        aliyunVodPlayer.setLoop(true);//循环播放
        aliyunVodPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // On each CurrentPosition update, position and duration are truncated to whole
                // thousands before dividing. For example, 65500 of 131000 becomes 65/131, about
                // 0.496, which gives progress 49; the seek bar update is posted with
                // runOnUiThread.
                switch (infoBean.getCode()) {
                    case CurrentPosition:
                        long l = infoBean.getExtraValue();//获取视频目前播放到的时间
                        long duration = aliyunVodPlayer.getDuration();//获取视频总时长
                        float a = (float) (l / 1000);//视频播放到的时间
                        float b = (float) (duration / 1000);//视频全部的时长
                        float c = a / b;//播放进度比例
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                seekBar.setProgress((int) (c * 100));//按播放比例更新进度条
                            }
                        });

                        break;
                }
            }
        });
        // Tapping the video shows or hides the control bar, flipping mInSeek each time.
        surface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInSeek == true) {
                    bottomContainer.setVisibility(View.VISIBLE);
                    mInSeek = false;
                } else {
                    bottomContainer.setVisibility(View.GONE);
                    mInSeek = true;
                }
            }
        });
        // Attached after the source is set, so drags seek within the loaded video.
        seekBar.setOnSeekBarChangeListener(change);
    }

    private void initdatas() {
        // Created with the application context; the scale mode keeps the video's aspect ratio
        // inside the surface.
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(getApplicationContext());
        aliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);//保持宽高比适配显示
    }
}
