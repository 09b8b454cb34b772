/*
 * Shows one of three lists for a tag passed in the launching Intent: the user's subscribed video
 * courses, favourited articles, or a doctor list. initView reads the "type" and "tag" extras,
 * keeps the tag in a field and calls the matching loader. The three radio buttons later call the
 * same loaders through onClick, so each tap refetches the data and replaces the RecyclerView's
 * layout manager and adapter. Each loader asks RetrofitRequest for data and builds the list only
 * in its success callback, so a failed request leaves the current list unchanged. Long-pressing an
 * article dims the window and opens a share popup, and the shared lp field lets
 * touchoutsidedismiss undo the dimming.
 */
package com.valnedor.app.mMy.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.http.YiSplicing;
import com.valnedor.app.mHome.activity.ConsultActivity;
import com.valnedor.app.mHome.activity.CourseDetailsActivity;
import com.valnedor.app.mHome.adapter.DoctorListAdapter;
import com.valnedor.app.mHome.adapter.LanguageAdapter;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.UserShareBeen;
import com.valnedor.app.mMy.adapter.MyArticAdapter;
import com.valnedor.app.mMy.adapter.MyCurricuAdapter;
import com.valnedor.app.mMy.adapter.MyDoctorListAdaptr;
import com.valnedor.app.mMy.been.DoctorListBeen;
import com.valnedor.app.mMy.been.MyCouseBeen;
import com.valnedor.app.mMy.been.MyFacBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.WXshare;
import com.valnedor.app.view.MultiLineRadioGroup;
import com.valnedor.app.web.WebViewActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe :我的体态、营养、功能的详情页面
 */
