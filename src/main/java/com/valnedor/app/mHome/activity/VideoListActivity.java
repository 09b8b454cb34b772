/*
 * Shows a vertical list of videos fetched from the server, ordered by time as the header toggle
 * chooses, and lets the user collect or like each item. initData asks
 * RetrofitRequest.sysbannervideos for the list. On success it builds a fresh layout manager and
 * VideoAdapter and wires three adapter callbacks, two of which call collect and like endpoints and
 * flip the item's status when the server answers. initData runs from onResume and again after each
 * sort toggle, so the list reloads whenever the screen comes back or the order changes. timeseq is
 * the state shared between the toggle and the request.
 */
package com.valnedor.app.mHome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnedor.app.R;
import com.valnedor.app.aMain.MainActivity;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.adapter.VideoAdapter;
import com.valnedor.app.mHome.been.CommentBeen;
import com.valnedor.app.mHome.been.VideoListBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;

import java.util.List;

public class VideoListActivity extends BaseActivity {


    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.timesequ)
    LinearLayout timesequ;
    @BindView(R.id.time)
    TextView time;


    /**
     * Tracks which order is shown: true pairs with timeseq "asc" and false with "desc", and the
     * click handler keeps both in step.
     */
    private boolean timecheck = true;
    private String timeseq = "asc";  //时间排序 正序:asc/ 倒序:desc

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void initView() {
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon starts MainActivity with a plain intent; this activity does not
                // call finish() here.
                Intent intent = new Intent(VideoListActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
        timesequ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starting from asc with timecheck true, the first tap switches to desc and the
                // label to 倒序, and the next tap goes back to asc and 正序.
                if (timecheck) {
                    timeseq = "desc";
                    time.setText("倒序");
                    timecheck = false;
                } else {
                    timecheck = true;
                    timeseq = "asc";
                    time.setText("正序");
                }
                // Fetches again at once so the list follows the new order.
                initData();
            }
        });
    }

    @Override
    protected void initData() {

        RetrofitRequest.sysbannervideos(timeseq, "", new ApiDataCallBack<VideoListBeen>() {
            @Override
            public void onSuccess(VideoListBeen data) {
                // The callbacks below all read and change items of this one list, then ask the
                // adapter to redraw.
                List<VideoListBeen.DataBean.ListBean> list = data.getData().getList();

               // A new layout manager and adapter are set on every successful load, replacing
               // those of the previous load along with their listeners.
               recycler.setLayoutManager(new LinearLayoutManager(VideoListActivity.this, RecyclerView.VERTICAL, false));
               VideoAdapter videoAdapter = new VideoAdapter(VideoListActivity.this, list);
               recycler.setAdapter(videoAdapter);

                videoAdapter.setItemOnClickInterface(new VideoAdapter.ItemOnClickInterface() {
                    @Override
                    public void onItemClick(int position) {
                        // A tap toggles collection: status 1 leads to usercollectdelete and then
                        // to status 0, and any other value leads to usercollect and then to status
                        // 1; both pass the item id with type 6.
                        if (list.get(position).getCollectStatus() == 1) {
                            RetrofitRequest.usercollectdelete(list.get(position).getId(), 6, new ApiDataCallBack<CommentBeen>() {
                                @Override
                                public void onSuccess(CommentBeen got) {
                                    // The local flag changes only when the server reports code 0,
                                    // so a refused request leaves the item as it was.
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

                videoAdapter.setOnPlayClickListener(new VideoAdapter.OnPlayClickListener() {
                    @Override
                    public void onItemClick(int position) {

                        list.get(position).isVoice();
                    }
                });

                videoAdapter.setItemOnLongClickInterface(new VideoAdapter.ItemOnLongClickInterface() {
                    @Override
                    public void onItemClick(int position) {

                        // A long press toggles the like in the same way: status 0 calls
                        // sysbannervideolike and sets 1 on code 0, and any other status calls
                        // userpraiseremove with type 5 and sets 0.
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
            }

            // A failed load changes nothing on screen; the adapter from an earlier load, if there
            // is one, stays.
            @Override
            public void onError(String code, String msg) {

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the bound ids up in this activity's window, so the layout must be in
        // place by this point.
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched again each time the activity comes to the foreground, including the
        // first start.
        initData();
    }

    @Override
    protected void statusIconCollor() {

    }

}
