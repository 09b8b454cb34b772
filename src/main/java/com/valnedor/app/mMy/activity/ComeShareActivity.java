/*
 * Shows the reports shared to the current user, fetched for the stored "uid" in time order, and
 * lets the user flip that order, open a report or remove a share. initView wires the back button
 * and the order toggle; the toggle rewrites timeseq and calls initData, which fetches the list
 * again. Each successful fetch builds a fresh adapter over the returned list and attaches two
 * callbacks. One routes a tapped item by its module value to a native report screen or a web page,
 * and the other deletes the share binding and then reloads.
 */
package com.valnedor.app.mMy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mMy.adapter.ComeShareAdapter;
import com.valnedor.app.mMy.been.ReportListBeen;
import com.valnedor.app.mMy.been.ValidateBeen;
import com.valnedor.app.mTest.activity.BodyReportActivity;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.web.WebViewActivity;

import java.util.List;

/**
 * Supplies its layout through getLayoutId and fills the initView and initData hooks: initView sets
 * up the click handlers and initData loads the list.
 */
public class ComeShareActivity extends BaseActivity{
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.timesequ)
    LinearLayout timesequ;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Tracks which order is active: false pairs with timeseq "desc" and true with "asc". It must
     * change together with timeseq and the label text, or the label and the request would
     * disagree.
     */
    private boolean timecheck =false;
    /**
     * Sort order sent with every list request; it starts as "desc", so any load before the first
     * toggle asks for descending order.
     */
    private String timeseq = "desc";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout; they stay null until this call
        // returns.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_come_share;
    }
    /**
     * Left empty, so this screen adds nothing to the base status-bar icon hook.
     */
    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initView() {
        // The back arrow only closes this screen; nothing is returned to the caller.
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Flips between the two orders on each tap. From the start state (false, "desc"), a first
        // tap gives true/"asc" and a second gives false/"desc" again, with the label text switched
        // to match each time.
        timesequ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (timecheck) {
                    timeseq = "desc";
                    time.setText("时间倒序");
                    timecheck = false;
                } else {
                    timecheck = true;
                    timeseq = "asc";
                    time.setText("时间正序");

                }
                // Reloads so the list matches the new order; nothing is cached, so every tap costs
                // one request.
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // Fetches the shared list for the stored user id in the current timeseq order; a later
        // reload reads timeseq again, so it always uses the latest toggle state.
        RetrofitRequest.reportsharebindlist(SPUtils.getInstance().getString("uid"), timeseq, new ApiDataCallBack<ReportListBeen>() {
            @Override
            public void onSuccess(ReportListBeen reportListBeen) {

                // Both click callbacks below capture this list, so a position always indexes the
                // list that this response delivered.
                List<ReportListBeen.DataBean> data = reportListBeen.getData();
                // Runs on every successful load, so a reload replaces both the layout manager and
                // the adapter instead of updating the old ones.
                recycler.setLayoutManager(new LinearLayoutManager(ComeShareActivity.this, RecyclerView.VERTICAL, false));

                // A new adapter per response; the callbacks set below belong to this adapter only
                // and must be set again after each reload, which this method does.
                ComeShareAdapter adapter = new ComeShareAdapter(ComeShareActivity.this, data);
                recycler.setAdapter(adapter);
                // Chooses the target purely by the item's module value; a value outside 1 to 17
                // matches no branch and the tap has no effect.
                adapter.setInterface(new ComeShareAdapter.ItemInterface() {
                    @Override
                    public void onItemClick(int position) {
                        // Open the report page that matches the item's module; modules 10 and 14 do nothing
                        if (data.get(position).getModule() == 1) {
                            // Module 1 is the only case that opens a native screen instead of a
                            // web page.
                            Intent intent = new Intent(getActivity(), BodyReportActivity.class);
                            // Passes the report id as a String under "recordid", built by
                            // concatenating with "", unlike the web branches, which pass it under
                            // "id" unconverted.
                            intent.putExtra("recordid", "" + data.get(position).getReportId());
                            startActivity(intent);

                        }else  if(data.get(position).getModule()==2){
                            // Modules 2, 3 and 4 build the same page URL, number argument and
                            // title; only the module value passed along differs.
                            Intent intent = WebViewActivity.newIntent(
                                    ComeShareActivity.this,
                                    "https://app.healthportal.example/pages/body-posture/GoRunReport?id="+ data.get(position).getReportId()+"&token="+ SPUtils.getInstance().getString("sso_tk","")+"&platform=ios",
                                    1,"坐走跑报告",data.get(position).getModule());
                            // Every web branch also puts the report id under "id" as an extra,
                            // besides embedding it in the URL.
                            intent.putExtra("id",data.get(position).getReportId());
                            startActivity(intent);
                        }else  if(data.get(position).getModule()==3){
                            Intent intent = WebViewActivity.newIntent(
                                    ComeShareActivity.this,
                                    "https://app.healthportal.example/pages/body-posture/GoRunReport?id="+ data.get(position).getReportId()+"&token="+ SPUtils.getInstance().getString("sso_tk","")+"&platform=ios",
                                    1,"坐走跑报告",data.get(position).getModule());
                            intent.putExtra("id",data.get(position).getReportId());
                            startActivity(intent);
                        }else  if(data.get(position).getModule()==4){
                            Intent intent = WebViewActivity.newIntent(
                                    ComeShareActivity.this,
                                    "https://app.healthportal.example/pages/body-posture/GoRunReport?id="+ data.get(position).getReportId()+"&token="+ SPUtils.getInstance().getString("sso_tk","")+"&platform=ios",
                                    1,"坐走跑报告",data.get(position).getModule());
                            intent.putExtra("id",data.get(position).getReportId());
                            startActivity(intent);
                        }else if(data.get(position).getModule()==5){
                            // Module 5 opens the growth report page; each web branch appends the
                            // report id and the stored "sso_tk" value as query parameters.
                            Intent intent = WebViewActivity.newIntent(
                                    ComeShareActivity.this,
                                    "https://app.healthportal.example/pages/body-test/growth-report?id="+ data.get(position).getReportId()+"&token="+ SPUtils.getInstance().getString("sso_tk","")+"&platform=ios",
                                    9,"生长发育报告",data.get(position).getModule());
                            intent.putExtra("id",data.get(position).getReportId());
                            startActivity(intent);
                        }else if(data.get(position).getModule()==6){
                            // Modules 6 and 7 load the same report page and differ only in the
                            // "active" query value, the number argument and the title.
                            Intent intent = WebViewActivity.newIntent(
                                    ComeShareActivity.this,
                                    "https://app.healthportal.example/pages/body-test/HeightReport?id="+ data.get(position).getReportId()+"&token="+ SPUtils.getInstance().getString("sso_tk","")+"&platform=ios&active=6",
                                    8,"身高达标测评报告",data.get(position).getModule());
                            intent.putExtra("id",data.get(position).getReportId());
                            startActivity(intent);
                        }else if(data.get(position).getModule()==7){
                            Intent intent = WebViewActivity.newIntent(
                                    ComeShareActivity.this,
                                    "https://app.healthportal.example/pages/body-test/HeightReport?id="+ data.get(position).getReportId()+"&token="+ SPUtils.getInstance().getString("sso_tk","")+"&platform=ios&active=7",
                                    11,"体重达标测评报告",data.get(position).getModule());
                            intent.putExtra("id",data.get(position).getReportId());
                            startActivity(intent);
                        }else if(data.get(position).getModule()==8){
                            // Module 8 adds a fixed "source=1" query parameter to the eyesight
                            // report page.
                            Intent intent = WebViewActivity.newIntent(
                                    ComeShareActivity.this,
                                    "https://app.healthportal.example/pages/body-test/eyesight-report?id="+ data.get(position).getReportId()+"&token="+ SPUtils.getInstance().getString("sso_tk","")+"&platform=ios&source=1",
                                    7,"视力测评报告",data.get(position).getModule());
                            intent.putExtra("id",data.get(position).getReportId());
                            startActivity(intent);
                        }else if(data.get(position).getModule()==9){
                            // Modules 9 and 13 use the same page, sending the report id as
                            // "testId", and take their title from the item's module name instead
                            // of a fixed string.
                            Intent intent = WebViewActivity.newIntent(
                                    ComeShareActivity.this,
                                    "https://app.healthportal.example/pages/center/examination/testmain?testId="+ data.get(position).getReportId()+"&token="+ SPUtils.getInstance().getString("sso_tk","")+"&platform=ios",
                                    13,data.get(position).getModuleName(),data.get(position).getModule());
                            intent.putExtra("id",data.get(position).getReportId());
                            startActivity(intent);
                        }else if(data.get(position).getModule()==10){}else if(data.get(position).getModule()==11){
                            // Modules 11 and 15 open the same consult detail page with an empty
                            // title.
                            Intent intent = WebViewActivity.newIntent(
                                    ComeShareActivity.this,
                                    "https://app.healthportal.example/pages/communication/consult-expert-detail?id="+ data.get(position).getReportId()+"&token="+ SPUtils.getInstance().getString("sso_tk","")+"&platform=ios",
                                    1,"",data.get(position).getModule());
                            intent.putExtra("id",data.get(position).getReportId());
                            startActivity(intent);
                        }else if(data.get(position).getModule()==12){
                            // Module 12 opens the nutrition plan page with its own number argument
                            // and title.
                            Intent intent = WebViewActivity.newIntent(
                                    ComeShareActivity.this,
                                    "https://app.healthportal.example/pages/center/info/health-nutrition?id="+ data.get(position).getReportId()+"&token="+ SPUtils.getInstance().getString("sso_tk","")+"&platform=ios",
                                    4,"营养增强方案报告",data.get(position).getModule());
                            intent.putExtra("id",data.get(position).getReportId());
                            startActivity(intent);
                        }else if(data.get(position).getModule()==13){
                            Intent intent = WebViewActivity.newIntent(
                                    ComeShareActivity.this,
                                    "https://app.healthportal.example/pages/center/examination/testmain?testId="+ data.get(position).getReportId()+"&token="+ SPUtils.getInstance().getString("sso_tk","")+"&platform=ios",
                                    13,data.get(position).getModuleName(),data.get(position).getModule());
                            intent.putExtra("id",data.get(position).getReportId());
                            startActivity(intent);
                        }else if(data.get(position).getModule()==14){}else if(data.get(position).getModule()==15){
                            Intent intent = WebViewActivity.newIntent(
                                    ComeShareActivity.this,
                                    "https://app.healthportal.example/pages/communication/consult-expert-detail?id="+ data.get(position).getReportId()+"&token="+ SPUtils.getInstance().getString("sso_tk","")+"&platform=ios",
                                    1,"",data.get(position).getModule());
                            intent.putExtra("id",data.get(position).getReportId());
                            startActivity(intent);
                        }else if(data.get(position).getModule()==16){
                            // Module 16 opens the health file page with an extra fixed "active"
                            // query value.
                            Intent intent = WebViewActivity.newIntent(
                                    ComeShareActivity.this,
                                    "https://app.healthportal.example/pages/center/info/health-file-main?id="+ data.get(position).getReportId()+"&token="+ SPUtils.getInstance().getString("sso_tk","")+"&platform=ios&active=gnzqfa",
                                    5,"功能增强方案",data.get(position).getModule());
                            intent.putExtra("id",data.get(position).getReportId());
                            startActivity(intent);
                        }else if(data.get(position).getModule()==17){
                            // Module 17 nests a second URL as the webUrl parameter; this branch
                            // adds no "sso_tk" value to the URL.
                            Intent intent = WebViewActivity.newIntent(
                                    ComeShareActivity.this,
                                    "https://app.healthportal.example/pages/communication/web-view?webUrl=https://plan.activities.example/hybrid/html/activity/leg/result.html?id="+data.get(position).getReportId()+"&platform=ios",
                                    17,"专题活动报告报告",data.get(position).getModule());
                            intent.putExtra("id",data.get(position).getReportId());
                            startActivity(intent);
                        }
                    }
                });
                // The second adapter callback removes a share; it uses the item's own id, not its
                // report id.
                adapter.setItemOnClickInterface(new ComeShareAdapter.ItemOnClickInterface() {
                    @Override
                    public void onItemClick(int position) {
                        // The item id is converted with Long.valueOf before the delete request is
                        // sent.
                        RetrofitRequest.reportsharebinddelete(Long.valueOf(data.get(position).getId()), new ApiDataCallBack<ValidateBeen>() {
                            @Override
                            public void onSuccess(ValidateBeen validateBeen) {
                                // After a delete succeeds, the whole list is fetched again in the
                                // current order instead of removing the row locally, so positions
                                // stay in step with the new data.
                                initData();
                            }

                            @Override
                            public void onError(String code, String errorMsg) {
                                // A failed delete shows the server message and leaves the list as
                                // it was; the error code is not used.
                                Toast.makeText(ComeShareActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
            }

            @Override
            public void onError(String code, String errorMsg) {
                // A failed load shows the error message, and any adapter set by an earlier load
                // stays on screen unchanged.
                Toast.makeText(ComeShareActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });

    }
}