public class MyPostureDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.posture)
    RadioButton posture;
    @BindView(R.id.nutrition)
    RadioButton nutrition;
    @BindView(R.id.function)
    RadioButton function;
    @BindView(R.id.radiogroup)
    MultiLineRadioGroup radiogroup;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Window attributes saved when a share popup opens. touchoutsidedismiss reuses this same
     * object to restore full opacity, so it holds a value only after a long press.
     */
    private WindowManager.LayoutParams lp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_vision_details;
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initData() {

    }

    /**
     * 初始化详情信息
     */
    @Override
    protected void initView() {
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing "type" extra defaults to 0, which matches no case below, so nothing is loaded
        // and no button is checked. The tag is stored in the field so the radio buttons can reload
        // with it later.
        Intent intent = getIntent();
        int tag_type = intent.getIntExtra("type", 0);
        tag = intent.getStringExtra("tag");
        // For these two tag values the posture button is hidden, leaving only the article and
        // doctor lists reachable by tapping.
        if(tag.equals("视力")||tag.equals("发育")){
            posture.setVisibility(View.GONE);
        }
        // Each case loads one list and checks the radio button that onClick maps to the same
        // loader. For example, type 2 loads the articles for tag and checks nutrition.
        switch (tag_type) {
            //我的视订的课程页面
            case 1:
                video(tag);
                posture.setChecked(true);
                break;
            //我的收藏的文章
            case 2:
                artic(tag);
                nutrition.setChecked(true);
                break;
            case 3:
                doctor();
                function.setChecked(true);
                break;
        }

    }

    /**
     * 请求收藏的文章
     */
    private void artic(String tag) {
        // Fetches the favourited articles for tag. The list is built only in onSuccess, and
        // onError does nothing, so a failed request leaves whatever list was shown before.
        RetrofitRequest.facmsarchives(tag, new ApiDataCallBack<MyFacBeen>() {
            @Override
            public void onSuccess(MyFacBeen data) {
                List<MyFacBeen.DataBean.ListBean> list = data.getData().getList();
                // A new layout manager and header/footer wrapper adapter are created on each
                // successful fetch, replacing the previous list entirely.
                recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                MyArticAdapter adapter = new MyArticAdapter(getActivity(), list);
                RecyclerAdapterWithHF adapterWithHF = new RecyclerAdapterWithHF(adapter);
                recyclerview.setAdapter(adapterWithHF);
                //item的点击事件
                adapterWithHF.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                        // Builds the query parameters for the article page. id, userId and token
                        // are added only when non-empty, while author and platform are always
                        // sent. The map goes to YiSplicing.httpParams, and its result is appended
                        // after the "?".
                        Map map = new HashMap();
                        String sso_tk = SPUtils.getInstance().getString("sso_tk");
                        if (!TextUtils.isEmpty(list.get(position).getId())) {
                            map.put("id", list.get(position).getId() + "");
                        }
                        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("uid"))) {
                            map.put("userId", SPUtils.getInstance().getString("uid"));
                        }
                        if (!TextUtils.isEmpty(sso_tk)) {
                            map.put("token", sso_tk);
                        }
                        map.put("author", list.get(position).getAuthor());
                        map.put("platform", "ios");
                        String url_str = "https://app.sample-host.example/pages/communication/article-detail?" + YiSplicing.httpParams(map);
                        // The article id is also put on the Intent as its own extra, beside the
                        // URL that already carries it.
                        Intent intent_me = WebViewActivity.newIntent(getActivity(), url_str, 3, list.get(position).getTitle(), 0);
                        intent_me.putExtra("id", list.get(position).getId() + "");
                        startActivity(intent_me);
                    }
                });
                //item的长按事件
                adapter.setOnItemLongClickListener(new LanguageAdapter.Listener() {
                    @Override
                    public void setOnLongClick(View view, int position) {
                        // Dims the whole window to 30% opacity while the popup is up. The
                        // attributes object is kept in lp so touchoutsidedismiss can set alpha
                        // back to 1.0.
                        lp = getWindow().getAttributes();
                        lp.alpha = 0.3f;
                        getWindow().setAttributes(lp);
                        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.sharepup, null);
                        // The popup is focusable (last argument true), fills the screen width and
                        // is shown at the bottom. Dismissing it, including by an outside touch,
                        // triggers touchoutsidedismiss.
                        PopupWindow pw = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        pw.setBackgroundDrawable(new ColorDrawable(0x00000000));
                        pw.setOnDismissListener(touchoutsidedismiss);
                        pw.setOutsideTouchable(true); //设置点击外部是否消除。
                        pw.setBackgroundDrawable(new BitmapDrawable());
                        pw.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);


                        ImageView weixin = inflate.findViewById(R.id.weixin);
                        ImageView pyq = inflate.findViewById(R.id.pyq);
                        // The share link is keyed by the article id, as the in-app detail page is.
                        final UMWeb web = new UMWeb("http://app.sample-host.example/pages/communication/article-detail-share?id=" + list.get(position).getId());
                        web.setTitle(list.get(position).getTitle());//标题
                        web.setDescription(list.get(position).getContent());//描述
                        // Record of the share that is sent to the server after a button tap;
                        // module 12 and share type 0 are fixed. Both buttons reuse this one
                        // object, and each overwrites the channel before sending.
                        final UserShareBeen userShareBeen = new UserShareBeen();
                        // 文章详情分享？id=“”
                        userShareBeen.setHref("http://app.sample-host.example/pages/communication/article-detail-share?id=" + list.get(position).getId() + "");
                        userShareBeen.setModule(12);
                        userShareBeen.setShareContent(list.get(position).getContent());
                        userShareBeen.setShareTitle(list.get(position).getTitle());
                        userShareBeen.setShareType(0);
                        userShareBeen.setUserId(SPUtils.getInstance().getString("uid"));
                        weixin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Sends the web link through the share library to the WEIXIN
                                // platform, then records the share. The record request goes out
                                // right after share() is called, without waiting for
                                // WXshare.shareListener, and its result is ignored.
                                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                                        .setCallback(WXshare.shareListener).share();
                                userShareBeen.setShareChannel("微信好友");
                                RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                                    @Override
                                    public void onSuccess(DoctorPayBeen data) {
                                    }

                                    @Override
                                    public void onError(String code, String msg) {

                                    }
                                });
                            }
                        });
                        pyq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Works like the friend button, but targets WEIXIN_CIRCLE and
                                // records the other channel name.
                                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                                        .setCallback(WXshare.shareListener).share();
                                userShareBeen.setShareChannel("微信朋友圈");
                                RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                                    @Override
                                    public void onSuccess(DoctorPayBeen data) {
                                    }

                                    @Override
                                    public void onError(String code, String msg) {

                                    }
                                });

                            }
                        });
                    }
                });
            }

            @Override
            public void onError(String code, String msg) {
            }
        });
    }

    //popupwindow消失屏幕变亮
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {

        // Restores full window opacity when a share popup closes. It reads lp, which the
        // long-press handler sets before showing the popup.
        @Override
        public void onDismiss() {
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        }
    };


    /**
     * 请求视频课程
     */
    private void video(String tag) {
        // Fetches the subscribed courses for tag and, on success, replaces the list. Tapping a row
        // opens CourseDetailsActivity with that course's id.
        RetrofitRequest.mycourse(tag, new ApiDataCallBack<MyCouseBeen>() {
            @Override
            public void onSuccess(MyCouseBeen data) {
                recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                List<MyCouseBeen.DataBean.ListBean> list = data.getData().getList();
                MyCurricuAdapter adapter = new MyCurricuAdapter(MyPostureDetailsActivity.this, list);
                final RecyclerAdapterWithHF adapterWithHF = new RecyclerAdapterWithHF(adapter);
                recyclerview.setAdapter(adapterWithHF);
                adapterWithHF.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                        Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                        intent.putExtra("id", list.get(position).getId());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onError(String code, String msg) {
            }
        });
    }

    /**
     * 请求医生列表
     */
    private void doctor() {
        // Loads the doctor list; unlike the other two loaders it takes no tag. Tapping a row's
        // play action opens ConsultActivity.
        RetrofitRequest.doctor(new ApiDataCallBack<DoctorListBeen>() {
            @Override
            public void onSuccess(DoctorListBeen data) {
                final List<DoctorListBeen.DataBean.ListBean> list = data.getData().getList();
                recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                MyDoctorListAdaptr doctorListAdaptr = new MyDoctorListAdaptr(getActivity(), list);
                recyclerview.setAdapter(doctorListAdaptr);
                doctorListAdaptr.setOnPlayClickListener(new DoctorListAdapter.OnPlayClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Each value is turned into a String with + "", so ConsultActivity
                        // receives them all as strings, and a null field arrives as the text
                        // "null".
                        Intent intent = new Intent(MyPostureDetailsActivity.this, ConsultActivity.class);
                        intent.putExtra("id", list.get(position).getId() + "");
                        intent.putExtra("img", list.get(position).getAvatar() + "");
                        intent.putExtra("name", list.get(position).getName() + "");
                        intent.putExtra("discountPrice", list.get(position).getDiscountPrice() + "");
                        intent.putExtra("price", list.get(position).getPrice() + "");
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields and attaches onClick to the three radio
        // buttons; those fields stay null until this call.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private String tag;

    /**
     * Radio button taps reload the list with the tag read in initView. Each tap starts a new
     * request, even when the tapped button is already checked.
     */
    @OnClick({R.id.posture, R.id.nutrition, R.id.function})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.posture://视订
                video(tag);
                break;
            case R.id.nutrition://收藏
                artic(tag);
                break;
            case R.id.function://医生
                doctor();
                break;
            default:
                break;
        }
    }
}
