/*
 * Shows a paged list that reloads on pull-to-refresh and loads further pages as the user scrolls.
 * SpecialPresenterImpl fetches the data and calls setSpecialAdapter with a page number and JSON
 * text. That text is parsed with Gson and either replaces the list on page 1 or is appended to it.
 * mTotal decides when to stop asking for more. A text view opens a chat through ChatUtil.
 */
package com.valnedor.app.mSpecial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseFragment;
import com.valnedor.app.base.loadmore.CustomLoadMoreView;
import com.valnedor.app.mSpecial.adapter.SpecialQuickAdapter;
import com.valnedor.app.mSpecial.moudle.SpecialResponse;
import com.valnedor.app.mSpecial.presenter.SpecialPresenterImpl;
import com.valnedor.app.mSpecial.view.SpecialView;
import com.valnedor.app.util.ChatUtil;

import java.util.ArrayList;
import java.util.List;

public class SpecialFragment extends BaseFragment implements SpecialView {

    private SpecialPresenterImpl specialPresenter;
    @BindView(R.id.m_special_recycler_view) RecyclerView mSpecialRecyclerView;
    @BindView(R.id.m_refresh_layout) SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.custsever) TextView custsever;
    private SpecialResponse specialResponse;
    private SpecialQuickAdapter specialQuickAdapter;
    private List<SpecialResponse.ListBean> mSpecialList;
    /**
     * The total item count from the latest response, compared against the list size to decide when
     * paging ends.
     */
    private int mTotal;
    /**
     * The page number last reported by the presenter. Load-more asks for mPage + 1, and
     * pull-to-refresh resets it to 1.
     */
    private int mPage;
    private boolean isSuccess;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPage = 1;
                specialPresenter.getInfo(getActivity(),false);
            }
        });
        mSpecialRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        custsever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatUtil.convers(getActivity());
            }
        });
        // The adapter field outlives the view. When the view is recreated, the existing adapter
        // and its data are attached to the new RecyclerView instead of building a new adapter.
        if (specialQuickAdapter == null) {
            setAdapter();
        } else {
            mSpecialRecyclerView.setAdapter(specialQuickAdapter);
        }
    }

    @Override
    public void initData() {
        // The presenter is created once and then reused, and every call here reloads with a
        // loading dialog.
        if (specialPresenter == null) {
            specialPresenter = new SpecialPresenterImpl(this);
            specialPresenter.getInfo(getActivity(),true);
        } else {
            specialPresenter.getInfo(getActivity(),true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_special;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // An empty Bundle is handed to the superclass, so outState receives nothing from it.
        super.onSaveInstanceState(new Bundle());
    }

    @Override
    public void setSpecialDetailView(String s) {

    }

    @Override
    public void setSpecialAdapter(int page, String datas) {
        mPage = page;
        if (datas != null) {
            specialResponse = new Gson().fromJson(datas, SpecialResponse.class);
            if (specialResponse != null) {
                setSpecialListData();
            }
        }
    }

    @Override
    public void closeHeaderOrFooter() {
        if (mRefreshLayout != null) {
            mRefreshLayout.closeHeaderOrFooter();
        }
    }

    /**
     * Worked example, if each page holds 10 items and mTotal is 25: page 1 sets the list to 10
     * items, page 2 appends to reach 20, and page 3 appends 5 to reach 25, when the adapter gets
     * the data and load-more is ended. On page 1 the response's own list object becomes
     * mSpecialList, so later pages append to that object.
     */
    private void setSpecialListData() {
        mTotal = specialResponse.getTotal();
        List<SpecialResponse.ListBean> list = specialResponse.getList();
        if (mSpecialList == null)
            mSpecialList = new ArrayList<>();
        if (mPage == 1) {
            mSpecialList = list;
        } else {
            mSpecialList.addAll(list);
        }
        // The adapter is refreshed only while the list does not exceed the total. A list that
        // overshoots still ends load-more below.
        if (mSpecialList.size() <= mTotal) {
            specialQuickAdapter.setNewData(mSpecialList);
        }
        if (mSpecialList.size() >= mTotal) {
            specialQuickAdapter.loadMoreEnd();
        }
    }

    private void setAdapter() {
        // The adapter starts with no data, and the first response fills it through setNewData.
        specialQuickAdapter = new SpecialQuickAdapter(R.layout.item_special_list, null, this);
        specialQuickAdapter.setLoadMoreView(new CustomLoadMoreView());
        specialQuickAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for page mPage + 1 only while the list holds fewer items than mTotal.
                // Otherwise the callback does nothing.
                if (mSpecialList.size() < mTotal) {
                    specialPresenter.specialList(mPage + 1, 10, "", "");
                }
            }
        });
        specialQuickAdapter.openLoadAnimation(3);
        mSpecialRecyclerView.setAdapter(specialQuickAdapter);
    }
}
