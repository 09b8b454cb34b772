/*
 * Shows the user's own history in three tabs, "收藏", "点赞" and "已读", and opens the detail screen for
 * whichever item is tapped. Selecting a tab calls collection(), givethum() or read(). Each of
 * these fetches one list through RetrofitRequest and, on success, replaces the RecyclerView's
 * layout manager and adapter. It then attaches a click handler that chooses a target activity from
 * the item's type code. initView also sends one tracking event and loads the first tab. onResume
 * replaces the tab listener, so each selection starts exactly one request.
 */
package com.valnedor.app.mMy.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.google.android.material.tabs.TabLayout;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.http.YiSplicing;
import com.valnedor.app.mHome.activity.CourseDetailsActivity;
import com.valnedor.app.mHome.activity.SquareDetailsActivity;
import com.valnedor.app.mHome.activity.VideoPlayActivity;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mMy.adapter.CollectionAdapter;
import com.valnedor.app.mMy.adapter.MyGiveAdapter;
import com.valnedor.app.mMy.been.UserCollectBeen;
import com.valnedor.app.mMy.been.UserPraiseBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;
import com.valnedor.app.web.WebViewActivity;
import com.umeng.socialize.utils.ContextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

public class MyTrajectActivity extends BaseActivity {

    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Tab titles in display order; the same literal strings are matched in both tab listeners, so
     * a title changed here must also be changed in those equals checks or its tab will load
     * nothing.
     */
    private List<String> titlelist = new ArrayList<>();

    @Override
    protected void initView() {
        // Sets the tab press ripple to the R.color.a_fff colour resource.
        tab.setTabRippleColor(ColorStateList.valueOf(ContextUtil.getContext().getResources().getColor(R.color.a_fff)));
        // Fires a tracking request with the stored uid, the device model, the constant 1 and a
        // random int from nextInt(5, 50), which ranges from 5 to 49 inclusive; both callbacks are
        // empty, so its outcome never affects the screen.
        RetrofitRequest.buryingpoint(new BurypointBeen("我的收藏", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50)),new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen data) {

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
        titlelist.add("收藏");
        titlelist.add("点赞");
        titlelist.add("已读");
        // Adds one tab per title in list order, so index 0 becomes the leftmost tab.
        for (int i = 0; i < titlelist.size(); i++) {
            tab.addTab(tab.newTab().setText(titlelist.get(i)));
        }
        // Dispatches on the exact tab text. A title that matches none of the three strings loads
        // nothing. Every selection sends a fresh request, because no result is cached between
        // tabs.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getText().equals("收藏")) {
                    collection();
                }
                if (tab.getText().equals("点赞")) {
                    givethum();
                }
                if (tab.getText().equals("已读")) {
                    read();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Left empty, so tapping the tab that is already selected does not reload its list.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // TabLayout selects the first tab when it is added, and that happens before this listener
        // exists, so no callback fires for it. This direct call fills the initial "收藏" tab.
        collection();
    }

