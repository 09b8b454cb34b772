/*
 * Shows the note screen: a horizontal strip of note categories above a paged, vertical list of
 * notes, with pull-to-refresh and load-more. Login state is judged by the stored "sso_tk" value;
 * with it, categories come through NotePresenterImpl and return through the NoteView callback
 * setNoteAdapter, and without it a built-in single-category JSON fills the strip. Notes load
 * through notelist, which reads the shared fields mPage and categoryId and appends each page into
 * list, the backing store of NoteInfoAdapter. Category taps, refreshes, deletes, onResume and
 * EventBus login events all reset mPage to 1 and clear list before reloading. initView must run
 * before any load, since it creates noteInfoAdapter.
 */
package com.valnedor.app.mNote;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseFragment;
import com.valnedor.app.login.activity.LoginActivity;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mNote.activity.CalendarActivity;
import com.valnedor.app.mNote.activity.NoteDetailsActivity;
import com.valnedor.app.mNote.activity.NoteTypeAddActivity;
import com.valnedor.app.mNote.activity.TakeNotesActivity;
import com.valnedor.app.mNote.adapter.NoteInfoAdapter;
import com.valnedor.app.mNote.adapter.NoteTypeQuickAdapter;
import com.valnedor.app.mNote.been.NotePageListBeen;
import com.valnedor.app.mNote.moudle.NoteTypeResponse;
import com.valnedor.app.mNote.presenter.NotePresenterImpl;
import com.valnedor.app.mNote.view.NoteView;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.ActivityUtils;
import com.valnedor.app.util.RefreshEvent;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the NoteView for NotePresenterImpl and as an EventBus subscriber while its view exists.
 */
public class NoteFragment extends BaseFragment implements NoteView {

