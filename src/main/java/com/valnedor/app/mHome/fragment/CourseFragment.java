/*
 * Shows courses once the reply arrives. initView gives the list a vertical layout. initData asks
 * RetrofitRequest.course for page 1 with an empty second argument and waits for one of two
 * callbacks. On success with entries, the list gets an adapter and a tap handler. On an empty page
 * or an error, the no-data text replaces the list.
 */
package com.valnedor.app.mHome.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseFragment;
import com.valnedor.app.mHome.activity.CourseDetails1Activity;
import com.valnedor.app.mMy.adapter.MyCurricuAdapter;
import com.valnedor.app.mMy.been.MyCouseBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;

import java.util.List;

/**
 * The home page's course tab: the first page of all courses; a tap opens the course detail.
 */
public class CourseFragment extends BaseFragment {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.nodata)
    TextView nodata;

    @Override
    protected int setContentView() {
        return R.layout.languagefragment;
    }

    @Override
    protected void initView() {
        // RecyclerView lays out no rows without a layout manager, so this must be in place before
        // the adapter from initData can show anything.
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void initData() {
        RetrofitRequest.course(1, "", new ApiDataCallBack<MyCouseBeen>() {
            @Override
            public void onSuccess(MyCouseBeen couseBeen) {
                // list is final so the click handler below can read it; the same list backs the
                // adapter and the id lookup, so both see the same order.
                final List<MyCouseBeen.DataBean.ListBean> list = couseBeen.getData().getList();
                // With zero courses no adapter is made, so the hidden list keeps whatever adapter
                // it already had, or none on the first load.
                if (list.size() == 0) {
                    nodata.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.GONE);
                    return;
                }
                // MyCurricuAdapter draws the rows inside the RecyclerAdapterWithHF wrapper. The
                // click listener goes on the wrapper, and its position is used directly as an
                // index into list.
                RecyclerAdapterWithHF hf = new RecyclerAdapterWithHF(new MyCurricuAdapter(getActivity(), list));
                recycler.setAdapter(hf);
                hf.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                        Intent intent = new Intent(getActivity(), CourseDetails1Activity.class);
                        // The detail screen receives the tapped entry's id under "id" and an empty
                        // string under "category".
                        intent.putExtra("id", list.get(position).getId());
                        intent.putExtra("category", "");
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onError(String code, String errorMsg) {
                // The error can arrive after unbind has set the bound views to null; a null nodata
                // means the views are gone, so nothing is touched.
                if (nodata == null) return;
                nodata.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.GONE);
            }
        });
    }
}
