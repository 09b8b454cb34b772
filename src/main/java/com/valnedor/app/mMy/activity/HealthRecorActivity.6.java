package com.valnedor.app.mMy.activity;
import android.content.Intent;
import android.view.View;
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

public class HealthRecorActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.allview)
    View allview;
    @BindView(R.id.postureview)
    View postureview;
    @BindView(R.id.sittingview)
    View sittingview;
    @BindView(R.id.walkingview)
    View walkingview;
    @BindView(R.id.runningview)
    View runningview;
    @BindView(R.id.growthview)
    View growthview;
    @BindView(R.id.heightview)
    View heightview;
    @BindView(R.id.weightview)
    View weightview;
    @BindView(R.id.visionview)
    View visionview;
    @BindView(R.id.physicalview)
    View physicalview;
    @BindView(R.id.nutritionview)
    View nutritionview;
    @BindView(R.id.clinicalview)
    View clinicalview;
    @BindView(R.id.physicalenhview)
    View physicalenhview;
    @BindView(R.id.enhanview)
    View enhanview;
    @BindView(R.id.coustitutview)
    View coustitutview;
    @BindView(R.id.coustitutenhanview)
    View coustitutenhanview;
    @BindView(R.id.functionview)
    View functionview;
    @BindView(R.id.themiticview)
    View themiticview;
    @BindView(R.id.nailview)
    View nailview;
    private String datas;
    private String timeseq="desc";
    @BindView(R.id.posture)
    LinearLayout posture;
    @BindView(R.id.vision)
    LinearLayout vision;
    private String peopleid;
    @BindView(R.id.data)
    TextView data;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * 按当前选中的分类（可见的下划线）重新加载记录列表
     */
    private void notifydata() {
        // 未选择日期时不按日期筛选
        if (data.getText().toString().equals("选择日期")){
            datas="";
        }
        else {
            datas=data.getText().toString();

        }
        if (allview.getVisibility()==View.VISIBLE){
            RetrofitRequest.whole(timeseq , datas, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {

                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    if (list.get(postion).getModule()==1){
                                        Intent intent = new Intent(getActivity(), BodyReportActivity.class);
                                        intent.putExtra("recordid", list.get(postion).getId() + "");
                                        startActivity(intent);
                                    }
                                    else if (list.get(postion).getModule()==2){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-posture/GoRunReport?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 19, "坐走跑报告",list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                    else if (list.get(postion).getModule()==3){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-posture/GoRunReport?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 20, "坐走跑报告",list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                    else if (list.get(postion).getModule()==4){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-posture/GoRunReport?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 21, "坐走跑报告",list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                    else if (list.get(postion).getModule()==5){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-test/growth-report?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 9, "生长发育报告",list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                    else if (list.get(postion).getModule()==6){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-test/HeightReport?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios&active=6", 8, "身高达标测评报告",list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                    else if (list.get(postion).getModule()==7){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-test/HeightReport?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios&active=7", 11, "体重达标测评报告",list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                    else if (list.get(postion).getModule()==8){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-test/eyesight-report?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios&source=1", 7, "视力测评报告",list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                    else if (list.get(postion).getModule()==9){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/center/examination/testmain?testId="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 13, list.get(postion).getModuleName(),list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                    else   if (list.get(postion).getModule()==10){

                                    }
                                    else if (list.get(postion).getModule()==11){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/communication/consult-expert-detail?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 1, "",list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                    else if (list.get(postion).getModule()==12){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/center/info/health-nutrition?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 4, "营养增强方案报告",list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                    else if (list.get(postion).getModule()==13){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/center/examination/testmain?testId="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 13, list.get(postion).getModuleName(),list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                    else if (list.get(postion).getModule()==14){

                                    }
                                    else if (list.get(postion).getModule()==15){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/communication/consult-expert-detail?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 1, "",list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                    else if (list.get(postion).getModule()==16){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/center/info/health-file-main?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios&active=gnzqfa", 5, "功能增强方案",list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                    else  if (list.get(postion).getModule()==17){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"http://app.healthreport.example/pages/communication/web-view?webUrl="+list.get(postion).getUrl()+"&platform=ios", 17, "专题活动报告",list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                    else if (list.get(postion).getModule()==18){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-test/NailReport?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 18, "指甲报告",list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                }
                            }

                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        if (postureview.getVisibility()==View.VISIBLE){
            RetrofitRequest.posture(timeseq , datas, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = new Intent(getActivity(), BodyReportActivity.class);
                                    intent.putExtra("recordid", list.get(postion).getId() + "");
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        if (sittingview.getVisibility()==View.VISIBLE){
            RetrofitRequest.movementposture(timeseq , datas,1, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-posture/GoRunReport?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 19, "坐走跑报告",list.get(postion).getModule());
                                    intent.putExtra("id",list.get(postion).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        if (walkingview.getVisibility()==View.VISIBLE){
            RetrofitRequest.movementposture(timeseq , datas,2, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-posture/GoRunReport?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 20, "坐走跑报告",list.get(postion).getModule());
                                    intent.putExtra("id",list.get(postion).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        if (runningview.getVisibility()==View.VISIBLE){
            RetrofitRequest.movementposture(timeseq , datas,3, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-posture/GoRunReport?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 21, "坐走跑报告",list.get(postion).getModule());
                                    intent.putExtra("id",list.get(postion).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        if (growthview.getVisibility()==View.VISIBLE){
            RetrofitRequest.bodydevelopmenttestinfo(timeseq , datas, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-test/growth-report?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 9, "生长发育报告",list.get(postion).getModule());
                                    intent.putExtra("id",list.get(postion).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        if (heightview.getVisibility()==View.VISIBLE){
            RetrofitRequest.heightdetection(timeseq , datas, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-test/HeightReport?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios&active=6", 8, "身高达标测评报告",list.get(postion).getModule());
                                    intent.putExtra("id",list.get(postion).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        if (weightview.getVisibility()==View.VISIBLE){
            RetrofitRequest.weightdetections(timeseq , datas, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-test/HeightReport?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios&active=7", 11, "体重达标测评报告",list.get(postion).getModule());
                                    intent.putExtra("id",list.get(postion).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        if (visionview.getVisibility()==View.VISIBLE){
            RetrofitRequest.vision(timeseq , peopleid,datas, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-test/eyesight-report?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios&source=1", 7, "视力测评报告",list.get(postion).getModule());
                                    intent.putExtra("id",list.get(postion).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        if (physicalview.getVisibility()==View.VISIBLE){
            RetrofitRequest.sporttestview(timeseq , datas,2, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/center/examination/testmain?testId="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 13, list.get(postion).getModuleName(),list.get(postion).getModule());
                                    intent.putExtra("id",list.get(postion).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        if (nutritionview.getVisibility()==View.VISIBLE){
            RetrofitRequest.questionnaireitemreports(timeseq , datas,peopleid ,new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/center/info/health-nutrition?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 4, "营养增强方案报告",list.get(postion).getModule());
                                    intent.putExtra("id",list.get(postion).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        if (clinicalview.getVisibility()==View.VISIBLE){
            RetrofitRequest.cmsconsult(timeseq , datas,1, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/communication/consult-expert-detail?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 1, "",list.get(postion).getModule());
                                    intent.putExtra("id",list.get(postion).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        if (physicalenhview.getVisibility()==View.VISIBLE){
            RetrofitRequest.healthquestionnaire(timeseq , datas,2, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        if (enhanview.getVisibility()==View.VISIBLE){
            RetrofitRequest.functiondetectionenhans(timeseq , datas,peopleid ,new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/center/info/health-file-main?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&active=gnzqfa&platform=ios", 5, "功能增强方案",list.get(postion).getModule());
                                    intent.putExtra("id",list.get(postion).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        if (coustitutview.getVisibility()==View.VISIBLE){
            RetrofitRequest.sporttestview(timeseq , datas,1, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/center/examination/testmain?testId="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 13, list.get(postion).getModuleName(),list.get(postion).getModule());
                                    intent.putExtra("id",list.get(postion).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        if (coustitutenhanview.getVisibility()==View.VISIBLE){
            RetrofitRequest.healthquestionnaire(timeseq , datas,1, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        if (functionview.getVisibility()==View.VISIBLE){
            RetrofitRequest.cmsconsult(timeseq , datas,2, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/communication/consult-expert-detail?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", ""), 1, "",list.get(postion).getModule());
                                    intent.putExtra("id",list.get(postion).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        if (themiticview.getVisibility()==View.VISIBLE){
            RetrofitRequest.healthRecords(timeseq , "peopleid",datas ,new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getStatus()==0){
                                Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                            }
                            else if (list.get(postion).getStatus()==1){
                                Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"http://app.healthreport.example/pages/communication/web-view?webUrl="+list.get(postion).getUrl()+"&platform=ios", 17, "专题活动报告",list.get(postion).getModule());
                                intent.putExtra("id",list.get(postion).getId());
                                startActivity(intent);
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        if (nailview.getVisibility()==View.VISIBLE){
            RetrofitRequest.finhealthRecords(timeseq , datas ,new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-test/NailReport?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 1, "指甲报告",list.get(postion).getModule());
                                    intent.putExtra("id",list.get(postion).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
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
