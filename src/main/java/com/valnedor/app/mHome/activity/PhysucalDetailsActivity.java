/*
 * Collects test results for a list of fitness items passed in from an earlier screen, submits them
 * as an order, and then moves to payment or to the health record screen. initView reads the item
 * list and the user's age, sex, height and weight from the intent. initData fetches a price, fills
 * height and weight into the matching items, drops the BMI item and shows the rest in a two-column
 * grid. Each value the adapter reports is kept once per item in listMap, which the submit button
 * serializes to JSON and sends with the price.
 */
package com.valnedor.app.mHome.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhysucalDetailsActivity extends BaseActivity {

    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.putquest)
    Button putquest;
    @BindView(R.id.share)
    ImageView share;
    /**
     * Items from the "data" extra, edited in place. The BMI removal and the setValue calls change
     * this same list, which the adapter also holds.
     */
    private List<SporeTestBeen.DataBean> data;
    List<SporttextViewBeen.ListMapBean> listMap = new ArrayList<>();
    /**
     * Maps an adapter position to its current bean in listMap, so a repeated report for that
     * position can find and drop the older bean.
     */
    private final Map<Integer, SporttextViewBeen.ListMapBean> entryByPosition = new HashMap<>();
    private String weights;
    private String heights;
    private int adultage;
    private int type;
    private String sex;
    /**
     * Price read from the pricemanage reply. It stays 0.0 until that request succeeds, and a
     * submit made before then sends 0.0 as the total.
     */
    private double pricea;
    double bmi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_physucal_details;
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
        // The list must be present in the intent, because initData loops over it without a null
        // check.
        data = (List<SporeTestBeen.DataBean>) intent.getSerializableExtra("data");
        adultage = intent.getIntExtra("adultages", 0);
        type = intent.getIntExtra("type", 0);
        sex = intent.getStringExtra("sex");
        weights = intent.getStringExtra("weights");
        heights = intent.getStringExtra("heights");
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initData() {
        RetrofitRequest.pricemanage(9, new ApiDataCallBack<PricemanageBeen>() {
            @Override
            public void onSuccess(PricemanageBeen data) {
                // Only the first price entry is used.
                pricea = data.getData().getList().get(0).getPrice();
            }

            @Override
            public void onError(String errCode, String msg) {
                Toast.makeText(PhysucalDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        // Item names are compared against fixed labels, so only items with exactly those names are
        // filled or removed.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getItemname().equals("体重")) {
                data.get(i).setAssessvalue(weights);
            }
            if (data.get(i).getItemname().equals("身高")) {
                data.get(i).setAssessvalue(heights);
            }
            if (data.get(i).getItemname().equals("体重指数（BMI）")) {
                data.remove(i);
                // Stepping back after the removal keeps the element that shifted into slot i from
                // being skipped. Example: with items [height, BMI, weight], BMI at index 1 is
                // removed, i goes to 0 and then back to 1, where weight now sits and is filled.
                i--;
            }
        }
        final ConstionTempAdapter constionTempAdapter = new ConstionTempAdapter(this, data, weights, heights);
        recycler.setAdapter(constionTempAdapter);
        constionTempAdapter.setOnPlayClickListener(new ConstionTempAdapter.OnPlayClickListener() {
            @Override
            public void onItemClick(final int position, String count) {
                // The position indexes data after the filtering above, since the adapter was built
                // from that same list.
                data.get(position).setValue(count);
                Switch aSwitch = constionTempAdapter.getaSwitch(position);
                TextView textView = constionTempAdapter.getTextView(position);
                textView.setText("已测评");
                textView.setTextColor(Color.parseColor("#ff37a3b7"));
                aSwitch.setChecked(true);
                // Each callback replaces any earlier entry for the same item in listMap. All
                // entries collected so far are sent on submit.
                SporttextViewBeen.ListMapBean listMapBean = new SporttextViewBeen.ListMapBean();
                listMapBean.setAddsource(data.get(position).getAddsource());
                listMapBean.setId(data.get(position).getId());
                listMapBean.setAssessitem(data.get(position).getItemname());
                listMapBean.setAssessvalue(count);
                listMapBean.setAssessgroup(data.get(position).getAssessgroup());
                listMapBean.setAssessage(adultage);
                listMapBean.setAssesssex(sex);
                // Replacing an entry moves it to the end, so listMap follows the order of the last
                // edits: reporting positions 0, 2 and then 0 again gives [2, 0].
                SporttextViewBeen.ListMapBean previous = entryByPosition.put(position, listMapBean);
                if (previous != null) {
                    listMap.remove(previous);
                }
                listMap.add(listMapBean);
            }
        });
        putquest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SporttextViewBeen sporttextViewBeen = new SporttextViewBeen();
                sporttextViewBeen.setTotalAmount(pricea);
                sporttextViewBeen.setOrderType(12);
                sporttextViewBeen.setOrderSource(1);
                sporttextViewBeen.setPayType(1);
                sporttextViewBeen.setSource("体能");
                sporttextViewBeen.setUserId(SPUtils.getInstance().getString("uid"));
                // listMap is sent as a JSON string field rather than as a nested object; an empty
                // list serializes to [].
                sporttextViewBeen.setListMap(new Gson().toJson(listMap));
                RetrofitRequest.updateTestModelData(sporttextViewBeen, new ApiDataCallBack<DoctorPayBeen>() {
                    @Override
                    public void onSuccess(DoctorPayBeen data) {
                        // A code of 1 carries an order to pay for. Any other code goes straight to
                        // the health records screen with module 9, the same number used in the
                        // price request.
                        if (data.getCode() == 1) {
                            DoctorPayBeen.DataBean databean = data.getData();
                            Intent intent1 = new Intent(getActivity(), PayActivity.class);
                            intent1.putExtra("ordernum", databean.getOrderNum());
                            // Concatenation turns the amount into a string extra for PayActivity.
                            intent1.putExtra("totalamout", "" + databean.getTotalAmount());
                            intent1.putExtra("orderid", databean.getOrderId());
                            intent1.putExtra("body", "体能评估");
                            intent1.putExtra("subject", "体能达标检测");
                            startActivity(intent1);
                        } else {
                            Intent intent = new Intent(PhysucalDetailsActivity.this, HealthRecorActivity.class);
                            intent.putExtra("module", 9);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(String errCode, String msg) {
                        Toast.makeText(PhysucalDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView and initData dereference buck, recycler, putquest and share, so these must be
        // bound before either of them runs.
        ButterKnife.bind(this);
    }
}
