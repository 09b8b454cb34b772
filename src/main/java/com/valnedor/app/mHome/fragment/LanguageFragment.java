/*
 * Shows a paged list of articles in a RecyclerView, opens one in WebViewActivity on tap, and
 * offers WeChat sharing on long press. initData fetches page 1 through RetrofitRequest.facmsar and
 * builds the adapter and click handlers over the returned list. The scroll listener from initView
 * then calls initdatas, which appends later pages into that same list. The aBoolean and noMore
 * flags gate paging, and the lp field carries the window attributes from the long-press handler,
 * which dims the screen, to touchoutsidedismiss, which restores it. When the first load fails, the
 * nodata view becomes a tap-to-retry control.
 */
package com.valnedor.app.mHome.fragment;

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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseFragment;
import com.valnedor.app.http.YiSplicing;
import com.valnedor.app.mHome.adapter.LanguageAdapter;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.UserShareBeen;
import com.valnedor.app.mHome.presenter.LanguagePresenterLmpl;
import com.valnedor.app.mMy.been.MyFacBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.WXshare;
import com.valnedor.app.web.WebViewActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.List;

public class LanguageFragment extends BaseFragment {
    /**
     * Used by setLayoutManager in initData and read by the scroll listener for the last visible
     * position, so the paging check depends on this being the manager attached to recycler.
     */
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    Unbinder unbinder;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.nodata)
    TextView nodata;

    /**
     * Inner adapter, assigned only when a first load returns a non-empty list; its getItemCount is
     * what the scroll check compares against.
     */
    private LanguageAdapter mySubAdapter;
    /**
     * The list handed to the adapter. initdatas appends into this same object, and the tap and
     * long-press handlers index it by adapter position, so all three stay aligned.
     */
    private List<MyFacBeen.DataBean.ListBean> lists;
    /**
     * Window attributes saved by the long-press handler, so that touchoutsidedismiss can restore
     * alpha on the same object.
     */
    private WindowManager.LayoutParams lp;
    /**
     * Last requested page number, starting at 1.
     */
    int page = 1;
    private LanguagePresenterLmpl languagePresenterLmpl;
    /**
     * True while a next-page request is in flight, so repeated onScrolled calls during one fling
     * don't send duplicate requests.
     */
    private boolean aBoolean = false;
    /**
     * Set once a next-page response comes back empty; after that the scroll listener stops
     * requesting.
     */
    private boolean noMore = false;
    @Override
    protected void initView() {
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findLastVisibleItemPosition is zero-based, so adding 1 turns it into a count.
                // With 10 items and index 9 visible the value is 10, which equals getItemCount,
                // meaning the bottom has been reached.
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition() + 1;

                if (!aBoolean && !noMore && lastVisibleItemPosition == mySubAdapter.getItemCount()) {
                    initdatas();
                }
            }
        });

    }

    @Override
    public void initData() {

        RetrofitRequest.facmsar(page, new ApiDataCallBack<MyFacBeen>() {
            @Override
            public void onSuccess(MyFacBeen myFacBeen) {

                // Returns early when nodata is not bound, skipping all view work in that case.
                if (nodata == null) return;
                lists = myFacBeen.getData().getList();

                // An empty first page shows the nodata message instead of the list, and no adapter
                // is created then.
                if (lists.size() == 0) {
                    nodata.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.GONE);
                }else{
                    recycler.setLayoutManager(linearLayoutManager);

                    mySubAdapter = new LanguageAdapter(getActivity(), lists);
                    // The adapter is wrapped in RecyclerAdapterWithHF. The wrapper is what gets
                    // attached and receives the tap listener, while the long-press listener goes
                    // on the inner adapter.
                    RecyclerAdapterWithHF recyclerAdapterWithHF = new RecyclerAdapterWithHF(mySubAdapter);
                    recycler.setAdapter(recyclerAdapterWithHF);
                    //item点击事件
                    recyclerAdapterWithHF.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                        @Override
                        public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                            // Builds the query parameters for the article detail page. userId and
                            // token are added only when SPUtils holds non-empty values, so a
                            // logged-out user opens the page without them.
                            HashMap<String, String> stringHashMap = new HashMap<>();

                            String stoken = SPUtils.getInstance().getString("sso_tk");
                            if (!TextUtils.isEmpty("" + lists.get(position).getModelId())) {
                                stringHashMap.put("id", lists.get(position).getId() + "");
                            }
                            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("uid"))) {
                                stringHashMap.put("userId", SPUtils.getInstance().getString("uid"));
                            }
                            if (!TextUtils.isEmpty(stoken)) {
                                stringHashMap.put("token", stoken);
                            }
                            stringHashMap.put("author", lists.get(position).getAuthor());
                            stringHashMap.put("platform", "ios");
                            String strb = "/pages/communication/article-detail?";
                            // YiSplicing.httpParams turns the map into a query string, which is
                            // appended after the '?' of the detail path.
                            String assembly = "https://app.example" + strb + YiSplicing.httpParams(stringHashMap);
                            // Besides the URL and title, the id and description travel to
                            // WebViewActivity as extras.
                            Intent intent = WebViewActivity.newIntent(getActivity(), assembly, 3, lists.get(position).getTitle(), 0);
                            intent.putExtra("id", lists.get(position).getId() + "");
                            intent.putExtra("descri", lists.get(position).getDescription() + "");
                            startActivity(intent);
                        }
                    });

                    mySubAdapter.setOnItemLongClickListener(new LanguageAdapter.Listener() {
                        @Override
                        public void setOnLongClick(View mView, int position) {

                            // Order matters: lp is stored before the popup exists, because
                            // touchoutsidedismiss later writes alpha 1.0 back through this same
                            // field.
                            lp = getActivity().getWindow().getAttributes();
                            lp.alpha = 0.3f;
                            getActivity().getWindow().setAttributes(lp);
                            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.sharepup, null);

                            // Focusable popup (last argument true) spanning the full width, shown
                            // at the bottom of the window.
                            PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
                            popupWindow.setOnDismissListener(touchoutsidedismiss);
                            //在外部是否自动点击消失
                            popupWindow.setOutsideTouchable(true);
                            popupWindow.setBackgroundDrawable(new BitmapDrawable());
                            popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

                            ImageView weixin = inflate.findViewById(R.id.weixin);//微信
                            ImageView pyq = inflate.findViewById(R.id.pyq);//朋友圈

                            // The media object and the UserShareBeen below are built once per long
                            // press and shared by both buttons; only the channel label differs per
                            // click.
                            UMWeb media = new UMWeb("http://app.example/pages/communication/article-detail-share?id=" + lists.get(position).getId());
                            media.setTitle(lists.get(position).getTitle());            //分享标题
                            media.setDescription(lists.get(position).getDescription()); //分享描述

                            // Share record sent to the server after each share; module 12 and
                            // share type 0 are fixed values here.
                            final UserShareBeen userShareBeen = new UserShareBeen();
                            userShareBeen.setHref("http://app.example/pages/communication/article-detail-share?id=" + lists.get(position).getId());
                            userShareBeen.setModule(12);
                            userShareBeen.setShareContent(lists.get(position).getDescription());
                            userShareBeen.setShareTitle(lists.get(position).getTitle());
                            userShareBeen.setShareType(0);
                            userShareBeen.setUserId(SPUtils.getInstance().getString("uid"));
                            weixin.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Starts the WeChat friend share with WXshare.shareListener as
                                    // callback, then records the share right away, without waiting
                                    // for the share to finish.
                                    new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(media).setCallback(WXshare.shareListener).share();
                                    userShareBeen.setShareChannel("微信好友");
                                    //不需要解析
                                    RetrofitRequest.usersharingrecord(userShareBeen,new ApiDataCallBack<DoctorPayBeen>(){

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
                                public void onClick(View v) {
                                    // Same flow as the friend button, but it targets WeChat
                                    // moments and records that channel label.
                                    new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(media).setCallback(WXshare.shareListener).share();
                                    userShareBeen.setShareChannel("微信朋友圈");
                                    //不需要解析
                                    RetrofitRequest.usersharingrecord(userShareBeen,new ApiDataCallBack<DoctorPayBeen>(){

                                        @Override
                                        public void onSuccess(DoctorPayBeen doctorPayBeen) {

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

            }

            @Override
            public void onError(String code, String errorMsg) {
                // A failed first load turns nodata into a retry control.
                if (nodata == null) return;
                nodata.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.GONE);
                nodata.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is removed before retrying, so further taps do nothing
                        // while the reload runs. If that reload fails too, onError installs the
                        // listener again.
                        nodata.setOnClickListener(null);
                        nodata.setVisibility(View.GONE);
                        recycler.setVisibility(View.VISIBLE);
                        initData();
                    }
                });
            }
        });



       }

    /**
     * Appends the next page. page is incremented before the request, and onError rolls it
     * back.
     */
    private void initdatas() {
        // Set before the request and cleared in both callbacks, so only one next-page request runs
        // at a time.
        aBoolean = true;
        // Example: after page 1, reaching the bottom requests page 2. If that fails, page drops
        // back to 1 and the next scroll retries page 2.
        RetrofitRequest.facmsar(++page, new ApiDataCallBack<MyFacBeen>() {
            @Override
            public void onSuccess(MyFacBeen myFacBeen) {

                List<MyFacBeen.DataBean.ListBean> list = myFacBeen.getData().getList();
                aBoolean = false;
                // An empty page marks the end: addAll then adds nothing, and the scroll listener
                // stops calling this method.
                if (list.size() == 0) {
                    noMore = true;
                }

                lists.addAll(list);

                // The lists object just extended is the one passed to this adapter at
                // construction.
                mySubAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(String code, String errorMsg) {
                page--;
                aBoolean = false;
            }
        });
    }

    /**
     * Restores full opacity through the lp saved by the long-press handler, so it relies on that
     * handler having run first.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            lp.alpha = 1.0f;
            getActivity().getWindow().setAttributes(lp);
        }
    };




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife fills recycler and nodata from the view that BaseFragment inflates; the
        // callbacks above check nodata before touching views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected int setContentView() {
        // Layout resource returned to BaseFragment for this fragment's view.
        return R.layout.languagefragment;
    }
}
