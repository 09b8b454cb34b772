/*
 * Screen that sends the user to other screens. The back image closes it. The look button opens
 * HealthRecorActivity. Two layout rows open NutritionActivity or FunctionActivity. ButterKnife
 * injects the views in onCreate, and the generated binding delivers the row clicks to onClick; no
 * listener for the rows is set in this class.
 */
package com.valnedor.app.mHome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mMy.activity.HealthRecorActivity;

public class AgedEvalActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.look)
    Button look;
    @BindView(R.id.nutrition)
    LinearLayout nutrition;
    @BindView(R.id.adugongnneg)
    LinearLayout adugongnneg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aged_eval;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The back image only finishes this activity and passes no result.
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the health record screen with no extras and no login check, unlike
                // ConstitionActivity, which checks the stored token and passes a module value.
                Intent mIntent = new Intent(AgedEvalActivity.this, HealthRecorActivity.class);
                startActivity(mIntent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up every bound id in the window; a required lookup throws if the current
        // content view lacks any of them.
        ButterKnife.bind(this);
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    @OnClick({R.id.nutrition,R.id.adugongnneg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nutrition:
                Intent intent = new Intent(AgedEvalActivity.this, NutritionActivity.class);
                startActivity(intent);
                break;
            case R.id.adugongnneg:
                Intent intent1 = new Intent(AgedEvalActivity.this, FunctionActivity.class);
                startActivity(intent1);
                break;
        }
    }
}
