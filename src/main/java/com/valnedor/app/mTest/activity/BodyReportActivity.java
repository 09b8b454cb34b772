/*
 * Shows one posture assessment report, fetched by record id, and lets the user share it or save it
 * as an image. initView reads the record id and the back-button mode from the intent, posts an
 * analytics event, builds the anchor tables in initdaya and wires the share popups. initData then
 * requests the report and fills the score header, the three photo cards, the anchors on the body
 * figure, the before/after contrast rows, three severity lists grouped by body region, and the
 * advice list. Anchor labels, course links and advice items lead to detail popups, course pages or
 * the doctor list through setClick, coursepro and the adapter callbacks. Every popup dims the
 * window through the shared lp field, and touchoutsidedismiss restores full opacity.
 */
package com.valnedor.app.mTest.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.valnedor.app.R;
import com.valnedor.app.aMain.MainActivity;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.activity.CourseDetailsActivity;
import com.valnedor.app.mHome.activity.DoctorListActivity;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mHome.been.UserShareBeen;
import com.valnedor.app.mMy.been.LevelBeen;
import com.valnedor.app.mMy.been.MyTrainBeen;
import com.valnedor.app.mMy.been.ValidateBeen;
import com.valnedor.app.mTest.adapter.BodyReportAdapter;
import com.valnedor.app.mTest.adapter.BodyReportOpinAdapter;
import com.valnedor.app.mTest.been.EvalPostureBeen;
import com.valnedor.app.mTest.been.ProblemBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.server.NotificationUtils;
import com.valnedor.app.util.BodyReaderUtil;
import com.valnedor.app.util.GlideLoadUtils;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;
import com.valnedor.app.util.ToastUtils;
import com.valnedor.app.util.WXshare;
import com.valnedor.app.web.been.ReportBeen;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Relies on BaseActivity for the getLayoutId, initView and initData hooks overridden below, and
 * for getActivity(), which is passed as the context to the Glide helpers and to new intents.
 */
public class BodyReportActivity extends BaseActivity {

