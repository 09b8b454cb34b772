/*
 * Acts as a menu screen that opens other screens. The back icon closes it, the look button opens
 * HealthRecorActivity, and four panels open NutritionActivity, ConstitionDetailsActivity,
 * PhysicalDetailsActivity and FunctionActivity. The panels reach onClick through listeners set by
 * HomeDultActivity_ViewBinding, while buck and look get plain listeners in initView. Only the
 * aducon panel also reports the tap through RetrofitRequest.clicks, and the reply to that report
 * is ignored.
 */
package com.valnedor.app.mHome.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mMy.activity.HealthRecorActivity;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;

public class HomeDultActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.look)
    Button look;
    @BindView(R.id.nutrition)
    LinearLayout nutrition;
    @BindView(R.id.aducon)
    LinearLayout aducon;
    @BindView(R.id.adutineng)
    LinearLayout adutineng;
    @BindView(R.id.adugongnneg)
    LinearLayout adugongnneg;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_dult;
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initView() {

        // Back closes this screen without returning any result.
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeDultActivity.this, HealthRecorActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Empty because this screen loads no data of its own.
     */
    @Override
    protected void initData() {

    }

    @OnClick({R.id.nutrition, R.id.aducon, R.id.adutineng, R.id.adugongnneg})
    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Only the four panel ids reach this method, through
        // the binding's listeners.
        switch (view.getId()) {
            case R.id.nutrition:
                Intent nutrition = new Intent(this, NutritionActivity.class);
                startActivity(nutrition);
                break;
            case R.id.aducon:
                // The detail screen receives a display name and a type number as extras. The
                // physical panel below sends the same extra keys with another type.
                Intent guyi = new Intent(this, ConstitionDetailsActivity.class);
                guyi.putExtra("name", "成人体质");
                guyi.putExtra("type", 6);
                startActivity(guyi);
                // The report starts right after the detail screen is launched. Both callbacks are
                // empty, so a failure is silent and nothing waits on the reply.
                RetrofitRequest.clicks(1, 2, 9, new ApiDataCallBack<DoctorPayBeen>() {
                    @Override
                    public void onSuccess(DoctorPayBeen doctorPayBeen) {

                    }

                    @Override
                    public void onError(String code, String errorMsg) {

                    }
                });
                break;
            case R.id.adutineng:
                Intent adutineng = new Intent(this, PhysicalDetailsActivity.class);
                adutineng.putExtra("name", "成人体能增强");
                adutineng.putExtra("type", 4);
                startActivity(adutineng);
                break;
            case R.id.adugongnneg:
                // Opens FunctionActivity with no extras.
                Intent adugongnneg = new Intent(this, FunctionActivity.class);
                startActivity(adugongnneg);
                break;
        }
    }


}
