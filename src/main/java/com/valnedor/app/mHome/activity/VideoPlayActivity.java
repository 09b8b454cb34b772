/*
 * Plays a vertical, page-by-page feed of videos through one shared AliListPlayer, using the id
 * passed in the launching intent. initData first creates and configures the player, then requests
 * the list. On success it registers every video URL with the player under a uid, moves to the
 * first one, and binds a VideoPlayAdapter that receives the same player. Page changes from
 * PagerLayoutManager drive the player forward, back or to a given uid, and adapter callbacks
 * handle closing, collecting, liking and muting. onDestroy stops and releases the player that
 * initPlayer created.
 */
package com.valnedor.app.mHome.activity;

import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.adapter.VideoPlayAdapter;
import com.valnedor.app.mHome.been.CommentBeen;
import com.valnedor.app.mHome.been.VideoListBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.OnViewPagerListener;
import com.valnedor.app.util.PagerLayoutManager;

import java.util.List;

public class VideoPlayActivity extends BaseActivity {

    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.share)
    ImageView share;

    /**
     * Video id read from the intent extra "vid" in initView and sent with the list request.
     */
    private String vid;
    /**
     * Position of the last selected page, starting at 0; onPageSelected compares the new position
     * with it to choose a player move.
     */
    int scoll = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void initView() {

        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Read after the click listener is set; getStringExtra returns null when the extra is
        // absent, and that value is passed to the request unchanged.
        vid = getIntent().getStringExtra("vid");
    }

    @Override
    protected void initData() {

        // The player is created before the request so that the success callback and the adapter
        // can use it; each initData call creates a new one.
        initPlayer();
        // No URL is set on this source; the videos reach the player through addUrl in the
        // callback.
        final UrlSource urlSource = new UrlSource();


        // Asks for the list in "desc" order together with this activity's vid.
        RetrofitRequest.sysbannervideos("desc", vid, new ApiDataCallBack<VideoListBeen>() {
            @Override
            public void onSuccess(VideoListBeen data) {

                final List<VideoListBeen.DataBean.ListBean> list = data.getData().getList();

                // Each uid is the video id, an underscore and its index in the list
                for (int i = 0; i < list.size(); i++) {
                    // For example, id "42" at index 3 gives uid "42_3". moveTo must build the uid
                    // the same way to find the item.
                    aliyunListPlayer.addUrl(list.get(i).getFileUrl(), list.get(i).
                            getId() + "_" + i);
                }
                // Called after every URL has been added and before moveTo picks the starting item.
                aliyunListPlayer.setDataSource(urlSource);
                // Only moves when the response holds at least one video. The uid built here must
                // match the one added for index 0.
                if (!list.isEmpty()) {
                    aliyunListPlayer.moveTo(list.get(0).getId() + "_" + 0);  //定义初始位置
                }

                // Reports selected and released pages through the listener set further down.
                PagerLayoutManager pagerLayoutManager = new PagerLayoutManager(VideoPlayActivity.this,
                        RecyclerView.VERTICAL);
                recycler.setLayoutManager(pagerLayoutManager);
                // The adapter receives the same player, so the rows and the page listener act on
                // one playback instance.
                final VideoPlayAdapter videoAdapter = new VideoPlayAdapter(VideoPlayActivity.this, list, aliyunListPlayer);
                recycler.setAdapter(videoAdapter);

                videoAdapter.setItemOnClickbuckInterface(new VideoPlayAdapter.ItemOnClickbuckInterface() {
                    @Override
                    public void onItembuckClick(int position) {
                        // The in-row back control closes the activity, just as the toolbar back
                        // icon does.
                        finish();
                    }
                });

                videoAdapter.setItemOnClickInterface(new VideoPlayAdapter.ItemOnClickInterface() {
                    @Override
                    public void onItemClick(int position) {
                        // Status 1 sends usercollectdelete and sets 0 on code 0; other values send
                        // usercollect and set 1. Both use type 6, as VideoListActivity does.
                        if (list.get(position).getCollectStatus() == 1) {
                            RetrofitRequest.usercollectdelete(list.get(position).getId(), 6, new ApiDataCallBack<CommentBeen>() {
                                @Override
                                public void onSuccess(CommentBeen got) {
                                    if (got.getCode() == 0) {
                                        list.get(position).setCollectStatus(0);
                                        videoAdapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onError(String code, String msg) {

                                }
                            });
                        } else {
                            RetrofitRequest.usercollect(list.get(position).getId(), 6, new ApiDataCallBack<CommentBeen>() {
                                @Override
                                public void onSuccess(CommentBeen got) {
                                    if (got.getCode() == 0) {
                                        list.get(position).setCollectStatus(1);
                                        videoAdapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onError(String code, String msg) {

                                }
                            });
                        }
                    }
                });

                // A long press toggles the like: status 0 calls sysbannervideolike and sets 1 on
                // code 0, and other values call userpraiseremove with type 5 and set 0.
                videoAdapter.setItemOnLongClickInterface(new VideoPlayAdapter.ItemOnLongClickInterface() {
                    @Override
                    public void onItemClick(int position) {
                        if (list.get(position).getLikeStatus() == 0) {

                            RetrofitRequest.sysbannervideolike(list.get(position).getId(), new ApiDataCallBack<CommentBeen>() {
                                @Override
                                public void onSuccess(CommentBeen got) {
                                    if (got.getCode() == 0) {
                                        list.get(position).setLikeStatus(1);

                                        videoAdapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onError(String code, String msg) {

                                }
                            });

                        } else {
                            RetrofitRequest.userpraiseremove(list.get(position).getId(), 5, new ApiDataCallBack<CommentBeen>() {
                                @Override
                                public void onSuccess(CommentBeen got) {

                                    list.get(position).setLikeStatus(0);
                                    videoAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onError(String code, String msg) {

                                }
                            });
                        }

                    }
                });

                videoAdapter.setOnPlayClickListener(new VideoPlayAdapter.OnPlayClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Mute follows the item's isVoice flag: true unmutes the shared player and
                        // false mutes it.
                        if (list.get(position).isVoice()) {
                            aliyunListPlayer.setMute(false);
                        } else {
                            aliyunListPlayer.setMute(true);
                        }

                    }
                });


                pagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
                    @Override
                    public void onInitComplete(View view) {

                    }

                    @Override
                    public void onPageRelease(boolean isNext, int position, View view) {

                    }

                    @Override
                    public void onPageSelected(int position, boolean isBottom, View view) {
                        // Trace: with scoll at 0, a swipe to page 1 gives moveToNext and sets
                        // scoll to 1, and a swipe back to 0 gives moveToPrev. When the position
                        // equals scoll, as on the first selection of page 0, the player moves to
                        // that page's uid directly.
                        if (scoll < position) {
                            aliyunListPlayer.moveToNext();
                        } else if (scoll > position) {
                            aliyunListPlayer.moveToPrev();
                        } else {
                            aliyunListPlayer.moveTo(list.get(position).getId() + "_" + position);
                        }
                        scoll = position;
                        // The selected page takes the shared player's output back, even when
                        // another row's texture became available after its own.
                        TextureView videoview = view.findViewById(R.id.videoview);
                        // A TextureView calls its own listener once its texture becomes ready, so
                        // only the already-ready case has to be handled here.
                        if (videoview.isAvailable()) {
                            videoview.getSurfaceTextureListener().onSurfaceTextureAvailable(videoview.getSurfaceTexture(), videoview.getWidth(), videoview.getHeight());
                        }
                    }
                });


            }

            @Override
            public void onError(String code, String msg) {

            }
        });


    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void initPlayer() {
        // Uses the application context, so the player is not given this activity as its context.
        aliyunListPlayer = AliPlayerFactory.createAliListPlayer(this.getApplicationContext());
        aliyunListPlayer.enableHardwareDecoder(true);
        aliyunListPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);

        PlayerConfig config = aliyunListPlayer.getConfig();

        // Clears the last frame when playback stops; the changed config is then passed back
        // through setConfig.
        config.mClearFrameWhenStop = true;
        aliyunListPlayer.setConfig(config);
        // Each video loops and starts by itself once prepared, and the preload count is 1.
        aliyunListPlayer.setLoop(true);

        aliyunListPlayer.setAutoPlay(true);
        aliyunListPlayer.setPreloadCount(1);

    }

    /**
     * Shared by initPlayer, the list callback, the adapter and the page listener; it stays null
     * until initData runs.
     */
    AliListPlayer aliyunListPlayer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback before release frees the player; both calls come after super.onDestroy.
        aliyunListPlayer.stop();
        aliyunListPlayer.release();
    }
}