    /**
     * Back button; what it does depends on the "type" extra read in initView.
     */
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.scroller)
    NestedScrollView scroller;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.name)
    TextView name;
    /**
     * Receives the light-severity groups in lightamoder. Despite the similar names, recyclerView
     * shows the heavy list and recycler shows the moderate list.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Bound to R.id.data; initData writes the report's creation date here.
     */
    @BindView(R.id.data)
    TextView datas;
    @BindView(R.id.ivBodyModelMain)
    ImageView ivBodyModelMain;
    @BindView(R.id.ivBodyModelSide)
    ImageView ivBodyModelSide;
    @BindView(R.id.ivLeft1)
    ImageView ivLeft1;
    @BindView(R.id.ivLeft3)
    ImageView ivLeft3;
    @BindView(R.id.ivLeft5)
    ImageView ivLeft5;
    @BindView(R.id.ivLeft6)
    ImageView ivLeft6;
    @BindView(R.id.ivLeft9)
    ImageView ivLeft9;
    @BindView(R.id.ivLeft8)
    ImageView ivLeft8;
    @BindView(R.id.ivRight1)
    ImageView ivRight1;
    @BindView(R.id.ivRight2)
    ImageView ivRight2;
    @BindView(R.id.ivRight3)
    ImageView ivRight3;
    @BindView(R.id.ivRight5)
    ImageView ivRight5;
    @BindView(R.id.ivRight6)
    ImageView ivRight6;
    @BindView(R.id.ivRight7)
    ImageView ivRight7;
    @BindView(R.id.ivRight8)
    ImageView ivRight8;
    /**
     * Anchor layouts around the body figure; initdaya puts them in mAnchorLayouts, and
     * setAnchorViews hides or shows them by index.
     */
    @BindView(R.id.layoutLeft1)
    LinearLayout layoutLeft1;
    @BindView(R.id.layoutLeft3)
    LinearLayout layoutLeft3;
    @BindView(R.id.layoutLeft5)
    LinearLayout layoutLeft5;
    @BindView(R.id.layoutLeft6)
    LinearLayout layoutLeft6;
    @BindView(R.id.layoutLeft9)
    LinearLayout layoutLeft9;
    @BindView(R.id.layoutLeft8)
    LinearLayout layoutLeft8;
    @BindView(R.id.layoutRight1)
    LinearLayout layoutRight1;
    @BindView(R.id.layoutRight2)
    LinearLayout layoutRight2;
    @BindView(R.id.layoutRight3)
    LinearLayout layoutRight3;
    @BindView(R.id.layoutRight5)
    LinearLayout layoutRight5;
    @BindView(R.id.layoutRight6)
    LinearLayout layoutRight6;
    @BindView(R.id.layoutRight7)
    LinearLayout layoutRight7;
    @BindView(R.id.layoutRight8)
    LinearLayout layoutRight8;
    @BindView(R.id.layoutTop)
    LinearLayout layoutTop;
    @BindView(R.id.layoutFooter)
    LinearLayout layoutFooter;
    /**
     * Name labels inside the anchors; tapping one opens setClick's detail popup for whatever name
     * the label currently shows.
     */
    @BindView(R.id.tvname1)
    TextView tvname1;
    @BindView(R.id.tvname3)
    TextView tvname3;
    @BindView(R.id.tvname5)
    TextView tvname5;
    @BindView(R.id.tvname6)
    TextView tvname6;
    @BindView(R.id.tvname8)
    TextView tvname8;
    @BindView(R.id.tvname9)
    TextView tvname9;
    @BindView(R.id.tvrightname1)
    TextView tvrightname1;
    @BindView(R.id.tvrightname2)
    TextView tvrightname2;
    @BindView(R.id.tvrightname3)
    TextView tvrightname3;
    @BindView(R.id.tvrightname5)
    TextView tvrightname5;
    @BindView(R.id.tvrightname6)
    TextView tvrightname6;
    @BindView(R.id.tvrightname7)
    TextView tvrightname7;
    @BindView(R.id.tvrightname8)
    TextView tvrightname8;
    @BindView(R.id.tvhead)
    TextView tvhead;
    @BindView(R.id.tvFootname)
    TextView tvFootname;
    /**
     * Course links paired with the name labels; each sends the text of its paired label to
     * coursepro.
     */
    @BindView(R.id.tvcourse1)
    TextView tvcourse1;
    @BindView(R.id.tvcourse3)
    TextView tvcourse3;
    @BindView(R.id.tvcourse5)
    TextView tvcourse5;
    @BindView(R.id.tvcourse6)
    TextView tvcourse6;
    @BindView(R.id.tvcourse8)
    TextView tvcourse8;
    @BindView(R.id.tvcourse9)
    TextView tvcourse9;
    @BindView(R.id.tvrightcourse1)
    TextView tvrightcourse1;
    @BindView(R.id.tvrightcourse2)
    TextView tvrightcourse2;
    @BindView(R.id.tvrightcourse3)
    TextView tvrightcourse3;
    @BindView(R.id.tvrightcourse5)
    TextView tvrightcourse5;
    @BindView(R.id.tvrightcourse6)
    TextView tvrightcourse6;
    @BindView(R.id.tvrightcourse7)
    TextView tvrightcourse7;
    @BindView(R.id.tvrightcourse8)
    TextView tvrightcourse8;
    @BindView(R.id.tvFootcourse)
    TextView tvFootcourse;
    @BindView(R.id.tvheadcourse)
    TextView tvheadcourse;
    /**
     * Photo cards for the three capture directions; picture() fills ivBodyFront, ivBodyBack and
     * ivBodyLeft according to each picture's direction field.
     */
    @BindView(R.id.m_evaluate_front)
    CardView mEvaluateFront;
    @BindView(R.id.ivBodyLeft)
    ImageView ivBodyLeft;
    @BindView(R.id.m_evaluate_left)
    CardView mEvaluateLeft;
    @BindView(R.id.ivBodyFront)
    ImageView ivBodyFront;
    @BindView(R.id.ivBodyBack)
    ImageView ivBodyBack;
    @BindView(R.id.m_evaluate_back)
    CardView mEvaluateBack;
    /**
     * frontlinear, backlinear and leftlinear are made visible only when recognition for that
     * direction did not return the success text, and the TextView beside each shows the returned
     * result.
     */
    @BindView(R.id.frontlinear)
    LinearLayout frontlinear;
    @BindView(R.id.frontproblem)
    TextView frontproblem;
    @BindView(R.id.backlinear)
    LinearLayout backlinear;
    @BindView(R.id.backproblem)
    TextView backproblem;
    @BindView(R.id.leftlinear)
    LinearLayout leftlinear;
    @BindView(R.id.leftproblem)
    TextView leftproblem;
    /**
     * Advice list set up by opidion; the opinre wrapper hides it when the response has no usable
     * advice.
     */
    @BindView(R.id.opinrecy)
    RecyclerView opinrecy;
    /**
     * heavys, moders and lights each wrap one severity list and are hidden when that list is
     * empty.
     */
    @BindView(R.id.heavys)
    LinearLayout heavys;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.moders)
    LinearLayout moders;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lights)
    LinearLayout lights;
    @BindView(R.id.opinre)
    LinearLayout opinre;
    @BindView(R.id.tvBodyDesc)
    TextView tvBodyDesc;
    @BindView(R.id.conrecycler)
    RecyclerView conrecycler;
    /**
     * Report id read from the "recordid" extra in initView; it is used by the report request, the
     * share link and every share or bind record, so it has to be set before initData's request is
     * sent.
     */
    private String recordId;
    /**
     * Problems with a non-zero level from the report, in response order; setAnchorViews places
     * them on the figure and setClick finds details here by name.
     */
    private List<ProblemBeen> problemBeens = new ArrayList<>();
    /**
     * Window attributes shared by every popup: each opener reads them, sets alpha to 0.3 and
     * writes them back, and touchoutsidedismiss later writes alpha 1 through this same object.
     */
    private WindowManager.LayoutParams lp;
    /**
     * Anchor layouts in the fixed order set by initdaya; the integers stored in mQuestions are
     * positions in this list.
     */
    private List<LinearLayout> mAnchorLayouts = new ArrayList<>(0);
    private List<TextView> mAnchorViews = new ArrayList<>(0);
    /**
     * Name labels, added by initdaya in the same order as mAnchorLayouts.
     */
    private List<TextView> mnameViews = new ArrayList<>(0);
    /**
     * Maps a problem name (taken from string resources) to its anchor position. Several names
     * share one position; for example question_left6 and question_left66 both map to 3, which is
     * layoutLeft6.
     */
    private Map<String, Integer> mQuestions = new HashMap<>(0);
    /**
     * Before/after contrast section with four rows (added, aggravated, improved, kept); each row
     * is hidden when its list is empty.
     */
    @BindView(R.id.contrast)
    LinearLayout contrast;
    @BindView(R.id.reportadd)
    LinearLayout reportadd;
    @BindView(R.id.addproblem)
    TextView addproblem;
    @BindView(R.id.reportaggravate)
    LinearLayout reportaggravate;
    @BindView(R.id.aggravateproblrem)
    TextView aggravateproblrem;
    @BindView(R.id.reportimpro)
    LinearLayout reportimpro;
    @BindView(R.id.improproblem)
    TextView improproblem;
    @BindView(R.id.reportkeep)
    LinearLayout reportkeep;
    @BindView(R.id.keepproblem)
    TextView keepproblem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_body_report;
    }

    /**
     * Empty override, so nothing in this class changes the status bar icons.
     */
    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Resolves every @BindView field against the current content view. All the view fields
        // above stay null until this runs, and the listeners in initView depend on them.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {

        //清空推送
        NotificationUtils.clearAllNotifification(getActivity());
        // Posts an analytics event for opening this report with the stored uid, the device model,
        // the constant 1 and a random int from 5 to 49 (nextInt excludes the upper bound). Both
        // callbacks are empty, so a failed post has no effect on the screen.
        RetrofitRequest.buryingpoint(new BurypointBeen("体姿报告", SPUtils.getInstance().getString("uid")
                , SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50)),
                new ApiDataCallBack<LabelSuccessBeen>() {
                    @Override
                    public void onSuccess(LabelSuccessBeen labelSuccessBeen) {

                    }

                    @Override
                    public void onError(String code, String errorMsg) {

                    }
                });

        share.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        recordId = intent.getStringExtra("recordid");
        // type selects what the back button does: 1 opens MainActivity with page 0, and any other
        // value (0 when the extra is absent) just finishes this activity.
        int type = intent.getIntExtra("type", 0);
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    // This local intent shadows the outer one; it is a fresh intent that carries
                    // only the page extra.
                    Intent intent = new Intent(BodyReportActivity.this, MainActivity.class);
                    intent.putExtra("page", 0);
                    startActivity(intent);
                } else {
                    finish();
                }
            }
        });


        // setAnchorViews indexes mAnchorLayouts and mQuestions, so these tables must be filled
        // before initData's report response arrives.
        initdaya();

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Dims the window while the bottom share sheet is open; touchoutsidedismiss
                // restores alpha 1 however the sheet is closed.
                lp = getWindow().getAttributes();
                lp.alpha = 0.3f;
                getWindow().setAttributes(lp);
                View popupview = LayoutInflater.from(BodyReportActivity.this).inflate(R.layout.websharepup, null);
                // Full-width sheet; focusable=true lets it take touches and the back key, and with
                // outside touch enabled a tap outside closes it.
                PopupWindow popupWindow = new PopupWindow(popupview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));    //要为popWindow设置一个背景才有效
                popupWindow.setOnDismissListener(touchoutsidedismiss);
                popupWindow.setOutsideTouchable(true);
                // This call replaces the transparent ColorDrawable set above with an empty
                // BitmapDrawable, so the popup still has a non-null background.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.showAtLocation(popupview, Gravity.BOTTOM, 0, 0);  // 控制popWindow显示的位置
                TextView weixin = popupview.findViewById(R.id.weixin);
                TextView pyq = popupview.findViewById(R.id.pyq);
                TextView tiyufrad = popupview.findViewById(R.id.tiyufrad);
                TextView photo = popupview.findViewById(R.id.photo);

                //分享数据
                UMWeb web = new UMWeb("http://app.posture-share.example/pages/body-posture/PostureShare?id=" + recordId);
                // The title and description of the share card are fixed texts; only the link
                // changes, through recordId.
                web.setTitle("站姿报告");
                web.setDescription("该报告通过人工智能在线检测，显示个人体姿发育情况。");
                // Share record reused by every option in this sheet: each button sets its channel
                // just before posting. The unregistered-friend path further down reuses the same
                // object with the WeChat friend channel.
                final UserShareBeen userShareBeen = new UserShareBeen();
                userShareBeen.setHref("http://app.posture-share.example/pages/body-posture/PostureShare?id=" + recordId);
                userShareBeen.setModule(1);
                userShareBeen.setShareContent("该报告通过人工智能在线检测，显示个人体姿发育情况。");
                userShareBeen.setShareTitle("站姿报告");
                userShareBeen.setShareType(0);
                // markId and the link both carry recordId, which ties the record to this report.
                userShareBeen.setMarkId(recordId);
                userShareBeen.setUserId(SPUtils.getInstance().getString("uid"));

                weixin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Starts the WeChat friend share through Umeng's ShareAction. The share
                        // record is posted right away, whatever the outcome of the share, and its
                        // response is ignored.
                        new ShareAction(BodyReportActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                                .setCallback(WXshare.shareListener).share();
                        userShareBeen.setShareChannel("微信好友");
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
                        // Same flow as the friend option, but targeting WeChat Moments, with the
                        // matching channel label.
                        new ShareAction(BodyReportActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                                .setCallback(WXshare.shareListener).share();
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

                photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Renders the whole scroll content to a bitmap, saves it as a JPEG and
                        // closes the sheet; saveImageToGallery shows its own success or failure
                        // toast.
                        Bitmap bitmap = viewShot(scroller);
                        saveImageToGallery(BodyReportActivity.this, bitmap);
                        popupWindow.dismiss();
                    }
                });

                tiyufrad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The sheet is dismissed first, which fires touchoutsidedismiss and resets
                        // alpha to 1; dimming is then applied again so the friend dialog opens
                        // over a dimmed window. In the reverse order the dismissal would undo the
                        // new dimming.
                        popupWindow.dismiss();
                        lp = getWindow().getAttributes();
                        lp.alpha = 0.3f;
                        getWindow().setAttributes(lp);
                        View sharePopupview = LayoutInflater.from(BodyReportActivity.this).inflate(R.layout.sharefrend, null);
                        // Centred friend-share dialog: the user enters a phone number, lookup
                        // checks it, and the same lookup button is then reassigned to perform the
                        // share.
                        PopupWindow sharePopupWindow = new PopupWindow(sharePopupview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        sharePopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));    //要为popWindow设置一个背景才有效
                        sharePopupWindow.setOnDismissListener(touchoutsidedismiss);
                        sharePopupWindow.setOutsideTouchable(true);
                        sharePopupWindow.setBackgroundDrawable(new BitmapDrawable());
                        sharePopupWindow.showAtLocation(sharePopupview, Gravity.CENTER, 0, 0);  // 控制popWindow显示的位置
                        EditText phoneedit = sharePopupview.findViewById(R.id.phoneedit);
                        TextView lookup = sharePopupview.findViewById(R.id.lookup);
                        TextView title = sharePopupview.findViewById(R.id.title);
                        TextView cont = sharePopupview.findViewById(R.id.cont);
                        TextView closs = sharePopupview.findViewById(R.id.closs);
                        TextView name = sharePopupview.findViewById(R.id.name);
                        ImageView headimg = sharePopupview.findViewById(R.id.headimg);
                        LinearLayout sharelien = sharePopupview.findViewById(R.id.sharelien);
                        closs.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sharePopupWindow.dismiss();
                            }
                        });


                        lookup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Two local checks run before any request. An empty input and a
                                // number rejected by BodyReaderUtil.isPhone each stop with a
                                // toast, so validateAccount only receives input that passed both.
                                if (TextUtils.isEmpty(phoneedit.getText().toString())) {
                                    ToastUtils.showShort("请填写手机号");
                                    return;
                                }

                                if (!BodyReaderUtil.isPhone(phoneedit.getText().toString())) {
                                    ToastUtils.showShort("请填写正确的手机号码");
                                    return;
                                }

                                // Asks the server whether an account exists for this number.
                                // onError is empty, so on failure the dialog stays in its input
                                // state with no message.
                                RetrofitRequest.validateAccount(phoneedit.getText().toString(), new ApiDataCallBack<ValidateBeen>() {
                                    @Override
                                    public void onSuccess(final ValidateBeen validateBeen) {
                                        // Code 1 means a matching account was found; every other
                                        // code takes the unregistered branch below.
                                        if (validateBeen.getCode() == 1) {//代表数据库有这条数据可以分享给好友
                                            // Switches the dialog from input to confirmation: the
                                            // phone field is hidden, and the matched user's name
                                            // and avatar are shown, with the launcher icon as
                                            // Glide's error image.
                                            sharelien.setVisibility(View.VISIBLE);
                                            lookup.setText("分享");
                                            phoneedit.setVisibility(View.GONE);
                                            title.setText("确认好友");
                                            cont.setText("根据您输入的手机号，您想将此次报告分享给：");
                                            name.setText(validateBeen.getData().getUsername());
                                            RequestOptions requestOptions = new RequestOptions().error(R.mipmap.ic_launcher);
                                            Glide.with(BodyReportActivity.this).load(validateBeen.getData().getHeadSculpture()).apply(requestOptions).into(headimg);
                                            // Replaces the validation listener, so the next tap on
                                            // lookup binds the report to the friend instead of
                                            // checking the number again.
                                            lookup.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // Bind record: the friend's user id as recipient,
                                                    // the current user's uid, avatar and username from
                                                    // SPUtils as the sharer, module "1" and this
                                                    // report's id.
                                                    ReportBeen reportBeen = new ReportBeen();
                                                    reportBeen.setUserId(validateBeen.getData().getUserId());
                                                    reportBeen.setCreator(SPUtils.getInstance().getString("uid"));
                                                    reportBeen.setSharerHeadSculpture(SPUtils.getInstance().getString("avatar"));
                                                    reportBeen.setSharerName(SPUtils.getInstance().getString("username"));
                                                    reportBeen.setModule("1");
                                                    reportBeen.setReportId(recordId);
                                                    Gson gson = new Gson();
                                                    gson.toJson(reportBeen);
                                                    RetrofitRequest.reportsharebind(reportBeen, new ApiDataCallBack<ValidateBeen>() {
                                                        @Override
                                                        public void onSuccess(ValidateBeen validateBeen) {
                                                            // Only code 0 closes the dialog and shows the
                                                            // success toast; any other code or an error leaves
                                                            // the dialog open with no message.
                                                            if (validateBeen.getCode() == 0) {//代表分享成功
                                                                sharePopupWindow.dismiss();
                                                                Toast.makeText(BodyReportActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(String code, String errorMsg) {

                                                        }
                                                    });

                                                }
                                            });
                                        } else {
                                            // Unregistered number: the dialog offers a WeChat
                                            // share instead, hides the name, and sets
                                            // R.mipmap.sharewarn as the avatar's error image.
                                            sharelien.setVisibility(View.VISIBLE);
                                            phoneedit.setVisibility(View.GONE);
                                            title.setText("确认好友");
                                            cont.setText("根据您输入的手机号，该用户尚未注册悦动，您可用微信将此次报告分享给对方。");
                                            name.setVisibility(View.GONE);

                                            lookup.setText("微信分享");
                                            RequestOptions requestOptions = new RequestOptions().error(R.mipmap.sharewarn);
                                            Glide.with(BodyReportActivity.this).load("").apply(requestOptions).into(headimg);
                                            // Replaces the validation listener again. A tap now
                                            // posts the share record with the WeChat friend
                                            // channel first, and opens WeChat only after the
                                            // server answers.
                                            lookup.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    userShareBeen.setShareChannel("微信好友");
                                                    RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                                                        @Override
                                                        public void onSuccess(DoctorPayBeen doctorPayBeen) {
                                                            // The WeChat share and the dialog dismissal both
                                                            // depend on code 0; any other code or an error
                                                            // leaves the dialog open.
                                                            if (doctorPayBeen.getCode() == 0) {
                                                                new ShareAction(BodyReportActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                                                                        .setCallback(WXshare.shareListener).share();
                                                                sharePopupWindow.dismiss();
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

                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }
                                });
                            }
                        });
                    }
                });

            }
        });

    }

    @Override
    protected void initData() {
        // Requests the report for recordId and fills every section in the success callback.
        // onError is empty, so on failure the screen keeps its layout defaults.
        RetrofitRequest.evalposture(recordId, new ApiDataCallBack<EvalPostureBeen>() {
            @Override
            public void onSuccess(EvalPostureBeen evalPostureBeen) {
                EvalPostureBeen.DataBean data = evalPostureBeen.getData();
                // The score gets a text prefix, while the member name and creation date are shown
                // exactly as returned.
                score.setText("分数：" + data.getScore());
                name.setText(data.getMemberName());//用户姓名
                datas.setText(data.getCreateDate());//添加时间
                EvalPostureBeen.DataBean.PostureProblemBean postureProblem = data.getPostureProblem();
                // Photos are handled first by picture(); the problem handling below does not
                // depend on it.
                picture(data);
                // The figure anchors come from getList, while the grouped sections come from the
                // three severity lists, so both views are built from the same response.
                List<EvalPostureBeen.DataBean.PostureProblemBean.ListBean> list = postureProblem.getList();
                for (int i = 0; i < list.size(); i++) {
                        // Level 0 items are skipped, so only problems with a non-zero level get an
                        // anchor. Each kept item is copied into a ProblemBeen, with its picture
                        // stored as the url.
                        if (list.get(i).getLevel() == 0) {

                        } else {
                            ProblemBeen problemBeen = new ProblemBeen();
                            problemBeen.setName(list.get(i).getName());
                            problemBeen.setResult(list.get(i).getResult());
                            problemBeen.setUrl(list.get(i).getPicture());
                            problemBeen.setFname(list.get(i).getFname());
                            problemBeen.setContent(list.get(i).getContent());
                            problemBeens.add(problemBeen);
                        }
                    }
                    // Called once after the whole list is copied, because it hides every anchor
                    // and then shows them again from the full list.
                    setAnchorViews(problemBeens);


                List<EvalPostureBeen.DataBean.PostureProblemBean.HeavyListBean> heavyList = postureProblem.getHeavyList();
                List<EvalPostureBeen.DataBean.PostureProblemBean.ModerateListBean> moderateList = postureProblem.getModerateList();
                List<EvalPostureBeen.DataBean.PostureProblemBean.LightListBean> lightList = postureProblem.getLightList();
                EvalPostureBeen.DataBean.ResultContrastBean resultContrast = data.getResultContrast();


                // Missing contrast data hides the whole section; otherwise each of the four rows
                // is decided separately below.
                if (resultContrast == null) {
                    contrast.setVisibility(View.GONE);
                } else {
                    List<String> add = resultContrast.getAdd();
                    List<String> aggravate = resultContrast.getAggravate();
                    List<String> improve = resultContrast.getImprove();
                    List<String> keep = resultContrast.getKeep();

                    // When all four lists are empty the whole section is hidden; the per-row
                    // checks below still run and hide each row as well.
                    if (add.size() == 0 & aggravate.size() == 0 & improve.size() == 0 & keep.size() == 0) {
                        contrast.setVisibility(View.GONE);
                    }
                    if (add.size() == 0) {
                        reportadd.setVisibility(View.GONE);
                    } else {
                        // A non-empty row shows its items joined by listToString; for example [a,
                        // b] becomes "a、b".
                        String s = listToString(add);
                        addproblem.setText(s);
                    }

                    if (aggravate.size() == 0) {
                        reportaggravate.setVisibility(View.GONE);
                    } else {
                        String s = listToString(aggravate);
                        aggravateproblrem.setText(s);
                    }

                    if (improve.size() == 0) {
                        reportimpro.setVisibility(View.GONE);
                    } else {
                        String s = listToString(improve);
                        improproblem.setText(s);
                    }
                    if (keep.size() == 0) {
                        reportkeep.setVisibility(View.GONE);
                    } else {
                        String s = listToString(keep);
                        keepproblem.setText(s);
                    }


                }


                // Each severity list fills its own RecyclerView or hides its wrapper when empty:
                // light goes to recyclerview, moderate to recycler and heavy to recyclerView.
                if (lightList.size() == 0) {
                    lights.setVisibility(View.GONE);
                } else {
                    lightamoder(lightList);
                }


                if (moderateList.size() == 0) {
                    moders.setVisibility(View.GONE);
                } else {
                    initdatamoder(moderateList);
                }



                if (heavyList.size() == 0) {
                    heavys.setVisibility(View.GONE);
                } else {
                    heavylistben(heavyList);
                }

                List<EvalPostureBeen.DataBean.PostureProposeListBean> postureProposeList = data.getPostureProposeList();


                // Advice is hidden when the list is empty or when its first element is null; only
                // the first element is checked.
                if (postureProposeList.size() == 0) {
                    opinre.setVisibility(View.GONE);
                } else {
                    if (postureProposeList.get(0) == null) {
                        opinre.setVisibility(View.GONE);
                    } else {
                        opidion(postureProposeList);
                    }

                }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

    }

    /**
     * Loads up to three photos by direction. When a photo's recognition result equals the success
     * text it is loaded and tapping it enlarges it; any other result shows that direction's
     * problem panel with the result text and loads the photo without a tap handler. Directions
     * other than front, back and left are skipped, and a later entry for the same direction
     * overwrites the earlier image and listener.
     */
    private void picture(final EvalPostureBeen.DataBean data) {
        List<EvalPostureBeen.DataBean.PosturePictureListBean> posturePictureList = data.getPosturePictureList();
        for (int i = 0; i < posturePictureList.size(); i++) {
            if (posturePictureList.get(i).getDirection().equals("front")) {
                if (data.getPosturePictureList().get(i).getRecognitionResult().equals("成功")) {
                    GlideLoadUtils.getInstance().glideLoad(getActivity(), data.getPosturePictureList().get(i).getPicture(), ivBodyFront);
                    // finalI captures the loop index for the listener, which reads the URL from
                    // data again when tapped.
                    final int finalI = i;
                    ivBodyFront.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            photoenlar(data.getPosturePictureList().get(finalI).getPicture());
                        }
                    });

                } else {
                    frontlinear.setVisibility(View.VISIBLE);
                    frontproblem.setText(data.getPosturePictureList().get(i).getRecognitionResult());
                    GlideLoadUtils.getInstance().glideLoad(getActivity(), data.getPosturePictureList().get(i).getPicture(), ivBodyFront);
                }
            } else if (posturePictureList.get(i).getDirection().equals("back")) {
                if (data.getPosturePictureList().get(i).getRecognitionResult().equals("成功")) {
                    GlideLoadUtils.getInstance().glideLoad(getActivity(), data.getPosturePictureList().get(i).getPicture(), ivBodyBack);
                    final int finalI = i;
                    ivBodyBack.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            photoenlar(data.getPosturePictureList().get(finalI).getPicture());
                        }
                    });
                } else {
                    backlinear.setVisibility(View.VISIBLE);
                    backproblem.setText(data.getPosturePictureList().get(i).getRecognitionResult());
                    GlideLoadUtils.getInstance().glideLoad(getActivity(), data.getPosturePictureList().get(i).getPicture(), ivBodyBack);
                }
            } else if (posturePictureList.get(i).getDirection().equals("left")) {
                if (data.getPosturePictureList().get(i).getRecognitionResult().equals("成功")) {
                    GlideLoadUtils.getInstance().glideLoad(getActivity(), data.getPosturePictureList().get(i).getPicture(), ivBodyLeft);
                    final int finalI = i;
                    ivBodyLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            photoenlar(data.getPosturePictureList().get(finalI).getPicture());
                        }
                    });
                } else {
                    leftlinear.setVisibility(View.VISIBLE);
                    leftproblem.setText(data.getPosturePictureList().get(i).getRecognitionResult());
                    GlideLoadUtils.getInstance().glideLoad(getActivity(), data.getPosturePictureList().get(i).getPicture(), ivBodyLeft);
                }
            }
        }

    }

    /**
     * Shows the given picture URL in a centred popup over a dimmed window, with Glide loading it
     * straight into the popup's image view. Closing it goes through touchoutsidedismiss like the
     * other popups.
     */
    private void photoenlar(String url) {
        lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
        View popupview = LayoutInflater.from(this).inflate(R.layout.photoenlar, null);
        PopupWindow popupWindow = new PopupWindow(popupview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));    //要为popWindow设置一个背景才有效
        popupWindow.setOnDismissListener(touchoutsidedismiss);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(popupview, Gravity.CENTER, 0, 0);  // 控制popWindow显示的位置
        ImageView img = popupview.findViewById(R.id.img);
        Glide.with(this).load(url).into(img);


    }


    /**
     * Groups heavy problems into six body regions by exact problem name and feeds them to
     * recyclerView. Only non-empty groups are added, always in the order head-neck, shoulder,
     * trunk, pelvis, knee, foot. Example: items 圆肩 and O型腿 give two rows, 肩部 with one entry and
     * then 膝部 with one entry.
     */
    private void heavylistben(List<EvalPostureBeen.DataBean.PostureProblemBean.HeavyListBean> heavyList) {

        // Six region holders; a holder gets its title only when an item lands in it, and holders
        // with no items are left out below.
        List<LevelBeen> levelBeens = new ArrayList<>();
        LevelBeen levelBeen1 = new LevelBeen();
        LevelBeen levelBeen2 = new LevelBeen();
        LevelBeen levelBeen3 = new LevelBeen();
        LevelBeen levelBeen4 = new LevelBeen();
        LevelBeen levelBeen5 = new LevelBeen();
        LevelBeen levelBeen6 = new LevelBeen();


        List<LevelBeen.TitlelistBean> levelBeen1s = new ArrayList<>();
        List<LevelBeen.TitlelistBean> levelBeen2s = new ArrayList<>();
        List<LevelBeen.TitlelistBean> levelBeen3s = new ArrayList<>();
        List<LevelBeen.TitlelistBean> levelBeen4s = new ArrayList<>();
        List<LevelBeen.TitlelistBean> levelBeen5s = new ArrayList<>();
        List<LevelBeen.TitlelistBean> levelBeen6s = new ArrayList<>();


        // Names must match these literals exactly; any name not listed in the first five checks is
        // counted under 足部.
        for (int i = 0; i < heavyList.size(); i++) {
            if (heavyList.get(i).getProblem().equals("颈前伸") || heavyList.get(i).getProblem().equals("头倾斜") || heavyList.get(i).getProblem().equals("颈椎曲度增大") || heavyList.get(i).getProblem().equals("颈椎曲度减小")) {
                levelBeen1s.add(modertelist(heavyList.get(i).getFname(), heavyList.get(i).getContent(), heavyList.get(i).getName(), heavyList.get(i).getPicture(), heavyList.get(i).getLevel()));
                levelBeen1.setTitle("头颈部");
            } else if (heavyList.get(i).getProblem().equals("高低肩") || heavyList.get(i).getProblem().equals("圆肩") || heavyList.get(i).getProblem().equals("翼状肩")) {
                levelBeen2s.add(modertelist(heavyList.get(i).getFname(), heavyList.get(i).getContent(), heavyList.get(i).getName(), heavyList.get(i).getPicture(), heavyList.get(i).getLevel()));
                levelBeen2.setTitle("肩部");
            } else if (heavyList.get(i).getProblem().equals("躯干倾斜") || heavyList.get(i).getProblem().equals("躯干旋转") || heavyList.get(i).getProblem().equals("驼背") || heavyList.get(i).getProblem().equals("脊柱侧弯") || heavyList.get(i).getProblem().equals("腰椎曲度减小") || heavyList.get(i).getProblem().equals("腰椎曲度增大")) {
                levelBeen3s.add(modertelist(heavyList.get(i).getFname(), heavyList.get(i).getContent(), heavyList.get(i).getName(), heavyList.get(i).getPicture(), heavyList.get(i).getLevel()));
                levelBeen3.setTitle("躯干部");
            } else if (heavyList.get(i).getProblem().equals("骨盆前倾") || heavyList.get(i).getProblem().equals("骨盆后倾") || heavyList.get(i).getProblem().equals("骨盆侧倾") || heavyList.get(i).getProblem().equals("骨盆旋转")) {
                levelBeen4s.add(modertelist(heavyList.get(i).getFname(), heavyList.get(i).getContent(), heavyList.get(i).getName(), heavyList.get(i).getPicture(), heavyList.get(i).getLevel()));
                levelBeen4.setTitle("骨盆部");
            } else if (heavyList.get(i).getProblem().equals("O型腿") || heavyList.get(i).getProblem().equals("X型腿") || heavyList.get(i).getProblem().equals("膝过伸")) {
                levelBeen5s.add(modertelist(heavyList.get(i).getFname(), heavyList.get(i).getContent(), heavyList.get(i).getName(), heavyList.get(i).getPicture(), heavyList.get(i).getLevel()));
                levelBeen5.setTitle("膝部");
            } else {
                levelBeen6s.add(modertelist(heavyList.get(i).getFname(), heavyList.get(i).getContent(), heavyList.get(i).getName(), heavyList.get(i).getPicture(), heavyList.get(i).getLevel()));
                levelBeen6.setTitle("足部");
            }
        }

        // A list is attached to every holder, but only the holders that received items reach the
        // adapter.
        levelBeen1.setTitlelist(levelBeen1s);
        levelBeen2.setTitlelist(levelBeen2s);
        levelBeen3.setTitlelist(levelBeen3s);
        levelBeen4.setTitlelist(levelBeen4s);
        levelBeen5.setTitlelist(levelBeen5s);
        levelBeen6.setTitlelist(levelBeen6s);
        if (levelBeen1s.size() != 0) {
            levelBeens.add(levelBeen1);
        }
        if (levelBeen2s.size() != 0) {
            levelBeens.add(levelBeen2);
        }
        if (levelBeen3s.size() != 0) {
            levelBeens.add(levelBeen3);
        }

        if (levelBeen4s.size() != 0) {
            levelBeens.add(levelBeen4);
        }
        if (levelBeen5s.size() != 0) {
            levelBeens.add(levelBeen5);
        }
        if (levelBeen6s.size() != 0) {
            levelBeens.add(levelBeen6);
        }

        // Vertical list; the adapter receives both this activity and getActivity() as constructor
        // arguments.
        recyclerView.setLayoutManager(new LinearLayoutManager(BodyReportActivity.this, LinearLayoutManager.VERTICAL, false));
        final BodyReportAdapter bodyReportAdapter = new BodyReportAdapter(BodyReportActivity.this, levelBeens, getActivity());
        recyclerView.setAdapter(bodyReportAdapter);

    }

    /**
     * Same region grouping as heavylistben, applied to the moderate list, with the result shown in
     * recycler. A change to the region names or their order has to be made in all three grouping
     * methods to keep the sections consistent.
     */
    private void initdatamoder(List<EvalPostureBeen.DataBean.PostureProblemBean.ModerateListBean> moderateList) {
        List<LevelBeen> levelBeens2 = new ArrayList<>();
        LevelBeen levelBeen1 = new LevelBeen();
        LevelBeen levelBeen2 = new LevelBeen();
        LevelBeen levelBeen3 = new LevelBeen();
        LevelBeen levelBeen4 = new LevelBeen();
        LevelBeen levelBeen5 = new LevelBeen();
        LevelBeen levelBeen6 = new LevelBeen();

        List<LevelBeen.TitlelistBean> levelBeen1s = new ArrayList<>();
        List<LevelBeen.TitlelistBean> levelBeen2s = new ArrayList<>();
        List<LevelBeen.TitlelistBean> levelBeen3s = new ArrayList<>();
        List<LevelBeen.TitlelistBean> levelBeen4s = new ArrayList<>();
        List<LevelBeen.TitlelistBean> levelBeen5s = new ArrayList<>();
        List<LevelBeen.TitlelistBean> levelBeen6s = new ArrayList<>();


        // Same exact-name checks and fall-through to 足部 as in heavylistben.
        for (int i = 0; i < moderateList.size(); i++) {
            if (moderateList.get(i).getProblem().equals("颈前伸") || moderateList.get(i).getProblem().equals("头倾斜") || moderateList.get(i).getProblem().equals("颈椎曲度增大") || moderateList.get(i).getProblem().equals("颈椎曲度减小")) {
                levelBeen1s.add(modertelist(moderateList.get(i).getFname(), moderateList.get(i).getContent(), moderateList.get(i).getName(), moderateList.get(i).getPicture(), moderateList.get(i).getLevel()));
                levelBeen1.setTitle("头颈部");
            } else if (moderateList.get(i).getProblem().equals("高低肩") || moderateList.get(i).getProblem().equals("圆肩") || moderateList.get(i).getProblem().equals("翼状肩")) {
                levelBeen2s.add(modertelist(moderateList.get(i).getFname(), moderateList.get(i).getContent(), moderateList.get(i).getName(), moderateList.get(i).getPicture(), moderateList.get(i).getLevel()));
                levelBeen2.setTitle("肩部");
            } else if (moderateList.get(i).getProblem().equals("躯干倾斜") || moderateList.get(i).getProblem().equals("躯干旋转") || moderateList.get(i).getProblem().equals("驼背") || moderateList.get(i).getProblem().equals("脊柱侧弯") || moderateList.get(i).getProblem().equals("腰椎曲度减小") || moderateList.get(i).getProblem().equals("腰椎曲度增大")) {
                levelBeen3s.add(modertelist(moderateList.get(i).getFname(), moderateList.get(i).getContent(), moderateList.get(i).getName(), moderateList.get(i).getPicture(), moderateList.get(i).getLevel()));
                levelBeen3.setTitle("躯干部");
            } else if (moderateList.get(i).getProblem().equals("骨盆前倾") || moderateList.get(i).getProblem().equals("骨盆后倾") || moderateList.get(i).getProblem().equals("骨盆侧倾") || moderateList.get(i).getProblem().equals("骨盆旋转")) {
                levelBeen4s.add(modertelist(moderateList.get(i).getFname(), moderateList.get(i).getContent(), moderateList.get(i).getName(), moderateList.get(i).getPicture(), moderateList.get(i).getLevel()));
                levelBeen4.setTitle("骨盆部");
            } else if (moderateList.get(i).getProblem().equals("O型腿") || moderateList.get(i).getProblem().equals("X型腿") || moderateList.get(i).getProblem().equals("膝过伸")) {
                levelBeen5s.add(modertelist(moderateList.get(i).getFname(), moderateList.get(i).getContent(), moderateList.get(i).getName(), moderateList.get(i).getPicture(), moderateList.get(i).getLevel()));
                levelBeen5.setTitle("膝部");
            } else {
                levelBeen6s.add(modertelist(moderateList.get(i).getFname(), moderateList.get(i).getContent(), moderateList.get(i).getName(), moderateList.get(i).getPicture(), moderateList.get(i).getLevel()));
                levelBeen6.setTitle("足部");
            }
        }


        levelBeen1.setTitlelist(levelBeen1s);
        levelBeen2.setTitlelist(levelBeen2s);
        levelBeen3.setTitlelist(levelBeen3s);
        levelBeen4.setTitlelist(levelBeen4s);
        levelBeen5.setTitlelist(levelBeen5s);
        levelBeen6.setTitlelist(levelBeen6s);
        if (levelBeen1s.size() != 0) {
            levelBeens2.add(levelBeen1);
        }
        if (levelBeen2s.size() != 0) {
            levelBeens2.add(levelBeen2);
        }
        if (levelBeen3s.size() != 0) {
            levelBeens2.add(levelBeen3);
        }

        if (levelBeen4s.size() != 0) {
            levelBeens2.add(levelBeen4);
        }
        if (levelBeen5s.size() != 0) {
            levelBeens2.add(levelBeen5);
        }
        if (levelBeen6s.size() != 0) {
            levelBeens2.add(levelBeen6);
        }

        // Moderate rows go to recycler, with a vertical layout like the other two sections.
        recycler.setLayoutManager(new LinearLayoutManager(BodyReportActivity.this, LinearLayoutManager.VERTICAL, false));
        BodyReportAdapter bodyReportAdapter2 = new BodyReportAdapter(BodyReportActivity.this, levelBeens2, getActivity());
        recycler.setAdapter(bodyReportAdapter2);

    }


    /**
     * Same region grouping for the light list; the result goes to recyclerview (lower-case v).
     */
    private void lightamoder(List<EvalPostureBeen.DataBean.PostureProblemBean.LightListBean> lightList) {

        List<LevelBeen> levelBeens = new ArrayList<>();
        LevelBeen levelBeen1 = new LevelBeen();
        LevelBeen levelBeen2 = new LevelBeen();
        LevelBeen levelBeen3 = new LevelBeen();
        LevelBeen levelBeen4 = new LevelBeen();
        LevelBeen levelBeen5 = new LevelBeen();
        LevelBeen levelBeen6 = new LevelBeen();


        List<LevelBeen.TitlelistBean> levelBeen1s = new ArrayList<>();
        List<LevelBeen.TitlelistBean> levelBeen2s = new ArrayList<>();
        List<LevelBeen.TitlelistBean> levelBeen3s = new ArrayList<>();
        List<LevelBeen.TitlelistBean> levelBeen4s = new ArrayList<>();
        List<LevelBeen.TitlelistBean> levelBeen5s = new ArrayList<>();
        List<LevelBeen.TitlelistBean> levelBeen6s = new ArrayList<>();


        // Same exact-name checks and fall-through to 足部 as in the other two grouping methods.
        for (int i = 0; i < lightList.size(); i++) {
            if (lightList.get(i).getProblem().equals("颈前伸") || lightList.get(i).getProblem().equals("头倾斜") || lightList.get(i).getProblem().equals("颈椎曲度增大") || lightList.get(i).getProblem().equals("颈椎曲度减小")) {
                levelBeen1s.add(modertelist(lightList.get(i).getFname(), lightList.get(i).getContent(), lightList.get(i).getName(), lightList.get(i).getPicture(), lightList.get(i).getLevel()));
                levelBeen1.setTitle("头颈部");
            } else if (lightList.get(i).getProblem().equals("高低肩") || lightList.get(i).getProblem().equals("圆肩") || lightList.get(i).getProblem().equals("翼状肩")) {
                levelBeen2s.add(modertelist(lightList.get(i).getFname(), lightList.get(i).getContent(), lightList.get(i).getName(), lightList.get(i).getPicture(), lightList.get(i).getLevel()));
                levelBeen2.setTitle("肩部");
            } else if (lightList.get(i).getProblem().equals("躯干倾斜") || lightList.get(i).getProblem().equals("躯干旋转") || lightList.get(i).getProblem().equals("驼背") || lightList.get(i).getProblem().equals("脊柱侧弯") || lightList.get(i).getProblem().equals("腰椎曲度减小") || lightList.get(i).getProblem().equals("腰椎曲度增大")) {
                levelBeen3s.add(modertelist(lightList.get(i).getFname(), lightList.get(i).getContent(), lightList.get(i).getName(), lightList.get(i).getPicture(), lightList.get(i).getLevel()));
                levelBeen3.setTitle("躯干部");
            } else if (lightList.get(i).getProblem().equals("骨盆前倾") || lightList.get(i).getProblem().equals("骨盆后倾") || lightList.get(i).getProblem().equals("骨盆侧倾") || lightList.get(i).getProblem().equals("骨盆旋转")) {
                levelBeen4s.add(modertelist(lightList.get(i).getFname(), lightList.get(i).getContent(), lightList.get(i).getName(), lightList.get(i).getPicture(), lightList.get(i).getLevel()));
                levelBeen4.setTitle("骨盆部");
            } else if (lightList.get(i).getProblem().equals("O型腿") || lightList.get(i).getProblem().equals("X型腿") || lightList.get(i).getProblem().equals("膝过伸")) {
                levelBeen5s.add(modertelist(lightList.get(i).getFname(), lightList.get(i).getContent(), lightList.get(i).getName(), lightList.get(i).getPicture(), lightList.get(i).getLevel()));
                levelBeen5.setTitle("膝部");
            } else {
                levelBeen6s.add(modertelist(lightList.get(i).getFname(), lightList.get(i).getContent(), lightList.get(i).getName(), lightList.get(i).getPicture(), lightList.get(i).getLevel()));
                levelBeen6.setTitle("足部");
            }
        }

        levelBeen1.setTitlelist(levelBeen1s);
        levelBeen2.setTitlelist(levelBeen2s);
        levelBeen3.setTitlelist(levelBeen3s);
        levelBeen4.setTitlelist(levelBeen4s);
        levelBeen5.setTitlelist(levelBeen5s);
        levelBeen6.setTitlelist(levelBeen6s);
        if (levelBeen1s.size() != 0) {
            levelBeens.add(levelBeen1);
        }
        if (levelBeen2s.size() != 0) {
            levelBeens.add(levelBeen2);
        }
        if (levelBeen3s.size() != 0) {
            levelBeens.add(levelBeen3);
        }

        if (levelBeen4s.size() != 0) {
            levelBeens.add(levelBeen4);
        }
        if (levelBeen5s.size() != 0) {
            levelBeens.add(levelBeen5);
        }
        if (levelBeen6s.size() != 0) {
            levelBeens.add(levelBeen6);
        }


        // Light rows go to recyclerview, with a vertical layout.
        recyclerview.setLayoutManager(new LinearLayoutManager(BodyReportActivity.this, LinearLayoutManager.VERTICAL, false));
        final BodyReportAdapter bodyReportAdapter = new BodyReportAdapter(BodyReportActivity.this, levelBeens, getActivity());
        recyclerview.setAdapter(bodyReportAdapter);


    }


    /**
     * A tap on an item opens the doctor list. A long press opens BodyProblemActivity with the
     * problem as "problem". The secondary tap looks up a course for that problem.
     */
    private void opidion(final List<EvalPostureBeen.DataBean.PostureProposeListBean> lis) {
        opinrecy.setLayoutManager(new LinearLayoutManager(BodyReportActivity.this, LinearLayoutManager.VERTICAL, false));
        BodyReportOpinAdapter bodyReportOpinAdapter = new BodyReportOpinAdapter(BodyReportActivity.this, lis);
        opinrecy.setAdapter(bodyReportOpinAdapter);
        // The position argument is not read; every tap opens DoctorListActivity with no extras.
        bodyReportOpinAdapter.setItemOnClickInterface(new BodyReportOpinAdapter.ItemOnClickInterface() {
            @Override
            public void onItemClick(int posion) {
                Intent intent = new Intent(BodyReportActivity.this, DoctorListActivity.class);
                startActivity(intent);
            }
        });
        bodyReportOpinAdapter.OnLongClickListener(new BodyReportOpinAdapter.OnLongClickListener() {
            @Override
            public void onlongitem(int position) {
                Intent intent = new Intent(getActivity(), BodyProblemActivity.class);
                intent.putExtra("problem", lis.get(position).getProblem());
                startActivity(intent);
            }
        });
        bodyReportOpinAdapter.setItemepiOnClickInterface(new BodyReportOpinAdapter.ItemepiOnClickInterface() {
            @Override
            public void onItemClick(int posion) {
                // Reuses coursepro, so a course opens only when the server returns a non-empty id
                // for the problem.
                coursepro(lis.get(posion).getProblem());
            }
        });
    }


    /**
     * Copies the five display fields of one severity item into the adapter's row type, passing the
     * level through unchanged.
     */
    private LevelBeen.TitlelistBean modertelist(String fname, String content, String name, String picture, int level) {

        LevelBeen.TitlelistBean titlelistBean = new LevelBeen.TitlelistBean();
        titlelistBean.setFname(fname);
        titlelistBean.setContent(content);
        titlelistBean.setName(name);
        titlelistBean.setPicture(picture);
        titlelistBean.setLevel(level);
        return titlelistBean;
    }

    /**
     * 设置所有锚点布局及TextView
     */
    public void setAnchorViews(List<ProblemBeen> problemBeens) {
        /**所有布局全部设置隐藏*/
        for (LinearLayout linearLayout : mAnchorLayouts) {
            // Every anchor is hidden first, so an anchor stays visible only when a problem in the
            // current list maps to it.
            linearLayout.setVisibility(View.GONE);
        }

        // Each name is looked up in mQuestions, and the resulting position is used both to pick
        // the layout in mAnchorLayouts and as the switch key; this relies on every name being a
        // key there. Example: a name mapped to 4 shows layoutLeft8 and writes the name into
        // tvname8.
        for (int i = 0; i < problemBeens.size(); i++) {
            String name = problemBeens.get(i).getName();
            Integer fitem = mQuestions.get(name);
            mAnchorLayouts.get(fitem).setVisibility(View.VISIBLE);
            // Only positions 0, 3, 4, 5, 9 and 14 set label text; the other anchors are shown with
            // whatever text their layout already holds.
            switch (fitem) {
                case 0:
                    tvname1.setText(problemBeens.get(i).getName());
                    break;
                case 3:

                    tvname6.setText(problemBeens.get(i).getName());
                    break;
                case 4:
                    tvname8.setText(problemBeens.get(i).getName());
                    break;
                case 5:
                    tvname9.setText(problemBeens.get(i).getName());
                    break;
                case 9:
                    tvrightname5.setText(problemBeens.get(i).getName());
                    break;
                case 14:
                    tvFootname.setText(problemBeens.get(i).getName());
                    break;
            }

        }
    }

    /**
     * Opens the detail popup for the tapped anchor label by matching its text against
     * problemBeens. When several entries match, the last one is used; when none match, index 0 is
     * used. The popup title is the label text, and fname, content and picture come from the
     * matched entry.
     */
    public void setClick(TextView textView) {
        String dates = textView.getText().toString();
        int posiont = 0;
        for (int i = 0; i < problemBeens.size(); i++) {
            if (dates.equals(problemBeens.get(i).getName())) {
                posiont = i;
            }
        }

        // Dims the window before the popup is shown; touchoutsidedismiss restores it.
        lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
        View popupview = LayoutInflater.from(this).inflate(R.layout.bodyreport_popup, null);
        PopupWindow popupWindow = new PopupWindow(popupview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));    //要为popWindow设置一个背景才有效
        popupWindow.setOnDismissListener(touchoutsidedismiss);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(popupview, Gravity.CENTER, 0, 0);  // 控制popWindow显示的位置

        ImageView img = popupview.findViewById(R.id.img);
        TextView name = popupview.findViewById(R.id.name);
        TextView content = popupview.findViewById(R.id.content);
        TextView fname = popupview.findViewById(R.id.fname);
        name.setText(dates);
        fname.setText(problemBeens.get(posiont).getFname());
        content.setText(problemBeens.get(posiont).getContent());
        String url = problemBeens.get(posiont).getUrl();
        GlideLoadUtils.getInstance().glideLoad(this, url, img);
    }

    /**
     * Shared dismiss listener that puts alpha back to 1 through lp. Each popup shown in this class
     * assigns lp from getWindow().getAttributes() before showing, so lp is set by the time this
     * runs.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        }
    };

    private void coursepro(String problems) {
        // Asks the server for a course matching the problem text and opens CourseDetailsActivity
        // with its id; an empty id or an error does nothing. Callers pass either an advice item's
        // problem or the text currently shown in an anchor label.
        RetrofitRequest.coursetag(problems, new ApiDataCallBack<MyTrainBeen>() {
            @Override
            public void onSuccess(MyTrainBeen myTrainBeen) {
                if (!TextUtils.isEmpty(myTrainBeen.getData().getId())) {
                    Intent intent = new Intent(BodyReportActivity.this, CourseDetailsActivity.class);
                    intent.putExtra("id", myTrainBeen.getData().getId());
                    startActivity(intent);
                }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
    }

    private void initdaya() {
        // The add order defines the positions used in mQuestions: left1 to left9 are 0 to 5,
        // right1 to right8 are 6 to 12, top is 13 and footer is 14. Reordering these adds without
        // updating mQuestions would show the wrong anchors.
        mAnchorLayouts.add(layoutLeft1);
        mAnchorLayouts.add(layoutLeft3);
        mAnchorLayouts.add(layoutLeft5);
        mAnchorLayouts.add(layoutLeft6);
        mAnchorLayouts.add(layoutLeft8);
        mAnchorLayouts.add(layoutLeft9);
        mAnchorLayouts.add(layoutRight1);
        mAnchorLayouts.add(layoutRight2);
        mAnchorLayouts.add(layoutRight3);
        mAnchorLayouts.add(layoutRight5);
        mAnchorLayouts.add(layoutRight6);
        mAnchorLayouts.add(layoutRight7);
        mAnchorLayouts.add(layoutRight8);
        mAnchorLayouts.add(layoutTop);
        mAnchorLayouts.add(layoutFooter);

        // Same order as mAnchorLayouts, so the same position refers to an anchor and its label.
        mnameViews.add(tvname1);
        mnameViews.add(tvname3);
        mnameViews.add(tvname5);
        mnameViews.add(tvname6);
        mnameViews.add(tvname8);
        mnameViews.add(tvname9);
        mnameViews.add(tvrightname1);
        mnameViews.add(tvrightname2);
        mnameViews.add(tvrightname3);
        mnameViews.add(tvrightname5);
        mnameViews.add(tvrightname6);
        mnameViews.add(tvrightname7);
        mnameViews.add(tvrightname8);
        mnameViews.add(tvhead);
        mnameViews.add(tvFootname);


        // Keys come from string resources, so they follow the resolved locale and must match the
        // names the server sends. Alternate names share a position; for example question_waifooter
        // and question_footer both map to 14, which is layoutFooter.
        mQuestions.put(getString(R.string.question_left1), 0);
        mQuestions.put(getString(R.string.question_left11), 0);
        mQuestions.put(getString(R.string.question_left3), 1);
        mQuestions.put(getString(R.string.question_left5), 2);
        mQuestions.put(getString(R.string.question_left6), 3);
        mQuestions.put(getString(R.string.question_left66), 3);
        mQuestions.put(getString(R.string.question_left8), 4);
        mQuestions.put(getString(R.string.question_left88), 4);
        mQuestions.put(getString(R.string.question_left9), 5);
        mQuestions.put(getString(R.string.question_left99), 5);

        mQuestions.put(getString(R.string.question_right1), 6);
        mQuestions.put(getString(R.string.question_right2), 7);
        mQuestions.put(getString(R.string.question_right3), 8);
        mQuestions.put(getString(R.string.question_right5), 9);
        mQuestions.put(getString(R.string.question_right55), 9);
        mQuestions.put(getString(R.string.question_right6), 10);
        mQuestions.put(getString(R.string.question_right7), 11);
        mQuestions.put(getString(R.string.question_right8), 12);

        mQuestions.put(getString(R.string.question_head), 13);
        mQuestions.put(getString(R.string.question_waifooter), 14);
        mQuestions.put(getString(R.string.question_footer), 14);

        // Each name label passes itself to setClick, which finds the problem by the label's
        // current text.
        tvname1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setClick(tvname1);
            }
        });
        tvname3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setClick(tvname3);
            }
        });
        tvname5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setClick(tvname5);
            }
        });
        tvname6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setClick(tvname6);
            }
        });
        tvname8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setClick(tvname8);
            }
        });
        tvname9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setClick(tvname9);
            }
        });
        tvrightname1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setClick(tvrightname1);
            }
        });
        tvrightname2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setClick(tvrightname2);
            }
        });
        tvrightname3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setClick(tvrightname3);
            }
        });
        tvrightname5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setClick(tvrightname5);
            }
        });
        tvrightname6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setClick(tvrightname6);
            }
        });
        tvrightname7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setClick(tvrightname7);
            }
        });
        tvrightname8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setClick(tvrightname8);
            }
        });
        tvhead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setClick(tvhead);
            }
        });
        tvFootname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setClick(tvFootname);
            }
        });


        // Each course link sends the text of its paired name label to coursepro, so the lookup
        // uses whatever that label holds at tap time.
        tvheadcourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coursepro(tvhead.getText().toString());
            }
        });

        tvcourse1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coursepro(tvname1.getText().toString());
            }
        });

        tvcourse3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coursepro(tvname3.getText().toString());
            }
        });


        tvcourse5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coursepro(tvname5.getText().toString());
            }
        });


        tvcourse6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coursepro(tvname6.getText().toString());
            }
        });


        tvcourse8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coursepro(tvname8.getText().toString());
            }
        });


        tvcourse9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coursepro(tvname9.getText().toString());
            }
        });


        tvrightcourse1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coursepro(tvrightname1.getText().toString());
            }
        });


        tvrightcourse2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coursepro(tvrightname2.getText().toString());
            }
        });


        tvrightcourse3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coursepro(tvrightname3.getText().toString());
            }
        });


        tvrightcourse5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coursepro(tvrightname5.getText().toString());
            }
        });


        tvrightcourse6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coursepro(tvrightname6.getText().toString());
            }
        });

        tvrightcourse7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coursepro(tvrightname7.getText().toString());
            }
        });


        tvrightcourse8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coursepro(tvrightname8.getText().toString());
            }
        });


        tvFootcourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coursepro(tvFootname.getText().toString());
            }
        });


    }

    /**
     * Joins items with the ideographic comma 、 only between items: [a, b, c] gives "a、b、c", a
     * single item gives just that item, and an empty list gives an empty string.
     */
    public String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        boolean flag = false;
        for (String string : list) {
            if (flag) {
                sb.append("、");
            } else {
                flag = true;
            }
            sb.append(string);
        }
        return sb.toString();
    }


    //截取scrollview的屏幕
    public static Bitmap viewShot(final NestedScrollView scrollView) {
        // The height is the sum of the children's laid-out heights, so the bitmap covers the full
        // scroll content rather than just the visible area; for example one 2400 px child in a
        // 1080 px wide view gives a 1080×2400 bitmap. Children get a white background because
        // RGB_565 has no alpha and unpainted pixels would stay black; this also changes their
        // background on screen.
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // 创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.RGB_565);

        final Canvas canvas = new Canvas(bitmap);
        // Draws the scroll view and its children onto the bitmap. The view must already be laid
        // out, because a zero width or height makes createBitmap throw.
        scrollView.draw(canvas);
        return bitmap;
    }

    // 保存到相册
    public static String saveImageToGallery(Context context, Bitmap bmp) {
        // Writes the bitmap as a quality-100 JPEG into a saveImage folder under the external
        // storage root, named after the current millisecond time (for example 12345.jpg). On
        // success it shows a toast, sends a media-scan broadcast and returns the path; if opening
        // or writing the file throws, it shows a failure toast and returns null.
        File appDir = new File(Environment.getExternalStorageDirectory(), "saveImage");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";

        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                // close runs in finally, so the stream is released even when compress or flush
                // throws; the outer catch then reports the failure.
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            return null;
        }
        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
        // 最后通知图库更新
        String path = Environment.getExternalStorageDirectory() + "/saveImage/" + fileName;
        // The path is rebuilt from the same root and file name as the written file, so the scan
        // request points at the new JPEG.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
        return path;
    }

}
