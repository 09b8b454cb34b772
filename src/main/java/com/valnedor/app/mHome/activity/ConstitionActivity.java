/*
 * Entry screen for constitution assessment. Each of six category rows opens
 * ConstitionDetailsActivity with a display name and a numeric type from 1 to 6. During setup, the
 * screen sends a tracking record to the server and ignores the outcome. The look button reads the
 * stored sso_tk token: when it is empty, the button opens LoginActivity; otherwise it opens the
 * health record screen with module 14. ButterKnife injects the views in onCreate, and the
 * generated binding delivers the row clicks.
 */
package com.valnedor.app.mHome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.login.activity.LoginActivity;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mMy.activity.HealthRecorActivity;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;

import java.util.concurrent.ThreadLocalRandom;

public class ConstitionActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.look)
    Button look;
    @BindView(R.id.child)
    LinearLayout child;
    @BindView(R.id.pupil)
    LinearLayout pupil;
    @BindView(R.id.physacal)
    LinearLayout physacal;
    @BindView(R.id.highschool)
    LinearLayout highschool;
    @BindView(R.id.college)
    LinearLayout college;
    @BindView(R.id.adult)
    LinearLayout adult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_constition;
    }

    /**
     * Every case builds the same target screen and differs only in the name and type extras. The
     * type runs child 1, pupil 2, physacal 3, highschool 4, college 5, adult 6. An id that is not
     * listed matches no case and starts nothing.
     */
    @Override
    @OnClick({R.id.child, R.id.pupil, R.id.physacal, R.id.highschool, R.id.college, R.id.adult})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.child:
                intent = new Intent(ConstitionActivity.this, ConstitionDetailsActivity.class);
                // The name extra is readable label text and is passed unchanged alongside the
                // type.
                intent.putExtra("name", "幼儿体质");
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.pupil:
                intent = new Intent(ConstitionActivity.this, ConstitionDetailsActivity.class);
                intent.putExtra("name", "小学生体质");
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.physacal:
                intent = new Intent(ConstitionActivity.this, ConstitionDetailsActivity.class);
                intent.putExtra("name", "中考体育");
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.highschool:
                intent = new Intent(ConstitionActivity.this, ConstitionDetailsActivity.class);
                intent.putExtra("name", "高中生体质");
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
            case R.id.college:
                intent = new Intent(ConstitionActivity.this, ConstitionDetailsActivity.class);
                intent.putExtra("name", "大学生体质");
                intent.putExtra("type", 5);
                startActivity(intent);
                break;
            case R.id.adult:
                intent = new Intent(ConstitionActivity.this, ConstitionDetailsActivity.class);
                intent.putExtra("name", "成人体质");
                intent.putExtra("type", 6);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Builds a tracking record from the screen label, the saved uid, the device model, the
        // value 1 and a random int. nextInt(5, 50) yields 5 through 49 because the upper bound is
        // exclusive; for example, 49 is possible but 50 never is.
        BurypointBeen burypointnew = new BurypointBeen("体质评估",
                SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50));
        // Both callbacks are empty, so a failed report is silently dropped and never blocks or
        // alters the screen.
        RetrofitRequest.buryingpoint(burypointnew, new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen result) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats a null token and an empty token alike, so either one
                // sends the user to login.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    Intent mIntent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(mIntent);
                } else {
                    Intent mIntent = new Intent(ConstitionActivity.this, HealthRecorActivity.class);
                    // Module 14 travels with the intent to the health record screen;
                    // AgedEvalActivity opens the same screen without this extra.
                    mIntent.putExtra("module", 14);
                    startActivity(mIntent);
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound after super.onCreate; the required lookups throw if the content view lacks any
        // bound id.
        ButterKnife.bind(this);
    }

    @Override
    protected void statusIconCollor() {

    }
}
