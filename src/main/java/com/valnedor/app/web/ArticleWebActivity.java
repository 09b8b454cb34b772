/*
 * Hosts a BridgeWebView that shows a page handed over by intent extras. It bridges that page's
 * JavaScript calls to native screens, to payment and to sharing, and offers a share popup whose
 * targets depend on the numeric type and module extras. newIntent packs the url, type, title and
 * module extras; initView and onNewIntent copy them (plus an optional "id") into fields; initData
 * needs mUrl from one of them, then sets up the WebView, loads the page and registers the bridge
 * handlers. Popups share the fields web and lp: web holds the payload every share channel sends,
 * and lp dims the window until touchoutsidedismiss restores it. The WebView can also be captured
 * to a bitmap and written to external storage as a JPEG.
 */
package com.valnedor.app.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.valnedor.app.R;
import com.valnedor.app.aMain.MainActivity;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.base.immersionbar.ImmersionBar;
import com.valnedor.app.mHome.activity.DoctorListActivity;
import com.valnedor.app.mHome.activity.PutSquareActivity;
import com.valnedor.app.mHome.activity.SearchActivity;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.UserShareBeen;
import com.valnedor.app.mMy.been.ValidateBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.pay.PayActivity;
import com.valnedor.app.server.NotificationUtils;
import com.valnedor.app.util.BodyReaderUtil;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;
import com.valnedor.app.util.ToastUtils;
import com.valnedor.app.util.WXshare;
import com.valnedor.app.web.been.ObtainBeen;
import com.valnedor.app.web.been.ReportBeen;
import com.valnedor.app.web.been.ToDetailsBeen;
import com.valnedor.app.web.been.WebNutritBeen;
import com.valnedor.app.web.been.WenShareBeen;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * Screen that loads one web page and reacts to that page and to the title-bar buttons. Most
 * behaviour is set up in initView and initData and lives in anonymous listeners that read the
 * fields below.
 */
public class ArticleWebActivity extends BaseActivity {

    /**
     * Static, so it is shared by every instance; it holds the last Intent built by newIntent and
     * is cleared in onDestroy.
     */
    private static Intent intent;

    @BindView(R.id.m_title_view)
    RelativeLayout mTitleView;

    /**
     * Loads mUrl and carries the JavaScript bridge handlers; onDestroy destroys it and sets the
     * field to null.
     */
    @BindView(R.id.m_webView)
    BridgeWebView mWebView;
    /**
     * Driven by MyWebChromeClient.onProgressChanged and hidden once progress reaches 100.
     */
    @BindView(R.id.m_web_progress_bar)
    ProgressBar mWebProgressBar;


    /**
     * Page address from the "url" extra; when it is null or empty, initData skips the WebView
     * setup and loading altogether.
     */
    private String mUrl;

    /**
     * Used as the share title for both the share button and the long-press popup.
     */
    private String mTitle;
    /**
     * Selects which share URL and module code the share button uses; it defaults to 1 when the
     * extra is missing, and 1 hides the share button.
     */
    private int mType;

    /**
     * Created once and reused, so repeated initData calls from onNewIntent install the same client
     * instance again.
     */
    private MyWebChromeClient myWebChromeClient;

    /**
     * Window attributes captured whenever a popup dims the screen; touchoutsidedismiss writes
     * alpha 1.0 back through this same object, so every popup assigns lp before it is shown.
     */
    private WindowManager.LayoutParams lp;
    @BindView(R.id.buck)
    ImageView buck;
    /**
     * From the "module" extra, default 0: 20 makes back open MainActivity, 0 hides the
     * friend-share option, and the value is sent as a string in ReportBeen.
     */
    private int module;
    /**
     * Share payload read by every channel listener; it is overwritten by the share button's switch
     * and by the mType 17 long press.
     */
    private UMWeb web;
    @BindView(R.id.share)
    ImageView share;
    /**
     * Report or article id from the "id" extra, which newIntent never sets, so callers must add it
     * themselves; it is appended to share URLs and sent as markId and reportId.
     */
    private String id;
    @BindView(R.id.flVideoContainer)
    FrameLayout flVideoContainer;

    /**
     * Views annotated with BindView stay null until ButterKnife.bind runs, which happens only
     * after super.onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Builds the launch Intent with four extras and also keeps it in the static field. For
     * example, newIntent(ctx, url, 7, title, 0) gives a screen whose share button sends the type-7
     * report URL and hides the friend-share option.
     */
    public static Intent newIntent(Context context, String url, int type, String title, int module){
        intent = new Intent(context, ArticleWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("module", module);
        return intent;
    }

    /**
     * Runs when the existing instance is reused for a new launch. setIntent comes first so that
     * getIntent returns the new extras; initData then registers the bridge handlers again and
     * loads the new mUrl.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
        mUrl =  getIntent().getStringExtra("url");
        mTitle = getIntent().getStringExtra("title");
        mType = getIntent().getIntExtra("type",1);
        id = getIntent().getStringExtra("id");
        module = getIntent().getIntExtra("module", 0);
        initData();
        super.onNewIntent(intent);
    }

    /**
     * On API 21 and above, enableSlowWholeDocumentDraw makes WebView draw the whole document
     * rather than only its visible part, which viewShot relies on to capture the full page. The
     * platform requires this call before any WebView is created, so it is made here, before the
     * layout is inflated.
     */
    @Override
    protected int getLayoutId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        return R.layout.activity_webview;
    }

