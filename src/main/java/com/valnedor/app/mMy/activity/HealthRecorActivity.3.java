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
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.web.WebViewActivity;
import java.util.List;

/**
 * Health record screen. Each loader method runs only when its flag field is true, calls init(),
 * marks its own tab in red_give, and then fills the shared RecyclerView with that category's
 * records.
 */
public class HealthRecorActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.coustitutass)
    TextView coustitutass;
    @BindView(R.id.coustitutenhan)
    TextView coustitutenhan;
    @BindView(R.id.coustitutenhanview)
    View coustitutenhanview;
    @BindView(R.id.coustitutimg)
    ImageView coustitutimg;
    @BindView(R.id.coustitutimgs)
    ImageView coustitutimgs;
    @BindView(R.id.coustitutview)
    View coustitutview;
    @BindView(R.id.data)
    TextView data;
    @BindView(R.id.growthimg)
    ImageView growthimg;
    @BindView(R.id.growthname)
    TextView growthname;
    @BindView(R.id.growthview)
    View growthview;
    @BindView(R.id.heightimg)
    ImageView heightimg;
    @BindView(R.id.heightname)
    TextView heightname;
    @BindView(R.id.heightview)
    View heightview;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.vision)
    LinearLayout vision;
    @BindView(R.id.visionimg)
    ImageView visionimg;
    @BindView(R.id.visionname)
    TextView visionname;
    @BindView(R.id.visionview)
    View visionview;
    @BindView(R.id.weightimg)
    ImageView weightimg;
    @BindView(R.id.weightname)
    TextView weightname;
    @BindView(R.id.weightview)
    View weightview;
    private String peopleid;
    private String datas;
    /**
     * Flags that gate the loaders: e for growths(), f for heights(), g for weights(), h for
     * visions(), k for coustituts() and k1 for coustitutshan().
     */
    private boolean e=false;
    private boolean f=false;
    private boolean g=false;
    private boolean h=false;
    private boolean k=false;
    private boolean k1=false;
    /**
     * Passed as the first argument of every list request in this class.
     */
    private String timeseq="desc";


    /**
     * Vision tab. This is the only loader that also sends peopleid.
     */
    private void visions() {
        if (h){
            init();
            data.setText("选择日期");
            visionimg.setImageResource(R.mipmap.visionred);
            visionname.setTextColor(getResources().getColor(R.color.red_give));
            visionview.setVisibility(View.VISIBLE);
            // The label was set to "选择日期" just above, so this check always takes the first branch
            // and the request goes out with an empty date string.
            if (data.getText().toString().equals("选择日期")){
                datas="";
            }else{
                datas=data.getText().toString();
            }

            RetrofitRequest.vision(timeseq,peopleid,datas, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(HealthBeen data) {
                    List<HealthBeen.DataBean.ListBean> list = data.getData().getList();
                           // Each successful response installs a new layout manager and adapter,
                           // replacing whatever list the previous tab showed.
                           recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                           // Both click handlers capture this list, so positions index into this
                           // response only; a later response brings its own list and adapter.
                           HealthRecorAdapter healthRecorAdapter = new HealthRecorAdapter(getActivity(), list);
                           RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(healthRecorAdapter);
                           recyclerview.setAdapter(adapter);
                           // Order matters here. An unpaid record opens the payment dialog
                           // whatever its status. Only paid records reach the status checks, where
                           // 0 shows a toast and 1 opens the report. Any other status does
                           // nothing. The "sso_tk" token in the report URL is read at tap time,
                           // not when the list loads.
                           healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                               @Override
                               public void onItemClick(int position) {
                                   //payStatus ==0 未支付 支付弹框
                                   if (list.get(position).getPayStatus()==0){
                                       dialogs(list.get(position).getId(),list.get(position).getModule(),list.get(position).getModuleName());
                                   }else if (list.get(position).getStatus()==0){
                                       Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                   }else if (list.get(position).getStatus()==1){
                                       /**
                                        * 跳转页面
                                        */
                                       Intent intent= WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.report-host.example/pages/body-test/eyesight-report?id="+list.get(position).getId()+"&token="+ SPUtils.getInstance().getString("sso_tk","")+"&platform=ios&source=1",7, "视力测评报告",list.get(position).getModule());
                                       // The record id travels twice, once in the query string and
                                       // once as the "id" extra.
                                       intent.putExtra("id",list.get(position).getId());
                                       startActivity(intent);
                                   }
                               }
                           });
                    // The detail dialog opens for any record, with no pay or status check.
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int position) {
                            //详情弹窗
                            detailedialog(list.get(position).getId(),list.get(position).getModule());
                        }
                    });
                }

                // Failures are dropped. No message is shown, and the adapter is not replaced.
                @Override
                public void onError(String code, String errorMsg) {
                }
            });
        }
    }
    /**
     * Sport test tab.
     */
    private void coustituts() {
        if (k){
            init();
            data.setText("选择日期");
            coustitutimg.setImageResource(R.mipmap.coustitutred);
            coustitutass.setTextColor(getResources().getColor(R.color.red_give));
            coustitutview.setVisibility(View.VISIBLE);
            // As in visions(), the label was just reset, so datas is always empty here.
            if (data.getText().toString().equals("选择日期")){
                datas="";
            }else{
                datas=data.getText().toString();
            }

            // No peopleid is sent. The third argument is a fixed 1.
            RetrofitRequest.sporttestview(timeseq,datas,1, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(HealthBeen data) {
                    List<HealthBeen.DataBean.ListBean> list = data.getData().getList();
                           recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                           HealthRecorAdapter healthRecorAdapter = new HealthRecorAdapter(getActivity(), list);
                           RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(healthRecorAdapter);
                           recyclerview.setAdapter(adapter);
                           // Same order as in visions(). Here the WebView title comes from the
                           // record's module name, not a fixed string.
                           healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                               @Override
                               public void onItemClick(int position) {
                                   //payStatus ==0 未支付 支付弹框
                                   if (list.get(position).getPayStatus()==0){
                                       dialogs(list.get(position).getId(),list.get(position).getModule(),list.get(position).getModuleName());
                                   }else if (list.get(position).getStatus()==0){
                                       Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                   }else if (list.get(position).getStatus()==1){
                                       /**
                                        * 跳转页面
                                        */
                                       Intent intent= WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.report-host.example/pages/center/examination/testmain?testId="+list.get(position).getId()+"&token="+SPUtils.getInstance().getString("sso_tk","")+"&platform=ios", 13,list.get(position).getModuleName(),list.get(position).getModule());
                                       intent.putExtra("id",list.get(position).getId());
                                       startActivity(intent);
                                   }
                               }
                           });
                    // The detail dialog opens for any record, with no pay or status check.
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int position) {
                            //详情弹窗
                            detailedialog(list.get(position).getId(),list.get(position).getModule());
                        }
                    });
                }
                // Failures are dropped and the current list stays in place.
                @Override
                public void onError(String code, String errorMsg) {
                }
            });
        }
    }
    /**
     * Questionnaire tab. It shares the coustitutred icon with coustituts() but uses its own text
     * and indicator views.
     */
    private void coustitutshan() {
        if (k1){
            init();
            data.setText("选择日期");
            coustitutimgs.setImageResource(R.mipmap.coustitutred);
            coustitutenhan.setTextColor(getResources().getColor(R.color.red_give));
            coustitutenhanview.setVisibility(View.VISIBLE);
            // The label was just reset, so datas is always empty here.
            if (data.getText().toString().equals("选择日期")){
                datas="";
            }else{
                datas=data.getText().toString();
            }
            // No peopleid is sent. The third argument is a fixed 1.
            RetrofitRequest.healthquestionnaire(timeseq,datas,1, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(HealthBeen data) {
                    List<HealthBeen.DataBean.ListBean> list = data.getData().getList();
                           recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                           HealthRecorAdapter healthRecorAdapter = new HealthRecorAdapter(getActivity(), list);
                           RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(healthRecorAdapter);
                           recyclerview.setAdapter(adapter);
                           // Unlike the other tabs there is no status 1 branch, so tapping a paid
                           // record with status 1 opens nothing. Only the detail callback below
                           // reacts to it.
                           healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                               @Override
                               public void onItemClick(int position) {
                                   //payStatus ==0 未支付 支付弹框
                                   if (list.get(position).getPayStatus()==0){
                                       dialogs(list.get(position).getId(),list.get(position).getModule(),list.get(position).getModuleName());
                                   }else if (list.get(position).getStatus()==0){
                                       Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                   }
                               }
                           });
                    // The detail dialog opens for any record, with no pay or status check.
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int position) {
                            //详情弹窗
                            detailedialog(list.get(position).getId(),list.get(position).getModule());
                        }
                    });
                }

                // Failures are dropped and the current list stays in place.
                @Override
                public void onError(String code, String errorMsg) {
                }
            });
        }
    }


    /**
     * Growth tab.
     */
    private void growths() {
        if (e){
            init();
            data.setText("选择日期");
            growthimg.setImageResource(R.mipmap.growthred);
            growthname.setTextColor(getResources().getColor(R.color.red_give));
            growthview.setVisibility(View.VISIBLE);
            // The label was just reset, so datas is always empty here.
            if (data.getText().toString().equals("选择日期")){
                datas="";
            }else{
                datas=data.getText().toString();
            }

            // Only the sort value and the date are sent.
            RetrofitRequest.bodydevelopmenttestinfo(timeseq,datas, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(HealthBeen data) {
                    List<HealthBeen.DataBean.ListBean> list = data.getData().getList();
                           recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                           HealthRecorAdapter healthRecorAdapter = new HealthRecorAdapter(getActivity(), list);
                           RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(healthRecorAdapter);
                           recyclerview.setAdapter(adapter);
                           // Unpaid records go to the payment dialog first. After that, status 0
                           // shows a toast and status 1 opens the growth report.
                           healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                               @Override
                               public void onItemClick(int position) {
                                   //payStatus ==0 未支付 支付弹框
                                   if (list.get(position).getPayStatus()==0){
                                       dialogs(list.get(position).getId(),list.get(position).getModule(),list.get(position).getModuleName());
                                   }else if (list.get(position).getStatus()==0){
                                       Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                   }else if (list.get(position).getStatus()==1){
                                       /**
                                        * 跳转页面
                                        */
                                       Intent intent= WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.report-host.example/pages/body-test/growth-report?id="+list.get(position).getId()+"&token="+SPUtils.getInstance().getString("sso_tk","")+"&platform=ios", 9,"生长发育报告",list.get(position).getModule());
                                       intent.putExtra("id",list.get(position).getId());
                                       startActivity(intent);
                                   }
                               }
                           });
                    // The detail dialog opens for any record, with no pay or status check.
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int position) {
                            //详情弹窗
                            detailedialog(list.get(position).getId(),list.get(position).getModule());
                        }
                    });
                }

                // Failures are dropped and the current list stays in place.
                @Override
                public void onError(String code, String errorMsg) {
                }
            });
        }
    }


    /**
     * Height tab.
     */
    private void heights() {
        if (f){
            init();
            data.setText("选择日期");
            heightimg.setImageResource(R.mipmap.heightred);
            heightname.setTextColor(getResources().getColor(R.color.red_give));
            heightview.setVisibility(View.VISIBLE);
            // The label was just reset, so datas is always empty here.
            if (data.getText().toString().equals("选择日期")){
                datas="";
            }else{
                datas=data.getText().toString();
            }

            // Only the sort value and the date are sent.
            RetrofitRequest.heightdetection(timeseq,datas, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(HealthBeen data) {
                    List<HealthBeen.DataBean.ListBean> list = data.getData().getList();
                           recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                           HealthRecorAdapter healthRecorAdapter = new HealthRecorAdapter(getActivity(), list);
                           RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(healthRecorAdapter);
                           recyclerview.setAdapter(adapter);
                           // Unpaid records go to the payment dialog first. After that, status 0
                           // shows a toast and status 1 opens the HeightReport page with active=6.
                           healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                               @Override
                               public void onItemClick(int position) {
                                   //payStatus ==0 未支付 支付弹框
                                   if (list.get(position).getPayStatus()==0){
                                       dialogs(list.get(position).getId(),list.get(position).getModule(),list.get(position).getModuleName());
                                   }else if (list.get(position).getStatus()==0){
                                       Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                   }else if (list.get(position).getStatus()==1){
                                       /**
                                        * 跳转页面
                                        */
                                       Intent intent= WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.report-host.example/pages/body-test/HeightReport?id="+list.get(position).getId()+"&token="+SPUtils.getInstance().getString("sso_tk","")+"&platform=ios&active=6", 8, "身高达标测评报告",list.get(position).getModule());
                                       intent.putExtra("id",list.get(position).getId());
                                       startActivity(intent);
                                   }
                               }
                           });
                    // The detail dialog opens for any record, with no pay or status check.
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int position) {
                            //详情弹窗
                            detailedialog(list.get(position).getId(),list.get(position).getModule());
                        }
                    });
                }

                // Failures are dropped and the current list stays in place.
                @Override
                public void onError(String code, String errorMsg) {
                }
            });
        }
    }



    /**
     * Weight tab.
     */
    private void weights() {
        if (g){
           init();
            data.setText("选择日期");
            weightimg.setImageResource(R.mipmap.weightred);
            weightname.setTextColor(getResources().getColor(R.color.red_give));
            weightview.setVisibility(View.VISIBLE);

            // The label was just reset, so datas is always empty here.
            if (data.getText().toString().equals("选择日期")){
                datas="";
            }else{
                datas=data.getText().toString();
            }

            // Only the sort value and the date are sent.
            RetrofitRequest.weightdetections(timeseq,datas, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(HealthBeen data) {
                    List<HealthBeen.DataBean.ListBean> list = data.getData().getList();
                           recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                           HealthRecorAdapter healthRecorAdapter = new HealthRecorAdapter(getActivity(), list);
                           RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(healthRecorAdapter);
                           recyclerview.setAdapter(adapter);
                           // Weight opens the same HeightReport page as heights(). It differs only
                           // by active=7, the numeric argument and the title, so changing that
                           // page affects both tabs.
                           healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                               @Override
                               public void onItemClick(int position) {
                                   //payStatus ==0 未支付 支付弹框
                                   if (list.get(position).getPayStatus()==0){
                                       dialogs(list.get(position).getId(),list.get(position).getModule(),list.get(position).getModuleName());
                                   }else if (list.get(position).getStatus()==0){
                                       Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                   }else if (list.get(position).getStatus()==1){
                                       /**
                                        * 跳转页面
                                        */
                                       Intent intent= WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.report-host.example/pages/body-test/HeightReport?id="+list.get(position).getId()+"&token="+SPUtils.getInstance().getString("sso_tk","")+"&platform=ios&active=7", 11, "体重达标测评报告",list.get(position).getModule());
                                       intent.putExtra("id",list.get(position).getId());
                                       startActivity(intent);
                                   }
                               }
                           });
                    // The detail dialog opens for any record, with no pay or status check.
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int position) {
                            //详情弹窗
                            detailedialog(list.get(position).getId(),list.get(position).getModule());
                        }
                    });
                }

                // Failures are dropped and the current list stays in place.
                @Override
                public void onError(String code, String errorMsg) {
                }
            });
        }
    }
}
