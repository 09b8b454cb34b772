/*
 * Runs a search screen that pairs a text box with server-side search, a locally saved history of
 * past queries, and a row of hot-word labels fetched from the server. Each edit to the box
 * restarts an 800 ms timer; when it fires, delayRun calls searpage, adds the query to stringList,
 * and saves the list under the "search" key in SPUtils. stringList and hf are shared by the timer,
 * the clean button and the swipe-to-delete menu, so each of them changes the list and then
 * refreshes or rebuilds the adapter. Tapping a history row or a hot-word label only fills the text
 * box, and the text watcher then runs the search.
 */
package com.valnedor.app.mHome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.donkingliang.labels.LabelsView;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.http.YiSplicing;
import com.valnedor.app.mHome.adapter.SearchAdapter;
import com.valnedor.app.mHome.adapter.SearchListAdapter;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mHome.been.SearchBeen;
import com.valnedor.app.mHome.been.SearchSyshotBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.DataHelper;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;
import com.valnedor.app.web.WebViewActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.recyclerview)
    SwipeMenuRecyclerView recyclerview;
    @BindView(R.id.recyclerlist)
    RecyclerView recyclerlist;
    @BindView(R.id.clean)
    TextView clean;
    @BindView(R.id.linear)
    LinearLayout linear;
    private List<String> stringList;
    private RecyclerAdapterWithHF hf;

    @Override
    protected void initView() {
        // Sends a tracking event tagged with the search label, the stored uid, the device model, a
        // fixed 1 and a random value from 5 to 49 (the upper bound 50 is exclusive); both
        // callbacks ignore the result.
        RetrofitRequest.buryingpoint(new BurypointBeen("搜索", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(),  1, ThreadLocalRandom.current().nextInt(5, 50)), new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen data) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        // Fills the box with the "problem" extra and searches for it at once; any exception here
        // is swallowed, so the screen still opens.
        try {
            String problem = getIntent().getStringExtra("problem");
            edit.setText(problem);
            searpage(edit.getText().toString());
        } catch (Exception ignored) {

        }
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text shows linear, and non-empty text cancels the pending run; either way
                // the runnable is posted again, so typing "a" then "ab" within 800 ms runs a
                // single search, for "ab".
                if (TextUtils.isEmpty(s.toString())) {
                    linear.setVisibility(View.VISIBLE);
                } else if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);

                }
                handler.postDelayed(delayRun, 800);//延迟800ms，如果不再输入字符，则执行该线程的run方法
            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * delayRun runs on the UI thread and may touch views.
     */
    private Handler handler = new Handler();
    /**
     * Runs once typing has paused for 800 ms; it always searches, but it records history only for
     * non-empty text.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // Newlines are stripped so a pressed Enter key does not become part of the query or
            // the stored history entry.
            searpage(edit.getText().toString().replace("\n", ""));
            if (!TextUtils.isEmpty(edit.getText().toString())){

                // A query already in the history is not added again; the adapter is only
                // refreshed.
                if (stringList.contains(edit.getText().toString().replace("\n", ""))){
                    hf.notifyDataSetChanged();
                }else {

                // The whole list is saved as a HashSet, which loses order and merges duplicates,
                // so history read back in initData may come in a different order.
                stringList.add(edit.getText().toString().replace("\n", ""));

                Set<String> acrticleSet = new HashSet<>(stringList);
                SPUtils.getInstance().put("search", acrticleSet);
                /**
                 *菜单
                 */
                recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                // A new adapter is built over the same stringList and assigned to the field, so
                // the clean and delete handlers then notify this new adapter.
                SearchAdapter mySubAdapter = new SearchAdapter(getActivity(), stringList);
                hf = new RecyclerAdapterWithHF(mySubAdapter);
                recyclerview.setAdapter(hf);
                }
            }
        }
    };

    /**
     * Sends the query to the server; on that specific response code it shows a message asking the
     * user to log in again and clears the user info, otherwise it shows the results.
     */
    private void searpage(String replace) {
        RetrofitRequest.searchpage(replace, new ApiDataCallBack<SearchBeen>() {
            @Override
            public void onSuccess(SearchBeen data) {
                if (data.getCode() == 100005002) {
                    Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
                    DataHelper.clearUserInfo();

                } else {

                    final List<SearchBeen.DataBean.ListBean> list = data.getData().getList();
                    // linear is shown only when results exist and is not hidden when the list is
                    // empty.
                    if (list.size()>0){
                        linear.setVisibility(View.VISIBLE);
                    }
                    recyclerlist.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                    SearchListAdapter mySubAdapter = new SearchListAdapter(getActivity(), list);
                    // This local hf shadows the field; the results adapter is separate from the
                    // history adapter.
                    RecyclerAdapterWithHF hf = new RecyclerAdapterWithHF(mySubAdapter);
                    recyclerlist.setAdapter(hf);

                    hf.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                        @Override
                        public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                            // Items with flag 1 open the native course screen with id and
                            // position; any other flag opens a web view whose query string is
                            // built by YiSplicing.httpParams from the id, the stored sso_tk token
                            // and platform "ios".
                            if (list.get(position).getFlag() == 1) {
                                Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                                intent.putExtra("id", list.get(position).getId());
                                intent.putExtra("position", position);
                                startActivity(intent);

                            } else {
                                Map<String, String> map = new HashMap<>();
                                String token = SPUtils.getInstance().getString("sso_tk");
                                map.put("id", list.get(position).getId() + "");
                                map.put("token", token);
                                map.put("platform", "ios");
                                String httpParams = YiSplicing.httpParams(map);
                                String url = "https://app.sportsapp.example/pages/communication/article-detail?" + httpParams;
                                Intent intent = WebViewActivity.newIntent(getActivity(), url, 3, list.get(position).getTitle(), 0);
                                intent.putExtra("id", list.get(position).getId() + "");
                                startActivity(intent);
                            }
                        }

                    });
                }
            }


            @Override
            public void onError(String code, String errorMsg) {


            }

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search2;
    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable stops a late search from running and touching views after
        // the activity is destroyed.
        handler.removeCallbacks(delayRun);
        super.onDestroy();
    }


    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Fills the @BindView fields; before this call they are null.
        ButterKnife.bind(this);
    }


    @Override
    protected void initData() {
        // Loads the hot-word labels independently of the history list.
        searchsyot();
        /**
         * 查询数据
         */
        Set<String> stringSet = SPUtils.getInstance().getStringSet("search");
        // Copies the stored set into an ArrayList so that the history can be added to and removed
        // from by index.
        stringList = new ArrayList<>(stringSet);
        /**
         *菜单
         */
        if (stringList.size() != 0) {
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        }
        final SearchAdapter mySubAdapter = new SearchAdapter(getActivity(), stringList);
        hf = new RecyclerAdapterWithHF(mySubAdapter);

        // Every history row gets one right-side "删除" (delete) item, width 200 and as tall as the
        // row.
        recyclerview.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {

                SwipeMenuItem delete = new SwipeMenuItem(SearchActivity.this).setBackground(R.drawable.searchback)
                        .setText("删除")
                        .setTextColorResource(R.color.a_fff)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(200);
                swipeRightMenu.addMenuItem(delete);
            }
        });


        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is cleared in place because the attached adapter holds this same list, so
                // notifying hf refreshes the view.
                stringList.clear();
                // Removing the key keeps cleared history from coming back on the next launch.
                SPUtils.getInstance().remove("search");
                hf.notifyDataSetChanged();
            }
        });
        recyclerview.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                menuBridge.closeMenu();
                // 获取Item position
                int adapterPosition = menuBridge.getAdapterPosition();
                // Removes by value; because the list comes from a set it holds no duplicates, so
                // the intended row goes.
                stringList.remove(stringList.get(adapterPosition));
                hf.notifyDataSetChanged();
                // The stored set is replaced with one built from the list as it is after the
                // removal, so the deleted entry stays gone.
                SPUtils.getInstance().remove("search");
                Set<String> acrticleSet = new HashSet<>(stringList);
                SPUtils.getInstance().put("search", acrticleSet);

            }
        });
        recyclerview.setSwipeItemClickListener(new SwipeItemClickListener() {

            @Override
            public void onItemClick(View itemView, int position) {
                // Setting the text fires the TextWatcher, so the tapped entry is searched after
                // the usual 800 ms delay.
                edit.setText(stringList.get(position).toString());
            }

        });

        recyclerview.setAdapter(hf);
    }

    /**
     * Fetches the hot words; on that same response code it asks the user to log in again and
     * clears user info, otherwise each item's hotword becomes a label.
     */
    private void searchsyot() {

        RetrofitRequest.searchsyshot(new ApiDataCallBack<SearchSyshotBeen>() {
            @Override
            public void onSuccess(SearchSyshotBeen data) {
                if (data.getCode() == 100005002) {
                    Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
                    DataHelper.clearUserInfo();

                } else {
                    List<SearchSyshotBeen.DataBean> list = data.getData();
                    List<String> label1 = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        label1.add(list.get(i).getHotword());

                    }
                    labels.setLabels(label1);
                    labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                        @Override
                        public void onLabelClick(TextView label, Object data, int position) {
                            // label1 is indexed by the click position, which lines up because the
                            // labels were set from this same list in the same order.
                            edit.setText(label1.get(position));
                        }
                    });
                }
            }

            @Override
            public void onError(String code, String errorMsg) {


            }




        });

    }


}
