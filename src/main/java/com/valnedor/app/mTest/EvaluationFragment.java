/*
 * Drives a standing-posture evaluation screen. The user picks a tester, fills the front, side and
 * back photo slots by camera or album, uploads each photo, and submits the three returned URLs
 * with the tester's data and a price; the screen also pages the user's past evaluation records,
 * each with pay, view and delete actions. onResume resets page and calls initView, which calls
 * initdatas to create the player and reload the records; it then either fetches a just-picked
 * tester or calls initData to wire the redeem-code popup and load the default tester. mTag chooses
 * the slot a capture fills, the three picture fields carry uploaded URLs to bodyposture, and page
 * with arraylist is shared by full reloads and load-more. A tutorial video plays through an
 * AliPlayer bound to a SurfaceView, with a seek bar, pause control and full-screen switch.
 */
package com.valnedor.app.mTest;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valnedor.app.R;
import com.valnedor.app.application.MyApplication;
import com.valnedor.app.base.BaseFragment;
import com.valnedor.app.dialog.CameraBottomDialog;
import com.valnedor.app.http.HttpRequestPresenter;
import com.valnedor.app.http.IRequestCallBack;
import com.valnedor.app.login.activity.LoginActivity;
import com.valnedor.app.mHome.activity.TesterListActivity;
import com.valnedor.app.mHome.been.AvailableBeen;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.DetectionuserBeen;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.InvitBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mHome.been.PostoreBeen;
import com.valnedor.app.mHome.been.PricemanageBeen;
import com.valnedor.app.mMy.activity.MynoVipActivity;
import com.valnedor.app.mTest.activity.BodyPhotoActivity;
import com.valnedor.app.mTest.activity.BodyReportActivity;
import com.valnedor.app.mTest.adapter.PostureAdapter;
import com.valnedor.app.mTest.adapter.RedeAdapter;
import com.valnedor.app.mTest.been.PostureListBeen;
import com.valnedor.app.mTest.been.PosturePayBeen;
import com.valnedor.app.mTest.been.RedeeBeen;
import com.valnedor.app.mTest.been.RedeeMreBeen;
import com.valnedor.app.mTest.view.BodyMapView;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.pay.PayActivity;
import com.valnedor.app.util.BitmapUtils;
import com.valnedor.app.util.CameraHelper;
import com.valnedor.app.util.DataHelper;
import com.valnedor.app.util.GlideLoadUtils;
import com.valnedor.app.util.HomeContract;
import com.valnedor.app.util.LogUtils;
import com.valnedor.app.util.RefreshEvent;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;
import com.valnedor.app.util.ToastUtils;
import com.valnedor.app.util.Upload;
import com.valnedor.app.util.loadDialogUtils;
import com.valnedor.app.view.CopyButtonLibrary;
import com.valnedor.app.web.WebViewActivity;
import com.umeng.socialize.utils.ContextUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the camera view contract, so the fragment is handed to CameraBottomDialog as the
 * target of takePhoto and selectPic. Both callbacks cancel cameraBottomDialog first, so they
 * depend on setCameraDialog having created it.
 */
