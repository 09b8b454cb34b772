/*
 * Shows a vertical list of the user's courses, fetched from the server for the value passed in the
 * "problem" intent extra, and opens CourseDetailsActivity for a tapped entry. initView finds the
 * views and makes the back image close the screen. initData starts the request, and only its
 * success callback sets up the RecyclerView.
 */
package com.valnedor.app.mMy.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.activity.CourseDetailsActivity;
import com.valnedor.app.mMy.adapter.MyCurricuAdapter;
import com.valnedor.app.mMy.been.MyCouseBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;

import java.util.List;

public class Nutritions_CurricuActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout linear;
    private RecyclerView NCRlv;
    private ImageView buck;
    private ImageView share;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nutritions__curricu;
    }


    @Override
    protected void initView() {
        linear = findViewById(R.id.linear);
        buck = findViewById(R.id.buck);
        share = findViewById(R.id.share);
        NCRlv = findViewById(R.id.NC_rlv);

        // The back image is the only view given a listener here. Tapping it finishes the activity
        // and returns to the previous screen.
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        initdatas();

    }

    private void initdatas() {

        // The request is asynchronous. Until onSuccess runs, the RecyclerView has no layout
        // manager or adapter and shows nothing.
        RetrofitRequest.mycourse(getIntent().getStringExtra("problem"), new ApiDataCallBack<MyCouseBeen>() {
            @Override
            public void onSuccess(final MyCouseBeen myCouseBeen) {
                NCRlv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                final List<MyCouseBeen.DataBean.ListBean> list = myCouseBeen.getData().getList();
                MyCurricuAdapter adapter = new MyCurricuAdapter(Nutritions_CurricuActivity.this, list);
                // The course adapter is wrapped in RecyclerAdapterWithHF, which supplies the
                // item-click hook used below.
                RecyclerAdapterWithHF mAdapter = new RecyclerAdapterWithHF(adapter);
                NCRlv.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                        Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                        // The clicked position indexes the same list the adapter was built from.
                        // That entry's id is passed to the details screen as the "id" extra.
                        intent.putExtra("id", list.get(position).getId());
                        startActivity(intent);


                    }
                });
            }

            @Override
            public void onError(String code, String errorMsg) {
                // On failure the list stays empty, and the server's message is shown as a short
                // toast.
                Toast.makeText(Nutritions_CurricuActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    protected void statusIconCollor() {


    }


    @Override
    public void onClick(View view) {
    }
}