    /**
     * Loads the collected items. Each success builds a new layout manager, CollectionAdapter and
     * RecyclerAdapterWithHF wrapper, which replace whatever the previous tab showed.
     */
    private void collection() {
        RetrofitRequest.usercollectpage(new ApiDataCallBack<UserCollectBeen>() {
            @Override
            public void onSuccess(UserCollectBeen data) {
                // The click handler below indexes this same list instance that is handed to the
                // adapter, so a clicked position maps to the row that was drawn.
                List<UserCollectBeen.DataBean.ListBean> list = data.getData().getList();
                recycler.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
                CollectionAdapter adapter = new CollectionAdapter(getActivity(), list);
                RecyclerAdapterWithHF adapterWithHF = new RecyclerAdapterWithHF(adapter);
                recycler.setAdapter(adapterWithHF);
                adapterWithHF.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter2, RecyclerView.ViewHolder vh, int position) {
                        // Routes by type code 1 to 6; any other code does nothing. Only this tab's
                        // course branch also passes the clicked position as an extra.
                        if (list.get(position).getType() == 1) {//course课程
                            Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                            intent.putExtra("id", list.get(position).getMarking());
                            intent.putExtra("position", position);
                            startActivity(intent);
                        } else if (list.get(position).getType() == 2) {//video视频
                            Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                            intent.putExtra("vid", list.get(position).getMarking());
                            startActivity(intent);
                        } else if (list.get(position).getType() == 3) {
                            Intent intent = new Intent(MyTrajectActivity.this, SquareDetailsActivity.class);
                            // Appending "" turns the marking into a String extra, while the course
                            // and video branches pass getMarking() unconverted, so receivers read
                            // differently typed extras.
                            intent.putExtra("topicId", list.get(position).getMarking() + "");
                            startActivity(intent);
                        } else if (list.get(position).getType() == 4) {//article文章
                            // Builds the article query parameters: id and userId always, and token
                            // only when the stored "sso_tk" is non-empty, so a logged-out user
                            // gets no token key at all.
                            Map<String, String> maps = new HashMap<>();
                            String token = SPUtils.getInstance().getString("sso_tk");
                            maps.put("id", list.get(position).getMarking() + "");
                            maps.put("userId", SPUtils.getInstance().getString("uid"));
                            if (!TextUtils.isEmpty(token)) {
                                maps.put("token", token);
                            }
                            maps.put("platform", "ios");
                            // Appends the string that YiSplicing.httpParams builds from the map
                            // after the fixed page path and "?".
                            String mDoctorUrl = "https://app.demo-site.example/pages/communication/article-detail?" + YiSplicing.httpParams(maps);
                            // The item title is passed to the web view, and the id is also
                            // attached as a String extra alongside the URL.
                            Intent doctorintent = WebViewActivity.newIntent(getActivity(), mDoctorUrl, 3, list.get(position).getTitle(), 0);
                            doctorintent.putExtra("id", list.get(position).getMarking() + "");
                            startActivity(doctorintent);
                        } else if (list.get(position).getType() == 5) {//topic社团
                            Intent intent = new Intent(MyTrajectActivity.this, SquareDetailsActivity.class);
                            intent.putExtra("topicId", list.get(position).getMarking() + "");
                            startActivity(intent);
                        } else if (list.get(position).getType() == 6) {
                            Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                            intent.putExtra("vid", list.get(position).getMarking());
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public void onError(String code, String errorMsg) {
                // Clearing the adapter on failure stops the previous tab's rows from staying
                // visible under the newly selected tab.
                recycler.setAdapter(null);
            }
        });
    }

    /**
     * Loads the read history through a different endpoint but parses it into the same
     * UserCollectBeen shape and CollectionAdapter that collection() uses. Only the type 3 target
     * and the missing "position" extra differ.
     */
    private void read() {
        RetrofitRequest.userarchivesbrowserecord(new ApiDataCallBack<UserCollectBeen>() {
            @Override
            public void onSuccess(UserCollectBeen data) {
                List<UserCollectBeen.DataBean.ListBean> list = data.getData().getList();
                recycler.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
                CollectionAdapter adapter = new CollectionAdapter(getActivity(), list);
                RecyclerAdapterWithHF adapterWithHF = new RecyclerAdapterWithHF(adapter);
                recycler.setAdapter(adapterWithHF);
                adapterWithHF.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter2, RecyclerView.ViewHolder vh, int position) {
                        if (list.get(position).getType() == 1) {//course课程
                            Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                            intent.putExtra("id", list.get(position).getMarking());
                            startActivity(intent);
                        } else if (list.get(position).getType() == 2) {//video视频
                            Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                            intent.putExtra("vid", list.get(position).getMarking());
                            startActivity(intent);
                        } else if (list.get(position).getType() == 3) {
                            // Here type 3 opens DoctorReplyActivity with a String "id" extra
                            // instead of the square topic screen.
                            Intent intent = new Intent(MyTrajectActivity.this, DoctorReplyActivity.class);
                            intent.putExtra("id", list.get(position).getMarking() + "");
                            startActivity(intent);
                        } else if (list.get(position).getType() == 4) {//article文章
                            Map<String, String> maps = new HashMap<>();
                            String token = SPUtils.getInstance().getString("sso_tk");
                            maps.put("id", list.get(position).getMarking() + "");
                            maps.put("userId", SPUtils.getInstance().getString("uid"));
                            if (!TextUtils.isEmpty(token)) {
                                maps.put("token", token);
                            }
                            maps.put("platform", "ios");
                            String mDoctorUrl = "https://app.demo-site.example/pages/communication/article-detail?" + YiSplicing.httpParams(maps);
                            Intent doctorintent = WebViewActivity.newIntent(getActivity(), mDoctorUrl, 3, list.get(position).getTitle(), 0);
                            doctorintent.putExtra("id", list.get(position).getMarking() + "");
                            startActivity(doctorintent);
                        } else if (list.get(position).getType() == 5) {//topic社团
                            Intent intent = new Intent(MyTrajectActivity.this, SquareDetailsActivity.class);
                            intent.putExtra("topicId", list.get(position).getMarking() + "");
                            startActivity(intent);
                        } else if (list.get(position).getType() == 6) {
                            Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                            intent.putExtra("vid", list.get(position).getMarking());
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public void onError(String code, String errorMsg) {
                recycler.setAdapter(null);
            }
        });
    }

    /**
     * Loads the praised items, which use their own UserPraiseBeen model and MyGiveAdapter. Clicks
     * route the same way as in the other tabs, except that type 3 does nothing.
     */
    private void givethum() {
        RetrofitRequest.userpraise(new ApiDataCallBack<UserPraiseBeen>() {
            @Override
            public void onSuccess(UserPraiseBeen data) {
                // As in the other loaders, the click handler indexes this list, which is the one
                // given to the adapter.
                List<UserPraiseBeen.DataBean.ListBean> list = data.getData().getList();
                recycler.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
                MyGiveAdapter adapter = new MyGiveAdapter(getActivity(), list);
                RecyclerAdapterWithHF adapterWithHF = new RecyclerAdapterWithHF(adapter);
                recycler.setAdapter(adapterWithHF);
                adapterWithHF.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter2, RecyclerView.ViewHolder vh, int position) {
                        if (list.get(position).getType() == 1) {//course课程
                            Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                            intent.putExtra("id", list.get(position).getMarking());
                            startActivity(intent);
                        } else if (list.get(position).getType() == 2) {//video视频
                            Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                            intent.putExtra("vid", list.get(position).getMarking());
                            startActivity(intent);
                        } else if (list.get(position).getType() == 3) {
                            // type 3 opens nothing here
                        } else if (list.get(position).getType() == 4) {//article文章
                            Map<String, String> maps = new HashMap<>();
                            String token = SPUtils.getInstance().getString("sso_tk");
                            maps.put("id", list.get(position).getMarking() + "");
                            maps.put("userId", SPUtils.getInstance().getString("uid"));
                            if (!TextUtils.isEmpty(token)) {
                                maps.put("token", token);
                            }
                            maps.put("platform", "ios");
                            String mDoctorUrl = "https://app.demo-site.example/pages/communication/article-detail?" + YiSplicing.httpParams(maps);
                            Intent doctorintent = WebViewActivity.newIntent(getActivity(), mDoctorUrl, 3, list.get(position).getTitle(), 0);
                            doctorintent.putExtra("id", list.get(position).getMarking() + "");
                            startActivity(doctorintent);
                        } else if (list.get(position).getType() == 5) {//topic社团
                            Intent intent = new Intent(MyTrajectActivity.this, SquareDetailsActivity.class);
                            intent.putExtra("topicId", list.get(position).getMarking() + "");
                            startActivity(intent);
                        } else if (list.get(position).getType() == 6) {
                            Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                            intent.putExtra("vid", list.get(position).getMarking());
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public void onError(String code, String errorMsg) {
                // Failure empties the list so stale rows from another tab are not left on screen.
                recycler.setAdapter(null);
            }
        });
    }

    /**
     * Left empty; all loading for this screen starts from initView and the tab listener.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_traject;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing every tab listener first means repeated resumes, and the listener added in
        // initView, never stack up. After each resume exactly one listener remains, so one
        // selection sends one request.
        tab.clearOnTabSelectedListeners();
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getText().equals("收藏")) {
                    collection();
                }
                if (tab.getText().equals("点赞")) {
                    givethum();
                }
                if (tab.getText().equals("已读")) {
                    read();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

}
