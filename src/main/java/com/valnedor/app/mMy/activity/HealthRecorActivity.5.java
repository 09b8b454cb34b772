package com.valnedor.app.mMy.activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mMy.adapter.HealthRecorAdapter;
import com.valnedor.app.mMy.been.HealthBeen;
import com.valnedor.app.mTest.activity.BodyReportActivity;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.web.WebViewActivity;
import java.util.List;

// Loads the sitting, walking, running, posture and nail records from the server, shows them
// in a list, and opens the matching detail or report screen when an entry is tapped.
public class HealthRecorActivity extends BaseActivity implements View.OnClickListener{



    @BindView(R.id.data)
    TextView data;
    @BindView(R.id.postureimg)
    ImageView postureimg;
    @BindView(R.id.posturename)
    TextView posturename;
    @BindView(R.id.postureview)
    View postureview;
    @BindView(R.id.posture)
    LinearLayout posture;
    @BindView(R.id.sittingimg)
    ImageView sittingimg;
    @BindView(R.id.sittingname)
    TextView sittingname;
    @BindView(R.id.sittingview)
    View sittingview;
    @BindView(R.id.walkingimg)
    ImageView walkingimg;
    @BindView(R.id.walkingname)
    TextView walkingname;
    @BindView(R.id.walkingview)
    View walkingview;
    @BindView(R.id.runningimg)
    ImageView runningimg;
    @BindView(R.id.runningname)
    TextView runningname;
    @BindView(R.id.runningview)
    View runningview;
    @BindView(R.id.nailimg)
    ImageView nailimg;
    @BindView(R.id.nailname)
    TextView nailname;
    @BindView(R.id.nailview)
    View nailview;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    // Selected record category: a posture, b sitting, c walking, d running, z nail
    private boolean a = false;
    private boolean b = false;
    private boolean c = false;
    private boolean d = false;
    private boolean z = false;

    private String timeseq = "desc";//默认降序
    private String datas;

