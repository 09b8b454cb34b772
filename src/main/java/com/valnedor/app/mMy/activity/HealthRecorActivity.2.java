package com.valnedor.app.mMy.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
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
import com.valnedor.app.util.DataHelper;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.web.WebViewActivity;
import java.util.List;

/**
 * Lists the user's health records and opens the report for a tapped record. Two tabs, "all" and
 * "themitic", reload the list from different requests.
 */
public class HealthRecorActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.data)
    TextView data;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.allview)
    View allview;
    @BindView(R.id.allimg)
    ImageView allimg;
    @BindView(R.id.themiticname)
    TextView themiticname;
    @BindView(R.id.themiticimg)
    ImageView themiticimg;
    @BindView(R.id.themiticview)
    View themiticview;

    /**
     * Sent as the first argument of both list requests.
     */
    private String timeseq = "desc";
    private boolean m = false;
    /**
     * Date filter sent with each request. It is an empty string while the label shows the
     * placeholder.
     */
    private String datas;

    /**
     * Highlights the "all" tab, resets the date label and reloads the list through
     * RetrofitRequest.whole. init() runs first, before the tab is highlighted.
     */
    private void alls() {
        init();
        data.setText("选择日期");

        allimg.setImageResource(R.mipmap.allred);
        all.setTextColor(getResources().getColor(R.color.red_give));
        allview.setVisibility(View.VISIBLE);

        // The label was just reset to the placeholder on the line above, so this branch sets datas
        // to an empty string, and the request goes out with no date filter.
        if (data.getText().toString().equals("选择日期")) {
            datas = "";
        } else {
            datas = data.getText().toString();
        }
        RetrofitRequest.whole(timeseq, datas, new ApiDataCallBack<HealthBeen>() {
            @Override
            public void onSuccess(HealthBeen res) {

                // For this response code, the user is told to log in again and the stored user
                // info is cleared. No adapter is set, so the list on screen stays as it was.
                if (res.getCode() == 100005002) {
                    Toast.makeText(HealthRecorActivity.this, "请重新登录", Toast.LENGTH_SHORT).show();
                    DataHelper.clearUserInfo();
                } else {
                    List<HealthBeen.DataBean.ListBean> list = res.getData().getList();
                    // A new layout manager and adapter are installed on every successful response,
                    // so the list fully replaces what was shown before.
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                    HealthRecorAdapter adapter = new HealthRecorAdapter(getActivity(), list);
                    RecyclerAdapterWithHF rerecyclerAdapterWithHF = new RecyclerAdapterWithHF(adapter);
                    recyclerview.setAdapter(rerecyclerAdapterWithHF);


                    // Each listener captures this response's list, so a click position indexes the
                    // same list the adapter was built from. Reloading replaces both together.
                    adapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int position) {
                            // A payStatus of 0 always goes to dialogs with the record's id, module
                            // and module name, whatever its status is.
                            if (list.get(position).getPayStatus() == 0) {
                                dialogs(list.get(position).getId(), list.get(position).getModule(), list.get(position).getModuleName());

                            } else {
                                // Only status 0 and status 1 react to a tap. Status 0 shows an
                                // in-progress toast, 1 opens the report, and any other value does
                                // nothing.
                                if (list.get(position).getStatus() == 0) {
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                } else if (list.get(position).getStatus() == 1) {
                                    // Open the report page that matches the record's module
                                    switch (list.get(position).getModule()) {
                                        // Only module 1 opens a native screen. Its id is sent as a
                                        // String under "recordid", while every web case below
                                        // sends the raw id under "id".
                                        case 1: {
                                            Intent intent = new Intent(getActivity(), BodyReportActivity.class);
                                            intent.putExtra("recordid", list.get(position).getId() + "");
                                            startActivity(intent);
                                            break;
                                        }


                                        // Modules 2, 3 and 4 load the same page with the same
                                        // title. Only the number passed to newIntent differs: 19,
                                        // 20 and 21.
                                        case 2: {
                                            // The token is read from SPUtils under "sso_tk" and
                                            // falls back to an empty string when none is stored.
                                            String mWebUrl = "https://app.health-report.example/pages/body-posture/GoRunReport?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 19, "坐走跑报告", list.get(position).getModule()
                                                    );
                                            // The id also goes in as an extra, in addition to
                                            // being in the URL.
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;
                                        }

                                        case 3: {
                                            String mWebUrl = "https://app.health-report.example/pages/body-posture/GoRunReport?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 20, "坐走跑报告", list.get(position).getModule()
                                                    );
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;
                                        }
                                        case 4: {
                                            String mWebUrl = "https://app.health-report.example/pages/body-posture/GoRunReport?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 21, "坐走跑报告", list.get(position).getModule()
                                                    );
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;
                                        }
                                        case 5: {
                                            String mWebUrl = "https://app.health-report.example/pages/body-test/growth-report?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 9, "生长发育发育报告", list.get(position).getModule()
                                                    );
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;

                                        }
                                        // Modules 6 and 7 share the HeightReport page. The active
                                        // parameter repeats the module number, and the title and
                                        // newIntent number differ.
                                        case 6: {
                                            String mWebUrl = "https://app.health-report.example/pages/body-test/HeightReport?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios&active=6";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 8, "身高达标测评报告", list.get(position).getModule()
                                                    );
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;
                                        }
                                        case 7: {
                                            String mWebUrl = "https://app.health-report.example/pages/body-test/HeightReport?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios&active=7";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 11, "体重达标测评报告", list.get(position).getModule()
                                                    );
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;
                                        }
                                        case 8: {
                                            String mWebUrl = "https://app.health-report.example/pages/body-test/eyesight-report?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios&source=1";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 7, "视力测评报告", list.get(position).getModule()
                                                    );
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;
                                        }
                                        // Modules 9 and 13 build the same intent. The title comes
                                        // from the record's moduleName instead of a fixed string.
                                        case 9: {
                                            String mWebUrl = "https://app.health-report.example/pages/center/examination/testmain?testId=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 13, list.get(position).getModuleName(), list.get(position).getModule()
                                                    );
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;
                                        }
                                        // Modules 11 and 15 build the same intent, with an empty
                                        // title.
                                        case 11: {
                                            String mWebUrl = "https://app.health-report.example/pages/communication/consult-expert-detail?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 1, "", list.get(position).getModule()
                                                    );
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;
                                        }
                                        case 12: {
                                            String mWebUrl = "https://app.health-report.example/pages/center/info/health-nutrition?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 4, "营养增强方案报告", list.get(position).getModule()
                                                    );
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;
                                        }
                                        case 13: {
                                            String mWebUrl = "https://app.health-report.example/pages/center/examination/testmain?testId=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 13, list.get(position).getModuleName(), list.get(position).getModule()
                                                    );
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;
                                        }
                                        case 15: {
                                            String mWebUrl = "https://app.health-report.example/pages/communication/consult-expert-detail?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 1, "", list.get(position).getModule()
                                                    );
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;
                                        }
                                        case 16: {
                                            String mWebUrl = "https://app.health-report.example/pages/center/info/health-file-main?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios&active=gnzqfa";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 5, "功能增强方案", list.get(position).getModule()
                                                    );
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;
                                        }
                                        // Module 17 passes the record's own url as the webUrl
                                        // value and adds no token, unlike the other web cases.
                                        case 17: {
                                            String mWebUrl = "https://app.health-report.example/pages/communication/web-view?webUrl=" + list.get(position).getUrl() + "&platform=ios";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 17, "专题活动报告报告", list.get(position).getModule()
                                                    );
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;
                                        }
                                        case 18: {
                                            String mWebUrl = "https://app.health-report.example/pages/body-test/NailReport?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 18, "指甲报告", list.get(position).getModule()
                                                    );
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;
                                        }


                                        // Modules with no case here, such as 10 and 14, ignore the
                                        // tap.
                                        default:
                                            break;
                                    }
                                }
                            }

                        }
                    });
                    // The second click interface opens detailedialog for any record, with no check
                    // on payStatus or status.
                    adapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(final int position) {
                            detailedialog(list.get(position).getId(), list.get(position).getModule());
                        }
                    });
                }

            }

            // Errors are ignored, so the current list and adapter stay in place.
            @Override
            public void onError(String errorCode, String errorMsg) {

            }
        });

    }


    /**
     * Loads the topic records into the same list, but does nothing unless m is true. m starts as
     * false.
     */
    private void themitics() {
        if (m) {
            init();
            data.setText("选择日期");
            themiticimg.setImageResource(R.mipmap.themiticred);
            themiticname.setTextColor(getResources().getColor(R.color.red_give));
            themiticview.setVisibility(View.VISIBLE);

            if (data.getText().toString().equals("选择日期")) {
                datas = "";
            } else {
                datas = data.getText().toString();
            }
            // The empty second argument and datas are sent as they are. As in alls, datas is
            // always empty here because the label was just reset.
            RetrofitRequest.healthRecords(timeseq, "", datas, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(HealthBeen res) {
                    List<HealthBeen.DataBean.ListBean> list = res.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                    HealthRecorAdapter adapter = new HealthRecorAdapter(getActivity(), list);
                    RecyclerAdapterWithHF rerecyclerAdapterWithHF = new RecyclerAdapterWithHF(adapter);
                    recyclerview.setAdapter(rerecyclerAdapterWithHF);

                    adapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int position) {

                            // Here a payStatus of 0 ignores the tap instead of opening dialogs.
                            if (list.get(position).getPayStatus() == 0) {
                                return;
                            } else {
                                if (list.get(position).getStatus() == 0) {
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                } else if (list.get(position).getStatus() == 1) {
                                    // Every ready record in this list opens the same way as module
                                    // 17 in alls, no matter what its module is.
                                    String mWebUrl = "https://app.health-report.example/pages/communication/web-view?webUrl=" + list.get(position).getUrl() + "&platform=ios";
                                    Intent h5Intent = WebViewActivity.
                                            newIntent(HealthRecorActivity.this, mWebUrl, 17, "专题活动报告报告", list.get(position).getModule()
                                            );
                                    h5Intent.putExtra("id", list.get(position).getId());
                                    startActivity(h5Intent);
                                }
                            }

                        }
                    });

                    // As in alls, this opens detailedialog for any record, no matter what its
                    // status is.
                    adapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(final int position) {
                            detailedialog(list.get(position).getId(), list.get(position).getModule());
                        }
                    });
                }

                @Override
                public void onError(String errorCode, String errorMsg) {

                }
            });
        }
    }

}