    @Override
    protected void statusIconCollor() {
        // Sets the status bar to the a_fff colour resource and then calls
        // changStatusIconCollor(true) for the icons.
        ImmersionBar.with(this)
                .statusBarColor(R.color.a_fff)
                .init();
        changStatusIconCollor(true);
    }

    @Override
    public void initView() {
        NotificationUtils.clearAllNotifification(getActivity());//清除所有通知
        // With module 20 the back button goes to MainActivity with page 0 before finishing; with
        // any other module it only finishes.
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(module == 20){
                    Intent intent = new Intent(ArticleWebActivity.this, MainActivity.class);
                    intent.putExtra("page", 0);
                    startActivity(intent);
                    finish();
                }else{
                    finish();

                }
            }
        });


        // String extras that are absent come back null; mType falls back to 1 and module falls
        // back to 0.
        if (getIntent() != null) {
            mUrl =  getIntent().getStringExtra("url");
            mTitle = getIntent().getStringExtra("title");
            mType = getIntent().getIntExtra("type",1);
            id = getIntent().getStringExtra("id");
            module = getIntent().getIntExtra("module", 0);

        }

        // Only type 1 hides the share button; every other value, including types with no case in
        // the switch below, shows it.
        if(mType==1){
            share.setVisibility(View.GONE);
        }else {
            share.setVisibility(View.VISIBLE);

        }

        // Each click builds a fresh bottom popup and a fresh UserShareBeen, and dims the window
        // behind the popup to alpha 0.3.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lp = getWindow().getAttributes();
                // 0.0~1.0  30%浮层效果
                lp.alpha = 0.3f;
                getWindow().setAttributes(lp);
                View inflate = LayoutInflater.from(ArticleWebActivity.this).inflate(R.layout.websharepup, null);
                // Passing true makes the popup focusable, so it takes touches and the back key
                // until it is dismissed.
                final PopupWindow settingWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
                settingWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
                //设置popuwindow消失时恢复正常
                settingWindow.setOnDismissListener(touchoutsidedismiss);
                settingWindow.setOutsideTouchable(true);
                // This call replaces the ColorDrawable set two lines above; a non-null background
                // is what lets setOutsideTouchable dismiss the popup on an outside tap.
                settingWindow.setBackgroundDrawable(new BitmapDrawable());
                settingWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
                TextView weixin  = inflate.findViewById(R.id.weixin);
                TextView pyq = inflate.findViewById(R.id.pyq);
                TextView tiyufrad = inflate.findViewById(R.id.tiyufrad);
                TextView photo = inflate.findViewById(R.id.photo);

                // With module 0 the friend-share entry is hidden, so the lookup flow below can
                // only start when module is non-zero.
                if(module==0){
                    tiyufrad.setVisibility(View.GONE);
                }
                final UserShareBeen userShareBeen = new UserShareBeen();
                // Maps mType to a share URL and a module code, and writes the same URL to both web
                // and the record's href. For example, mType 8 gives module 11 and mType 9 gives
                // module 8. There is no default branch, so any other type leaves web as the last
                // share or long press set it.
                switch (mType){
                    // Article share: it sets no description and uses module 5, the same code the
                    // ShareArticle bridge handler uses.
                    case 3:
                        web = new UMWeb("http://app.reports.example/pages/communication/article-detail-share?id="+id);
                        userShareBeen.setHref("http://app.reports.example/pages/communication/article-detail-share?id="+id);
                        userShareBeen.setModule(5);
                        break;
                    case 4:
                        web = new UMWeb("http://app.reports.example/pages/center/info/health-nutrition-share?id="+id);
                        web.setDescription("该报告显示测评信息");
                        userShareBeen.setHref("http://app.reports.example/pages/center/info/health-nutrition-share?id="+id);
                        userShareBeen.setShareContent("该报告显示测评信息");
                        userShareBeen.setModule(0);
                        break;
                    // Types 4 and 5 both record module 0, but they differ in path and in the
                    // active query value.
                    case 5:
                        web = new UMWeb("http://app.reports.example/pages/center/info/health-file-main-share?id="+id+"&active=gnzqfa");
                        web.setDescription("该报告是测评增强方案，由专业人士给出专业建议。");
                        userShareBeen.setHref("http://app.reports.example/pages/center/info/health-file-main-share?id="+id+"&active=gnzqfa");
                        userShareBeen.setShareContent("该报告是测评增强方案，由专业人士给出专业建议。");
                        userShareBeen.setModule(0);
                        break;
                    case 7:
                        web = new UMWeb("http://app.reports.example/pages/body-test/eyesight-report-share?id="+id+"&source=1");
                        web.setDescription("该报告显示视力检测信息，通常可以确定其视力情况。");
                        userShareBeen.setHref("http://app.reports.example/pages/body-test/eyesight-report-share?id="+id+"&source=1");
                        userShareBeen.setShareContent("该报告显示视力检测信息，通常可以确定其视力情况。");
                        userShareBeen.setModule(7);
                        break;
                    case 8:
                        web = new UMWeb("http://app.reports.example/pages/body-test/HeightReportPresen?id="+id+"&active=sgdbcp");
                        web.setDescription("该报告显示个人生长发育状况，以及发育是否达到国家平均水平。");
                        userShareBeen.setHref("http://app.reports.example/pages/body-test/HeightReportPresen?id="+id+"&active=sgdbcp");
                        userShareBeen.setShareContent("该报告显示个人生长发育状况，以及发育是否达到国家平均水平。");
                        userShareBeen.setModule(11);
                        break;
                    case 9://生长发育测评
                        web = new UMWeb("http://app.reports.example/pages/body-test/growth-report-share?id="+id+"&source=生长发育");
                        web.setDescription("该报告显示个人生长发育状况，以及发育是否达到国家平均水平。");
                        userShareBeen.setHref("http://app.reports.example/pages/body-test/growth-report-share?id="+id+"&source=生长发育");
                        userShareBeen.setShareContent("该报告显示个人生长发育状况，以及发育是否达到国家平均水平。");
                        userShareBeen.setModule(8);
                        break;
                    case 11:
                        web = new UMWeb("http://app.reports.example/pages/body-test/HeightReportPresen?id="+id+"&active=tzdbcp");
                        web.setDescription("该报告显示测评信息");
                        userShareBeen.setHref("http://app.reports.example/pages/body-test/HeightReportPresen?id="+id+"&active=tzdbcp");
                        userShareBeen.setShareContent("该报告显示测评信息");
                        userShareBeen.setModule(12);
                        break;
                    case 13:
                        web = new UMWeb("http://app.reports.example/pages/center/examination/testmain-share?testId="+id);
                        web.setDescription("该报告显示个人情况，以及身体是否达到国家平均水平。");
                        userShareBeen.setHref("http://app.reports.example/pages/center/examination/testmain-share?testId="+id);
                        userShareBeen.setShareContent("该报告显示个人情况，以及身体是否达到国家平均水平。");
                        userShareBeen.setModule(13);
                        break;
                    // Type 17 shares the loaded page address itself rather than a report URL built
                    // from id, and matches the long-press popup's module 17.
                    case 17:
                        web = new UMWeb(mUrl);
                        web.setDescription("该报告显示当前活动测评情况。");
                        userShareBeen.setHref(mUrl);
                        userShareBeen.setShareContent("该报告显示当前活动测评情况。");
                        userShareBeen.setModule(17);
                        break;
                }
                // These fields are common to every type, so they are set after the switch;
                // shareType is always 0 here.
                web.setTitle(mTitle);
                userShareBeen.setShareTitle(mTitle);
                userShareBeen.setShareType(0);
                userShareBeen.setMarkId(id);
                userShareBeen.setUserId(SPUtils.getInstance().getString("uid"));

                // The share record is posted first, and only a response code of 0 triggers the
                // ShareAction and dismisses the popup; on error nothing happens and the popup
                // stays open.
                weixin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        userShareBeen.setShareChannel("微信好友");
                        RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                            @Override
                            public void onSuccess(DoctorPayBeen doctorPayBeen) {

                                if(doctorPayBeen.getCode()==0){
                                    new ShareAction(ArticleWebActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                            .withMedia(web)
                                            .setCallback(WXshare.shareListener)
                                            .share();
                                    settingWindow.dismiss();
                                }
                            }

                            @Override
                            public void onError(String code, String errorMsg) {

                            }
                        });
                    }
                });

                // Same record-then-share order as the friend channel, but with the WEIXIN_CIRCLE
                // platform and its own channel label.
                pyq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userShareBeen.setShareChannel("微信朋友圈");
                        RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                            @Override
                            public void onSuccess(DoctorPayBeen doctorPayBeen) {

                                if(doctorPayBeen.getCode()==0){

                                    new ShareAction(ArticleWebActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                            .withMedia(web)
                                            .setCallback(WXshare.shareListener)
                                            .share();
                                    settingWindow.dismiss();
                                }
                            }

                            @Override
                            public void onError(String code, String errorMsg) {

                            }
                        });
                    }
                });

                // Captures the WebView to a bitmap and saves it. The popup is dismissed whether or
                // not saving succeeded; saveImageToGallery shows the outcome as a toast.
                photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bitmap bitmap = viewShot(mWebView);
                        saveImageToGallery(ArticleWebActivity.this, bitmap);
                        settingWindow.dismiss();

                    }
                });

                // Replaces the share popup with a centred lookup popup where the user enters a
                // phone number to find the account to send the report to.
                tiyufrad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing first runs touchoutsidedismiss, which resets alpha to 1.0;
                        // the lines after it dim the window again for the second popup.
                        settingWindow.dismiss();
                        lp = getWindow().getAttributes();
                        // 0.0~1.0  30%浮层效果
                        lp.alpha = 0.3f;
                        getWindow().setAttributes(lp);
                        View inflate1 = LayoutInflater.from(ArticleWebActivity.this).inflate(R.layout.sharefrend, null);
                        // Focusable and wrap-content sized, unlike the full-width share popup; its
                        // dismissal also restores the window alpha.
                        final PopupWindow windows= new PopupWindow(inflate1, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
                        windows.setBackgroundDrawable(new ColorDrawable(0x00000000));
                        //设置popuwindow消失时恢复正常
                        windows.setOnDismissListener(touchoutsidedismiss);
                        windows.setOutsideTouchable(true);
                        windows.setBackgroundDrawable(new BitmapDrawable());
                        windows.showAtLocation(inflate1, Gravity.CENTER, 0, 0);
                        final EditText phoneedit = inflate1.findViewById(R.id.phoneedit);
                        final TextView lookup = inflate1.findViewById(R.id.lookup);
                        final TextView lookshare = inflate1.findViewById(R.id.lookshare);
                        final TextView title = inflate1.findViewById(R.id.title);
                        final TextView cont  =inflate1.findViewById(R.id.cont);
                        final TextView closs  =inflate1.findViewById(R.id.closs);
                        final TextView name  =inflate1.findViewById(R.id.name);
                        final ImageView headimg = inflate1.findViewById(R.id.headimg);
                        final LinearLayout sharelien = inflate1.findViewById(R.id.sharelien);

                        closs.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                windows.dismiss();
                            }
                        });

                        // Checks that the phone field is non-empty, then that
                        // BodyReaderUtil.isPhone accepts it, showing a toast and stopping at the
                        // first failure; only after both checks does it call validateAccount.
                        lookup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(TextUtils.isEmpty(phoneedit.getText().toString())){

                                    ToastUtils.showShort("请填写手机号");
                                    return;
                                }
                                if(!BodyReaderUtil.isPhone(phoneedit.getText().toString())){

                                    ToastUtils.showShort("请填写正确的手机号码");
                                    return;
                                }
                                RetrofitRequest.validateAccount(phoneedit.getText().toString(), new ApiDataCallBack<ValidateBeen>() {
                                    @Override
                                    public void onSuccess(final ValidateBeen validateBeen) {

                                        // Code 1 is the found-account branch: the popup switches
                                        // from phone entry to a confirmation showing the account's
                                        // name and avatar, and lookshare now binds the report to
                                        // that account.
                                        if(validateBeen.getCode() == 1){
                                            sharelien.setVisibility(View.VISIBLE);
                                            lookshare.setVisibility(View.VISIBLE);
                                            lookup.setVisibility(View.GONE);
                                            lookshare.setText("分享");
                                            phoneedit.setVisibility(View.GONE);
                                            title.setText("确认好友");
                                            cont.setText("根据您输入的手机号，您想将此次报告分享给：");
                                            name.setText(validateBeen.getData().getUsername());
                                            // If the avatar fails to load, Glide shows the
                                            // launcher icon in its place.
                                            RequestOptions error = new RequestOptions()
                                                    .error(R.mipmap.ic_launcher);
                                            Glide.with(ArticleWebActivity.this).load(validateBeen.getData().getHeadSculpture()).apply(error).into(headimg);
                                            lookshare.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // The recipient comes from the validation result,
                                                    // while the creator and sharer details come from the
                                                    // "uid", "avatar" and "username" entries in SPUtils;
                                                    // module is turned into text, so 5 becomes "5".
                                                    ReportBeen reportBeen = new ReportBeen();
                                                    reportBeen.setUserId(validateBeen.getData().getUserId());

                                                    reportBeen.setCreator(SPUtils.getInstance().getString("uid"));
                                                    reportBeen.setSharerHeadSculpture(SPUtils.getInstance().getString("avatar"));
                                                    reportBeen.setSharerName(SPUtils.getInstance().getString("username"));
                                                    reportBeen.setModule(module+"");
                                                    reportBeen.setReportId(id);
                                                    Log.i("AWdawdawdawdada", new Gson().toJson(reportBeen));
                                                    // The popup closes before the request is sent, so
                                                    // the success toast on code 0 is the only feedback;
                                                    // errors are ignored.
                                                    windows.dismiss();
                                                    RetrofitRequest.reportsharebind(reportBeen, new ApiDataCallBack<ValidateBeen>() {
                                                        @Override
                                                        public void onSuccess(ValidateBeen validateBeen) {

                                                            if(validateBeen.getCode() == 0){
                                                                Toast.makeText(ArticleWebActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
                                                            }
                                                        }
                                                        @Override
                                                        public void onError(String code, String errorMsg) {

                                                        }
                                                    });



                                                }
                                            });

                                        }else {
                                            // Any code other than 1 leads here: the name view is
                                            // hidden and lookshare instead offers a share to the
                                            // WEIXIN platform.
                                            sharelien.setVisibility(View.VISIBLE);
                                            phoneedit.setVisibility(View.GONE);
                                            lookshare.setVisibility(View.VISIBLE);
                                            lookup.setVisibility(View.GONE);
                                            title.setText("确认好友");
                                            cont.setText("根据您输入的手机号，该用户尚未注册体语，您可用微信将此次报告分享给对方。");
                                            name.setVisibility(View.GONE);
                                            lookshare.setText("微信分享");
                                            RequestOptions error = new RequestOptions()
                                                    .error(R.mipmap.sharewarn);
                                            Glide.with(ArticleWebActivity.this).load("").apply(error).into(headimg);
                                            lookshare.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    // Reuses the outer popup's UserShareBeen and the
                                                    // current web. A code of 0 starts the share, but
                                                    // this popup stays open afterwards.
                                                    userShareBeen.setShareChannel("微信好友");
                                                    RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                                                        @Override
                                                        public void onSuccess(DoctorPayBeen doctorPayBeen) {

                                                            if(doctorPayBeen.getCode()==0){
                                                                new ShareAction(ArticleWebActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                                                        .withMedia(web)
                                                                        .setCallback(WXshare.shareListener)
                                                                        .share();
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

                                    // A failed lookup leaves the popup in its phone-entry state
                                    // with no message.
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

    /**
     * Shared by every popup in this screen; it restores full opacity through whichever attributes
     * object lp held when that popup opened.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {

            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        }

    };

    /**
     * Configures and loads the WebView only when mUrl is non-empty; the long-press listener at the
     * end is installed in either case.
     */
    @Override
    public void initData() {
        if (!TextUtils.isEmpty(mUrl)) {

            if (myWebChromeClient == null) {
                myWebChromeClient = new MyWebChromeClient();
            }
            // Installed on each call, so after onNewIntent the reused client keeps driving
            // progress, alerts and file choosing.
            mWebView.setWebChromeClient(myWebChromeClient);

            mWebView.getSettings().setJavaScriptEnabled(true);
            // 允许js弹出窗口
            mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            // Responses are not read from the HTTP cache, so every load goes to the network.
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            mWebView.getSettings().setDomStorageEnabled(true);
            // 支持数据库
            mWebView.getSettings().setDatabaseEnabled(true);
            mWebView.getSettings().setAppCacheEnabled(true);
            // 设置播放时不需要手点击也可播放
            mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            mWebView.getSettings().setAllowFileAccess(true);
            mWebView.getSettings().setSavePassword(true);
            // 开启支持缩放
            mWebView.getSettings().setSupportZoom(true);
            // 设置是否显示界面的缩放按钮
            mWebView.getSettings().setBuiltInZoomControls(true);
            // Together with the wide viewport and zoom settings, this controls how desktop-width
            // pages fit the screen.
            mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            mWebView.getSettings().setUseWideViewPort(true);

            // Scrollbars are hidden in both directions; scrolling itself still works.
            mWebView.setVerticalScrollBarEnabled(false);
            mWebView.setHorizontalScrollBarEnabled(false);

            if (Build.VERSION.SDK_INT >= 21) {
                // mixedContentMode在lollipop之后的版本才起作用：MIXED_CONTENT_NEVER_ALLOW不让https页面加载http的脚本和资源。
                mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

            }

            //加载
            mWebView.loadUrl(mUrl);


            // Sends the raw data string straight back to the page through the bridge callback,
            // then opens PutSquareActivity; the payload is not otherwise parsed.
            mWebView.registerHandler("handleToPutQuestion", new BridgeHandler() {

                @Override
                public void handler(String data, CallBackFunction function) {

                    Log.i("qwertyuioqwert", "handler = submitFromWeb, data from web = " + data);
                    function.onCallBack(data);

                    Intent intent = new Intent(getActivity(), PutSquareActivity.class);
                    startActivity(intent);

                }

            });

            // Parses the JSON into WebNutritBeen and routes on its flag: 1 and 2 both open
            // SearchActivity with the same "problem" extra, 3 opens DoctorListActivity, and any
            // other flag does nothing. No answer is sent back to the page.
            mWebView.registerHandler("handleToPage", new BridgeHandler() {

                @Override
                public void handler(String data, CallBackFunction function) {

                    Log.i("qwertyuioqwert", "handler = submitFromWeb, data from web = " + data);


                    Gson gson = new Gson();
                    WebNutritBeen webNutritBeen = gson.fromJson(data, WebNutritBeen.class);

                    switch (webNutritBeen.getFlag()){
                        case 1:

                            Intent intent = new Intent(ArticleWebActivity.this, SearchActivity.class);
                            intent.putExtra("problem", "营养");
                            startActivity(intent);
                            break;
                        case 2:

                            Intent intent1 = new Intent(ArticleWebActivity.this, SearchActivity.class);
                            intent1.putExtra("problem", "营养");
                            startActivity(intent1);
                            break;
                        case 3:

                            Intent intent2 = new Intent(ArticleWebActivity.this, DoctorListActivity.class);
                            startActivity(intent2);
                            break;
                    }


                }

            });



            // Opens an article detail page in WebViewActivity, built from the id in the JSON
            // payload and the "sso_tk" value saved in SPUtils.
            mWebView.registerHandler("ToDetailsUrl", new BridgeHandler() {

                @Override
                public void handler(String data, CallBackFunction function) {

                    Log.i("qwertyuioqwert", "handler = submitFromWeb, data from web = " + data);


                    Gson gson = new Gson();
                    ToDetailsBeen webNutritBeen = gson.fromJson(data, ToDetailsBeen.class);

                    HashMap<String, String> map= new HashMap<String, String>();
                    String sso_tk = SPUtils.getInstance().getString("sso_tk");
                    if(!TextUtils.isEmpty(webNutritBeen.getId()+"")){

                        map.put("id", webNutritBeen.getId()+"");
                    }

                    if(!TextUtils.isEmpty(SPUtils.getInstance().getString("uid"))){

                        map.put("userId", SPUtils.getInstance().getString("uid"));
                    }

                    if(!TextUtils.isEmpty(sso_tk)){

                        map.put("token", sso_tk);
                    }

                    map.put("platform", "ios");
                    // Concatenation gives, for id 42 and token abc, a detail URL ending in
                    // ?id=42&platform=ios&token=abc; the map above plays no part in this string.
                    String murl = "https://app.reports.example/pages/communication/article-detail?id="+webNutritBeen.getId()+"&platform=ios&token="+sso_tk;
                    // Launched as type 3 with module 0. The id goes in a separate extra because
                    // newIntent does not carry one.
                    Intent intent1 = WebViewActivity.newIntent(getActivity(), murl, 3, "", 0);
                    intent1.putExtra("id", webNutritBeen.getId()+"");
                    startActivity(intent1);
                    Log.i("qwertyuioqwert", "handler = submitFromWeb, data from web = " + data);

                }

            });


            // Parses an ObtainBeen order, stamps it with the device brand as its order channel and
            // submits it through healthquestionnaire. On success it opens PayActivity with the
            // returned order number, total amount (as text), order id and the page's body text,
            // then finishes this screen; errors are ignored and the page stays open.
            mWebView.registerHandler("obtainFun", new BridgeHandler() {

                @Override
                public void handler(String data, CallBackFunction function) {

                    Log.i("qwertyuioqwert", "handler = submitFromWeb, data from web = " + data);

                    Gson gson = new Gson();
                    final ObtainBeen obtainBeen = gson.fromJson(data, ObtainBeen.class);
                    ObtainBeen.DataBean data1 = obtainBeen.getData();
                    data1.setOrderChannel(SystemUtil.getDeviceBrand());
                    RetrofitRequest.healthquestionnaire(data1, new ApiDataCallBack<DoctorPayBeen>() {
                        @Override
                        public void onSuccess(DoctorPayBeen doctorPayBeen) {

                            DoctorPayBeen.DataBean data1 = doctorPayBeen.getData();

                            Intent intent1 = new Intent(getActivity(), PayActivity.class);
                            intent1.putExtra("ordernum", data1.getOrderNum());
                            intent1.putExtra("totalamout", data1.getTotalAmount()+"");
                            intent1.putExtra("orderid", data1.getOrderId());
                            intent1.putExtra("body", obtainBeen.getBody());
                            // The same body text fills both the "body" and the "subject" extras.
                            intent1.putExtra("subject", obtainBeen.getBody());
                            startActivity(intent1);
                            finish();
                        }
                        @Override
                        public void onError(String code, String errorMsg) {
                        }
                    });

                    Log.i("qwertyuioqwert", "handler = submitFromWeb, data from web = " + data);

                }

            });


            // Opens a bottom share popup for an article that the page describes in JSON (id,
            // title, summary). This is separate from the title-bar share button and does not touch
            // the web field.
            mWebView.registerHandler("ShareArticle", new BridgeHandler() {

                @Override
                public void handler(String data, CallBackFunction function) {

                    Log.i("qwertyuioqwert", "handler = submitFromWeb, data from web = " + data);

                    Gson gson = new Gson();
                    final WenShareBeen wenShareBeen = gson.fromJson(data, WenShareBeen.class);

                    lp = getWindow().getAttributes();
                    // 0.0~1.0  30%浮层效果
                    lp.alpha = 0.3f;
                    getWindow().setAttributes(lp);
                    View inflate = LayoutInflater.from(ArticleWebActivity.this).inflate(R.layout.sharepup, null);
                    final PopupWindow settingWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
                    settingWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
                    //设置popuwindow消失时恢复正常
                    settingWindow.setOnDismissListener(touchoutsidedismiss);
                    settingWindow.setOutsideTouchable(true);
                    settingWindow.setBackgroundDrawable(new BitmapDrawable());
                    settingWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
                    final ImageView weixin  = inflate.findViewById(R.id.weixin);
                    final ImageView pyq = inflate.findViewById(R.id.pyq);
                    // A local final web shadows the field, so this popup always shares the article
                    // from the payload, whatever mType is.
                    final UMWeb web = new UMWeb("http://app.reports.example/pages/communication/article-detail-share?id="+wenShareBeen.getId());
                    web.setTitle(wenShareBeen.getTitle());
                    // An empty or missing summary falls back to a fixed slogan as the description.
                    if(TextUtils.isEmpty(wenShareBeen.getSummary())){

                        web.setDescription("好体姿 好未来");
                    }else {

                        web.setDescription(wenShareBeen.getSummary());

                    }

                    final UserShareBeen userShareBeen = new UserShareBeen();
                    userShareBeen.setHref("http://app.reports.example/pages/communication/article-detail-share?id="+wenShareBeen.getId());
                    userShareBeen.setModule(5);
                    userShareBeen.setShareTitle(wenShareBeen.getTitle());
                    userShareBeen.setShareType(0);
                    userShareBeen.setUserId(SPUtils.getInstance().getString("uid"));

                    // Unlike the title-bar popup, the share starts before the record is posted;
                    // the popup closes only when the record call succeeds, whatever its code.
                    weixin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            new ShareAction(ArticleWebActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(web)
                                    .setCallback(WXshare.shareListener)
                                    .share();
                            userShareBeen.setShareChannel("微信好友");
                            RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                                @Override
                                public void onSuccess(DoctorPayBeen doctorPayBeen) {

                                    settingWindow.dismiss();

                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            });


                        }
                    });

                    // Same share-then-record order for the WEIXIN_CIRCLE platform, with the
                    // dismissal again tied to the record's success.
                    pyq.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            new ShareAction(ArticleWebActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(web)
                                    .setCallback(WXshare.shareListener)
                                    .share();

                            userShareBeen.setShareChannel("微信朋友圈");
                            RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                                @Override
                                public void onSuccess(DoctorPayBeen doctorPayBeen) {

                                    settingWindow.dismiss();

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
        // A long press opens a share popup only when mType is 17. Returning false leaves the
        // WebView's own long-press handling in place for every type.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                if(mType==17){
                    lp = getActivity().getWindow().getAttributes();
                    // 0.0~1.0  30%浮层效果
                    lp.alpha = 0.3f;
                    getActivity().getWindow().setAttributes(lp);
                    View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.sharepup, null);
                    final PopupWindow settingWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
                    settingWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
                    //设置popuwindow消失时恢复正常
                    settingWindow.setOnDismissListener(touchoutsidedismiss);
                    settingWindow.setOutsideTouchable(true);
                    settingWindow.setBackgroundDrawable(new BitmapDrawable());
                    settingWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
                    final ImageView weixin  = inflate.findViewById(R.id.weixin);
                    final ImageView pyq = inflate.findViewById(R.id.pyq);

                    // Assigns the field web, so later share-button clicks for types without a case
                    // in the switch reuse this payload.
                    web = new UMWeb(mUrl);
                    web.setDescription("该报告显示当前活动测评情况。");
                    web.setTitle(mTitle);

                    // Unlike the share button, this record gets no shareTitle and no markId.
                    final UserShareBeen userShareBeen = new UserShareBeen();
                    userShareBeen.setShareType(0);
                    userShareBeen.setHref(mUrl);
                    userShareBeen.setShareContent("该报告显示当前活动测评情况。");
                    userShareBeen.setModule(17);
                    userShareBeen.setUserId(SPUtils.getInstance().getString("uid"));

                    // Share first, then record; the popup stays open if recording fails.
                    weixin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(web)
                                    .setCallback(WXshare.shareListener)
                                    .share();

                            userShareBeen.setShareChannel("微信好友");
                            RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                                @Override
                                public void onSuccess(DoctorPayBeen doctorPayBeen) {

                                    settingWindow.dismiss();
                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            });


                        }
                    });

                    // Same flow as the friend channel, using the WEIXIN_CIRCLE platform and its
                    // own channel label.
                    pyq.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(web)
                                    .setCallback(WXshare.shareListener)
                                    .share();

                            userShareBeen.setShareChannel("微信朋友圈");
                            RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                                @Override
                                public void onSuccess(DoctorPayBeen doctorPayBeen) {

                                    settingWindow.dismiss();
                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            });
                        }
                    });


                }

                return false;
            }
        });
    }

    /**
     * Chrome client that drives the progress bar, answers JavaScript alerts without showing a
     * dialog, and routes file-input requests to a system image picker.
     */
    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {

            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // API 24 added the animated setProgress overload; older versions jump straight to the
            // new value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mWebProgressBar.setProgress(newProgress, true);
            } else {
                mWebProgressBar.setProgress(newProgress);//更新进度
            }

            // At 100 the bar is hidden, and nothing in this class makes it visible again, even for
            // a later load.
            if (newProgress == 100) {
                mWebProgressBar.setVisibility(View.GONE);
            }
        }

        // 获取js网页发出的alert
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

            // Confirming at once lets the page's alert call return, and returning true tells
            // WebView the alert is handled, so no dialog appears.
            result.confirm();
            return true;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // The callback is kept until onActivityResult passes it a result; returning true tells
            // WebView that the app owns the callback and will call onReceiveValue exactly once.
            uploadMessage = filePathCallback;
            openImageChooserActivity();
            return true;
        }
    }

    /**
     * Request code passed to startActivityForResult; onActivityResult does not compare
     * requestCode, so any result delivered here is treated as the chooser's.
     */
    private int FILE_CHOOSER_RESULT_CODE = 200;
    private ValueCallback<Uri[]> uploadMessage;

    private void openImageChooserActivity() {
        // GET_CONTENT limited to openable image items, wrapped in a system chooser so the user
        // picks the source app.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    int photo = 0;

    /**
     * A picked image goes to the page as a one-element Uri array. The catch also absorbs the case
     * where a result carries data while no chooser callback is pending.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (data != null && data.getData() != null) {
                Uri[] results = new Uri[]{data.getData()};
                uploadMessage.onReceiveValue(results);
                uploadMessage = null;
            } else if (uploadMessage != null) {
                // A cancelled chooser answers null, so the page can open the chooser again.
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }

            // Set on every result that reaches this point, whether or not an image was picked.
            photo=1;
        }catch (Exception e){

        }



    }

    @Override
    public boolean isDestroyed() {
        return super.isDestroyed();
    }

    /**
     * The WebView is detached from its parent before destroy, and JavaScript is turned off first
     * so the page runs no more script while it is being torn down. Nulling the fields lets the
     * view and client be collected.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();


        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.removeAllViews();
            mWebView.clearCache(true);
            mWebView.clearHistory();
            mWebView.destroy();
            mWebView = null;
            myWebChromeClient = null;

        }

        // Dropping the static Intent keeps it from outliving this screen, since a static field is
        // not released when the activity is destroyed.
        if(intent !=null){
            intent = null;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first walks the page's own history; only when there is none does it finish the
        // screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        if(keyCode==KeyEvent.KEYCODE_BACK){
            finish();
        }
        // Keys other than back are not passed to super and also return false.
        return false;
    }

    /**
     * Measuring with UNSPECIFIED makes the view report its full content size rather than its
     * on-screen size, so a long page yields a tall bitmap; this relies on the whole-document
     * drawing switched on in getLayoutId. Returns null for a null view, for a zero measured size,
     * or when both allocation attempts fail.
     */
    public static Bitmap viewShot(final View view) {
        if (view == null)
            return null;
        Bitmap bitmap = null;
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(measureSpec, measureSpec);
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
            try {
                // ARGB_8888 needs 4 bytes per pixel; for example, a 1080 by 5000 page needs
                // 21,600,000 bytes, about 20.6 MiB, which is why an out-of-memory error is caught
                // here.
                bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                        view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError e) {
                // Requests a collection and tries once more; a second failure returns the
                // still-null bitmap.
                System.gc();
                try {
                    bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                            view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                } catch (OutOfMemoryError oom) {
                    return bitmap;
                }
            }
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            canvas.drawBitmap(bitmap, 0, bitmap.getHeight(), paint);
            // Renders the view's content into the new bitmap through the canvas.
            view.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to a saveImage directory under external storage,
     * shows a toast with the outcome, asks the media scanner to index the file and returns its
     * path, or null on any failure.
     */
    public static String saveImageToGallery(Context context, Bitmap bmp) {
        // viewShot gives null for a page that measures to nothing or runs out of memory.
        if (bmp == null) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            return null;
        }
        // 首先保存图片
        File f = new File(Environment.getExternalStorageDirectory(), "saveImage");
        // The result of mkdir is not checked; if the directory is still missing, opening the
        // stream throws FileNotFoundException, which is handled below.
        if (!f.exists()) {
            f.mkdir();
        }
        // Named after the current time in milliseconds, so saves made at different moments get
        // different files.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(f, fileName);

        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                // Runs even if compress or flush throws, so the file handle is always released.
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

        String path = Environment.getExternalStorageDirectory() + "/saveImage/" + fileName;
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));

        return path;

    }

}