    //体姿
    private void postures() {
        // Runs only while the posture flag a is set; the sitting, walking, running and nail
        // loaders check b, c, d and z in the same way.
        if (a){
            data.setText("选择日期");
            init();
            postureimg.setImageResource(R.mipmap.posturered);
            posturename.setTextColor(getResources().getColor(R.color.red_give));
            postureview.setVisibility(View.VISIBLE);

            // The label was set to the "选择日期" placeholder just above, so datas is empty here and
            // the request carries no date filter.
            if (data.getText().toString().equals("选择日期")){
                datas = "";
            }else{
                datas = data.getText().toString();
            }

            // Each request sends timeseq ("desc" unless changed) as the sort order and datas as
            // the date.
            RetrofitRequest.posture(timeseq,datas,new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(final HealthBeen healthBeen) {
                    // The click handlers below capture this list, so a tapped position always
                    // indexes the list from this response, not an earlier one.
                    final List<HealthBeen.DataBean.ListBean> list = healthBeen.getData().getList();
                    // Every successful response installs a new layout manager and adapter, which
                    // replaces whatever list was shown before.
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
                    HealthRecorAdapter adapters = new HealthRecorAdapter(getActivity(),list);
                    // The record adapter is wrapped in RecyclerAdapterWithHF before being set on
                    // the RecyclerView, so the view holds the wrapper.
                    RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(adapters);
                    recyclerview.setAdapter(adapter);
                    adapters.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int position) {
                            // A record with payStatus 0 opens dialogs with its id, module and
                            // module name, and neither report nor toast is shown.
                            if (list.get(position).getPayStatus() == 0){
                                dialogs(list.get(position).getId(),list.get(position).getModule(),
                                        list.get(position).getModuleName());
                            }else {
                                // For other pay states, status 0 shows the in-progress toast and
                                // status 1 opens the report. Any other status does nothing on tap.
                                if (list.get(position).getStatus() == 0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看",
                                            Toast.LENGTH_SHORT).show();
                                }else if (list.get(position).getStatus() == 1){
                                    Intent intent;
                                    intent = new Intent(getActivity(),BodyReportActivity.class);
                                    // The id is passed as a String under "recordid", so id 42
                                    // arrives as "42".
                                    intent.putExtra("recordid",""+list.get(position).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });

                    // This second listener always opens detailedialog for the record, whatever its
                    // payStatus or status.
                    adapters.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick( int position) {
                            detailedialog(list.get(position).getId(),list.get(position).getModule());
                        }
                    });
                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });

        }
    }

    //健身指导-坐
    private void sittings() {
        if (b){
            init();
            data.setText("选择日期");
            sittingimg.setImageResource(R.mipmap.sittingred);
            sittingname.setTextColor(getResources().getColor(R.color.red_give));
            sittingview.setVisibility(View.VISIBLE);

            // Same placeholder check as in postures(), and datas ends up empty again because the
            // label was just reset.
            if (data.getText().toString().equals("选择日期")){
                datas = "";
            }else{
                datas = data.getText().toString();
            }

            // Sitting asks movementposture for type 1; walking uses 2 and running 3. The same list
            // handling follows in each.
            RetrofitRequest.movementposture(timeseq,datas,1,new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(final HealthBeen healthBeen) {
                    final List<HealthBeen.DataBean.ListBean> list = healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
                    HealthRecorAdapter adapters = new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(adapters);
                    recyclerview.setAdapter(adapter);
                    adapters.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int position) {
                            if (list.get(position).getPayStatus() == 0){  //未付款
                               dialogs(list.get(position).getId(),list.get(position).getModule(),list.get(position).getModuleName());
                            }else {
                                if (list.get(position).getStatus() == 0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看",
                                            Toast.LENGTH_SHORT).show();
                                }else if (list.get(position).getStatus() == 1){
                                    //健身指导
                                    Intent intent=WebViewActivity.newIntent(HealthRecorActivity.this, "https://app.records.example/pages/body-posture/GoRunReport?id="+list.get(position).getId()+"&token="+SPUtils.getInstance().getString("sso_tk","")+"&platform="+"ios", 19, "坐走跑报告",list.get(position).getModule());
                                    // For id 42 the URL above reads
                                    // ...GoRunReport?id=42&token=<sso_tk value>&platform=ios, and
                                    // sitting passes 19 with it. The id is also put under "id" in
                                    // its own type, unlike the String "recordid" used for posture.
                                    intent.putExtra("id",list.get(position).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    adapters.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick( int position) {
                            detailedialog(list.get(position).getId(),list.get(position).getModule());
                        }
                    });
                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });

        }
    }

    //健身指导-走
    private void walkings() {
        if (c){
            init();
            data.setText("选择日期");
            walkingimg.setImageResource(R.mipmap.walkingred);
            walkingname.setTextColor(getResources().getColor(R.color.red_give));
            walkingview.setVisibility(View.VISIBLE);

            if (data.getText().toString().equals("选择日期")){
                datas = "";
            }else{
                datas = data.getText().toString();
            }

            // Walking differs from sitting only in type 2 here and 20 in the report intent.
            RetrofitRequest.movementposture(timeseq,datas,2,new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(final HealthBeen healthBeen) {
                    final List<HealthBeen.DataBean.ListBean> list = healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
                    HealthRecorAdapter adapters = new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(adapters);
                    recyclerview.setAdapter(adapter);
                    adapters.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int position) {
                            if (list.get(position).getPayStatus() == 0){  //未付款
                                dialogs(list.get(position).getId(),list.get(position).getModule(),list.get(position).getModuleName());
                            }else {
                                if (list.get(position).getStatus() == 0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看",
                                            Toast.LENGTH_SHORT).show();
                                }else if (list.get(position).getStatus() == 1){
                                    //健身指导
                                    Intent intent=WebViewActivity.newIntent(HealthRecorActivity.this, "https://app.records.example/pages/body-posture/GoRunReport?id="+list.get(position).getId()+"&token="+SPUtils.getInstance().getString("sso_tk","")+"&platform="+"ios", 20, "坐走跑报告",list.get(position).getModule());
                                    // Same URL as sitting with 20 in place of 19; the id is added
                                    // under "id" as well.
                                    intent.putExtra("id",list.get(position).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });

                    adapters.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick( int position) {
                            detailedialog(list.get(position).getId(),list.get(position).getModule());
                        }
                    });
                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });

        }
    }

    //健身指导-跑
    private void runnings() {
        if (d){
            init();
            data.setText("选择日期");
            runningimg.setImageResource(R.mipmap.runningred);
            runningname.setTextColor(getResources().getColor(R.color.red_give));
            runningview.setVisibility(View.VISIBLE);

            if (data.getText().toString().equals("选择日期")){
                datas = "";
            }else{
                datas = data.getText().toString();
            }

            // Running differs from sitting only in type 3 here and 21 in the report intent.
            RetrofitRequest.movementposture(timeseq,datas,3,new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(final HealthBeen healthBeen) {
                    final List<HealthBeen.DataBean.ListBean> list = healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
                    HealthRecorAdapter adapters = new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(adapters);
                    recyclerview.setAdapter(adapter);
                    adapters.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int position) {
                            if (list.get(position).getPayStatus() == 0){  //未付款
                                dialogs(list.get(position).getId(),list.get(position).getModule(),list.get(position).getModuleName());
                            }else {
                                if (list.get(position).getStatus() == 0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看",
                                            Toast.LENGTH_SHORT).show();
                                }else if (list.get(position).getStatus() == 1){
                                    //健身指导
                                    Intent intent=WebViewActivity.newIntent(HealthRecorActivity.this, "https://app.records.example/pages/body-posture/GoRunReport?id="+list.get(position).getId()+"&token="+SPUtils.getInstance().getString("sso_tk","")+"&platform="+"ios", 21, "坐走跑报告",list.get(position).getModule());
                                    // Same URL as sitting with 21 in place of 19.
                                    intent.putExtra("id",list.get(position).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });

                    adapters.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(final int position) {
                            detailedialog(list.get(position).getId(),list.get(position).getModule());
                        }
                    });
                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });

        }
    }

    //指甲
    private void nail() {
        if (z){
            // As in postures(), the label is set before init(), while the three movement loaders
            // call init() first.
            data.setText("选择日期");
            init();
            nailimg.setImageResource(R.mipmap.nailred);
            nailname.setTextColor(getResources().getColor(R.color.red_give));
            nailview.setVisibility(View.VISIBLE);

            if (data.getText().toString().equals("选择日期")){
                datas = "";
            }else{
                datas = data.getText().toString();
            }

            // Nail records come from finhealthRecords rather than movementposture, and the report
            // is NailReport with 18 and the title "指甲报告".
            RetrofitRequest.finhealthRecords(timeseq,datas,new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(final HealthBeen healthBeen) {
                    final List<HealthBeen.DataBean.ListBean> list = healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
                    HealthRecorAdapter adapters = new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(adapters);
                    recyclerview.setAdapter(adapter);
                    adapters.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int position) {
                            // The payStatus and status rules match the other four categories, so a
                            // change to them belongs in all five loaders.
                            if (list.get(position).getPayStatus() == 0){  //未付款
                                dialogs(list.get(position).getId(),list.get(position).getModule(),list.get(position).getModuleName());
                            }else {
                                if (list.get(position).getStatus() == 0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看",
                                            Toast.LENGTH_SHORT).show();
                                }else if (list.get(position).getStatus() == 1){
                                    //指甲
                                    Intent intent=WebViewActivity.newIntent(HealthRecorActivity.this, "https://app.records.example/pages/body-test/NailReport?id="+list.get(position).getId()+"&token="+SPUtils.getInstance().getString("sso_tk","")+"&platform="+"ios", 18, "指甲报告",list.get(position).getModule());
                                    // For id 42 the report URL reads
                                    // ...NailReport?id=42&token=<sso_tk value>&platform=ios.
                                    intent.putExtra("id",list.get(position).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });

                    adapters.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int position) {
                            // Like the other loaders, this always opens detailedialog with the
                            // record's id and module.
                            detailedialog(list.get(position).getId(),list.get(position).getModule());
                        }
                    });
                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });

        }
    }




}
