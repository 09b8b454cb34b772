/*
 * Shows one training's name, description and course list, and opens CourseDetailsActivity for a
 * tapped course. The training is found in one of two ways. With a "myvideo" extra, that value is
 * sent straight to RetrofitRequest.mytrain. Without it, the "id" extra first fetches notification
 * message details, and their item id is then passed to mytrain. The path taken also decides what
 * the back button does.
 */
package com.valnedor.app.mMy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.valnedor.app.R;
import com.valnedor.app.aMain.MainActivity;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.activity.CourseDetailsActivity;
import com.valnedor.app.mMy.adapter.MyRecommendAdapter;
import com.valnedor.app.mMy.been.MessageDetailsBeen;
import com.valnedor.app.mMy.been.MyTrainBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.server.NotificationUtils;

import java.util.List;

public class MyVideoActivity extends BaseActivity {

    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.data)
    TextView title;
    /**
     * Both values come from intent extras in initView; id is only used on the path where myvideo
     * is empty.
     */
    private String id;
    private String myvideo;

    @Override
    protected void initView() {
        // Calls NotificationUtils.clearAllNotifification before any data is requested.
        NotificationUtils.clearAllNotifification(getActivity());
        id = getIntent().getStringExtra("id");
        myvideo = getIntent().getStringExtra("myvideo");
        // A null or empty "myvideo" extra selects the two-step lookup through the notification id,
        // and back simply finishes this screen.
        if (TextUtils.isEmpty(myvideo)) {
            initdaytas();
            buck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            // With "myvideo" present, back starts MainActivity with "page" 0 before finishing,
            // instead of just closing this screen.
            initdatas(myvideo);
            buck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MyVideoActivity.this, MainActivity.class);
                    intent.putExtra("page", 0);
                    startActivity(intent);
                    finish();
                }
            });
        }
    }

    /**
     * Fetches the training for the given value and fills the header texts and the course list in
     * one success callback.
     */
    private void initdatas(String myvideo) {
        RetrofitRequest.mytrain(myvideo, new ApiDataCallBack<MyTrainBeen>() {
            @Override
            public void onSuccess(MyTrainBeen data) {
                MyTrainBeen.DataBean trainList = data.getData();
                name.setText(trainList.getTrainName());
                // The field named title is bound to R.id.data and receives the training
                // description, while name receives the training name.
                title.setText(trainList.getTrainDescription());
                List<MyTrainBeen.DataBean.CourseListBean> recommend = trainList.getCourseList();
                recycler.setLayoutManager(new LinearLayoutManager(MyVideoActivity.this, OrientationHelper.VERTICAL, false));
                MyRecommendAdapter adapter = new MyRecommendAdapter(MyVideoActivity.this, recommend);
                RecyclerAdapterWithHF adapterWithHF = new RecyclerAdapterWithHF(adapter);
                recycler.setAdapter(adapterWithHF);
                adapterWithHF.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                        Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                        // Re-reads getCourseList() from the same DataBean that fed the adapter, so
                        // position selects the tapped course's id.
                        intent.putExtra("id", trainList.getCourseList().get(position).getCourseId());
                        startActivity(intent);
                    }
                });
            }
            // Failures are ignored, so the views keep whatever the layout shows by default.
            @Override
            public void onError(String code, String errorMsg) {

            }
        });
    }

    /**
     * Runs two requests in sequence. The training request starts only after the notification
     * details succeed, so a failure in either step leaves the screen unfilled.
     */
    private void initdaytas() {
        RetrofitRequest.messagedetailsNotification(id, new ApiDataCallBack<MessageDetailsBeen>() {
            @Override
            public void onSuccess(MessageDetailsBeen data) {
                // The message's getItemId() becomes the key for mytrain, the same call initdatas
                // makes with the "myvideo" extra.
                RetrofitRequest.mytrain(data.getData().getItemId(), new ApiDataCallBack<MyTrainBeen>() {
                    @Override
                    public void onSuccess(MyTrainBeen data1) {
                        MyTrainBeen.DataBean trainList = data1.getData();
                        name.setText(trainList.getTrainName());
                        title.setText(trainList.getTrainDescription());
                        List<MyTrainBeen.DataBean.CourseListBean> recommend = trainList.getCourseList();
                        recycler.setLayoutManager(new LinearLayoutManager(MyVideoActivity.this, OrientationHelper.VERTICAL, false));
                        MyRecommendAdapter adapter = new MyRecommendAdapter(MyVideoActivity.this, recommend);
                        RecyclerAdapterWithHF adapterWithHF = new RecyclerAdapterWithHF(adapter);
                        recycler.setAdapter(adapterWithHF);
                        adapterWithHF.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                            @Override
                            public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                                Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                                // Index into the same course list the adapter was built from,
                                // matching the clicked row.
                                intent.putExtra("id", trainList.getCourseList().get(position).getCourseId());
                                startActivity(intent);
                            }
                        });
                    }
                    @Override
                    public void onError(String code, String errorMsg) {

                    }
                });
            }
            @Override
            public void onError(String code, String errorMsg) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_video;
    }

}
