/*
 * Shows a menu of youth fitness and constitution topics and sends each tapped entry to a detail
 * screen. The back image closes the screen and the view button opens the health record screen;
 * initView attaches both listeners. The other tappable entries all go through onClick. It starts
 * FunctionActivity, NutritionActivity or DevelopActivity directly, or starts
 * PhysicalDetailsActivity or ConstitionDetailsActivity with a "name" title and an integer "type"
 * extra. Four of the constitution entries also send a click report through RetrofitRequest.clicks
 * and ignore both its success and its error result.
 */
package com.valnedor.app.mHome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mMy.activity.HealthRecorActivity;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;

/**
 * Its onClick serves both as the View.OnClickListener method and as the handler that the view
 * binding forwards clicks to.
 */
public class TeenAgeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * ButterKnife.bind fills these fields from views with the same ids and sets them back to null
     * on unbind.
     */
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.look)
    Button look;
    @BindView(R.id.develop)
    LinearLayout develop;
    @BindView(R.id.nutrition)
    LinearLayout nutrition;
    @BindView(R.id.function)
    LinearLayout function;
    /**
     * The three text entries open PhysicalDetailsActivity with type 1 to 3. The five row layouts
     * from child to college open ConstitionDetailsActivity with type 1 to 5.
     */
    @BindView(R.id.childtineng)
    TextView childtineng;
    @BindView(R.id.puplitineng)
    TextView puplitineng;
    @BindView(R.id.junialtineg)
    TextView junialtineg;
    @BindView(R.id.child)
    LinearLayout child;
    @BindView(R.id.pupli)
    LinearLayout pupli;
    @BindView(R.id.highschool)
    LinearLayout highschool;
    @BindView(R.id.seniorhigh)
    LinearLayout seniorhigh;
    @BindView(R.id.college)
    LinearLayout college;

    /**
     * The layout must contain every id bound here, because a required lookup throws at bind time
     * when an id is missing.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_teen_age;
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initView() {
        // The back image only closes this screen and returns to whichever activity started it.
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //家庭成员-查看
        look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No extras are passed to the health record screen.
                Intent intent = new Intent(TeenAgeActivity.this, HealthRecorActivity.class);
                startActivity(intent);
            }
        });

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the @OnClick handler after super.onCreate. ButterKnife
        // looks views up in the window's decor view, so the content view must already be set by
        // then.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {


    }
    @Override
    @OnClick({R.id.child, R.id.childtineng, R.id.college, R.id.develop, R.id.function, R.id.highschool, R.id.junialtineg, R.id.nutrition, R.id.pupli, R.id.puplitineng, R.id.seniorhigh})
    public void onClick(View view) {
        switch (view.getId()) {
            // The function, nutrition and develop entries open their screens with no extras.
            case R.id.function:
                startActivity(new Intent(getActivity(), FunctionActivity.class));
                break;
            case R.id.nutrition://营养与饮食指南
                startActivity(new Intent(getActivity(), NutritionActivity.class));
                break;
            case R.id.develop://生活习惯
                startActivity(new Intent(getActivity(), DevelopActivity.class));
                break;
            // The three fitness entries share PhysicalDetailsActivity and differ only in the
            // "name" title and the "type" value, which is 1 here.
            case R.id.childtineng://幼儿体测
                Intent intent = new Intent(this, PhysicalDetailsActivity.class);
                intent.putExtra("name", "幼儿体能增强");
                intent.putExtra("type", 1);
                startActivity(intent);

                break;
            case R.id.puplitineng://小学生体测
                Intent pupli = new Intent(this, PhysicalDetailsActivity.class);
                pupli.putExtra("name", "小学生体能增强");
                pupli.putExtra("type", 2);
                startActivity(pupli);
                break;
            case R.id.junialtineg://中考体测
                Intent junial = new Intent(this, PhysicalDetailsActivity.class);
                junial.putExtra("name", "初高中体能增强");
                junial.putExtra("type", 3);
                startActivity(junial);

                break;
            // Each constitution entry starts its screen first and then reports the click, here as
            // clicks(1, 2, 5). Neither callback does anything, so a failed report changes nothing
            // on screen.
            case R.id.child://幼儿生质
                Intent child = new Intent(this, ConstitionDetailsActivity.class);
                child.putExtra("name", "幼儿体质");
                child.putExtra("type", 1);
                startActivity(child);
                RetrofitRequest.clicks(1, 2, 5, new ApiDataCallBack<DoctorPayBeen>() {
                    @Override
                    public void onSuccess(DoctorPayBeen detecctionBeen) {

                    }

                    @Override
                    public void onError(String code, String errorMsg) {

                    }
                });
                break;
            // Uses the same pattern with type 2 and a third report argument of 6.
            case R.id.pupli://小学生体质
                Intent teen = new Intent(this, ConstitionDetailsActivity.class);
                teen.putExtra("name", "小学生体质");
                teen.putExtra("type", 2);
                startActivity(teen);
                RetrofitRequest.clicks(1, 2, 6, new ApiDataCallBack<DoctorPayBeen>() {
                    @Override
                    public void onSuccess(DoctorPayBeen detecctionBeen) {

                    }

                    @Override
                    public void onError(String code, String errorMsg) {

                    }
                });
                break;
            // Uses type 3 and a third report argument of 7.
            case R.id.highschool://中考体测
                Intent writing = new Intent(this, ConstitionDetailsActivity.class);
                writing.putExtra("name", "中考体育");
                writing.putExtra("type", 3);
                startActivity(writing);
                RetrofitRequest.clicks(1, 2, 7, new ApiDataCallBack<DoctorPayBeen>() {
                    @Override
                    public void onSuccess(DoctorPayBeen detecctionBeen) {

                    }

                    @Override
                    public void onError(String code, String errorMsg) {

                    }
                });
                break;
            // Uses type 4 and a third report argument of 8.
            case R.id.seniorhigh://高中生体质
                Intent seniorhigh = new Intent(this, ConstitionDetailsActivity.class);
                seniorhigh.putExtra("name", "高中生体质");
                seniorhigh.putExtra("type", 4);
                startActivity(seniorhigh);
                RetrofitRequest.clicks(1, 2, 8, new ApiDataCallBack<DoctorPayBeen>() {
                    @Override
                    public void onSuccess(DoctorPayBeen detecctionBeen) {

                    }

                    @Override
                    public void onError(String code, String errorMsg) {

                    }
                });
                break;
            // Passes type 5 and, unlike the other four constitution entries, sends no click
            // report.
            case R.id.college://大学生体质
                Intent college = new Intent(this, ConstitionDetailsActivity.class);
                college.putExtra("name", "大学生体质");
                college.putExtra("type", 5);
                startActivity(college);
                break;
        }
    }
}
