/*
 * Lists the tester entries and lets the user reorder, search, add or edit them, and choose or set
 * a default entry. initData fetches the list, and onResume calls it each time the screen comes
 * back to the front. initdatas renders the list by rebuilding the adapter from the shared data
 * field. The sort button, the search popup and the network callbacks all replace or rearrange that
 * same list, and desc records whether it came from a full fetch or a name search, which decides
 * how the next sort behaves. Tapping a row stores its id, returns it as a result and closes the
 * screen, while the adapter's own item control marks an entry as default in place.
 */
package com.valnedor.app.mHome.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.adapter.TesterListAdapter;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mHome.been.PostoreListBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.DataHelper;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class TesterListActivity extends BaseActivity {

    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.ceshi)
    TextView ceshi;
    @BindView(R.id.sort)
    ImageView sort;
    @BindView(R.id.searce)
    ImageView searce;
    @BindView(R.id.peopleadd)
    ImageView peopleadd;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * True at start and after an empty search, false after a name search. Only the search popup
     * changes it; the sort button only reads it.
     */
    private boolean desc = true;
    /**
     * Stays null until the first fetch or search succeeds. Every click handler reads this list by
     * position, so it must stay in the order the adapter shows.
     */
    private List<PostoreListBeen.DataBean> data;
    /**
     * Saved when the search popup opens, so the dismiss listener can restore full opacity.
     */
    private WindowManager.LayoutParams lp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tester_list;
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initView() {
        // Sends a page-view event with the page label, the stored uid, the device model, the
        // constant 1 and a random int from 5 to 49, because nextInt's upper bound is exclusive.
        // Both results are ignored.
        RetrofitRequest.buryingpoint(new BurypointBeen("测评人列表", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50)), new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen detecctionBeen) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //新建测试人
        peopleadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens NewTesterActivity with no id. The new entry shows up when onResume reloads
                // the list.
                Intent intent = new Intent(TesterListActivity.this, NewTesterActivity.class);
                startActivity(intent);
            }
        });
        //倒序
        sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is nothing to reorder before the list has loaded.
                if (data == null) {
                    return;
                }
                // After a full load the first entry stays pinned and the rest are reversed. For
                // [A, B, C, D], the step at i = 3 adds A then D, i = 2 and i = 1 add C and B, and
                // the loop breaks at 0, giving [A, D, C, B]. A one-entry list gives [A], and a
                // two-entry list keeps its order.
                if (desc == true) {
                    List<PostoreListBeen.DataBean> asc = new ArrayList<>();
                    for (int i = data.size() - 1; i >= 0; i--) {
                        if (i == data.size() - 1) {
                            asc.add(data.get(0));
                            if (i != 0) {
                                asc.add(data.get(i));
                            }
                        } else {
                            if (i == 0) {
                                break;

                            } else {
                                asc.add(data.get(i));
                            }
                        }

                    }

                    // The list is rewritten in place rather than reassigned, so the same list
                    // object is kept and initdatas then builds a fresh adapter over it.
                    data.clear();
                    data.addAll(asc);

                    initdatas();

                } else {
                    // After a search the whole list is reversed, so [A, B, C] becomes [C, B, A],
                    // and pressing again restores the order.
                    List<PostoreListBeen.DataBean> asc = new ArrayList<>();
                    for (int i = data.size() - 1; i >= 0; i--) {

                        asc.add(data.get(i));
                    }
                    data.clear();
                    data.addAll(asc);
                    initdatas();
                }
            }
        });
        //根据名字搜索
        searce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //产生背景变暗效果;
                lp = getActivity().getWindow().getAttributes();
                // Dims the activity window to 0.3 alpha while the popup is open;
                // touchoutsidedismiss sets it back to 1 on any dismiss.
                lp.alpha = 0.3f;
                getActivity().getWindow().setAttributes(lp);
                View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.searce, null);
                // The popup is focusable so its EditText can take keyboard input.
                final PopupWindow settingWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                settingWindow.setBackgroundDrawable(new ColorDrawable(0));
                settingWindow.setOnDismissListener(touchoutsidedismiss);
                settingWindow.setOutsideTouchable(true);//点击外部关闭窗口
                // This second call replaces the ColorDrawable set above. Having a background is
                // what lets outside touches close the popup.
                settingWindow.setBackgroundDrawable(new BitmapDrawable());
                settingWindow.showAtLocation(contentView, Gravity.TOP, 0, 0);
                final EditText edit = contentView.findViewById(R.id.edit);
                TextView comit = contentView.findViewById(R.id.comit);
                comit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty query restores the full list: desc goes back to true, the popup
                        // closes at once and initData fetches again.
                        if (TextUtils.isEmpty(edit.getText().toString())) {
                            desc = true;
                            settingWindow.dismiss();
                            initData();
                        } else {
                            // desc is cleared before the request is sent. On success the result
                            // replaces data and the popup closes; on error the popup stays open
                            // and the old list remains.
                            desc = false;
                            RetrofitRequest.detectionUser(edit.getText().toString(), new ApiDataCallBack<PostoreListBeen>() {
                                @Override
                                public void onSuccess(PostoreListBeen detecctionBeen) {
                                    data = detecctionBeen.getData();
                                    initdatas();
                                    settingWindow.dismiss();

                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            });
                        }

                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        // Fetches the full list. Because onResume calls this, it also runs after returning from
        // adding or editing in NewTesterActivity.
        RetrofitRequest.getdetectionUserList(new ApiDataCallBack<PostoreListBeen>() {
            @Override
            public void onSuccess(final PostoreListBeen postoreListBeen) {
                // A response code of 100005002 shows a toast and clears the stored user info,
                // leaving data as it was.
                if (postoreListBeen.getCode() == 100005002) {
                    Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
                    DataHelper.clearUserInfo();
                } else {
                    data = postoreListBeen.getData();
                    initdatas();
                }
            }

            @Override
            public void onError(String code, String errorMsg) {
                // A network error only shows its message, and data and the list keep their
                // previous state.
                Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Each call builds a new layout manager and new adapters instead of notifying the old ones, so
     * the list returns to the top after a sort or search.
     */
    private void initdatas() {
        // With no entries, the header shows a prompt and the list is hidden. When entries exist
        // the header text is not reset, so it keeps whatever it last showed.
        if (data.size() == 0) {
            ceshi.setText("请添加测试人");
            recycler.setVisibility(View.GONE);
        } else {
            recycler.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            recycler.setLayoutManager(linearLayoutManager1);
            final TesterListAdapter reportListAdapter = new TesterListAdapter(getActivity(), data);
            // RecyclerAdapterWithHF wraps the adapter and supplies the row click callback used
            // below.
            final RecyclerAdapterWithHF recyclerViewsdesc = new RecyclerAdapterWithHF(reportListAdapter);
            recycler.setAdapter(recyclerViewsdesc);
            recyclerViewsdesc.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder holder, int position) {
                    // Stores the chosen id under "myid" and the flag "a" = 1, returns the id with
                    // result code 2, and closes the screen. The set-default request after finish()
                    // still runs, because finish only schedules the close.
                    SPUtils.getInstance().put("myid", data.get(position).getId());
                    SPUtils.getInstance().put("a", 1);
                    Intent intent = new Intent();
                    intent.putExtra("id",data.get(position).getId());
                    setResult(2,intent);
                    finish();
                    RetrofitRequest.getdetectionsetdefault(data.get(position).getId(), new ApiDataCallBack<PostoreListBeen>() {
                        @Override
                        public void onSuccess(PostoreListBeen postoreListBeen) {

                        }

                        @Override
                        public void onError(String code, String errorMsg) {

                        }
                    });
                }
            });

            reportListAdapter.setItemOnClickInterface(new TesterListAdapter.ItemOnClickInterface() {
                @Override
                public void onItemClick(final int position) {
                    // Clears isDefault on every entry, sets it on the tapped one and redraws, so
                    // exactly one entry shows as default locally. The server result is not
                    // checked.
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setIsDefault(0);
                    }
                    data.get(position).setIsDefault(1);
                    reportListAdapter.notifyDataSetChanged();
                    RetrofitRequest.getdetectionsetdefault(data.get(position).getId(), new ApiDataCallBack<PostoreListBeen>() {
                        @Override
                        public void onSuccess(PostoreListBeen postoreListBeen) {

                        }

                        @Override
                        public void onError(String code, String errorMsg) {

                        }
                    });

                }
            });

            reportListAdapter.setItemOnLongClickInterface(new TesterListAdapter.ItemOnLongClickInterface() {
                @Override
                public void onItemClick(int position) {
                    // A long press changes the header text and opens NewTesterActivity with the
                    // entry's id. The list reloads through onResume on return.
                    ceshi.setText("选择测试人");
                    Intent intent = new Intent(TesterListActivity.this, NewTesterActivity.class);
                    intent.putExtra("id", data.get(position).getId());
                    startActivity(intent);

                }
            });
        }

    }

    /**
     * Shared by every search popup. lp is assigned before any popup is shown, so it is non-null
     * here.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            lp.alpha = 1f;
            getActivity().getWindow().setAttributes(lp);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display as well as on every return to this screen.
        initData();
    }
}
