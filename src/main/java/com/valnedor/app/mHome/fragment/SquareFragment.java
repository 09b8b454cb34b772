/*
 * Shows the square topic list from the server in a vertical RecyclerView, with like/unlike, share
 * and row-click handling. ButterKnife binds the views in onCreateView and releases them in
 * onDestroyView. The list is fetched in initData and again on every onResume, and each successful
 * fetch replaces the layout manager and adapter. Like toggles change the local item and repaint at
 * once, and a vote request is sent at the same time. A row click opens SquareDetailsActivity and
 * the button opens PutSquareActivity.
 */
package com.valnedor.app.mHome.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseFragment;
import com.valnedor.app.mHome.activity.PutSquareActivity;
import com.valnedor.app.mHome.activity.SquareDetailsActivity;
import com.valnedor.app.mHome.adapter.SqureAdapter;
import com.valnedor.app.mHome.been.SquareBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.DataHelper;

import java.util.List;

public class SquareFragment extends BaseFragment {

    @BindView(R.id.squre)
    Button squre;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Set in onCreateView and released in onDestroyView, so a bind must happen before unbind is
     * called.
     */
    Unbinder unbinder;

    @Override
    protected int setContentView() {
        return R.layout.squrefragment;
    }


    @Override
    protected void initView() {
        squre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PutSquareActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        initdatas();
    }

    private void initdatas() {
        // Requests the square list, passing 10. The response arrives asynchronously, possibly
        // after the view has gone.
        RetrofitRequest.Square(10, new ApiDataCallBack<SquareBeen>() {
            @Override
            public void onSuccess(SquareBeen squareBeen) {
                // A response code of 100005002 shows a toast asking the user to log in again and
                // clears the stored user info, and no list is built.
                if (squareBeen.getCode() == 100005002) {
                    Toast.makeText(getContext(), "请重新登录", Toast.LENGTH_SHORT).show();

                    DataHelper.clearUserInfo();

                } else {

                    // The list is final so every listener below uses the same instance the adapter
                    // renders, and their in-place edits show after notifyDataSetChanged.
                    final List<SquareBeen.DataBean.ListBean> list = squareBeen.getData().getList();
                    int total = squareBeen.getData().getTotal();

                    // Once onDestroyView has unbound the views, the late callback can find this
                    // field null, and returning here avoids touching a detached view.
                    if (recycler == null) {
                        return;
                    }
                    // Runs on every successful fetch, including each resume, so the previous
                    // adapter and scroll position are replaced.
                    recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    final SqureAdapter adapter = new SqureAdapter(getActivity(), list);

                    // Wraps the adapter so header/footer support and row clicks go through hf,
                    // which is why repaints call hf and not adapter.
                    final RecyclerAdapterWithHF hf = new RecyclerAdapterWithHF(adapter);
                    recycler.setAdapter(hf);


                    adapter.setOnGiveClickListener(new SqureAdapter.OnGiveClickListener() {
                        @Override
                        public void onGiveItemClick(int position, int type, View view) {


                            // Type 0 is a like: status becomes 1 and a count of 5 becomes 6. Any
                            // other type is an unlike: status becomes 0 and 5 becomes 4. In both
                            // cases the same type is sent to the server.
                            if (type == 0) {
                                //点赞

                                list.get(position).setLikeStatus(1);
                                list.get(position).setLikeCount(list.get(position).getLikeCount() + 1);
                                topicvote(list.get(position).getId(), type);
                                hf.notifyDataSetChanged();


                            } else {

                                // 取消点赞
                                topicvote(list.get(position).getId(), type);
                                list.get(position).setLikeStatus(0);
                                list.get(position).setLikeCount(list.get(position).getLikeCount() - 1);
                                hf.notifyDataSetChanged();


                            }
                        }
                    });

                    adapter.setOnShareClickListener(new SqureAdapter.OnShareClickListener() {
                        @Override
                        public void onShareItemClick(int position) {
                            Toast.makeText(getActivity(), "分享", Toast.LENGTH_SHORT).show();
                        }
                    });

                    // The click position is used as the index into list, so the rows are assumed
                    // to line up with list entries.
                    hf.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                        @Override
                        public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {

                            Intent intent = new Intent(getActivity(), SquareDetailsActivity.class);
                            // Prepending the empty string turns the int id into text, for example
                            // 42 becomes "42", because the details screen reads the extra as a
                            // string.
                            intent.putExtra("topicId", "" + list.get(position).getId());
                            startActivity(intent);
                        }
                    });


                }
            }

            // Errors are ignored, so the list already on screen stays as it was.
            @Override
            public void onError(String code, String errorMsg) {

            }
        });
    }

    /**
     * Sends a vote for topic id, with i being the type from the click handler. Neither the reply
     * nor an error changes the list, which has already been updated locally.
     */
    private void topicvote(int id, int i) {

        RetrofitRequest.Topicvote(id, i, new ApiDataCallBack<SquareBeen>() {
            @Override
            public void onSuccess(SquareBeen squareBeen) {
                int code = squareBeen.getCode();

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the view made by the base class, so the fields point at this fragment's
        // current view.
        unbinder = ButterKnife.bind(this, view);

        return view;

    }

    @Override
    public void onResume() {
        super.onResume();

        // Refetches on each resume, including return from the posting or details screen, and
        // rebuilds the adapter from the new data.
        initdatas();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the views are released last, and late callbacks then see a null
        // recycler.
        unbinder.unbind();
    }

}
