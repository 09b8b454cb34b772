/*
 * Shows the user's message notifications and sends each tapped message to a screen chosen by its
 * item type. initView wires the back button and sends a page-visit record. initData runs on every
 * onResume: it fetches the list, installs a fresh adapter wrapped in RecyclerAdapterWithHF, and
 * registers the click handler. The handler reads the tapped entry from the list captured in the
 * fetch callback and starts the matching activity or web page with an id extra. For every type but
 * 0 it also sends a request with the message id and ignores the result; web pages take their
 * address from a fixed host, the stored sso_tk token and fixed parameters.
 */
package com.valnedor.app.mMy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.http.YiSplicing;
import com.valnedor.app.mHome.activity.CourseDetailsActivity;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mMy.adapter.MyMessageAdapter;
import com.valnedor.app.mMy.been.MessageBeen;
import com.valnedor.app.mMy.been.MessageDetailsBeen;
import com.valnedor.app.mTest.activity.BodyReportActivity;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;
import com.valnedor.app.web.WebViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * 消息通知主界面
 */
public class MyMessageActivity extends BaseActivity {

    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.buck)
    ImageView buck;
    /**
     * Gets a new layout manager and a new adapter on each successful fetch, not once at setup.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    protected void initView() {
        // The back icon just closes this screen.
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Page-visit record made of the page label, the uid stored in SPUtils (the same key the
        // web branch for type 4 sends as userId), the device model, the constant 1, and a random
        // int from 5 to 49 inclusive, since the upper bound of nextInt is exclusive.
        BurypointBeen burypointBeen = new BurypointBeen("消息中心", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50));
        // Both callbacks are empty, so a failed report shows nothing and does not hold up the
        // screen.
        RetrofitRequest.buryingpoint(burypointBeen, new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {

            }

            @Override
            public void onError(String errorCode, String message) {

            }
        });

    }

    /**
     * Nothing is cached between calls: each run refetches the list and replaces the layout
     * manager, the adapter and the click listener.
     */
    @Override
    protected void initData() {

        // onError does nothing, so any earlier adapter stays on screen; on the first load a
        // failure leaves the list empty.
        RetrofitRequest.messageNotification(new ApiDataCallBack<MessageBeen>() {
            @Override
            public void onSuccess(MessageBeen messageBeen) {
                // The click listener below captures this list and uses the position it is given
                // directly as an index into it.
                List<MessageBeen.DataBean> data = messageBeen.getData();
                recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                MyMessageAdapter adapter = new MyMessageAdapter(MyMessageActivity.this, data);
                // The wrapper supplies the item click callback registered below, which a plain
                // RecyclerView adapter does not offer.
                RecyclerAdapterWithHF recyclerAdapterWithHF = new RecyclerAdapterWithHF(adapter);
                recycler.setAdapter(recyclerAdapterWithHF);
                recyclerAdapterWithHF.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                        // The type checks are separate ifs rather than else-if, but an item has
                        // one type, so at most one branch runs. Types with no branch, such as 3,
                        // 6, 8 or 9, do nothing on tap. Type 0 opens the in-app detail screen with
                        // the message id and, unlike every other branch, sends no follow-up
                        // request.
                        if (data.get(position).getItemType() == 0) {
                            Intent intent = new Intent(getActivity(), MessageDetailsActivity.class);
                            intent.putExtra("id", data.get(position).getId());
                            startActivity(intent);
                        }
                        //医生回复
                        if (data.get(position).getItemType() == 1) {
                            // Doctor replies pass the item id, not the message id, under the "id"
                            // extra.
                            Intent intent = new Intent(getActivity(), DoctorReplyActivity.class);
                            intent.putExtra("id", data.get(position).getItemId());
                            startActivity(intent);
                            // Sent with the message id after the screen is started, and both
                            // callbacks discard the response. Branches 2, 4, 5, 7 and 10 to 15
                            // repeat this same call.
                            RetrofitRequest.messagedetailsNotification(data.get(position).getId(), new ApiDataCallBack<MessageDetailsBeen>() {
                                @Override
                                public void onSuccess(MessageDetailsBeen messageDetailsBeen) {

                                }

                                @Override
                                public void onError(String errorCode, String message) {

                                }
                            });
                        }

                        //体测报告
                        if (data.get(position).getItemType() == 2) {
                            Intent intent = new Intent(getActivity(), BodyReportActivity.class);
                            // The report screen gets the item id turned into a String under
                            // "recordid"; an item id of 42 becomes "42".
                            intent.putExtra("recordid", data.get(position).getItemId() + "");
                            startActivity(intent);
                            RetrofitRequest.messagedetailsNotification(data.get(position).getId(), new ApiDataCallBack<MessageDetailsBeen>() {
                                @Override
                                public void onSuccess(MessageDetailsBeen messageDetailsBeen) {

                                }

                                @Override
                                public void onError(String errorCode, String message) {

                                }
                            });
                        }
                        if (data.get(position).getItemType() == 4) {
                            // Query values for the web page: the user id, the token from the
                            // sso_tk preference and a fixed platform value.
                            HashMap<String, String> webviewMap = new HashMap<>();
                            String token = SPUtils.getInstance().getString("sso_tk");
                            webviewMap.put("userId", SPUtils.getInstance().getString("uid"));
                            webviewMap.put("token", token);
                            webviewMap.put("platform", "ios");
                            String payload = data.get(position).getPayload();
                            // When the payload fails the check, the handler returns before any
                            // screen opens or any request is sent, so the tap does nothing.
                            if (!isRelativeToHost(payload)) {
                                return;
                            }
                            // The address is the fixed host, then the payload, then "&", then the
                            // string from YiSplicing.httpParams for the map above. With the
                            // payload "/pages/a?id=7", the path and query start at the payload and
                            // the map's output follows the ampersand.
                            String s2 = "https://h5.fitcheck.example" + payload + "&" + YiSplicing.httpParams(webviewMap);
                            Intent intent = WebViewActivity.newIntent(getActivity(), s2, 3, data.get(position).getTitle(), 0);
                            // Carries the item id as a String. The other web-page branches send
                            // the message id instead.
                            intent.putExtra("id", data.get(position).getItemId() + "");
                            startActivity(intent);
                            RetrofitRequest.messagedetailsNotification(data.get(position).getId(), new ApiDataCallBack<MessageDetailsBeen>() {
                                @Override
                                public void onSuccess(MessageDetailsBeen messageDetailsBeen) {

                                }

                                @Override
                                public void onError(String errorCode, String message) {

                                }
                            });
                        }

                        if (data.get(position).getItemType() == 5) {
                            Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                            // Course details get the item id, the same as doctor replies.
                            intent.putExtra("id", data.get(position).getItemId());
                            startActivity(intent);
                            RetrofitRequest.messagedetailsNotification(data.get(position).getId(), new ApiDataCallBack<MessageDetailsBeen>() {
                                @Override
                                public void onSuccess(MessageDetailsBeen messageDetailsBeen) {

                                }

                                @Override
                                public void onError(String errorCode, String message) {

                                }
                            });
                        }
                        if (data.get(position).getItemType() == 7) {
                            // The video screen gets the message id, not the item id.
                            Intent intent = new Intent(getActivity(), MyVideoActivity.class);
                            intent.putExtra("id", data.get(position).getId());
                            startActivity(intent);
                            RetrofitRequest.messagedetailsNotification(data.get(position).getId(), new ApiDataCallBack<MessageDetailsBeen>() {
                                @Override
                                public void onSuccess(MessageDetailsBeen messageDetailsBeen) {

                                }

                                @Override
                                public void onError(String errorCode, String message) {

                                }
                            });
                        }
                        if (data.get(position).getItemType() == 10) {
                            // Types 10, 11 and 12 load the same report address, built from the
                            // message id and the sso_tk token (an empty string when it is not
                            // set). The three branches differ only in the last argument to
                            // newIntent: 2, 3 and 4.
                            String zouurl = "https://h5.fitcheck.example/pages/body-posture/GoRunReport?id=" + data.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios";
                            Intent intent = WebViewActivity.newIntent(MyMessageActivity.this, zouurl, 1, "坐走跑报告", 2);
                            intent.putExtra("id", data.get(position).getId());
                            startActivity(intent);
                            RetrofitRequest.messagedetailsNotification(data.get(position).getId(), new ApiDataCallBack<MessageDetailsBeen>() {
                                @Override
                                public void onSuccess(MessageDetailsBeen messageDetailsBeen) {

                                }

                                @Override
                                public void onError(String errorCode, String message) {

                                }
                            });
                        }
                        if (data.get(position).getItemType() == 11) {
                            String zouurl = "https://h5.fitcheck.example/pages/body-posture/GoRunReport?id=" + data.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios";
                            Intent intent = WebViewActivity.newIntent(MyMessageActivity.this, zouurl, 1, "坐走跑报告", 3);
                            intent.putExtra("id", data.get(position).getId());
                            startActivity(intent);
                            RetrofitRequest.messagedetailsNotification(data.get(position).getId(), new ApiDataCallBack<MessageDetailsBeen>() {
                                @Override
                                public void onSuccess(MessageDetailsBeen messageDetailsBeen) {

                                }

                                @Override
                                public void onError(String errorCode, String message) {

                                }
                            });
                        }
                        if (data.get(position).getItemType() == 12) {
                            String zouurl = "https://h5.fitcheck.example/pages/body-posture/GoRunReport?id=" + data.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios";
                            Intent intent = WebViewActivity.newIntent(MyMessageActivity.this, zouurl, 1, "坐走跑报告", 4);
                            intent.putExtra("id", data.get(position).getId());
                            startActivity(intent);
                            RetrofitRequest.messagedetailsNotification(data.get(position).getId(), new ApiDataCallBack<MessageDetailsBeen>() {
                                @Override
                                public void onSuccess(MessageDetailsBeen messageDetailsBeen) {

                                }

                                @Override
                                public void onError(String errorCode, String message) {

                                }
                            });
                        }
                        if (data.get(position).getItemType() == 13) {
                            // Same pattern as the report branches, with a different page, an extra
                            // fixed active parameter, its own title, and 5 and 16 passed to
                            // newIntent.
                            String kfcurl = "https://h5.fitcheck.example/pages/center/info/health-file-main?id=" + data.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios&active=gnzqfa";
                            Intent intent = WebViewActivity.newIntent(MyMessageActivity.this, kfcurl, 5, "功能增强方案", 16);
                            intent.putExtra("id", data.get(position).getId());
                            startActivity(intent);
                            RetrofitRequest.messagedetailsNotification(data.get(position).getId(), new ApiDataCallBack<MessageDetailsBeen>() {
                                @Override
                                public void onSuccess(MessageDetailsBeen messageDetailsBeen) {

                                }

                                @Override
                                public void onError(String errorCode, String message) {

                                }
                            });
                        }
                        if (data.get(position).getItemType() == 14) {
                            // Opens an expert consultation page with an empty title string.
                            String kfcurl = "https://h5.fitcheck.example/pages/communication/consult-expert-detail?id=" + data.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios";
                            Intent intent = WebViewActivity.newIntent(MyMessageActivity.this, kfcurl, 1, "", 11);
                            intent.putExtra("id", data.get(position).getId());
                            startActivity(intent);
                            RetrofitRequest.messagedetailsNotification(data.get(position).getId(), new ApiDataCallBack<MessageDetailsBeen>() {
                                @Override
                                public void onSuccess(MessageDetailsBeen messageDetailsBeen) {

                                }

                                @Override
                                public void onError(String errorCode, String message) {

                                }
                            });
                        }
                        if (data.get(position).getItemType() == 15) {
                            // Nail report page, built the same way from the message id and the
                            // stored token.
                            String nailurl = "https://h5.fitcheck.example/pages/body-test/NailReport?id=" + data.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios";
                            Intent intent = WebViewActivity.newIntent(MyMessageActivity.this, nailurl, 1, "指甲报告", 18);
                            intent.putExtra("id", data.get(position).getId());
                            startActivity(intent);
                            RetrofitRequest.messagedetailsNotification(data.get(position).getId(), new ApiDataCallBack<MessageDetailsBeen>() {
                                @Override
                                public void onSuccess(MessageDetailsBeen messageDetailsBeen) {

                                }

                                @Override
                                public void onError(String errorCode, String message) {

                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onError(String errorCode, String message) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields from the activity's views, so this must run after
        // super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list each time the screen comes to the front, including the first time after
        // onCreate.
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_message;
    }

    private static boolean isRelativeToHost(String payload) {
        return payload != null && !payload.isEmpty() && "/?#".indexOf(payload.charAt(0)) >= 0;
    }

    /**
     * Empty override of the BaseActivity hook.
     */
    @Override
    protected void statusIconCollor() {

    }
}
