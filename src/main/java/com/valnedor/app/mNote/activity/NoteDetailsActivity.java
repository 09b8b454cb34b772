/*
 * Shows one note taken from the launching Intent: its day and year-month, its text, and a
 * horizontal strip of media URLs split from a comma-separated string. Tapping the edit area passes
 * the same note fields to TakeNotesActivity and closes this screen. Tapping a media item, when a
 * login token is stored, dims the window and opens a centred popup. The popup either streams a
 * .mp4 URL through an AliPlayer drawn on a SurfaceView or loads any other URL as an image with
 * Glide. The window params in lp and the one player in aliyunVodPlayer are shared by the click
 * handler, the dismiss listener and onDestroy.
 */
package com.valnedor.app.mNote.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.bumptech.glide.Glide;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.login.activity.LoginActivity;
import com.valnedor.app.mHome.adapter.SqureChildAdapter;
import com.valnedor.app.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NoteDetailsActivity extends BaseActivity {

    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.squre)
    LinearLayout squre;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.delete)
    ImageView delete;
    /**
     * Defaults to 0 when the Intent has no "select" extra, and is only forwarded unchanged to the
     * editor.
     */
    private int select;
    private String content;
    private String picture;
    private String id;
    /**
     * Media URLs shown in the horizontal list; it stays empty when the "picture" extra is null or
     * empty.
     */
    List<String> headimg=new ArrayList<>();
    private String categoryIds;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_note_details;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        content =intent.getStringExtra("content");
        picture = intent.getStringExtra("picture");
        // These extras are kept so the edit click can forward them; "data" is the only extra used
        // just for display.
        select = intent.getIntExtra("select", 0);
        categoryIds = intent.getStringExtra("categoryId");

        String data = intent.getStringExtra("data");
        // Assumes a yyyy-MM-dd prefix: characters 0–6 become the year-month label and 8–9 the day,
        // so a null value or one shorter than 10 characters throws here.
        String year_month = data.substring(0, 7);
        String date = data.substring(8, 10);
        day.setText(date);
        time.setText(year_month);
        // Turns each two-character backslash-n sequence into a real line break, then also breaks
        // the line at every space, so text "a\\nb c" displays as three lines a, b, c.
        String replace = content.replace("\\n", "\n");
        title.setText(replace.replace(" ", "\n"));
        if (!TextUtils.isEmpty(picture)) {
            // Each comma-separated entry becomes one list item in order, e.g. "u1,u2" gives two
            // items, and an empty entry between commas is kept as an empty URL.
            List<String> split = Arrays.asList(picture.split(","));
            for (int i=0;i<split.size();i++){
                headimg.add(split.get(i));
            }

        }

    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initData() {
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        squre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), TakeNotesActivity.class);
                intent.putExtra("select",select);
                intent.putExtra("id", id);
                intent.putExtra("content",content);
                intent.putExtra("picture",picture);
                intent.putExtra("categoryId", categoryIds);
                startActivity(intent);
                finish();
            }
        });
        // The item adapter is wrapped in RecyclerAdapterWithHF because the click listener below is
        // registered on that wrapper.
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        SqureChildAdapter childAdapter=new SqureChildAdapter(this,headimg);
        RecyclerAdapterWithHF recyclerAdapterWithHF=new RecyclerAdapterWithHF(childAdapter);
        recycler.setAdapter(recyclerAdapterWithHF);
        recyclerAdapterWithHF.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                // Without a stored "sso_tk" value the tap only opens LoginActivity and no popup is
                // shown.
                String POST_TOKEN = SPUtils.getInstance().getString("sso_tk");
                if (TextUtils.isEmpty(POST_TOKEN)) {
                    Intent intent=new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // The params are kept in a field so touchoutsidedismiss can put alpha back to 1
                // when the popup closes.
                lp = getWindow().getAttributes();
                lp.alpha = 0.3f;//透明度
                getWindow().setAttributes(lp);
                View contentView = LayoutInflater.from(NoteDetailsActivity.this).inflate(R.layout.noteplay, null);
                // A focusable popup with outside touch enabled closes on a tap outside it, which
                // runs touchoutsidedismiss.
                PopupWindow mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mPopupWindow.setOnDismissListener(touchoutsidedismiss);
                mPopupWindow.setOutsideTouchable(true);
                mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                // 设置好参数之后再show
                mPopupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                // The media kind is chosen only by whether the URL contains ".mp4"; every other
                // URL is treated as an image.
                if (headimg.get(position).contains(".mp4")) {//视频
                    SurfaceView surfaceView =  contentView.findViewById(R.id.surface);
                    surfaceView.setVisibility(View.VISIBLE);
                    // Any player left from an earlier tap is stopped and released first, so at
                    // most one player is alive at a time.
                    if (aliyunVodPlayer != null) {
                        aliyunVodPlayer.stop();
                        aliyunVodPlayer.release();
                    }
                     aliyunVodPlayer = AliPlayerFactory.createAliPlayer(getApplicationContext());
                     aliyunVodPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion() {

                    }
                });
                    aliyunVodPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {

                    }});
                    aliyunVodPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared() {

                    }
                });
                    aliyunVodPlayer.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
                    @Override
                    public void onVideoSizeChanged(int i, int i1) {

                    }
                });
                    aliyunVodPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
                    @Override
                    public void onRenderingStart() {

                    }
                });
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
                    aliyunVodPlayer.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
                    @Override
                    public void onSeekComplete() {

                    }
                });
                    aliyunVodPlayer.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {
                        @Override
                        public void onChangedSuccess(TrackInfo trackInfo) {

                        }

                        @Override
                        public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {

                        }
                    });
                    aliyunVodPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
                        @Override
                        public void onStateChanged(int i) {

                        }
                    });
                    aliyunVodPlayer.setOnSnapShotListener(new IPlayer.OnSnapShotListener() {
                        @Override
                        public void onSnapShot(Bitmap bitmap, int i, int i1) {

                        }
                    });
                    
                    // The tapped item's URL is the playback source.
                    UrlSource urlSources = new UrlSource();
                    // 设置视频源
                    urlSources.setUri(headimg.get(position));
                    aliyunVodPlayer.setDataSource(urlSources);
                    // set up player
                    aliyunVodPlayer.setDataSource(urlSources);
                    // Playback is prepared and started at once, while the surface callback below
                    // attaches the display only when the SurfaceView's surface is created.
                    aliyunVodPlayer.prepare();
                    surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                        @Override
                        public void surfaceCreated(SurfaceHolder surfaceHolder) {
                            aliyunVodPlayer.setDisplay(surfaceHolder);
                        }

                        @Override
                        public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                            // Asks the player to repaint after the surface changes size or format.
                            aliyunVodPlayer.redraw();
                        }


                        @Override
                        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                            // Detaches the player from the surface as it is destroyed, so it does
                            // not draw to a surface that is gone.
                            aliyunVodPlayer.setDisplay(null);
                        }
                    });
                    aliyunVodPlayer.start();

                }else {//图文
                    // Image items reuse the same popup layout and are loaded asynchronously by
                    // Glide into the text ImageView.
                    ImageView imageView =  contentView.findViewById(R.id.text);
                    Glide.with(NoteDetailsActivity.this).load(headimg.get(position)).into(imageView);
                }
            }
        });
    }
    /**
     * Null until the first item tap; the dismiss listener can run only after a popup shown by that
     * tap has set it.
     */
    private WindowManager.LayoutParams lp;
    /**
     * Holds the current video player; it is created on each video tap and released on the next
     * video tap or in onDestroy.
     */
    AliPlayer aliyunVodPlayer;
    /**
     * Undoes the dimming and stops playback without releasing the player, leaving release to the
     * next video tap or onDestroy.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss=new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
            if (aliyunVodPlayer != null) {
                aliyunVodPlayer.stop();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // aliyunVodPlayer stays null if no video was ever tapped, and the catch then absorbs the
        // resulting exception.
        try {
            aliyunVodPlayer.stop();
            aliyunVodPlayer.release();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are filled only once super.onCreate has returned and this call
        // completes.
        ButterKnife.bind(this);
    }
}
