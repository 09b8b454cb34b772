/*
 * Shows a paged article list in a RecyclerView with tap-to-open in WebViewActivity and long-press
 * WeChat sharing, plus a putquest button that opens LabelActivity. initData runs on every
 * onResume: it resets pager to 1, fetches through RetrofitRequest.Mysub, and rebuilds the list,
 * adapter and handlers from the response. The scroll listener registered in initView calls
 * initdatas, which appends later pages into that list while the loading flag blocks overlapping
 * requests. The lp field links the long-press handler, which dims the window, with
 * touchoutsidedismiss, which restores it.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseFragment;
import com.valnedor.app.http.YiSplicing;
import com.valnedor.app.mHome.activity.LabelActivity;
import com.valnedor.app.mHome.adapter.MySubAdapter;
import com.valnedor.app.mHome.been.ArticleBeen;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.UserShareBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.DataHelper;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.WXshare;
import com.valnedor.app.web.WebViewActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.List;

public class MySubFragment extends BaseFragment{
    /**
     * Attached to recycler in initData and read by the scroll listener for the last visible
     * position.
     */
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    Unbinder unbinder;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.putquest)
    LinearLayout putquest;
    /**
     * Replaced by every successful initData, so each resume builds a fresh adapter; the scroll
     * listener reads this field on each scroll and follows the newest one.
     */
    private MySubAdapter mySubAdapter;
    /**
     * List given to the current adapter. initdatas appends into it, and the tap and long-press
     * handlers index it by position.
     */
    private List<ArticleBeen.DataBean.ListBean> list;
    /**
     * Page of the latest request. initData resets it to 1 and requests that page, while initdatas
     * pre-increments it first.
     */
    int pager = 1;
    /**
     * True while a next-page request is in flight; both callbacks of initdatas clear it.
     */
    private boolean loading;
    /**
     * Window attributes kept between the long-press handler and touchoutsidedismiss.
     */
    private WindowManager.LayoutParams lp;

    @Override
    protected int setContentView() {
        return R.layout.mysubfragment;
    }

    @Override
    protected void initView() {

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The zero-based index plus 1 gives a count. With 20 items and index 19 last
                // visible, 20 equals getItemCount and the next page is requested.
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition() + 1;

                if (!loading && lastVisibleItemPosition == mySubAdapter.getItemCount()) {
                    initdatas();
                }
            }
        });

    }

    private void initdatas() {
        // page is advanced before the request, and onError rolls it back.
        loading = true;
        // Example: with pager at 1 this requests page 2. On error pager returns to 1, and the next
        // scroll retries page 2.
        RetrofitRequest.Mysub(++pager, new ApiDataCallBack<ArticleBeen>() {
            @Override
            public void onSuccess(ArticleBeen articleBeen) {

                // This local list shadows the field, so the append below has to name
                // MySubFragment.this.list explicitly.
                List<ArticleBeen.DataBean.ListBean> list = articleBeen.getData().getList();

                loading = false;
                MySubFragment.this.list.addAll(list);
                // Appended rows reach the screen through this notify on the adapter built with
                // that list.
                mySubAdapter.notifyDataSetChanged();


            }

            @Override
            public void onError(String code, String errorMsg) {
                loading = false;
                pager--;
            }
        });
    }

    @Override
    public void initData() {

        // Set again on every initData call; each call replaces the previous listener.
        putquest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),LabelActivity.class);
                startActivity(intent);
            }
        });

        // Requests page 1 again; scroll loads continue from there.
        pager = 1;
        RetrofitRequest.Mysub(pager, new ApiDataCallBack<ArticleBeen>() {
            @Override
            public void onSuccess(ArticleBeen articleBeen) {

                // When the response code equals 100005002, the user gets a re-login toast and
                // DataHelper.clearUserInfo runs, and the list is left as it was.
                if(articleBeen.getCode()==100005002){
                    Toast.makeText(getContext(), "请重新登录", Toast.LENGTH_SHORT).show();
                    DataHelper.clearUserInfo();
                }else if (recycler != null) {
                    // Replaces the list and the adapter outright: rows loaded by earlier scrolls
                    // are dropped, and paging continues from page 1.
                    list = articleBeen.getData().getList();
                    recycler.setLayoutManager(linearLayoutManager);

                    mySubAdapter = new MySubAdapter(getActivity(), list);
                    RecyclerAdapterWithHF recyclerAdapterWithHF = new RecyclerAdapterWithHF(mySubAdapter);
                    recycler.setAdapter(recyclerAdapterWithHF);
                    //item点击事件
                    recyclerAdapterWithHF.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                        @Override
                        public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                            // Query for the detail page. It holds id, userId and token when
                            // SPUtils holds non-empty values, plus a fixed author and platform;
                            // YiSplicing.httpParams turns the map into the string after the '?'.
                            HashMap<String, String> stringHashMap = new HashMap<>();

                            String stoken = SPUtils.getInstance().getString("sso_tk");
                            if (!TextUtils.isEmpty("" + list.get(position).getId())) {
                                stringHashMap.put("id", list.get(position).getId() + "");
                            }
                            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("uid"))) {
                                stringHashMap.put("userId", SPUtils.getInstance().getString("uid"));
                            }
                            if (!TextUtils.isEmpty(stoken)) {
                                stringHashMap.put("token", stoken);
                            }
                            stringHashMap.put("author", "undefined");
                            stringHashMap.put("platform", "ios");
                            String strb = "/pages/communication/article-detail?";
                            String assembly = "https://app.example" + strb + YiSplicing.httpParams(stringHashMap);


                            // Only the id travels as an extra here, besides the URL and title.
                            Intent intent = WebViewActivity.newIntent(getActivity(), assembly, 3, list.get(position).getTitle(), 0);
                            intent.putExtra("id", list.get(position).getId() + "");
                            startActivity(intent);
                        }
                    });
                    mySubAdapter.setOnItemLongClickListener(new MySubAdapter.Listener() {
                        @Override
                        public void setOnLongClick(View mView, int position) {

                            // lp must be saved before the popup shows, because touchoutsidedismiss
                            // writes alpha 1.0 back through this same field.
                            lp = getActivity().getWindow().getAttributes();
                            lp.alpha = 0.3f;
                            getActivity().getWindow().setAttributes(lp);
                            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.sharepup, null);

                            // Focusable popup, full width, shown at the bottom of the window.
                            PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
                            popupWindow.setOnDismissListener(touchoutsidedismiss);
                            //在外部是否自动点击消失
                            popupWindow.setOutsideTouchable(true);
                            popupWindow.setBackgroundDrawable(new BitmapDrawable());
                            popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

                            ImageView weixin = inflate.findViewById(R.id.weixin);//微信
                            ImageView pyq = inflate.findViewById(R.id.pyq);//朋友圈

                            // The share media and the UserShareBeen record are built once per long
                            // press and shared by both buttons; each click only sets its own
                            // channel label before sending.
                            UMWeb media = new UMWeb("http://app.example/pages/communication/article-detail-share?id=" + list.get(position).getId());
                            media.setTitle(list.get(position).getTitle());            //分享标题
                            media.setDescription(list.get(position).getDescription()); //分享描述

                            final UserShareBeen userShareBeen = new UserShareBeen();
                            userShareBeen.setHref("http://app.example/pages/communication/article-detail-share?id=" + list.get(position).getId());
                            userShareBeen.setModule(12);
                            userShareBeen.setShareContent(list.get(position).getDescription());
                            userShareBeen.setShareTitle(list.get(position).getTitle());
                            userShareBeen.setShareType(0);
                            userShareBeen.setUserId(SPUtils.getInstance().getString("uid"));
                            weixin.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The share record is sent right after the share starts,
                                    // without waiting for WXshare.shareListener.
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
                                    // Same as the friend button, but it targets WeChat moments.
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
                // The toast needs a context, so it is skipped when the fragment is detached.
                if (getContext() != null) {
                    Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds recycler and putquest; unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is why the success path of initData tests
        // recycler for null.
        unbinder.unbind();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, so returning from WebViewActivity or LabelActivity
        // refreshes the list.
        initData();
    }
    /**
     * Restores full opacity through lp, relying on the long-press handler having set it first.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            lp.alpha = 1.0f;
            getActivity().getWindow().setAttributes(lp);
        }
    };

}
