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
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.web.WebViewActivity;
import java.util.List;

/**
 * Lists health records under six tabs. Each tab has a selected flag, an icon, a label and an
 * underline view, plus its own request. Its results replace whatever the shared recyclerview
 * showed before.
 */
public class HealthRecorActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.clin)
    TextView clin;
    @BindView(R.id.clinicalview)
    View clinicalview;
    @BindView(R.id.data)
    TextView data;
    /**
     * Holds the date filter sent with the current tab's request. It is overwritten every time a
     * tab loads.
     */
    private String datas;
    @BindView(R.id.enhan)
    TextView enhan;
    @BindView(R.id.enhanview)
    View enhanview;
    @BindView(R.id.functionimg)
    ImageView functionimg;
    @BindView(R.id.functionimgs)
    ImageView functionimgs;
    @BindView(R.id.functionname)
    TextView functionname;
    @BindView(R.id.functionview)
    View functionview;
    @BindView(R.id.nutritionimg)
    ImageView nutritionimg;
    @BindView(R.id.nutritionimgs)
    ImageView nutritionimgs;
    @BindView(R.id.nutritionname)
    TextView nutritionname;
    @BindView(R.id.nutritionview)
    View nutritionview;
    private String peopleid;
    @BindView(R.id.physicalass)
    TextView physicalass;
    @BindView(R.id.physicalenh)
    TextView physicalenh;
    @BindView(R.id.physicalenhview)
    View physicalenhview;
    @BindView(R.id.physicalimg)
    ImageView physicalimg;
    @BindView(R.id.physicalimgs)
    ImageView physicalimgs;
    @BindView(R.id.physicalview)
    View physicalview;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private boolean physicalSelected = false;
    private boolean physicalEnhSelected = false;
    private boolean clinSelected = false;
    private boolean nutritionSelected = false;
    private boolean functionSelected = false;
    private boolean enhanSelected = false;
    /**
     * This sort order is sent unchanged with every tab's request.
     */
    private String timeseq = "desc";

    /**
     * Does nothing unless functionSelected is already true, so the caller must set the flag before
     * calling.
     */
    private void functions() {
        if (functionSelected == true) {
            // init() runs before this tab's highlight is applied, so the styling set below wins
            // over anything init() sets.
            init();
            data.setText("选择日期");
            functionimg.setImageResource(R.mipmap.functionred);
            functionname.setTextColor(getResources().getColor(R.color.red_give));
            functionview.setVisibility(View.VISIBLE);
            // The date label was just reset to the placeholder, and the placeholder maps to an
            // empty date filter. Any other label text would be sent to the server as the date.
            if (data.getText().toString().equals("选择日期")) {
                datas = "";
            } else {
                datas = data.getText().toString();
            }
            // This is the same endpoint as clins(), differing only in the integer argument (2
            // here, 1 there). Both tabs also open the same detail page.
            RetrofitRequest.cmsconsult(timeseq, datas, 2, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(HealthBeen healthBeen) {
                    // The click handlers below index this captured list by adapter position. Each
                    // successful load builds a new adapter over a new list, so positions always
                    // refer to the latest response.
                    final List<HealthBeen.DataBean.ListBean> list = healthBeen.getData().getList();
                    // A fresh layout manager and header/footer wrapper are attached on each load.
                    // This replaces any adapter from a previously selected tab.
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    recyclerview.setLayoutManager(manager);
                    final HealthRecorAdapter adapter = new HealthRecorAdapter(getActivity(), list);
                    RecyclerAdapterWithHF hf = new RecyclerAdapterWithHF(adapter);
                    recyclerview.setAdapter(hf);
                    adapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int position) {
                            // Tap routing applies to every tab. Unpaid items open the payment
                            // dialog. Paid items with status 0 only show an "in progress" toast.
                            // Paid items with status 1 open the report page. Any other status does
                            // nothing on tap.
                            if (list.get(position).getPayStatus() == 0) {//未支付
                                dialogs(list.get(position).getId(), list.get(position).getModule(), list.get(position).getModuleName());
                            } else {
                                if (list.get(position).getStatus() == 0) {
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                } else if (list.get(position).getStatus() == 1) {
                                    // The token is read from SPUtils under "sso_tk" at tap time,
                                    // so a token that changed after the list loaded is still
                                    // picked up. If no token is stored, the query carries an empty
                                    // token. The id is sent both in the query string and as the
                                    // "id" extra.
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this, "https://app.sample-health.example/pages/communication/consult-expert-detail?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios", 1, "", list.get(position).getModule());
                                    intent.putExtra("id", list.get(position).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    adapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int position) {
                            // This second listener opens the detail dialog for any item, whatever
                            // its pay or test status.
                            detailedialog(list.get(position).getId(), list.get(position).getModule());
                        }
                    });
                }

                // Failures are ignored. The tab highlight set above stays, and the list from the
                // previous tab remains on screen.
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
    }

    /**
     * Does nothing unless enhanSelected is true.
     */
    private void enhans() {
        if (enhanSelected == true) {
            init();
            data.setText("选择日期");
            functionimgs.setImageResource(R.mipmap.functionred);
            enhan.setTextColor(getResources().getColor(R.color.red_give));
            enhanview.setVisibility(View.VISIBLE);
            if (data.getText().toString().equals("选择日期")) {
                datas = "";
            } else {
                datas = data.getText().toString();
            }
            // Unlike the integer-keyed tabs, this request is filtered by peopleid, so it depends
            // on that field being set before the tab is selected.
            RetrofitRequest.functiondetectionenhans(timeseq, datas, peopleid, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(HealthBeen healthBeen) {
                    final List<HealthBeen.DataBean.ListBean> list = healthBeen.getData().getList();
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    recyclerview.setLayoutManager(manager);
                    final HealthRecorAdapter adapter = new HealthRecorAdapter(getActivity(), list);
                    RecyclerAdapterWithHF hf = new RecyclerAdapterWithHF(adapter);
                    recyclerview.setAdapter(hf);
                    adapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override

                        public void onItemClick(int position) {
                            if (list.get(position).getPayStatus() == 0) {//未支付
                                dialogs(list.get(position).getId(), list.get(position).getModule(), list.get(position).getModuleName());
                            } else {
                                if (list.get(position).getStatus() == 0) {
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                } else if (list.get(position).getStatus() == 1) {
                                    // The extra "active" parameter and the fixed title "功能增强方案"
                                    // set this report apart from the other report pages.
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this, "https://app.sample-health.example/pages/center/info/health-file-main?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios&active=gnzqfa", 5, "功能增强方案", list.get(position).getModule());
                                    intent.putExtra("id", list.get(position).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    adapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int position) {
                            detailedialog(list.get(position).getId(), list.get(position).getModule());
                        }
                    });
                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
    }

    /**
     * Does nothing unless physicalSelected is true.
     */
    private void physicals() {
        if (physicalSelected == true) {
            init();
            data.setText("选择日期");
            physicalimg.setImageResource(R.mipmap.physicalred);
            physicalass.setTextColor(getResources().getColor(R.color.red_give));
            physicalview.setVisibility(View.VISIBLE);
            if (data.getText().toString().equals("选择日期")) {
                datas = "";
            } else {
                datas = data.getText().toString();
            }
            RetrofitRequest.sporttestview(timeseq, datas, 2, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(HealthBeen healthBeen) {
                    final List<HealthBeen.DataBean.ListBean> list = healthBeen.getData().getList();

                    LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    recyclerview.setLayoutManager(manager);

                    final HealthRecorAdapter adapter = new HealthRecorAdapter(getActivity(), list);
                    RecyclerAdapterWithHF hf = new RecyclerAdapterWithHF(adapter);
                    recyclerview.setAdapter(hf);
                    adapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int position) {
                            if (list.get(position).getPayStatus() == 0) {//未支付
                                dialogs(list.get(position).getId(), list.get(position).getModule(), list.get(position).getModuleName());
                            } else {
                                if (list.get(position).getStatus() == 0) {
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                } else if (list.get(position).getStatus() == 1) {
                                    // This page is keyed by "testId" rather than "id", and it uses
                                    // the item's moduleName as its title.
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this, "https://app.sample-health.example/pages/center/examination/testmain?testId=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios", 13, list.get(position).getModuleName(), list.get(position).getModule());
                                    intent.putExtra("id", list.get(position).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    adapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int position) {
                            detailedialog(list.get(position).getId(), list.get(position).getModule());
                        }
                    });
                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
    }

    /**
     * Does nothing unless physicalEnhSelected is true.
     */
    private void physicalenhs() {
        if (physicalEnhSelected == true) {
            init();
            data.setText("选择日期");
            physicalimgs.setImageResource(R.mipmap.physicalred);
            physicalenh.setTextColor(getResources().getColor(R.color.red_give));
            physicalenhview.setVisibility(View.VISIBLE);
            if (data.getText().toString().equals("选择日期")) {
                datas = "";
            } else {
                datas = data.getText().toString();
            }
            RetrofitRequest.healthquestionnaire(timeseq, datas, 2, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(HealthBeen healthBeen) {
                    final List<HealthBeen.DataBean.ListBean> list = healthBeen.getData().getList();
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    recyclerview.setLayoutManager(manager);
                    final HealthRecorAdapter adapter = new HealthRecorAdapter(getActivity(), list);
                    RecyclerAdapterWithHF hf = new RecyclerAdapterWithHF(adapter);
                    recyclerview.setAdapter(hf);
                    adapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int position) {
                            // Routing here checks pay status and then status 0. No page is opened
                            // from this tab's list.
                            if (list.get(position).getPayStatus() == 0) {//未支付
                                dialogs(list.get(position).getId(), list.get(position).getModule(), list.get(position).getModuleName());
                            } else {
                                if (list.get(position).getStatus() == 0) {
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                    adapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int position) {
                            detailedialog(list.get(position).getId(), list.get(position).getModule());
                        }
                    });
                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
    }

    /**
     * Does nothing unless nutritionSelected is true.
     */
    private void nutritions() {
        if (nutritionSelected == true) {
            init();
            data.setText("选择日期");
            nutritionimg.setImageResource(R.mipmap.nutritionred);
            nutritionname.setTextColor(getResources().getColor(R.color.red_give));
            // This is the only tab that explicitly hides clinicalview before showing its own
            // underline.
            clinicalview.setVisibility(View.GONE);
            nutritionview.setVisibility(View.VISIBLE);
            if (data.getText().toString().equals("选择日期")) {
                datas = "";
            } else {
                datas = data.getText().toString();
            }
            // Like enhans(), this request is filtered by peopleid rather than an integer argument.
            RetrofitRequest.questionnaireitemreports(timeseq, datas, peopleid, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(HealthBeen healthBeen) {
                    final List<HealthBeen.DataBean.ListBean> list = healthBeen.getData().getList();
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    recyclerview.setLayoutManager(manager);
                    final HealthRecorAdapter adapter = new HealthRecorAdapter(getActivity(), list);
                    RecyclerAdapterWithHF hf = new RecyclerAdapterWithHF(adapter);
                    recyclerview.setAdapter(hf);
                    adapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int position) {
                            if (list.get(position).getPayStatus() == 0) {//未支付
                                dialogs(list.get(position).getId(), list.get(position).getModule(), list.get(position).getModuleName());
                            } else {
                                if (list.get(position).getStatus() == 0) {
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                } else if (list.get(position).getStatus() == 1) {
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this, "https://app.sample-health.example/pages/center/info/health-nutrition?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios", 4, "营养增强方案报告", list.get(position).getModule());
                                    intent.putExtra("id", list.get(position).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    adapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int position) {
                            detailedialog(list.get(position).getId(), list.get(position).getModule());
                        }
                    });
                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
    }


    /**
     * Does nothing unless clinSelected is true.
     */
    private void clins() {
        if (clinSelected == true) {
            init();
            data.setText("选择日期");
            nutritionimgs.setImageResource(R.mipmap.nutritionred);
            clin.setTextColor(getResources().getColor(R.color.red_give));
            // Both this tab and nutritions() set the nutritionred icon, but on different image
            // views (nutritionimgs here, nutritionimg there).
            clinicalview.setVisibility(View.VISIBLE);
            if (data.getText().toString().equals("选择日期")) {
                datas = "";
            } else {
                datas = data.getText().toString();
            }
            // The integer argument here is 1, against 2 in functions(). This is the only
            // difference between the two requests.
            RetrofitRequest.cmsconsult(timeseq, datas, 1, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(HealthBeen healthBeen) {
                    final List<HealthBeen.DataBean.ListBean> list = healthBeen.getData().getList();
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    recyclerview.setLayoutManager(manager);

                    final HealthRecorAdapter adapter = new HealthRecorAdapter(getActivity(), list);
                    RecyclerAdapterWithHF hf = new RecyclerAdapterWithHF(adapter);
                    recyclerview.setAdapter(hf);
                    adapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int position) {
                            if (list.get(position).getPayStatus() == 0) {//未支付
                                dialogs(list.get(position).getId(), list.get(position).getModule(), list.get(position).getModuleName());
                            } else {
                                if (list.get(position).getStatus() == 0) {
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                } else if (list.get(position).getStatus() == 1) {
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this, "https://app.sample-health.example/pages/communication/consult-expert-detail?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios", 1, "", list.get(position).getModule());
                                    intent.putExtra("id", list.get(position).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    adapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int position) {
                            detailedialog(list.get(position).getId(), list.get(position).getModule());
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
