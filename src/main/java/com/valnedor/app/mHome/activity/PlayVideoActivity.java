/*
 * Plays one on-demand video with the Aliyun player, using a video id and play-auth token taken
 * from the launching intent. initData creates the player and ties it to the layout's SurfaceView.
 * Pressing the play button loads the source, prepares and starts playback, while an info listener
 * moves the seek bar and releasing the seek bar seeks the player. The fullscreen button moves
 * rendering into a landscape PopupWindow with its own SurfaceView, and closing it restores the
 * earlier orientation. Every callback uses the one player field, so it must exist before any
 * surface or click event, and onDestroy stops and releases it.
 */
package com.valnedor.app.mHome.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;

public class PlayVideoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.fragment)
    FrameLayout fragment;

    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.total_time)
    TextView totalTime;
    @BindView(R.id.fullscreen)
    ImageView fullscreen;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.bottom_container)
    LinearLayout bottomContainer;
    @BindView(R.id.bottom_progress)
    ProgressBar bottomProgress;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.surface)
    SurfaceView surface;


    private boolean isPlaying;


    private int mVideoHeight;


    private WindowManager.LayoutParams lp;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_video;
    }

    @Override
    protected void initView() {
        share.setVisibility(View.VISIBLE);


        // The video id and play-auth token are only read here and only used when the play button
        // builds a VidAuth, so a missing extra reaches the player as null.
        videoid = getIntent().getStringExtra("videoid");
        playauth = getIntent().getStringExtra("playauth");
    }

    private String videoid;
    private String playauth;
    /**
     * Toggles the bottom control bar: true means the bar is hidden and the next tap on the video
     * shows it; false means the next tap hides it.
     */
    boolean mInSeek = true;

    /**
     * The player is created before the surface callback is registered, because surfaceCreated
     * hands the holder straight to aliyunVodPlayer.
     */
    @Override
    protected void initData() {
        initdatas();
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                //设置surface
                aliyunVodPlayer.setDisplay(surfaceHolder);
                Log.d("adwadwadwada", "----------- surfaceHolder被创建------------");
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int w, int h) {
                //如果SurfaceView销毁重建需要重置Surface大小
                aliyunVodPlayer.redraw();
                Log.d("adwadwadwada", "----------- surfaceHolder被改变了------------");
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                //拼页面关闭前请置空
                //如果Activity销毁或播放完成后请置空
                aliyunVodPlayer.setDisplay(null);
                Log.d("adwadwadwada", "----------- surfaceHolder被销毁了------------");
            }
        });
    }


    /**
     * Created in initdatas and shared by both surface callbacks, the click handlers, the seek
     * listener and onDestroy.
     */
    AliPlayer aliyunVodPlayer;

    @Override
    @OnClick({R.id.fullscreen, R.id.iv_play})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fullscreen:
                // fullbool true means the view is currently windowed, so this press enters
                // fullscreen, marks the button selected and hides linear; the else branch reverses
                // all three.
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

                break;
            case R.id.iv_play:

                // Each press builds a fresh source from the intent extras, then prepares and
                // starts, and the listeners below are registered again on every press.
                VidAuth vidAuth = new VidAuth();
                vidAuth.setPlayAuth(playauth);
                vidAuth.setVid(videoid);

                aliyunVodPlayer.setDataSource(vidAuth);
                aliyunVodPlayer.prepare();
                // The seek bar works in percent, 0 to 100, and both the info listener and the seek
                // listener convert between percent and milliseconds.
                seekBar.setMax(100);
                aliyunVodPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {

                    @Override
                    public void onInfo(InfoBean infoBean) {
                        if (infoBean.getCode() == InfoCode.CurrentPosition) {
                            //获取当前播放位置，单位毫秒。

                            long currentPosition = infoBean.getExtraValue();
                            //获取视频总时长，单位毫秒。

                            long duration = aliyunVodPlayer.getDuration();
                            // The long divisions drop to whole seconds before the float division;
                            // for example, a position of 65432 ms in a 200000 ms clip gives 65 /
                            // 200 = 0.325, so progress is set to 32.
                            float sh = (float) (currentPosition / 1000);
                            float dui = (float) (duration / 1000);
                            float percent = sh / dui;
                            // runOnUiThread hands the progress update to the main thread, which is
                            // where a SeekBar must be changed.
                            runOnUiThread(new Runnable() {
                                @Override public void run() {
                                    seekBar.setProgress((int) (percent * 100));
                                }
                            });
                        }
                    }
                });
                // Tapping the video shows or hides the bottom control bar by flipping mInSeek.
                surface.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mInSeek) {
                            bottomContainer.setVisibility(View.VISIBLE);
                            mInSeek = false;
                        } else {
                            bottomContainer.setVisibility(View.GONE);
                            mInSeek = true;
                        }
                    }
                });
                seekBar.setOnSeekBarChangeListener(change);
                aliyunVodPlayer.start();

                break;

        }
    }

    private SeekBar.OnSeekBarChangeListener change = new SeekBar.OnSeekBarChangeListener() {
        @Override public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        }

        @Override public void onStartTrackingTouch(SeekBar seekBar) {

        }

        // Seeking happens only when the finger is lifted, so dragging does not flood the player
        // with seeks. Example: progress 40 gives per 0.4, and with a 200000 ms duration the player
        // seeks to 80000 ms.
        @Override public void onStopTrackingTouch(SeekBar seekBar) {
            int progress = seekBar.getProgress();
            float per = progress / (float) 100;
            long dura = aliyunVodPlayer.getDuration();

            long current = (long) (dura * per);
            Log.i("awduyagwda", "" + current);

            aliyunVodPlayer.seekTo(current);
        }

    };

    private boolean palaybool = true;
    private boolean fullbool = true;

    private PopupWindow popupWindow;
    /**
     * Holds the orientation requested before entering fullscreen so the exit path can restore it;
     * it starts as UNSPECIFIED.
     */
    private int orientationBeforeFull = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    /**
     * true requests landscape and shows the popup; false closes it and restores the window.
     */
    private void switchFullScreen(boolean isChecked) {
        // Leaving fullscreen dismisses the popup, clears the fullscreen flag and requests the
        // saved orientation back.
        if (!isChecked) {
            if (popupWindow != null) {
                popupWindow.dismiss();
                popupWindow = null;
            }
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(orientationBeforeFull);
            return;
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //切换横屏显示
        orientationBeforeFull = getRequestedOrientation();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        //获取当前取宽高
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        //高
        int widthPixels = displayMetrics.widthPixels;
        //宽
        int heightPixels = displayMetrics.heightPixels;
        //拿到要显示页面
        View view = LayoutInflater.from(this).inflate(R.layout.video, null);
        //创建popwindow
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // Width and height are passed swapped: metrics read in portrait, say 1080 by 1920, give a
        // popup 1920 wide and 1080 tall, which fits landscape. Any older popup is dismissed first
        // so only one stays on screen.
        popupWindow = new PopupWindow(view, heightPixels, widthPixels, true);
        //设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        //触屏popwindow外
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        //在指定的view下边显示
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        //绘制surfaceview
        SurfaceView surfaceView = view.findViewById(R.id.surface);

        // The popup's own SurfaceView becomes the player's display when it is created, and is
        // detached again when the popup is dismissed and its surface is destroyed.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                //设置surface
                aliyunVodPlayer.setDisplay(surfaceHolder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int w, int h) {
                //如果SurfaceView销毁重建需要重置Surface大小
                aliyunVodPlayer.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                //拼页面关闭前请置空
                //如果Activity销毁或播放完成后请置空
                aliyunVodPlayer.setDisplay(null);
            }
        });
        // Playback is started again for the popup, and its surface gets the same tap toggle and
        // seek listener as the windowed view.
        aliyunVodPlayer.start();
        surfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInSeek) {
                    bottomContainer.setVisibility(View.VISIBLE);
                    mInSeek = false;
                } else {
                    bottomContainer.setVisibility(View.GONE);
                    mInSeek = true;
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(change);
    }


    private void initdatas() {

        // One player instance is built here, against the application context, before any other
        // method touches aliyunVodPlayer.
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(getApplicationContext());

        // Every listener here has an empty body, so these events only reach the player; the
        // progress-driven info listener is set later, when the play button is pressed.
        aliyunVodPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {

            }
        });

        //设置播放器错误代理
        aliyunVodPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {

            }
        });

        //设置准备成功监听
        aliyunVodPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {

            }
        });

        //设置视频大小发生变化监听
        aliyunVodPlayer.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int i, int i1) {

            }
        });

        //设置第一帧渲染回调
        aliyunVodPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {

            }
        });

        //设置缓冲进度监听
        aliyunVodPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {

            }

            @Override
            public void onLoadingProgress(int i, float v) {

            }

            @Override
            public void onLoadingEnd() {

            }
        });

        //设置拖动完成事件监听
        aliyunVodPlayer.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {

            }
        });

        //设置切换轨道成功监听
        aliyunVodPlayer.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {
            @Override
            public void onChangedSuccess(TrackInfo trackInfo) {

            }

            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {

            }
        });

        //设置播放器状态回调
        aliyunVodPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int i) {

            }
        });

        //设置截图完成监听
        aliyunVodPlayer.setOnSnapShotListener(new IPlayer.OnSnapShotListener() {
            @Override
            public void onSnapShot(Bitmap bitmap, int i, int i1) {

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed before the activity goes away so its window is not left attached
        // to a destroyed activity.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        super.onDestroy();
        // Stopping and then releasing frees the player, and after this the instance must not be
        // used again.
        aliyunVodPlayer.stop();
        aliyunVodPlayer.release();
    }


    String mVideoImg;


    //    popup消失时恢复窗口透明度
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        }
    };
}
