/*
 * Lets the user fill in a constitution test made of assessment rows, then submits the answers as
 * an order. initView reads the rows and the user's details from the launching intent, or fetches
 * the rows by test id. initData shows the rows in a two-column grid after filling in weight and
 * height and dropping the BMI row. Each row answered through the adapter's click callback becomes
 * one entry in listMap, replacing any older entry for that row. The submit button adds weight and
 * height entries to listMap, sends a height and weight update and the order, then opens payment or
 * the health record screen.
 */
package com.valnedor.app.mHome.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.adapter.ConstionTempAdapter;
import com.valnedor.app.mHome.been.DetectUserADDBeen;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.PricemanageBeen;
import com.valnedor.app.mHome.been.SporeTestBeen;
import com.valnedor.app.mHome.been.SporttextViewBeen;
import com.valnedor.app.mMy.activity.HealthRecorActivity;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.pay.PayActivity;
import com.valnedor.app.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class ConstitionTemplateActivity extends BaseActivity {
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.putquest)
    Button putquest;
    private int type;
    private String sex;
    private String weights;
    private String heights;
    double bmi;
    /**
     * Assessment rows shown in the grid; starts empty and is replaced by the intent extra or by
     * the fetched list.
     */
    private List<SporeTestBeen.DataBean> data = new ArrayList<>();
    /**
     * Answers to submit: at most one entry per row name from clicks, plus the weight and height
     * entries added on submit. Serialized to JSON as the order's list.
     */
    List<SporttextViewBeen.ListMapBean> listMap = new ArrayList<>();
    private String id;
    private boolean wei;
    private boolean hei;
    /**
     * Age copied into every answer entry; 0 when the intent lacks the extra.
     */
    private int adultage;
    /**
     * Price of the first entry from the price request in initData; stays 0 until that response
     * arrives, and is sent as the order total.
     */
    private double pricea;
    @BindView(R.id.share)
    ImageView share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_constition_template;
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initView() {
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        // A missing extra gives null, which is replaced below by an empty list so the later size
        // checks work.
        data = (List<SporeTestBeen.DataBean>) intent.getSerializableExtra("data");
        if (data == null) {
            data = new ArrayList<>();
        }
        adultage = intent.getIntExtra("adultages", 0);
        type = intent.getIntExtra("type", 0);
        sex = intent.getStringExtra("sex");
        weights = intent.getStringExtra("weights");
        heights = intent.getStringExtra("heights");
        id = intent.getStringExtra("id");
        String testid = intent.getStringExtra("testid");
        // Only a non-empty test id triggers the fetch; otherwise the rows come only from the
        // intent.
        if (!TextUtils.isEmpty(testid)) {
            RetrofitRequest.getTestModeList(testid
                    , new ApiDataCallBack<SporeTestBeen>() {
                        @Override
                        public void onSuccess(SporeTestBeen sporeTestBeen) {
                            // This replaces the field with a new list when the response arrives.
                            // Anything already holding the old list, such as an adapter, keeps the
                            // old one. If the old list was empty, the grid is set up from the new one.
                            boolean wasEmpty = data.isEmpty();
                            data = sporeTestBeen.getData();
                            if (wasEmpty) {
                                initData();
                            }
                        }

                        @Override
                        public void onError(String code, String errorMsg) {

                        }
                    });
        }
    }

    @Override
    protected void initData() {
        // The price request is sent on every call, before the early return below, so the price is
        // requested even when there are no rows. Only the first list entry's price is kept.
        RetrofitRequest.pricemanage(9, new ApiDataCallBack<PricemanageBeen>() {
            @Override
            public void onSuccess(PricemanageBeen pricemanageBeen) {
                pricea = pricemanageBeen.getData().getList().get(0).getPrice();
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        // With no rows nothing is bound; the grid is set up later from the fetched list if one
        // arrives.
        if (data.size() == 0) {
            return;
        }
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        // Walks by index because rows are removed in place; after the BMI row is removed, i--
        // makes the next pass re-check the row that shifted into its slot. For rows weight, BMI,
        // height: at i=1 BMI is removed, i drops to 0 and then rises to 1 again, which is now
        // height.
        for (int i = 0; i < data.size(); i++) {
            // Weight and height rows take the intent's strings, so the adapter shows them and
            // submit can fall back to them.
            if (data.get(i).getItemname().equals("体重")) {
                data.get(i).setAssessvalue(weights);
            }
            if (data.get(i).getItemname().equals("身高")) {
                data.get(i).setAssessvalue(heights);
            }
            if (data.get(i).getItemname().equals("体重指数（BMI）")) {
                data.remove(i);
                i--;
            }
        }
        // The adapter holds this data list, so click positions refer to it after the BMI row is
        // gone.
        ConstionTempAdapter constionTempAdapter = new ConstionTempAdapter(this, data, weights, heights);
        recycler.setAdapter(constionTempAdapter);
        constionTempAdapter.setOnPlayClickListener(new ConstionTempAdapter.OnPlayClickListener() {
            @Override
            public void onItemClick(int item, String count) {
                // item is a position in data after the BMI row was removed. Every click replaces
                // any earlier entry for the same row in listMap.
                data.get(item).setValue(count);
                // The switch and label for that position come from the adapter, so the row is
                // marked as assessed without rebinding it.
                Switch aSwitch = constionTempAdapter.getaSwitch(item);
                TextView textView = constionTempAdapter.getTextView(item);
                textView.setText("已测评");
                textView.setTextColor(Color.parseColor("#ff37a3b7"));
                aSwitch.setChecked(true);
                // Scans backwards so removing an entry does not shift entries that are still to be
                // checked.
                for (int i = listMap.size() - 1; i >= 0; i--) {
                    if (data.get(item).getItemname().equals(listMap.get(i).getAssessitem())) {
                        listMap.remove(i);
                    }
                }

                // The new entry copies the row's source, id, name and group, the clicked value,
                // and the age and sex from the intent.
                SporttextViewBeen.ListMapBean listMapBean = new SporttextViewBeen.ListMapBean();
                listMapBean.setAddsource(data.get(item).getAddsource());
                listMapBean.setId(data.get(item).getId());
                listMapBean.setAssessitem(data.get(item).getItemname());
                listMapBean.setAssessvalue(count);
                listMapBean.setAssessgroup(data.get(item).getAssessgroup());
                listMapBean.setAssessage(adultage);
                listMapBean.setAssesssex(sex);
                listMap.add(listMapBean);
            }
        });
        putquest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // wei and hei start true and are cleared when any listMap entry names weight or
                // height. weights and heights take the value of any entry whose item
                // name contains the word.
                wei = true;
                hei = true;
                // If several entries match, the last one in listMap sets the value.
                for (int i = 0; i < listMap.size(); i++) {
                    String assessitem = listMap.get(i).getAssessitem();
                    if (assessitem.contains("体重")) {
                        wei = false;
                        weights = listMap.get(i).getAssessvalue();
                    }
                    if (assessitem.contains("身高")) {
                        hei = false;
                        heights = listMap.get(i).getAssessvalue();
                    }
                }
                // Checked before listMap is extended below, so a rejected click adds nothing.
                // Height is checked before weight.
                if (heights.equals("0")) {
                    Toast.makeText(ConstitionTemplateActivity.this, "身高不能为0", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both checks compare the exact text 0, so a value such as 0.0 passes.
                if (weights.equals("0")) {
                    Toast.makeText(ConstitionTemplateActivity.this, "体重不能为0", Toast.LENGTH_SHORT).show();
                    return;
                }
                // With no answered weight row, each row named weight in data is appended with the
                // value set from the intent in initData. These entries stay in listMap, so a later
                // click finds them and does not append them again.
                if (wei) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getItemname().equals("体重")) {
                            SporttextViewBeen.ListMapBean listMapBean = new SporttextViewBeen.ListMapBean();
                            listMapBean.setAddsource(data.get(i).getAddsource());
                            listMapBean.setId(data.get(i).getId());
                            listMapBean.setAssessitem(data.get(i).getItemname());
                            listMapBean.setAssessvalue(data.get(i).getAssessvalue());
                            listMapBean.setAssessgroup(data.get(i).getAssessgroup());
                            listMapBean.setAssessage(adultage);
                            listMapBean.setAssesssex(sex);
                            listMap.add(listMapBean);
                        }
                    }
                }
                // Same fallback for height rows.
                if (hei) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getItemname().equals("身高")) {
                            SporttextViewBeen.ListMapBean listMapBean = new SporttextViewBeen.ListMapBean();
                            listMapBean.setAddsource(data.get(i).getAddsource());
                            listMapBean.setId(data.get(i).getId());
                            listMapBean.setAssessitem(data.get(i).getItemname());
                            listMapBean.setAssessvalue(data.get(i).getAssessvalue());
                            listMapBean.setAssessgroup(data.get(i).getAssessgroup());
                            listMapBean.setAssessage(adultage);
                            listMapBean.setAssesssex(sex);
                            listMap.add(listMapBean);
                        }
                    }
                }
                // Sent with the final height and weight, and its result is ignored; the order
                // request below does not wait for it.
                RetrofitRequest.detectionUsermodifys(id, heights, weights,
                        new ApiDataCallBack<DetectUserADDBeen>() {
                            @Override
                            public void onSuccess(DetectUserADDBeen commentBeen) {

                            }

                            @Override
                            public void onError(String code, String errorMsg) {

                            }
                        });
                // All order fields are fixed values except the total, the user id read from
                // SPUtils and the JSON of listMap.
                SporttextViewBeen sportBeean = new SporttextViewBeen();
                sportBeean.setTotalAmount(pricea);
                sportBeean.setOrderType(13);
                sportBeean.setOrderSource(1);
                sportBeean.setPayType(1);
                sportBeean.setSource("体质");
                sportBeean.setUserId(SPUtils.getInstance().getString("uid"));
                sportBeean.setListMap(new Gson().toJson(listMap));
                RetrofitRequest.updateTestModelData(sportBeean, new ApiDataCallBack<DoctorPayBeen>() {
                    @Override
                    public void onSuccess(DoctorPayBeen doctorPayBeen) {
                        // Code 1 returns the order to pay, passed to PayActivity with the amount
                        // turned into a string. Any other code opens HealthRecorActivity with
                        // module 14. Both paths close this screen.
                        if (doctorPayBeen.getCode() == 1) {
                            DoctorPayBeen.DataBean data = doctorPayBeen.getData();
                            Intent intent = new Intent(getActivity(), PayActivity.class);
                            intent.putExtra("ordernum", data.getOrderNum());
                            intent.putExtra("totalamout", data.getTotalAmount() + "");
                            intent.putExtra("orderid", data.getOrderId());
                            intent.putExtra("body", "体质评估");
                            intent.putExtra("subject", "体质达标检测");
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(ConstitionTemplateActivity.this, HealthRecorActivity.class);
                            intent.putExtra("module", 14);
                            startActivity(intent);
                            finish();
                        }
                    }

                    // Errors are ignored, so a failed order leaves the screen open with listMap
                    // still holding the added entries.
                    @Override
                    public void onError(String code, String errorMsg) {

                    }
                });

            }
        });

    }
}
