/*
 * Shows the user's subscribed articles in a paged list: page 1 is loaded on every resume, and
 * further pages are appended when the last row scrolls into view. Tapping a row opens the article
 * in a web view, with the article id, user id and token passed as query parameters. Long-pressing
 * a row opens a bottom popup that shares the article to WeChat friends or Moments and records the
 * share on the server. The callbacks share the list, pager, loading and lp fields, so a reload in
 * initData resets the paging state that the scroll listener works from.
 */
package com.valnedor.app.mMy.activity;

import android.content.Intent;
import android.graphics.Color;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.http.YiSplicing;
import com.valnedor.app.mHome.activity.LabelActivity;
import com.valnedor.app.mHome.adapter.MySubAdapter;
import com.valnedor.app.mHome.been.ArticleBeen;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mHome.been.UserShareBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;
import com.valnedor.app.util.WXshare;
import com.valnedor.app.web.WebViewActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class MySubActivity extends BaseActivity {

    @BindView(R.id.share)
    ImageView share;
    /**
     * Saved by the long-click handler when it dims the window, so that touchoutsidedismiss can
     * restore the same attributes object later.
     */
    private WindowManager.LayoutParams lp;
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.putquest)
    LinearLayout putquest;

    private MySubAdapter mySubAdapter;
    private List<ArticleBeen.DataBean.ListBean> list;
    /**
     * Number of the last page requested; initData sets it to 1 and initdatas moves it forward.
     */
    int pager = 1;
    /**
     * Blocks duplicate page requests while one is in flight; it is set before the request and
     * cleared in both callbacks.
     */
    private boolean loading;
    /**
     * One instance serves two roles: initData installs it on the recycler, and the scroll listener
     * asks it for the last visible position, so both must stay this same object.
     */
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);


    @Override
    protected void initView() {
        // The back arrow only closes this activity.
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // mySubAdapter is assigned only after the first page arrives in initData, so this check
        // depends on that load having completed.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Load the next page once the last item becomes visible
                if (!loading && linearLayoutManager.findLastVisibleItemPosition() + 1 == mySubAdapter.getItemCount()) {
                    initdatas();

                }

            }
        });
    }

    private void initdatas() {
        // The page number is pre-incremented, so the first scroll load asks for page 2 (initData
        // already loaded page 1). pager advances before the response and steps back if the request
        // fails.
        loading = true;
        RetrofitRequest.Mysub(++pager, new ApiDataCallBack<ArticleBeen>() {
            @Override
            public void onSuccess(ArticleBeen articleBeen) {
                // The new rows are appended to the list field, which is the list given to
                // MySubAdapter, so notifyDataSetChanged is enough to show them.
                List<ArticleBeen.DataBean.ListBean> list1 = articleBeen.getData().getList();
                list.addAll(list1);
                mySubAdapter.notifyDataSetChanged();
                loading = false;

            }

            @Override
            public void onError(String code, String errorMsg) {
                // For example, if the request for page 3 fails, pager drops back to 2, so the next
                // scroll to the bottom asks for page 3 again.
                pager--;
                loading = false;
            }
        });
    }

    @Override
    public void initData() {

        // Sends a tracking record on every load with a fixed label, the stored uid, the device
        // model, 1 and a random value from 5 to 49, since nextInt excludes its upper bound. Both
        // callbacks ignore the result.
        RetrofitRequest.buryingpoint(new BurypointBeen("我的订阅", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50)), new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

        // The entry view opens LabelActivity, where subscriptions are chosen.
        putquest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LabelActivity.class);
                startActivity(intent);
            }
        });
        // Resets pager and loads page 1. On success it replaces list, and the adapter is rebuilt
        // around the new list.
        RetrofitRequest.Mysub(pager = 1, new ApiDataCallBack<ArticleBeen>() {
            @Override
            public void onSuccess(ArticleBeen articleBeen) {

                // The list is replaced rather than extended, so pages appended by earlier
                // scrolling are dropped on every resume.
                list = articleBeen.getData().getList();
                recycler.setLayoutManager(linearLayoutManager);
                mySubAdapter = new MySubAdapter(getActivity(), list);
                // MySubAdapter is wrapped for the recycler. Taps are handled through the wrapper's
                // click listener, while long presses go through MySubAdapter.Listener below.
                RecyclerAdapterWithHF recyclerAdapterWithHF = new RecyclerAdapterWithHF(mySubAdapter);
                recycler.setAdapter(recyclerAdapterWithHF);
                recyclerAdapterWithHF.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                        // Query parameters for the article page. Each optional value is added only
                        // when it is not empty.
                        HashMap<String, String> map = new HashMap<>();
                        String sso_tk = TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk")) ? "" : SPUtils.getInstance().getString("sso_tk");
                        // Concatenating onto "" always gives a non-empty string, so the id is
                        // always included.
                        if (!TextUtils.isEmpty("" + list.get(position).getId())) {
                            map.put("id", "" + list.get(position).getId());
                        }
                        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("uid"))) {
                            map.put("userId", SPUtils.getInstance().getString("uid"));
                        }
                        if (!TextUtils.isEmpty(sso_tk)) {
                            map.put("token", sso_tk);
                        }
                        map.put("author", "undefined");
                        map.put("platform", "ios");
                        // YiSplicing.httpParams turns the map into the query string that is
                        // appended after the question mark.
                        String URL = "https://app.sample-host.example/pages/communication/article-detail?" + YiSplicing.httpParams(map);
                        Intent intent = WebViewActivity.newIntent(getActivity(), URL, 3, list.get(position).getTitle(), 0);
                        // The id and description also travel as intent extras, next to the title
                        // passed to newIntent.
                        intent.putExtra("id", "" + list.get(position).getId());
                        intent.putExtra("descri", "" + list.get(position).getDescription());

                        startActivity(intent);

                    }
                });
                mySubAdapter.setOnItemLongClickListener(new MySubAdapter.Listener() {
                    @Override
                    public void setOnLongClick(View view, int position) {


                        //分享

                        lp = getActivity().getWindow().getAttributes();
                        lp.alpha = 0.3f;
                        getActivity().getWindow().setAttributes(lp);
                        View pview = LayoutInflater.from(getActivity()).inflate(R.layout.sharepup, null);

                        // Full width, height wrapped to the layout. The final true makes the popup
                        // focusable, so touches outside it and the back key can dismiss it.
                        final PopupWindow settingWindow = new PopupWindow(pview,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        settingWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        settingWindow.setOnDismissListener(touchoutsidedismiss);
                        settingWindow.setOutsideTouchable(true);
                        settingWindow.setBackgroundDrawable(new BitmapDrawable());
                        // Anchored to the bottom edge with no offset.
                        settingWindow.showAtLocation(pview, Gravity.BOTTOM, 0,
                                0);
                        ImageView weixin = pview.findViewById(R.id.weixin);
                        ImageView pyq = pview.findViewById(R.id.pyq);
                        // The share link carries only the article id. The same link is stored in
                        // sharebeen, so the record matches what was shared.
                        UMWeb umWeb = new UMWeb("http://app.sample-host.example/pages/communication/article-detail-share?id=" + list.get(position).getId());
                        umWeb.setTitle(list.get(position).getTitle());
                        umWeb.setDescription(list.get(position).getDescription());
                        // Record of the share sent to the server. Both buttons reuse this one
                        // object and set only the channel before each upload.
                        UserShareBeen sharebeen = new UserShareBeen();
                        sharebeen.setHref("http://app.sample-host.example/pages/communication/article-detail-share?id=" + list.get(position).getId());
                        sharebeen.setModule(12);
                        sharebeen.setShareContent(list.get(position).getDescription());
                        sharebeen.setShareTitle(list.get(position).getTitle());
                        sharebeen.setShareType(0);
                        sharebeen.setUserId(SPUtils.getInstance().getString("uid"));
                        weixin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(umWeb)
                                        .setCallback(WXshare.shareListener)
                                        .share();
                                // The channel label is set after the share call, and the popup
                                // closes only when the record upload succeeds; if the upload
                                // fails, the popup stays open.
                                sharebeen.setShareChannel("微信好友");
                                RetrofitRequest.usersharingrecord(sharebeen, new ApiDataCallBack<DoctorPayBeen>() {
                                    @Override
                                    public void onSuccess(DoctorPayBeen data) {

                                        settingWindow.dismiss();

                                    }

                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }
                                });

                            }
                        });
                        pyq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(umWeb)
                                        .setCallback(WXshare.shareListener)
                                        .share();
                                // Same flow as the friends button, but it targets WeChat Moments
                                // and records a different channel label.
                                sharebeen.setShareChannel("微信朋友圈");
                                RetrofitRequest.usersharingrecord(sharebeen, new ApiDataCallBack<DoctorPayBeen>() {
                                    @Override
                                    public void onSuccess(DoctorPayBeen data) {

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

            @Override
            public void onError(String code, String errorMsg) {

            }
        });


    }

    /**
     * Shared by every popup this screen creates. It reads lp, which the long-click handler assigns
     * before it shows the popup.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {

            lp.alpha = 1.0f;
            getActivity().getWindow().setAttributes(lp);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call, so code that uses them has to run after
        // it.
        ButterKnife.bind(MySubActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs initData on every resume, so returning from LabelActivity or the web view reloads
        // page 1, sends another tracking record and rebuilds the adapter.
        initData();
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds the share, back, recycler and subscription views bound above.
        return R.layout.activity_my_sub;
    }

    @Override
    protected void statusIconCollor() {

    }
}
