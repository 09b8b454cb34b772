/*
 * Lets the user choose subscription tags in a LabelsView and send the choice to the server. On
 * start, it sends a tracking event, and the presenter fetches the tag list and passes its JSON to
 * setlabel. setlabel fills labelBeens, shows each tag, and preselects the tags with a nonzero
 * subscribed value. The submit button turns the selected indexes into LabelTagsBeen entries with
 * the stored uid and closes the screen on success. Tapping a tag whose subscribed value is 1 sends
 * a delete request, and on failure the tag is reselected.
 */
package com.valnedor.app.mHome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.LabelBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mHome.been.LabelTagsBeen;
import com.valnedor.app.mHome.presenter.LabelPresenterlmpl;
import com.valnedor.app.mHome.view.LabelView;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class LabelActivity extends BaseActivity implements LabelView {
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.putquest)
    LinearLayout putquest;
    @BindView(R.id.labels)
    LabelsView labels;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_label;
    }

    @Override
    protected void statusIconCollor() {

    }

    /**
     * Parsed tags, in the same order as the labels shown. Index i in the LabelsView is index i
     * here. The list is filled by setlabel.
     */
    List<LabelBeen> labelBeens;

    @Override
    protected void initView() {
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The tracking event carries the stored uid, the device model and a random int from 5 to
        // 49, because nextInt excludes its upper bound. Its reply is ignored.
        RetrofitRequest.buryingpoint(new BurypointBeen("我的订阅", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50)), new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
    }

    /**
     * Presenter that loads the tags and answers through setlabel.
     */
    private LabelPresenterlmpl labelPresenterlmpl;
    /**
     * Reused request buffer. It is cleared on each submit so earlier selections are not sent
     * twice.
     */
    List<LabelTagsBeen> list = new ArrayList<>();
    @Override
    protected void initData() {
        // Created only once, so a repeated initData reuses the same presenter.
        if (labelPresenterlmpl == null) {
            labelPresenterlmpl = new LabelPresenterlmpl(this);
        }
        labelPresenterlmpl.getlabel(getActivity());

        putquest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.clear();
                //获取选中的标签
                for (int anInt : labels.getSelectLabels()) {
                    // Maps each selected index to its tag id, paired with the uid, both as
                    // strings. For example, selections [0, 2] produce two entries, holding the ids
                    // of labelBeens 0 and 2.
                    list.add(new LabelTagsBeen("" + labelBeens.get(anInt).getId(), "" + SPUtils.getInstance().getString("uid")));
                }
                RetrofitRequest.usertagManager(list, new ApiDataCallBack<LabelSuccessBeen>() {
                    @Override
                    public void onSuccess(LabelSuccessBeen labelSuccessBeen) {
                        // The screen closes only after a successful submit. On error it stays open
                        // and shows nothing.
                        finish();
                    }

                    @Override
                    public void onError(String code, String errorMsg) {

                    }
                });
            }
        });

        //点击已订阅的标签时取消订阅
        labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Only a subscribed value of exactly 1 sends a delete, while setlabel preselects
                // any nonzero value. Tapping a tag that was not subscribed just changes the local
                // selection.
                if (labelBeens.get(position).getSubscribed() == 1) {
                    RetrofitRequest.usertagdelete(labelBeens.get(position).getId(), SPUtils.getInstance().getString("uid"), new ApiDataCallBack<LabelSuccessBeen>() {
                        @Override
                        public void onSuccess(LabelSuccessBeen labelSuccessBeen) {
                            // The toast appears only when the reply message is exactly success.
                            // labelBeens is not updated, so the tag still counts as subscribed for
                            // the next tap.
                            if (labelSuccessBeen.getMsg().equals("success")) {
                                Toast.makeText(LabelActivity.this,"取消订阅",Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(String code, String errorMsg) {
                            // Copies the current selection into a new list before changing it. On
                            // failure the tapped tag is put back, restoring the selected state the
                            // server still holds.
                            List<Integer> selects = new ArrayList<>(labels.getSelectLabels());
                            // The contains check keeps the index from being added twice if the tag
                            // is still selected.
                            if (!selects.contains(position)) {
                                selects.add(position);
                                labels.setSelects(selects);
                            }
                            Toast.makeText(LabelActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setlabel(String data) {
        Gson gson = new Gson();
        List<String> list = new ArrayList<>();
        // Gson needs the TypeToken to build a List of LabelBeen rather than a list of generic
        // maps.
        labelBeens = gson.fromJson(data, new TypeToken<List<LabelBeen>>() {
        }.getType());
        for (int i = 0; i < labelBeens.size(); i++) {

            list.add(labelBeens.get(i).getTag());

        }
        // Shows the tag texts in server order, keeping the indexes aligned with labelBeens.
        labels.setLabels(list);


        // Preselection runs after setLabels, because setLabels replaces the labels. For example,
        // subscribed values [0, 1, 2] give the selection [1, 2].
        List<Integer> select = new ArrayList<>();
        for (int i = 0; i < labelBeens.size(); i++) {
            if (labelBeens.get(i).getSubscribed() != 0) {
                select.add(i);
            }
        }
        labels.setSelects(select);
    }
}
