/*
 * Lists doctors and opens a consultation for the one tapped. initView sends a page-view record,
 * and initData asks the presenter for the list. The presenter answers through setdoctor with JSON,
 * which is parsed into DoctorBeen and shown through a DoctorListAdapter in a vertical list. A row
 * tap sends that row's id, avatar, name, prices and price status to ConsultActivity. Unlike the
 * details screen, this path checks no login token and stores nothing in SPUtils.
 */
package com.valnedor.app.mHome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.adapter.DoctorListAdapter;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.DoctorBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mHome.presenter.DoctorListPresentlmpl;
import com.valnedor.app.mHome.view.DoctorListView;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class DoctorListActivity extends BaseActivity implements DoctorListView {

    @BindView(R.id.buck)
    LinearLayout buck;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private DoctorListPresentlmpl doctorListPresentlmpl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_list;
    }

    @Override
    protected void statusIconCollor() {
        // Back handling is wired in this hook rather than in initView; it needs buck to be bound
        // already when the hook runs.
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        // Same page-view record as the other screens, with this page's label and a random value
        // from 5 to 49.
        BurypointBeen been = new BurypointBeen("医生列表", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50));
        RetrofitRequest.buryingpoint(been, new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
    }

    @Override
    protected void initData() {
        if (doctorListPresentlmpl == null) {
            doctorListPresentlmpl = new DoctorListPresentlmpl(this);
        }
        // The presenter was built with this activity as its view, so its result comes back through
        // setdoctor.
        doctorListPresentlmpl.getdoctor(getActivity());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setdoctor(String data) {
        DoctorBeen doctorBeen = new Gson().fromJson(data, DoctorBeen.class);
        // Each call creates a new layout manager and adapter, so a repeated result replaces the
        // whole list instead of adding to it.
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        List<DoctorBeen.ListBean> list = doctorBeen.getList();
        DoctorListAdapter doctorListAdapter = new DoctorListAdapter(getActivity(), list);
        recycler.setAdapter(doctorListAdapter);
        // The listener captures this call's list, and the adapter's position indexes into it, so
        // the two always refer to the same data.
        doctorListAdapter.setOnPlayClickListener(new DoctorListAdapter.OnPlayClickListener() {
            @Override
            public void onItemClick(int pos) {
                Intent intent = new Intent(DoctorListActivity.this, ConsultActivity.class);
                // Prefixing an empty string turns each value into text; a null value becomes
                // "null" rather than a missing extra.
                String id = "" + list.get(pos).getId();
                intent.putExtra("id", id);
                String img = "" + list.get(pos).getAvatar();
                intent.putExtra("img", img);
                String name = "" + list.get(pos).getName();
                intent.putExtra("name", name);
                String discountPrice = "" + list.get(pos).getDiscountPrice();
                intent.putExtra("discountPrice", discountPrice);
                String price = "" + list.get(pos).getPrice();
                intent.putExtra("price", price);
                // Price status is passed without conversion, so the type of this extra follows the
                // type its getter returns.
                intent.putExtra("status", list.get(pos).getPriceStatus());
                startActivity(intent);
            }
        });
    }
}
