/*
 * Drives a form for adding or editing one tester record. initView sends a page analytics event and
 * wires the back button and date picker. It then reads the "id" intent extra: with no id it shows
 * newadd, and with an id it hides newadd and prefills the form through initdatas. initData wires
 * confiy to check the form and then create or modify, and wires delete to close or delete on the
 * server. The id field picks the branch in each of these paths, and each successful server call
 * ends by closing the screen.
 */
package com.valnedor.app.mHome.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.DetectUserADDBeen;
import com.valnedor.app.mHome.been.DetectionuserBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.AppContract;
import com.valnedor.app.util.DataHelper;
import com.valnedor.app.util.PickerUtils;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;

import java.util.concurrent.ThreadLocalRandom;

//添加测评人
public class NewTesterActivity extends BaseActivity {

    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.nan)
    RadioButton nan;
    @BindView(R.id.nv)
    RadioButton nv;
    @BindView(R.id.RadioGroup1)
    RadioGroup RadioGroup1;
    @BindView(R.id.confiy)
    Button confiy;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.data)
    TextView data;
    @BindView(R.id.height)
    EditText height;
    @BindView(R.id.weight)
    EditText weight;
    @BindView(R.id.hitstory)
    EditText hitstory;
    /**
     * Only meaningful at submit time: each confiy click overwrites it with 1 when nan is checked
     * and 2 otherwise, so the starting value is never sent.
     */
    int sex = 1;
    @BindView(R.id.delete)
    Button delete;
    @BindView(R.id.newadd)
    TextView newadd;
    /**
     * Record id from the "id" intent extra; null or empty means add mode, anything else means edit
     * mode for initView, confiy and delete.
     */
    private String id;

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initView() {
        // Analytics call with empty callbacks, so its result and errors are ignored; the last
        // argument is a random int from 5 to 49, since nextInt excludes its upper bound of 50.
        RetrofitRequest.buryingpoint(new BurypointBeen("添加测评人", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50)), new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {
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
        data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses name's window token to dismiss the soft keyboard before the picker opens;
                // the token belongs to the whole window, not just that field.
                hidekey(name);
                // Both picker callbacks copy the picker's string into data, so the cancel path
                // also overwrites the date with whatever it passes back.
                PickerUtils.IntegralDetailsTimePicker(getActivity(), new AppContract.TimePickerView() {
                    @Override
                    public void setFinishClick(String chooseTime) {
                        data.setText(chooseTime);
                    }

                    @Override
                    public void setDeleteClick(String chooseTime) {
                        data.setText(chooseTime);
                    }
                });
            }
        });
        // Any exception here is swallowed, leaving newadd and the form as they were when it was
        // thrown.
        try {
            id = getIntent().getStringExtra("id");
            if (TextUtils.isEmpty(id)) {
                newadd.setVisibility(View.VISIBLE);
            } else {
                newadd.setVisibility(View.GONE);
                initdatas();
            }
        } catch (Exception e) {

        }
    }

    //隐藏键盘
    public static void hidekey(View view) {
        // getSystemService may return null, hence the check before hiding the keyboard.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Prefills the form from the server record; null text fields become "", and a height or weight
     * of 0 shows as an empty field rather than "0". Any sex other than 1 checks nv, for example 2
     * or 0. On error it shows a toast and closes, so edit mode never stays open with an unfilled
     * form.
     */
    private void initdatas() {
        RetrofitRequest.getdetectionuser(id, new ApiDataCallBack<DetectionuserBeen>() {
            @Override
            public void onSuccess(DetectionuserBeen postoreBeen) {
                name.setText(postoreBeen.getData().getMemberName() != null ? "" + postoreBeen.getData().getMemberName() : "");
                data.setText(postoreBeen.getData().getBirthday() != null ? "" + postoreBeen.getData().getBirthday() : "");
                if (postoreBeen.getData().getHeight() == 0){
                    height.setText("");
                }else {
                    height.setText("" + postoreBeen.getData().getHeight());
                }
                if (postoreBeen.getData().getWeight() == 0) {
                    weight.setText("");
                }else {
                    weight.setText("" + postoreBeen.getData().getWeight());
                }

                hitstory.setText(postoreBeen.getData().getMedicalHistory() != null ? "" + postoreBeen.getData().getMedicalHistory() : "");
                if (postoreBeen.getData().getMemberSex() == 1) {
                    nan.setChecked(true);
                } else {
                    nv.setChecked(true);
                }

            }

            @Override
            public void onError(String code, String errorMsg) {
                Toast.makeText(NewTesterActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                finish();
            }

        });
    }

    @Override
    protected void initData() {
        confiy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only name and date are required; height, weight and history go out as raw text,
                // empty strings included.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    Toast.makeText(NewTesterActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(data.getText().toString())) {
                    Toast.makeText(NewTesterActivity.this, "请选择出生日期", Toast.LENGTH_SHORT).show();
                } else {
                    if (nan.isChecked()) {
                        sex = 1;
                    } else {
                        sex = 2;
                    }
                    if (TextUtils.isEmpty(id)) {
                        RetrofitRequest.detectionUserAdd(name.getText().toString(), sex, data.getText().toString(), height.getText().toString(), weight.getText().toString(), hitstory.getText().toString(), new ApiDataCallBack<DetectUserADDBeen>() {
                            @Override
                            public void onSuccess(DetectUserADDBeen commentBeen) {
                                // Code 100005002 shows a re-login toast and clears stored user
                                // info without closing; code 0 closes the screen; any other code
                                // or an onError leaves the screen open with no message.
                                if (commentBeen.getCode() == 100005002) {
                                    Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
                                    DataHelper.clearUserInfo();
                                    return;
                                }
                                if (commentBeen.getCode() == 0) {
                                    finish();
                                }
                            }

                            @Override
                            public void onError(String code, String errorMsg) {
                            }
                        });
                    } else {
                        // Edit path sends the same fields with id first; only a response code of 0
                        // closes the screen.
                        RetrofitRequest.detectionUsermodify(id, name.getText().toString(), sex, data.getText().toString(), height.getText().toString(), weight.getText().toString(), hitstory.getText().toString(), new ApiDataCallBack<DetectUserADDBeen>() {
                            @Override
                            public void onSuccess(DetectUserADDBeen commentBeen) {
                                if (commentBeen.getCode() == 0) {
                                    finish();
                                }
                            }

                            @Override
                            public void onError(String code, String errorMsg) {
                            }
                        });
                    }

                }
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without an id there is no server record, so delete just closes; otherwise the
                // screen closes only when the delete call returns code 0.
                if (TextUtils.isEmpty(id)){
                    finish();
                }else {
                    RetrofitRequest.getdelteruser(id, new ApiDataCallBack<DetectionuserBeen>() {
                        @Override
                        public void onSuccess(DetectionuserBeen detectionuserBeen) {
                            if (detectionuserBeen.getCode() == 0) {
                                finish();
                            }
                        }

                        @Override
                        public void onError(String code, String errorMsg) {
                        }
                    });
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the layout; until this runs, every view field is null.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_tester;
    }
}