    @BindView(R.id.m_note_title)
    TextView mNoteTitle;
    @BindView(R.id.m_note_calendar)
    TextView mNoteCalendar;
    @BindView(R.id.m_note_toptips)
    TextView mNoteToptips;
    @BindView(R.id.m_note_top_recycle_view)
    RecyclerView mNoteTopRecycleView;
    @BindView(R.id.m_note_top_line)
    View mNoteTopLine;
    @BindView(R.id.m_note_start_btn)
    TextView mNoteStartBtn;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.m_note_empty_view)
    LinearLayout mNoteEmptyView;
    @BindView(R.id.squre)
    Button squre;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.linear)
    LinearLayout linear;
    Unbinder unbinder;
    private NoteTypeQuickAdapter noteTypeQuickAdapter;
    /**
     * Categories from the last parsed response, with one extra trailing entry that opens the
     * add-category screen.
     */
    private List<NoteTypeResponse.DataBean> mNoteTypeList;
    private NotePresenterImpl notePresenter;
    private NoteTypeResponse noteTypeResponse;
    private boolean isSuccess;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Registered per view creation and unregistered in onDestroyView, so the subscription
        // lives exactly as long as the view.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * One-based page of the note list to request next; load-more raises it and every reload sets
     * it back to 1.
     */
    private int mPage = 1;

    @Override
    protected void initView() {
        // Records a view event for this screen under the stored "uid"; both callbacks are empty,
        // so the result never changes the screen.
        RetrofitRequest.buryingpoint(new BurypointBeen("笔记",
                SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1,
                ThreadLocalRandom.current().nextInt(5, 50)), new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen responseArrayBeen) {
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        // A refresh restarts paging: page 1, an emptied list, and the category strip reloaded
        // along with the notes.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                list.clear();
                notePresenter.getNoteTypeList(getActivity(), false);
                notelist();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before notelist runs, because notelist reads mPage when it builds
                // the request.
                mPage++;
                notePresenter.getNoteTypeList(getActivity(), false);
                notelist();
            }
        });

        mNoteTopRecycleView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // The note list scrolls vertically, unlike the horizontal category strip above it.
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter holds this same list instance, so every clear/addAll followed by
        // notifyDataSetChanged shows up in the list.
        noteInfoAdapter = new NoteInfoAdapter(getActivity(), list);
        recycler.setAdapter(noteInfoAdapter);
        noteInfoAdapter.setItemOnClickInterface(new NoteInfoAdapter.ItemOnClickInterface() {
            @Override
            public void onItemClick(final int position) {
                // Deletion always asks for confirmation first; cancelling does nothing.
                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                        .setTitle("确认删除此笔记")//设置对话框的标题
                        .setMessage("删除后将无法查看此笔记")//设置对话框的内容
                        //设置对话框的按钮
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The note id is read from list when "删除" is pressed, using the
                                // position captured when the dialog opened.
                                String id = list.get(position).getId();
                                RetrofitRequest.notelistdetele(id, new ApiDataCallBack<NotePageListBeen>() {
                                    @Override
                                    public void onSuccess(NotePageListBeen notePageListBeen) {
                                        if (notePageListBeen.getCode() == 0) {
                                            // On success the type strip is reloaded through the
                                            // presenter and the note list from page 1.
                                            setLoginView();
                                            mPage = 1;
                                            list.clear();
                                            notelist();
                                        }
                                    }

                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }
                                });
                            }
                        })

                        .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                dialog.show();

                // The dialog buttons are only available after show(), so the colours must be set
                // after it.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.BLACK);
            }
        });
        noteInfoAdapter.setOnPositionListener(new NoteInfoAdapter.OnClickListener() {
            @Override
            public void onitem(int position) {
                // A tap opens the editor on this note, passing the selected category index with
                // the note's id, content, picture and category.
                Intent takeNoteIntent = new Intent(getActivity(), TakeNotesActivity.class);
                takeNoteIntent.putExtra("select", selete);
                takeNoteIntent.putExtra("id", list.get(position).getId());
                takeNoteIntent.putExtra("content", list.get(position).getContent());
                takeNoteIntent.putExtra("picture", list.get(position).getPicture());
                takeNoteIntent.putExtra("categoryId", list.get(position).getCategoryId());
                startActivity(takeNoteIntent);
            }
        });
        noteInfoAdapter.OnLongClickListener(new NoteInfoAdapter.OnLongClickListener() {
            @Override
            public void onlongitem(int position) {
                // A long press opens the details screen with the same extras as a tap, plus the
                // note's update date under "data".
                Intent takeNoteIntent = new Intent(getActivity(), NoteDetailsActivity.class);
                takeNoteIntent.putExtra("select", selete);
                takeNoteIntent.putExtra("id", list.get(position).getId());
                takeNoteIntent.putExtra("data", list.get(position).getUpdateDate());
                takeNoteIntent.putExtra("content", list.get(position).getContent());
                takeNoteIntent.putExtra("picture", list.get(position).getPicture());
                takeNoteIntent.putExtra("categoryId", list.get(position).getCategoryId());


                startActivity(takeNoteIntent);
            }
        });


    }

    @Override
    public void initData() {
        // Created once and kept, so repeated initData calls reuse the same presenter.
        if (notePresenter == null) {
            notePresenter = new NotePresenterImpl(this);
        }
        // A non-empty "sso_tk" value counts as logged in; an empty or absent one shows the
        // logged-out state.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk", ""))) {
            setLoginView();

        } else {
            setNoLoginView();
        }
    }

    private void setLoginView() {
        // Pull-to-refresh is only enabled while logged in.
        mRefreshLayout.setEnableRefresh(true);
        notePresenter.getNoteTypeList(getActivity(), true);
    }

    private void setNoLoginView() {
        // Logged out: no refresh, an empty note list and the empty view, with the strip filled
        // from customData instead of the server.
        mRefreshLayout.setEnableRefresh(false);
        list.clear();
        noteInfoAdapter.notifyDataSetChanged();
        linear.setVisibility(View.GONE);
        mNoteEmptyView.setVisibility(View.VISIBLE);
        setNoteAdapter(customData);
    }

    NoteInfoAdapter noteInfoAdapter;
    private List<NotePageListBeen.DataBean.ListBean> list = new ArrayList<>();

    private void notelist() {
        // Captured so the callbacks know which page this response belongs to, even if mPage
        // changes while the request is in flight.
        final int page = mPage;
        RetrofitRequest.noteperservaiton(categoryId, mPage, new ApiDataCallBack<NotePageListBeen>() {
            @Override
            public void onSuccess(NotePageListBeen notePageListBeen) {
                // Pages accumulate in list, so the size checks below count every page loaded so
                // far. A first-page response replaces whatever is there.
                if (page == 1) {
                    list.clear();
                }
                // Example: total 25 with 10 per page; after pages 1 and 2 list holds 20, and after
                // page 3 it holds 25.
                list.addAll(notePageListBeen.getData().getList());
                if (list.size() == 0) {
                    // The empty view only replaces the list when nothing at all was loaded from
                    // the first page.
                    if (mPage <= 1) {
                        mNoteEmptyView.setVisibility(View.VISIBLE);
                        linear.setVisibility(View.GONE);
                    }
                } else {
                    Log.i("awdawdad", notePageListBeen.getData().getTotal() + "++++++" + list.size() + "+++" + notePageListBeen.getData().getPageTotal());
                    // With that example, "all" stays hidden at 10 and 20 items and appears once
                    // list.size() reaches the total of 25.
                    if (list.size() == notePageListBeen.getData().getTotal()) {
                        all.setVisibility(View.VISIBLE);
                    } else {
                        all.setVisibility(View.GONE);
                    }

                    linear.setVisibility(View.VISIBLE);
                    mNoteEmptyView.setVisibility(View.GONE);
                }
                noteInfoAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(String code, String errorMsg) {
                // Rolls back a failed load-more so the next one asks for the same page again: if
                // page 3 fails while mPage is still 3, mPage goes back to 2.
                if (page > 1 && mPage == page) {
                    mPage--;
                }
            }
        });
    }

    /**
     * A single-category response in NoteTypeResponse's shape (id "0", marked as default), used
     * when there is no login.
     */
    String customData = "  {\"code\":0,\"msg\":\"success\",\"data\":[{\"id\":\"0\",\"userId\":\"0\",\"title\":\"全部笔记\",\"describes\":\"点击这里查看你写过的笔记\",\"img\":null,\"defaulted\":1,\"updateDate\":null,\"createDate\":\"2020-05-18 10:05:14\"}]}";

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onCreateView, so events stop reaching a fragment whose view
        // is gone.
        EventBus.getDefault().unregister(this);
        // Clears the bound view fields.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        Bundle bundle = new Bundle();
        super.onSaveInstanceState(bundle);

    }

    @OnClick({R.id.m_note_calendar, R.id.squre})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_note_calendar:
                startActivity(new Intent(getActivity(), CalendarActivity.class));
                break;
            case R.id.squre:
                // Creating a note needs a login; without a token the login screen opens instead.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    Intent takeNoteIntent = new Intent(getActivity(), TakeNotesActivity.class);
                    takeNoteIntent.putExtra("select", selete);
                    // A new note starts in the currently selected category; categoryId is empty
                    // when the first entry is selected.
                    takeNoteIntent.putExtra("categoryId", categoryId);
                    startActivity(takeNoteIntent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Category filter sent with each note-list request; empty when the first strip entry is
     * selected, otherwise the chosen category's id.
     */
    private String categoryId = "";
    /**
     * Index of the selected strip entry, passed to the editor and details screens as "select".
     */
    int selete = 0;

    @Override
    public void setNoteAdapter(String data) {
        // Null data is ignored; otherwise the JSON is parsed with Gson, and the strip is refilled
        // only if parsing gives a response.
        if (data != null) {
            noteTypeResponse = new Gson().fromJson(data, NoteTypeResponse.class);
            if (noteTypeResponse != null) {
                setNoteTypeListData();
            }
        }
    }

    //设置adapter
    private void setNoteTypeListData() {
        // The parsed response's own list is extended, so each call adds exactly one add-entry to a
        // freshly parsed list.
        mNoteTypeList = noteTypeResponse.getData();
        mNoteTypeList.add(new NoteTypeResponse().new DataBean("+添加风格"));
        // The adapter and its click listener are set up on the first fill only; later fills just
        // swap in the new data.
        if (noteTypeQuickAdapter == null) {
            setAdapter();
        }
        noteTypeQuickAdapter.setNewData(mNoteTypeList);
    }

    private void setAdapter() {
        noteTypeQuickAdapter = new NoteTypeQuickAdapter(R.layout.item_note_type_list, null);
        mNoteTopRecycleView.setAdapter(noteTypeQuickAdapter);
        noteTypeQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With three categories the list has four entries, and tapping index 3, the add
                // entry, opens the add-category screen instead of selecting.
                if (position == mNoteTypeList.size() - 1) {
                    ActivityUtils.startLoginActivity(1, NoteTypeAddActivity.class);
                    return;
                }
                noteTypeQuickAdapter.setSelect(position);
                selete = position;
                // Index 0 clears the filter; any other index filters by that entry's id.
                if (position == 0) {
                    categoryId = "";
                } else {
                    categoryId = mNoteTypeList.get(position).getId();
                }
                // Changing category restarts the note list from page 1.
                mPage = 1;
                list.clear();
                notelist();
            }
        });
    }

    @Override
    public void closeHeaderOrFooter() {
        // Ends whichever refresh or load-more animation is running.
        mRefreshLayout.closeHeaderOrFooter();
    }


    //获取通知,判断有无登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent data) {
        // When login info changes, the screen switches between the logged-in and logged-out
        // states.
        if (data == RefreshEvent.REFRESH_LOGIN_INFO) {
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk", ""))) {
                setLoginView();
                // Runs the listener and adapter setup again after a login.
                initView();
            } else {
                setNoLoginView();
            }
        } else if (data == RefreshEvent.REFRESH_NOTE_TYPE) {
            // Category changes elsewhere reload only the strip.
            notePresenter.getNoteTypeList(getActivity(), false);
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_note;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("Awdwadadawa", "adwwadawd222");
        // Every resume reloads page 1, so changes made in the editor or details screens show up
        // when the user returns.
        mPage = 1;
        list.clear();
        notelist();
    }
}
