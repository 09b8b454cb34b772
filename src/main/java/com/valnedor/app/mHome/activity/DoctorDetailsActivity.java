/*
 * Shows one doctor's details and leads on to a consultation. initView wires the back button, sends
 * a page-view record and reads the doctor id from the launching intent. initData then asks the
 * presenter to load that doctor, which relies on id having been read first. The presenter answers
 * through setDoctor with a JSON string, which fills the name, summary, response time and avatar
 * and wires the question button. When a login token is stored, that button passes the doctor's id,
 * avatar, name and both prices to ConsultActivity, both as intent extras and in SPUtils.
 */
package com.valnedor.app.mHome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.DoctorDetailsBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mHome.presenter.DoctorPresentlmpl;
import com.valnedor.app.mHome.view.DoctorView;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;

import java.util.concurrent.ThreadLocalRandom;

public class DoctorDetailsActivity extends BaseActivity implements DoctorView {

    @BindView(R.id.buck)
    LinearLayout buck;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.putquest)
    LinearLayout putquest;

    /**
     * Created on the first initData call and reused after that; it reports back to this activity
     * through the DoctorView interface.
     */
    private DoctorPresentlmpl doctorPresentlmpl;
    /**
     * Doctor id taken from the launching intent's "id" extra; it is null if the caller did not
     * supply one, and it is passed on as is.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_details;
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

        // Page-view record carrying a page label, the stored user id, the device model, the
        // constant 1 and a random whole number from 5 to 49, since nextInt excludes its upper
        // bound. Both callbacks are empty, so the result and any failure are ignored.
        BurypointBeen been = new BurypointBeen("医生详情", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50));
        RetrofitRequest.buryingpoint(been, new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initData() {
        if (doctorPresentlmpl == null) {
            // Passing this activity as the view lets the presenter deliver its result to
            // setDoctor.
            doctorPresentlmpl = new DoctorPresentlmpl(this);
        }
        doctorPresentlmpl.getDoctor(getActivity(), id);
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setDoctor(String data) {
        Log.i("adwadwd", data);
        // The raw JSON is logged and then mapped by Gson onto DoctorDetailsBeen; the fields read
        // below come from that object.
        DoctorDetailsBeen doctorBeen = new Gson().fromJson(data, DoctorDetailsBeen.class);
        name.setText(doctorBeen.getName());
        title.setText(doctorBeen.getSummary());
        time.setText(doctorBeen.getResponseTime());
        // Glide ties the avatar request to this activity, loads the image from the avatar value
        // and puts it into img.
        Glide.with(this).load(doctorBeen.getAvatar()).into(img);

        putquest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String sso_tk = SPUtils.getInstance().getString("sso_tk");
                // TextUtils.isEmpty treats both a missing and an empty token as logged out; the
                // user only gets a toast and stays on this screen.
                if (TextUtils.isEmpty(sso_tk)) {
                    Toast.makeText(DoctorDetailsActivity.this, "请登录后操作", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(DoctorDetailsActivity.this, ConsultActivity.class);
                    // Each value goes into the intent and is also written to SPUtils under a key
                    // ending in a doubled letter, so code reading those keys sees the last doctor
                    // opened from here.
                    String id = doctorBeen.getId();
                    intent.putExtra("id", id);
                    SPUtils.getInstance().put("idd", id);
                    String avatar = doctorBeen.getAvatar();
                    intent.putExtra("img", avatar);
                    SPUtils.getInstance().put("imgg", avatar);
                    String name = doctorBeen.getName();
                    intent.putExtra("name", name);
                    SPUtils.getInstance().put("namee", name);
                    // Concatenating with an empty string turns the price into text; a null value
                    // becomes the four-character string "null".
                    String discountPrice = "" + doctorBeen.getDiscountPrice();
                    intent.putExtra("discountPrice", discountPrice);
                    SPUtils.getInstance().put("discountPricee", discountPrice);
                    String price = "" + doctorBeen.getPrice();
                    intent.putExtra("price", price);
                    SPUtils.getInstance().put("pricee", price);
                    startActivity(intent);
                }
            }
        });
    }
}
