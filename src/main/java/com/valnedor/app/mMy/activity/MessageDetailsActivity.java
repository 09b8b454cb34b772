/*
 * Shows one notification message. It clears the app's notifications, reads a message id and an
 * entry type from the launching intent, then fetches the message and puts its creation date and
 * content into two text views. initView must run before initData, because the fetch uses the id
 * that initView stores. The back button's behaviour depends on the type extra.
 */
package com.valnedor.app.mMy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnedor.app.R;
import com.valnedor.app.aMain.MainActivity;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mMy.been.MessageDetailsBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.server.NotificationUtils;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;

import java.util.concurrent.ThreadLocalRandom;

public class MessageDetailsActivity extends BaseActivity {


    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.datas)
    TextView datas;

    /**
     * Message id from the "id" extra, passed as is to the details request; null when the intent
     * lacks it.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_details;
    }

    @Override
    protected void initView() {
        NotificationUtils.clearAllNotifification(getActivity());
        id = getIntent().getStringExtra("id");
        int type = getIntent().getIntExtra("type", 0);

        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: type 1 starts MainActivity with page 0 instead of closing. Any other
                // value, including the default 0 from a missing extra, calls finish().
                if (type == 1) {
                    Intent intent = new Intent(MessageDetailsActivity.this, MainActivity.class);
                    intent.putExtra("page", 0);
                    startActivity(intent);
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {

        // Tracking record with the page name, stored uid, device model, a constant 1 and a random
        // int from 5 to 49 (the upper bound of nextInt is exclusive). Both callbacks are empty, so
        // the result never affects the screen.
        RetrofitRequest.buryingpoint(new BurypointBeen("消息详情", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5,50)), new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen data) {

            }

            @Override
            public void onError(String code, String errorMsg) {
            }
        });

        RetrofitRequest.messagedetailsNotification(id, new ApiDataCallBack<MessageDetailsBeen>() {
            @Override
            public void onSuccess(MessageDetailsBeen messageDetailsBeen) {

                MessageDetailsBeen.DataBean data = messageDetailsBeen.getData();
                // The date goes to datas and the content to title. On error nothing is set, so
                // both views keep their layout text.
                datas.setText(data.getCreateDate());
                title.setText(data.getContent());

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void statusIconCollor() {
    }
}
