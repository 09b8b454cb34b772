/*
 * Loads a paged list of detail records into a RecyclerView. getInfo stores the activity, fixes the
 * page size at 20 and asks LevelModelImpl for page mPage. The model calls back onSuccess with the
 * page number and raw JSON. That JSON is parsed into an OthertabBean and merged into mLeaveList:
 * page 1 replaces the list, later pages append. The adapter is built on the first data, and its
 * load-more listener asks for mPage+1 while fewer than mTotal rows are held. onFailed only flags
 * the load-more footer as failed.
 */
package com.valnedor.app.base.presenter;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.valnedor.app.R;
import com.valnedor.app.adapter.HomeQuickAdapter;
import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.base.loadmore.CustomLoadMoreView;
import com.valnedor.app.base.response.LevelModelImpl;
import com.valnedor.app.base.response.LevelNewResponse;
import com.valnedor.app.login.view.LoginView;

import java.util.ArrayList;
import java.util.List;

public class LevelPresenterImpl implements BodyReaderPresenter, OnHomeFinishedListener {

    private LoginView levelView;
    private RecyclerView fragmentRecyclerView;
    /**
     * Holds the page last reported by onSuccess, not the page last requested.
     */
    private int mPage = 1;
    /**
     * Fixed item count; once the list reaches it, load-more stops.
     */
    private int mTotal = 105;
    private LevelModelImpl levelModel;
    private List<LevelNewResponse.OthertabBean.ListBean> mLeaveList;//初始化帐变list
    private HomeQuickAdapter homeQuickAdapter;
    private Activity activity;
    private int pagenum;
    private LevelNewResponse.OthertabBean mListResponse;

    public LevelPresenterImpl(LoginView loginView, RecyclerView fragmentRecyclerView) {
        this.levelView = loginView;
        this.fragmentRecyclerView=fragmentRecyclerView;
        this.levelModel = new LevelModelImpl();
    }

    @Override
    public void onDestroy() {

        levelView = null;
        fragmentRecyclerView=null;
    }

    private void setLevleListData() {
        List<LevelNewResponse.OthertabBean.ListBean> list = mListResponse.getList();

        if (mLeaveList == null) {
            mLeaveList = new ArrayList<>();
        }
        // Page 1 takes the server list as it stands, so a refresh drops every earlier row.
        if (mPage == 1) {
            mLeaveList = list;
        } else {
            mLeaveList.addAll(list);
        }
        if (homeQuickAdapter == null)
            setAdapter();
        homeQuickAdapter.setNewData(mLeaveList);
        // With 20 rows per page, five pages give 100 (< 105, more allowed); a sixth gives up to
        // 120, which ends load-more.
        if (mLeaveList.size() >= mTotal)
            homeQuickAdapter.loadMoreEnd();
        else
            homeQuickAdapter.loadMoreComplete();
    }
    private void setAdapter() {
        homeQuickAdapter = new HomeQuickAdapter(R.layout.item_level_money_detail, null);
        homeQuickAdapter.setLoadMoreView(new CustomLoadMoreView());
        homeQuickAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The same cap guards the request, so scrolling past the end fires no further
                // calls.
                if(mLeaveList.size() < mTotal){
                    // Uses the activity and pagenum stored by getInfo, so getInfo must run before
                    // any load-more.
                    levelModel.levelExpdetailData(activity, mPage+1,pagenum, true, LevelPresenterImpl.this);
                }
            }
        });
        fragmentRecyclerView.setAdapter(homeQuickAdapter);
    }

    @Override
    public void getInfo(Activity activity,boolean isShowLoading) {

        this.activity=activity;
        pagenum=20;
        levelModel.levelExpdetailData(activity, mPage,pagenum,isShowLoading, this);

    }

    @Override
    public void onSuccess(int type, int page, String data) {
        // mPage is taken from the callback before parsing, so the next load-more asks for page+1
        // even when data is null.
        mPage=page;
        if (data != null) {
            Gson gson=new Gson();
             // The payload is parsed straight into OthertabBean, not the outer LevelNewResponse.
             mListResponse = gson.fromJson(data, LevelNewResponse.OthertabBean.class);
            if (mListResponse != null) {
                setLevleListData();
            }
        }
    }

    @Override
    public void onFailed(int type,int errorCode, String errorMsg) {
        if (null != homeQuickAdapter)
            homeQuickAdapter.loadMoreFail();
    }

    @Override
    public void getSuccess(String data) {

    }
}