public class EvaluationFragment extends BaseFragment implements HomeContract.CameraView {
    @BindView(R.id.lin_title)
    LinearLayout mLintitle;
    @BindView(R.id.m_evaluate_avatar)
    ImageView mEvaluateAvatar;
    @BindView(R.id.m_evaluate_name)
    TextView mEvaluateName;
    @BindView(R.id.m_evaluate_addtester)
    TextView mEvaluateAddtester;
    @BindView(R.id.m_evaluate_line)
    View mEvaluateLine;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.m_evaluate_back)
    CardView mEvaluateBack;
    @BindView(R.id.m_evaluate_front)
    CardView mEvaluateFront;
    @BindView(R.id.m_evaluate_left)
    CardView mEvaluateLeft;
    @BindView(R.id.m_evaluate_use_show)
    TextView mEvaluateUseShow;
    @BindView(R.id.m_evaluate_commit_btn)
    TextView mEvaluateCommitBtn;
    @BindView(R.id.m_evaluate_top_line)
    View mEvaluateTopLine;
    @BindView(R.id.m_evaluate_line2)
    View mEvaluateLine2;
    @BindView(R.id.m_evaluate_scroll_view)
    NestedScrollView mEvaluateScrollView;

    /**
     * Slot the next capture fills: 1 front, 2 side, 3 back. The card clicks set it before
     * getPicture runs. It is passed to the camera helper and copied as uploadTag when a result
     * arrives.
     */
    private int mTag;
    private CameraBottomDialog cameraBottomDialog;
    @BindView(R.id.ivBodyFront)
    ImageView ivBodyFront;
    @BindView(R.id.ivBodyBack)
    ImageView ivBodyBack;
    @BindView(R.id.ivBodyLeft)
    ImageView ivBodyLeft;

    @BindView(R.id.bt_kaitonghuiyuan)
    Button bt_vip;

    @BindView(R.id.ivBodyModelSecond)
    ImageView ivBodyModelSecond;
    @BindView(R.id.tvBodyDesc)
    TextView tvBodyDesc;
    @BindView(R.id.recycler)
    XRecyclerView recycler;
    @BindView(R.id.bodyMap)
    BodyMapView bodyMap;

    @BindView(R.id.bt_shangchuan)
    Button bt_shangChuan;
    @BindView(R.id.bottom_container)
    LinearLayout bottomContainer;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.exchange)
    TextView exchange;

    /**
     * Tester id returned by TesterListActivity. onResume reads it only while testerPickPending is
     * 1.
     */
    private String id;
    @BindView(R.id.report)
    LinearLayout report;
    @BindView(R.id.fullscreen)
    ImageView fullscreen;
    @BindView(R.id.surface)
    SurfaceView surface;
    @BindView(R.id.img)
    ImageView img;
    /**
     * Window attributes whose alpha is lowered to 0.3 while the redeem popup is open.
     * touchoutsidedismiss writes alpha back to 1, so this must be assigned before the popup can be
     * dismissed.
     */
    private WindowManager.LayoutParams lp;
    /**
     * Set to 1 by a tester-list result and reset to 0 by the next onResume, which then fetches
     * that tester instead of calling initData.
     */
    private int testerPickPending;
    /**
     * leftPicture, backPicture and frontPicture hold the URLs the upload service returned for each
     * slot. bodyposture refuses to submit until all three are non-empty, and setimage nulls them
     * again after a submission or a pull refresh.
     */
    private String leftPicture;
    private String backPicture;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.pricetext)
    TextView pricetext;
    @BindView(R.id.freetime)
    TextView freetime;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.courseplayer)
    ImageView courseplayer;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    private String frontPicture;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.constition)
    ConstraintLayout constition;
    @BindView(R.id.fragment)
    FrameLayout fragment;


    /**
     * Created lazily in initdatas. The surface callbacks, playVideo, the pause control, onResume
     * and onDestroy all dereference it without a null check, so initdatas has to run before any of
     * them, which initView ensures.
     */
    AliPlayer aliyunVodPlayer;

    /**
     * Cover image loaded into img by initView and shown until courseplayer is tapped.
     */
    String mVideoImg = "http://public.company.example/video/tizi.png";
    String mVideoUrl = "http://public.company.example/video/posture.mp4";
    /**
     * detectionUserId, memberSex and memberAge are the tester fields bodyposture sends. They come
     * either from getdetectionUserAdd in initData or from getdetectionuser in onResume after a
     * pick, whichever answered last.
     */
    private String detectionUserId;
    private int memberSex;
    private int memberAge;
    /**
     * Free evaluations left, from the last getAvailableNumber answer. bodyposture opens payment
     * when it is 0 and spends a free use otherwise.
     */
    private int invitationSurplus;
    private PostureAdapter postureAdapter;
    /**
     * Next page to request. It starts at 1, is raised by one after each page that is added, and is
     * set back to 1 before every full reload.
     */
    private int page = 1;
    /**
     * Backing list shared with PostureAdapter. The adapter receives this same instance, so
     * appending here and calling notifyDataSetChanged is enough for load-more to show new rows.
     */
    final List<PostureListBeen.DataBean.ListBean> arraylist = new ArrayList<>();

    /**
     * Registers for EventBus so refreshEventBus gets login changes; the matching unregister is in
     * onDestroy.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootVieW = super.onCreateView(inflater, container, savedInstanceState);
        EventBus.getDefault().register(this);
        return rootVieW;
    }

    /**
     * onResume calls this on every resume. Each call reloads the records, adds another surface
     * callback and refresh listener, sends a tracking event, and re-reads the member flag, the
     * login state and the price.
     */
    @Override
    protected void initView() {
        initdatas();
        // The full-screen and pause controls stay disabled until the courseplayer tap starts
        // playback. This keeps them from acting on a player that has no data source yet.
        fullscreen.setEnabled(false);
        ivPlay.setEnabled(false);

        // Pull-to-refresh restarts the list from page 1 and also clears the chosen photos through
        // setimage. finishRefresh is called right away, not when the requests answer.
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                arraylist.clear();
                setimage();
                initdatas();
                smart.finishRefresh();
            }
        });

        // A stored vip of 0 shows the upload and membership buttons; any other value shows the
        // commit button instead. Both submit buttons end in bodyposture.
        if (SPUtils.getInstance().getInt("vip", 0) == 0) {
            mEvaluateCommitBtn.setVisibility(View.GONE);
            bt_shangChuan.setVisibility(View.VISIBLE);
            bt_vip.setVisibility(View.VISIBLE);
        } else {
            mEvaluateCommitBtn.setVisibility(View.VISIBLE);
            bt_shangChuan.setVisibility(View.GONE);
            bt_vip.setVisibility(View.GONE);
        }

        // Tracking event whose last argument is a random int from 5 up to 49, since nextInt's
        // upper bound is exclusive. Both results are ignored.
        BurypointBeen burypointBeen = new BurypointBeen("站姿测评", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50));
        RetrofitRequest.buryingpoint(burypointBeen, new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        // A non-empty sso_tk counts as logged in. The stored username is shown until a tester name
        // replaces it.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk", ""))) {
            setLoginView();
        } else {
            setNoLoginView();
        }

        // The first entry of price list 1 becomes pricea. It is shown in pricetext and later sent
        // with the submission as text. Until this answers, pricea stays 0.0.
        RetrofitRequest.pricemanage(1, new ApiDataCallBack<PricemanageBeen>() {
            @Override
            public void onSuccess(PricemanageBeen pricemanageBeen) {
                pricea = pricemanageBeen.getData().getList().get(0).getPrice();
                pricetext.setText("\n共计¥" + pricea);
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

        // Glide loads the cover into img asynchronously.
        GlideLoadUtils.getInstance().glideLoad(getActivity(), mVideoImg, img);


        // Binds the player's output to the surface while it exists and detaches it on destruction,
        // so the player never draws into a released surface. redraw repaints after a size change,
        // for example when switching to full screen.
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

        });

    }

    /**
     * Creates the player on the first call only, then fetches the free-evaluation count and the
     * current page of records. Callers set page to 1 first so the list restarts.
     */
    private void initdatas() {
        // initView runs on every resume, so this guard keeps one player for the fragment's
        // lifetime. The aspect-fit mode letterboxes the video instead of stretching it.
        if (aliyunVodPlayer == null) {
            aliyunVodPlayer = AliPlayerFactory.createAliPlayer(getContext());
            aliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        }


        RetrofitRequest.getAvailableNumber(new ApiDataCallBack<AvailableBeen>() {
            @Override
            public void onSuccess(AvailableBeen availableBeen) {
                // The count, and its label, change only when data is present; otherwise the
                // previous value stays.
                if (availableBeen.getData() != null) {
                    invitationSurplus = availableBeen.getData().getNum();
                    freetime.setText("可用免费测评次数:" + availableBeen.getData().getNum());
                }

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

        RetrofitRequest.posturelist(page, new ApiDataCallBack<PostureListBeen>() {
            @Override
            public void onSuccess(PostureListBeen postureListBeen) {
                // Clears again inside the callback, so when several reloads overlap only the items
                // of the last answer remain.
                arraylist.clear();
                List<PostureListBeen.DataBean.ListBean> list = postureListBeen.getData().getList();
                // An empty first page shows the report placeholder and hides the list. page is not
                // advanced.
                if (list.size() == 0) {
                    report.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.GONE);
                } else {
                    arraylist.addAll(list);
                    // After page 1 is added, page becomes 2, which is what onLoadMore asks for
                    // next.
                    page++;
                    recycler.setVisibility(View.VISIBLE);
                    report.setVisibility(View.GONE);

                    // Each reload builds a new adapter over arraylist and attaches all three
                    // listeners again.
                    recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    postureAdapter = new PostureAdapter(getActivity(), arraylist);
                    recycler.setAdapter(postureAdapter);
                    postureAdapter.setItemOnClickInterface(new PostureAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int position) {
                            // A record whose state equals the literal tested here is not opened.
                            // The tap only reloads the list from page 1.
                            if (arraylist.get(position).getState().equals("未完成")) {
                                page = 1;
                                initdatas();
                            } else {
                                // An unpaid record asks the server for a payment order by record
                                // id. A code of 0 opens PayActivity with the order number, the
                                // amount as text, the order id and two fixed labels. Any other
                                // code shows the server message.
                                if (arraylist.get(position).getPayState() == 0) {
                                    //跳转付款
                                    PosturePayBeen posturePayBeen = new PosturePayBeen();
                                    posturePayBeen.setRecordId(arraylist.get(position).getId());
                                    RetrofitRequest.posturepay(arraylist.get(position).getId(), new ApiDataCallBack<DoctorPayBeen>() {
                                        @Override
                                        public void onSuccess(DoctorPayBeen doctorPayBeen) {
                                            if (doctorPayBeen.getCode() == 0) {
                                                DoctorPayBeen.DataBean data = doctorPayBeen.getData();
                                                Intent intent = new Intent(getActivity(), PayActivity.class);
                                                intent.putExtra("ordernum", data.getOrderNum());
                                                intent.putExtra("totalamout", data.getTotalAmount() + "");
                                                intent.putExtra("orderid", data.getOrderId());
                                                intent.putExtra("body", "站姿测评");
                                                intent.putExtra("subject", "AI站姿检测");
                                                startActivity(intent);
                                            } else {
                                                Toast.makeText(getActivity(), doctorPayBeen.getMsg(), Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onError(String code, String errorMsg) {

                                        }
                                    });

                                } else {
                                    // A paid record opens BodyPhotoActivity when reportStatus is 0
                                    // and BodyReportActivity otherwise. Both get the record id as
                                    // a string extra.
                                    if (arraylist.get(position).getReportStatus() == 0) {
                                        Intent intent = new Intent(getActivity(), BodyPhotoActivity.class);
                                        intent.putExtra("recordid", arraylist.get(position).getId() + "");
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(getActivity(), BodyReportActivity.class);
                                        intent.putExtra("recordid", arraylist.get(position).getId() + "");
                                        startActivity(intent);
                                    }
                                }
                            }
                        }
                    });

                    postureAdapter.setOnPositionListener(new PostureAdapter.OnClickListener() {
                        @Override
                        public void onitem(int position) {

                            // The buttons are swapped: the positive button only dismisses, and the
                            // neutral button deletes. After a successful delete the dialog closes
                            // and the list reloads from page 1. On error it stays open.
                            AlertDialog dialog1 = new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("你确定要删除吗").setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();

                                }
                            }).setNeutralButton("删除", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, int which) {
                                    RetrofitRequest.bodyPosturedelete(arraylist.get(position).getId(), new ApiDataCallBack<DoctorPayBeen>() {
                                        @Override
                                        public void onSuccess(DoctorPayBeen doctorPayBeen) {
                                            dialog.dismiss();
                                            page = 1;
                                            initdatas();
                                        }

                                        @Override
                                        public void onError(String code, String errorMsg) {

                                        }
                                    });
                                }
                            }).create();
                            dialog1.show();
                            // Button colors are set after show because AlertDialog.getButton
                            // returns null until the dialog has been shown.
                            dialog1.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
                            dialog1.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.BLACK);
                        }
                    });

                    postureAdapter.setreflushOnClickInterface(new PostureAdapter.ItemreflushOnClickInterface() {
                        @Override
                        public void onItemClick(int position) {
                            // No request is made here. The loading dialog shows for one second:
                            // the timer runs 1000 ms with a 1500 ms interval, so onFinish
                            // dismisses it after that second.
                            Dialog loadingDialog = loadDialogUtils.createLoadingDialog(getActivity(), "刷新中");
                            loadingDialog.show();
                            new CountDownTimer(1000, 1500) {
                                @Override
                                public void onTick(long millisUntilFinished) {

                                }

                                @Override
                                public void onFinish() {

                                    loadingDialog.dismiss();
                                }
                            }.start();

                        }
                    });


                }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

        // SmartRefreshLayout handles pull-down, so the list's own pull refresh is off. Its
        // onRefresh only clears the indicator.
        recycler.setPullRefreshEnabled(false);
        recycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                recycler.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Appends the next page and advances page even when the list is empty. For
                // example, an empty page 3 leaves the rows unchanged but moves page to 4.
                RetrofitRequest.posturelist(page, new ApiDataCallBack<PostureListBeen>() {
                    @Override
                    public void onSuccess(PostureListBeen postureListBeen) {
                        List<PostureListBeen.DataBean.ListBean> list = postureListBeen.getData().getList();
                        arraylist.addAll(list);
                        page++;
                        recycler.setVisibility(View.VISIBLE);
                        report.setVisibility(View.GONE);

                        postureAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String code, String errorMsg) {

                    }
                });
                // Runs as soon as the request is sent, so the loading footer closes before the
                // page arrives.
                recycler.refreshComplete();
            }
        });
    }

    private double pricea;
    private boolean vipBoolean = false;
    private boolean palaybool = false;

    /**
     * reload, then source, prepare and start are called back to back. The info listener turns
     * position reports into seek-bar progress on a 0 to 100 scale.
     */
    private void playVideo() {
        aliyunVodPlayer.reload();

        UrlSource urlSource = new UrlSource();
        String url = "http://public.company.example/video/posture.mp4";
        urlSource.setUri(url);
        aliyunVodPlayer.setDataSource(urlSource);
        aliyunVodPlayer.prepare();
        seekBar.setMax(100);

        aliyunVodPlayer.start();
        aliyunVodPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    long duration = infoBean.getExtraValue();
                    long duration1 = aliyunVodPlayer.getDuration();

                    // Both values are cut to whole seconds before dividing. Position 15700 ms of
                    // 62000 ms gives 15 / 62 ≈ 0.242, shown as 24.
                    float progress = (duration / 1000) / (float) (duration1 / 1000);
                    // The listener may run off the UI thread, so progress is posted through
                    // runOnUiThread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            seekBar.setProgress((int) (progress * 100));
                        }
                    });

                }

            }
        });

        // Tapping the video toggles the bottom controls. mInSeek true means the next tap shows
        // them.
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

    }

    /**
     * Starts true, so the first tap on the video shows the bottom controls.
     */
    boolean mInSeek = true;

    private long durationl;


    /**
     * Seeks only when the drag ends, mapping the 0 to 100 progress onto the duration. Progress 40
     * of a 90000 ms video seeks to 36000 ms.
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
            durationl = (long) (duration * (progress / (float) 100));
            aliyunVodPlayer.seekTo(durationl);
        }
    };

    /**
     * onResume calls this whenever no tester pick is pending. It wires the redeem popup and loads
     * the default tester.
     */
    @Override
    public void initData() {
        exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a login token the tap opens LoginActivity instead of the popup.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    lp = getActivity().getWindow().getAttributes();
                    lp.alpha = 0.3f;
                    getActivity().getWindow().setAttributes(lp);
                    View vieww = LayoutInflater.from(getActivity()).inflate(R.layout.exchangeitem, null);
                    // The popup is focusable and centred on screen. Every dismissal runs
                    // touchoutsidedismiss, which restores the dimmed window.
                    PopupWindow settingWindow = new PopupWindow(vieww, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
                    settingWindow.setBackgroundDrawable(new ColorDrawable(0));
                    // 设置点击窗口外边窗口消失
                    settingWindow.setOutsideTouchable(true);
                    settingWindow.setOnDismissListener(touchoutsidedismiss);
                    settingWindow.setBackgroundDrawable(new BitmapDrawable());
                    settingWindow.setTouchable(true);

                    // 显示窗口
                    //将窗口显示在屏幕中央
                    settingWindow.showAtLocation(vieww, Gravity.CENTER, 0, 0);
                    Button viewById = vieww.findViewById(R.id.deter);
                    RecyclerView recyclerviews = vieww.findViewById(R.id.recyclerviews);
                    TextView text = vieww.findViewById(R.id.text);

                    EditText edit = vieww.findViewById(R.id.edit);

                    // A long press attaches the copy helper to the code field. Returning false
                    // lets the default long-press handling run as well.
                    edit.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            CopyButtonLibrary build = new CopyButtonLibrary(getActivity(), edit);
                            build.init();
                            return false;
                        }
                    });

                    // Fills the popup's list with the user's redeem history and hides the hint
                    // text when the history is not empty.
                    RetrofitRequest.redeemrecordlist(new ApiDataCallBack<RedeeMreBeen>() {
                        @Override
                        public void onSuccess(RedeeMreBeen redeeMreBeen) {
                            List<RedeeMreBeen.DataBean> dataBean = redeeMreBeen.getData();
                            if (dataBean.size() != 0) {
                                text.setVisibility(View.GONE);
                            }
                            recyclerviews.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

                            RedeAdapter redeAdapter = new RedeAdapter(getActivity(), dataBean);

                            recyclerviews.setAdapter(redeAdapter);
                        }

                        @Override
                        public void onError(String code, String errorMsg) {

                        }
                    });
                    viewById.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends type 1, the typed code, the stored uid and a fixed id literal.
                            // A code of 0 closes the popup, reloads the records so the free count
                            // refreshes, and confirms. Any other code shows the server message.
                            RedeeBeen redeeBeen = new RedeeBeen(1, edit.getText().toString(), SPUtils.getInstance().getString("uid"), "1290950947226116098");
                            RetrofitRequest.redeemrecord(redeeBeen, new ApiDataCallBack<LabelSuccessBeen>() {
                                @Override
                                public void onSuccess(LabelSuccessBeen labelSuccessBeen) {
                                    if (labelSuccessBeen.getCode() != 0) {
                                        Toast.makeText(getActivity(), labelSuccessBeen.getMsg(), Toast.LENGTH_SHORT).show();
                                    } else {
                                        settingWindow.dismiss();
                                        page = 1;
                                        initdatas();
                                        Toast.makeText(getActivity(), "兑换成功", Toast.LENGTH_SHORT).show();
                                    }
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


        // Loads the default tester. Code 100005002 shows a re-login toast and clears the stored
        // user info, and in that case the title click is not wired.
        RetrofitRequest.getdetectionUserAdd(new ApiDataCallBack<PostoreBeen>() {
            @Override
            public void onSuccess(PostoreBeen postoreBeen) {
                if (postoreBeen.getCode() == 100005002) {
                    Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
                    DataHelper.clearUserInfo();
                } else {
                    // With no tester the name view is hidden. getPicture treats a hidden name as
                    // "add a tester first".
                    if (postoreBeen.getData() == null) {
                        mEvaluateName.setVisibility(View.GONE);

                    } else {
                        mEvaluateName.setText(postoreBeen.getData().getMemberName());
                        detectionUserId = postoreBeen.getData().getId();
                        memberSex = postoreBeen.getData().getMemberSex();
                        memberAge = postoreBeen.getData().getAge();
                    }
                    // Logged-in users open the tester list with request code 1. onActivityResult
                    // expects it to answer with result code 2.
                    mLintitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getActivity(), TesterListActivity.class);
                                startActivityForResult(intent, 1);
                            }
                        }
                    });
                }

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

    }

    /**
     * The three photo cards set mTag, require a login, and open the picture flow. The two submit
     * buttons share the same debounced bodyposture call.
     */
    @OnClick({R.id.m_evaluate_back, R.id.m_evaluate_front, R.id.m_evaluate_left, R.id.m_evaluate_use_show, R.id.m_evaluate_commit_btn, R.id.bt_shangchuan, R.id.bt_kaitonghuiyuan, R.id.courseplayer, R.id.fullscreen, R.id.iv_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_kaitonghuiyuan:
                Intent intent = new Intent(getActivity(), MynoVipActivity.class);
                startActivity(intent);
                break;
            case R.id.m_evaluate_back:
                // mTag is set before the login check, so the chosen slot survives a detour to
                // LoginActivity.
                if (mTag != 3) {
                    mTag = 3;
                }
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    Intent intent1 = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent1);
                    return;
                }
                getPicture();
                break;
            case R.id.m_evaluate_front:
                if (mTag != 1) {
                    mTag = 1;
                }
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    Intent intent1 = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent1);
                    return;
                }
                getPicture();
                break;
            case R.id.m_evaluate_left:
                if (mTag != 2) {
                    mTag = 2;
                }
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    Intent intent1 = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent1);
                    return;
                }
                getPicture();
                break;
            case R.id.m_evaluate_use_show:
                startActivity(WebViewActivity.newIntent(getActivity(), "http://app.guide.example/pages/body-posture/shooting-instructions", 1, "", 1));
                break;
            case R.id.m_evaluate_commit_btn:
                // isFastClick drops a rapid second tap so one press does not submit twice.
                if (!SystemUtil.isFastClick()) {
                    bodyposture();
                }
                break;
            case R.id.bt_shangchuan:
                if (!SystemUtil.isFastClick()) {
                    bodyposture();
                }
                break;


            // Starting the tutorial hides the cover and the start overlay, enables the controls,
            // and marks the pause control as playing before playVideo runs.
            case R.id.courseplayer:
                courseplayer.setVisibility(View.GONE);
                fullscreen.setEnabled(true);
                ivPlay.setEnabled(true);
                img.setVisibility(View.GONE);
                ivPlay.setSelected(true);
                palaybool = true;
                playVideo();
                break;
            case R.id.fullscreen:


                // fullbool true means the normal layout. Going full screen hides the scroll view
                // and the header block and lets switchFullScreen enlarge the container; the other
                // branch undoes both.
                if (fullbool) {
                    constition.setVisibility(View.GONE);
                    fullscreen.setSelected(true);
                    fullbool = false;
                    switchFullScreen(true);
                    mEvaluateScrollView.setVisibility(View.GONE);
                } else {
                    constition.setVisibility(View.VISIBLE);
                    fullbool = true;
                    fullscreen.setSelected(false);
                    mEvaluateScrollView.setVisibility(View.VISIBLE);
                    switchFullScreen(false);
                }


                break;
            case R.id.iv_play:
                // palaybool tracks only the last start or pause from these controls, not the player's actual state.
                if (palaybool) {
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
     * Starts true because the screen opens in the normal layout.
     */
    private boolean fullbool = true;


    /**
     * Checks run in order: login first, then front, side and back photos; the first missing one
     * shows its toast and stops. Then it submits the tester, the three URLs and pricea behind a
     * loading dialog.
     */
    private void bodyposture() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
            Intent intent1 = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent1);
            return;
        }

        if (TextUtils.isEmpty(frontPicture)) {
            Toast.makeText(getActivity(), "请上传正面照", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(leftPicture)) {
            Toast.makeText(getActivity(), "请上传侧面照", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(backPicture)) {
            Toast.makeText(getActivity(), "请上传背面照", Toast.LENGTH_SHORT).show();
            return;
        }
        Dialog loadingDialog = loadDialogUtils.createLoadingDialog(getActivity(), "上传中");
        loadingDialog.show();
        // pricea + "" sends the price as text, so 29.9 becomes "29.9", and a price not yet loaded
        // is sent as "0.0".
        RetrofitRequest.bodyPostureDetection(detectionUserId, mEvaluateName.getText().toString(), memberSex, memberAge, frontPicture, backPicture, leftPicture, pricea + "", new ApiDataCallBack<DoctorPayBeen>() {
            @Override
            public void onSuccess(DoctorPayBeen doctorPayBeen) {
                loadDialogUtils.closeDialog(loadingDialog);

                // Code 1 returns an order. With no free uses left, the order goes to PayActivity.
                // Otherwise userdetectionsurplus spends a free use on it and shows a message only
                // on failure.
                if (doctorPayBeen.getCode() == 1) {
                    DoctorPayBeen.DataBean data = doctorPayBeen.getData();
                    if (invitationSurplus == 0) {
                        Intent intent = new Intent(getActivity(), PayActivity.class);
                        intent.putExtra("ordernum", data.getOrderNum());
                        intent.putExtra("totalamout", data.getTotalAmount() + "");
                        intent.putExtra("orderid", data.getOrderId());
                        intent.putExtra("body", "站姿测评");
                        intent.putExtra("subject", "AI站姿检测");
                        startActivity(intent);
                    } else {
                        RetrofitRequest.userdetectionsurplus(new InvitBeen(1, data.getOrderId(), data.getOrderNum(), SPUtils.getInstance().getString("uid")), new ApiDataCallBack<LabelSuccessBeen>() {
                            @Override
                            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {
                                if (labelSuccessBeen.getCode() != 0) {
                                    Toast.makeText(getActivity(), labelSuccessBeen.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(String code, String errorMsg) {

                            }
                        });
                    }
                    // Both success codes scroll to the record list and clear the photo slots. Only
                    // code 0 reloads the list here; with code 1 the next onResume does it.
                    mEvaluateScrollView.scrollTo(0, recycler.getTop());
                    setimage();
                } else if (doctorPayBeen.getCode() == 0) {
                    page = 1;
                    initdatas();
                    mEvaluateScrollView.scrollTo(0, recycler.getTop());
                    setimage();
                } else {
                    Toast.makeText(getActivity(), doctorPayBeen.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String code, String errorMsg) {
                loadDialogUtils.closeDialog(loadingDialog);
                Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Puts the placeholder drawings back and nulls the three URLs, so the next submission needs
     * three new uploads.
     */
    private void setimage() {
        Glide.with(getActivity()).load(R.mipmap.icon_evaluate_front).into(ivBodyFront);
        Glide.with(getActivity()).load(R.mipmap.icon_evaluate_left).into(ivBodyLeft);
        Glide.with(getActivity()).load(R.mipmap.icon_evaluate_back).into(ivBodyBack);
        frontPicture = null;
        leftPicture = null;
        backPicture = null;
    }

    /**
     * Needs a visible tester name. Only the camera permission decides whether to ask. When it is
     * missing, the confirm button opens the all-files-access settings on Android 11 and later and
     * also asks PermissionX for the listed permissions; the camera opens only if all of them are
     * granted.
     */
    public void getPicture() {

        if (mEvaluateName.getVisibility() == View.GONE) {
            Toast.makeText(getActivity(), "请添加测评人", Toast.LENGTH_SHORT).show();
            return;
        }

        int i = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        if (i != PackageManager.PERMISSION_GRANTED) {
            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setMessage("拍照功能需要您同意开启相机权限和文件存储权限")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                intent.setData(Uri.parse("package:" + ContextUtil.getPackageName()));
                                startActivityForResult(intent, 100);
                            }
                            PermissionX.init(EvaluationFragment.this)
                                    .permissions(Manifest.permission.INTERNET,
                                            Manifest.permission.READ_MEDIA_IMAGES,
                                            Manifest.permission.READ_MEDIA_AUDIO,
                                            Manifest.permission.READ_MEDIA_VIDEO,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                                            Manifest.permission.CAMERA).
                                    request(new RequestCallback() {
                                        @Override
                                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                            if (allGranted) {//判断是否全部授权成功
                                                CameraHelper.getInstance().getCustomCamera(EvaluationFragment.this, mTag);
                                            }
                                        }
                                    });
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create();
            dialog.show();
            Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            // Colors are applied after show for the same reason as in the delete dialog: the
            // buttons do not exist before it.
            positiveButton.setTextColor(Color.BLUE);
            Button positiveButton1 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            positiveButton1.setTextColor(Color.BLACK);
        } else {
            // With the camera permission already granted, the camera opens straight away for the
            // current slot.
            CameraHelper.getInstance().getCustomCamera(this, mTag);
        }
    }

    /**
     * 打开底部选择框
     */
    private void setCameraDialog() {
        // Created once and reused. takePhoto and selectPic cancel this same instance.
        if (cameraBottomDialog == null) {
            cameraBottomDialog = new CameraBottomDialog(getContext(), this);
        }
        cameraBottomDialog.show();
    }

    /**
     * Closes the chooser, then opens the camera for the slot in mTag.
     */
    @Override
    public void takePhoto() {
        cameraBottomDialog.cancel();
        CameraHelper.getInstance().getCustomCamera(this, mTag);
    }


    @Override
    public void selectPic() {
        cameraBottomDialog.cancel();
        CameraHelper.getInstance().getImageFromAlbum(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The compression target path depends on the request code, so each kind of request writes
        // its own file.
        String path = MyApplication.getInstance().getPhotoPath("note_add_picture_" + requestCode);

        // The tester list is opened with request code 1 and answers with result code 2 and an "id"
        // extra. onResume consumes it through testerPickPending. A cancelled result is ignored.
        if (requestCode == 1 && resultCode == 2) {
            id = data.getStringExtra("id");
            testerPickPending = 1;
        } else if (resultCode == Activity.RESULT_CANCELED) {
        } else {
            // Any other non-cancelled result is treated as an image. Request code 258 reads the
            // file behind the returned URI; every other code takes the camera branch below.
            Uri uri = data.getData();
            final int uploadTag = mTag;
            if (requestCode == 258) {
                // This call passes no target path, unlike the camera branch. The three size
                // arguments are the same in both branches.
                final Bitmap uploadBitmap = BitmapUtils.compressFile(Upload.getImageAbsolutePath(getActivity(), uri), 1024, 768, 2048);
                File file = BitmapUtils.saveFile(uploadBitmap);
                if (file == null) {
                    ToastUtils.showShort("上传失败");
                } else {
                    Dialog loadingDialog = loadDialogUtils.createLoadingDialog(getActivity(), "上传中");
                    loadingDialog.show();
                    // Uploads the saved file. On success the returned text is used as the slot's
                    // picture URL; on failure only the message is shown and the slot is unchanged.
                    HttpRequestPresenter.getInstance().uploadPosturePhoto("https://sys.company.example/app/oss/v1.1/uploadPosturePhoto", file, new IRequestCallBack() {
                        @Override
                        public void success(String data, String msg) {
                            LogUtils.e(data);
                            ToastUtils.showShort("上传成功");
                            Log.i("AWdad", data);
                            // The slot is the one the photo was taken for, even if another was
                            // tapped before the upload answered.
                            setBodyPic(uploadBitmap, data, uploadTag);
                            loadDialogUtils.closeDialog(loadingDialog);
                        }

                        @Override
                        public void failed(int errorCode, String msg, String data, String code) {
                            loadDialogUtils.closeDialog(loadingDialog);
                            ToastUtils.showShort(msg);
                        }
                    });
                }
            } else {
                Bitmap uploadBitmap = null;
                // The camera may return either a URI or raw bytes under the "data" extra. The
                // bytes are decoded and rotated first when BitmapUtils reports an orientation
                // other than -1.
                if (uri == null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        byte[] bis = (byte[]) bundle.get("data");
                        int orientation = BitmapUtils.getOrientation(bis);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bis, 0, bis.length);
                        if (orientation != -1) {
                            bitmap = BitmapUtils.rotateBitmap(bitmap, orientation);
                        }
                        uploadBitmap = BitmapUtils.compressFile(bitmap, path, 1024, 768, 2048);
                    }
                } else {
                    uploadBitmap = BitmapUtils.compressFile(Upload.getImageAbsolutePath(getActivity(), uri), path, 1024, 768, 2048);
                }
                // If neither source produced a bitmap, or saving fails, saveFile yields null and
                // the upload is skipped with a failure toast.
                File file = BitmapUtils.saveFile(uploadBitmap);
                if (file == null) {
                    ToastUtils.showShort("上传失败");
                } else {
                    Dialog loadingDialog = loadDialogUtils.createLoadingDialog(getActivity(), "上传中");
                    loadingDialog.show();
                    // uploadBitmap is reassigned above, so it is not effectively final. The
                    // anonymous callback needs this final copy to capture it.
                    Bitmap finalUploadBitmap = uploadBitmap;
                    HttpRequestPresenter.getInstance().uploadPosturePhoto("https://sys.company.example/app/oss/v1.1/uploadPosturePhoto", file, new IRequestCallBack() {
                        @Override
                        public void success(String data, String msg) {
                            LogUtils.e(data);
                            ToastUtils.showShort("上传成功");
                            Log.i("AWdad", data);
                            setBodyPic(finalUploadBitmap, data, uploadTag);
                            loadDialogUtils.closeDialog(loadingDialog);
                        }

                        @Override
                        public void failed(int errorCode, String msg, String data, String code) {
                            loadDialogUtils.closeDialog(loadingDialog);
                            ToastUtils.showShort(msg);

                        }
                    });
                }
            }

        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The superclass writes into a throwaway bundle, so nothing it saves reaches outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(new Bundle());
    }

    /**
     * Runs on the main thread. Only REFRESH_LOGIN_INFO is handled, by redrawing the name view from
     * the current login state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent refreshEvent) {
        if (refreshEvent == RefreshEvent.REFRESH_LOGIN_INFO) {
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk", ""))) {
                setLoginView();
            } else {
                setNoLoginView();
            }
        }
    }

    /**
     * Hiding the name also makes getPicture refuse to start, until a login or tester fetch shows
     * it again.
     */
    private void setNoLoginView() {
        mEvaluateName.setVisibility(View.GONE);
    }

    /**
     * Shows the stored account name. initData or a tester pick later replaces it with the tester's
     * name.
     */
    private void setLoginView() {
        mEvaluateName.setVisibility(View.VISIBLE);
        String usernname = SPUtils.getInstance().getString("username", "");
        mEvaluateName.setText(usernname);
    }

    /**
     * tag 1 is the front slot, 2 the side slot, and any other value the back slot. The returned
     * URL is what bodyposture submits.
     */
    private void setBodyPic(Bitmap uploadBitmap, String pictureurl, int tag) {
        // The bitmap shown is the compressed local copy, not the uploaded one. CENTER_CROP fills
        // the card instead of fitting the placeholder.
        if (tag == 1) {
            ivBodyFront.setImageBitmap(uploadBitmap);
            ivBodyFront.setScaleType(ImageView.ScaleType.CENTER_CROP);
            frontPicture = pictureurl;

        } else if (tag == 2) {
            ivBodyLeft.setImageBitmap(uploadBitmap);
            ivBodyLeft.setScaleType(ImageView.ScaleType.CENTER_CROP);
            leftPicture = pictureurl;

        } else {
            ivBodyBack.setImageBitmap(uploadBitmap);
            ivBodyBack.setScaleType(ImageView.ScaleType.CENTER_CROP);
            backPicture = pictureurl;

        }
    }

    /**
     * BaseFragment inflates this layout.
     */
    @Override
    protected int setContentView() {
        return R.layout.fragment_evaluation;
    }

    /**
     * Reloads the records from page 1 each time the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == false) {
            page = 1;
            initdatas();
        }
    }

    /**
     * Each resume restarts the video only if the pause control last left it playing, then rebuilds
     * the screen through initView.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Resumes the player only if the controls last started it.
        if (palaybool) {
            aliyunVodPlayer.start();
        }
        page = 1;
        initView();
        if (testerPickPending == 1) {
            // After a tester pick the picked tester is fetched instead of running initData, so the
            // default tester does not overwrite the choice.
            RetrofitRequest.getdetectionuser(id, new ApiDataCallBack<DetectionuserBeen>() {
                @Override
                public void onSuccess(DetectionuserBeen postoreBeen) {
                    mEvaluateName.setText("" + postoreBeen.getData().getMemberName());
                    // The submission sends the picked tester's id, sex and age. This answer has
                    // no age field, so the age is counted in full years from the birthday.
                    detectionUserId = postoreBeen.getData().getId();
                    memberSex = postoreBeen.getData().getMemberSex();
                    // The birthday must begin with a four-digit year. Age is the current year
                    // minus that year, minus one more when birthdayToCome returns true.
                    memberAge = Calendar.getInstance().get(Calendar.YEAR) - Integer.valueOf(postoreBeen.getData().getBirthday().substring(0, 4));
                    if (SystemUtil.birthdayToCome(postoreBeen.getData().getBirthday())) {
                        memberAge--;
                    }
                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });
            // Cleared at once so later resumes take the initData path again.
            testerPickPending = 0;
        } else {
            initData();
        }
    }


    @Override
    public void onDestroy() {
        // Unregisters from EventBus and then stops and releases the player, which initdatas must
        // have created.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        aliyunVodPlayer.stop();
        aliyunVodPlayer.release();
    }


    /**
     * Brings the window back to full opacity using the lp captured when the popup opened.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            lp.alpha = 1f;
            getActivity().getWindow().setAttributes(lp);
        }
    };

    /**
     * Width and height of the video container saved before full screen, so portrait mode can
     * restore them.
     */
    private int mVideoHeight, mVideoWeight;
    private boolean isPlaying;

    /**
     * true hides the status bar, forces landscape, and sets the container's width and height to
     * -1, which is MATCH_PARENT, with no margins. false clears the flag, forces portrait, and
     * restores the saved size with 48-pixel side margins.
     */
    private void switchFullScreen(boolean isChecked) {
        if (isChecked) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);// 隐藏通知栏
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fragment.getLayoutParams();
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int w_screen = dm.widthPixels;
            int h_screen = dm.heightPixels;
            mVideoHeight = layoutParams.height;
            mVideoWeight = layoutParams.width;
            Rect frame = new Rect();
            getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            layoutParams.height = -1;
            layoutParams.width = -1;
            layoutParams.setMargins(0, 0, 0, 0);
            fragment.setLayoutParams(layoutParams);
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fragment.getLayoutParams();
            layoutParams.height = mVideoHeight;
            layoutParams.width = mVideoWeight;
            layoutParams.setMargins(48, 0, 48, 0);
            fragment.setLayoutParams(layoutParams);
        }
    }
}
