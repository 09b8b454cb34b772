/*
 * Shows one community topic with its images, author, counters and comment thread, and lets the
 * user like the topic or a comment, reply, collect the topic and share it to WeChat. initView
 * reads the topic id from the launching Intent, wires the click handlers and sends a page event;
 * initData then starts the topic-details and comment-list requests. Every successful like, vote or
 * post re-requests the affected data and rebuilds the views from the new response. The fields
 * data, id and lp carry state between callbacks, and any response with code 100005002 shows a
 * re-login toast, clears the stored user info and stops.
 */
package com.valnedor.app.mHome.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.google.gson.Gson;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.login.activity.LoginActivity;
import com.valnedor.app.mHome.adapter.CommentAdapter;
import com.valnedor.app.mHome.adapter.SqureChildAdapter;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.CommentBeen;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mHome.been.PostCommentBeen;
import com.valnedor.app.mHome.been.SquareBeen;
import com.valnedor.app.mHome.been.SquareDetailsBeen;
import com.valnedor.app.mHome.been.UserShareBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.DataHelper;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;
import com.valnedor.app.util.TransformationUtils;
import com.valnedor.app.util.WXshare;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class SquareDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.buck)
    LinearLayout buck;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.data)
    TextView datas;
    @BindView(R.id.collect)
    TextView collect;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.read)
    TextView read;
    @BindView(R.id.comment)
    TextView comment;
    @BindView(R.id.give)
    TextView give;
    /**
     * Topic id from the launching Intent's "topicId" extra; it is sent with the details, comment,
     * collect and post requests and is put into the share link.
     */
    private String topicId;
    /**
     * Latest topic details from topicdetails. It stays null until the first successful load, and
     * the send handler checks for that before posting; the give handler reads it on each tap.
     */
    private SquareDetailsBeen.DataBean data;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.time)
    TextView time;
    /**
     * Target passed to postcomment as the reply id. It is 0 until a child reply is tapped, and
     * then holds that reply's id until a comment is posted.
     */
    private int id=0;
    /**
     * Window attributes captured when the share popup opens; touchoutsidedismiss later writes them
     * back with full opacity, so it relies on this being set first.
     */
    private WindowManager.LayoutParams lp;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_square_details;
    }

    /**
     * Runs the setup that does not need server data; the views filled from server data are set
     * later, in initdatas and commentlist.
     */
    @Override
    protected void initView() {
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topicId = getIntent().getStringExtra("topicId");
        collect.setOnClickListener(this);
        send.setOnClickListener(this);
        // Page-view event. It sends the stored uid, the device model, the constant 1 and a random
        // int from 5 to 49, since nextInt's upper bound is exclusive. Both callbacks are empty, so
        // the screen works the same whether this call succeeds or fails.
        RetrofitRequest.buryingpoint(new BurypointBeen("问答详情",
                SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(),1, ThreadLocalRandom.current().nextInt(5,50)), new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen data) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sharing needs a stored "sso_tk" token; with an empty or missing token the login
                // screen opens instead and no popup or dimming happens.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }else {
                    lp = getActivity().getWindow().getAttributes();
                }

                // Dims the activity window to 30% while the share sheet is open; the dismiss
                // listener set on the popup brings it back to 1.
                lp.alpha = 0.3f;
                getActivity().getWindow().setAttributes(lp);
                //inflate内置布局
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.sharepup, null);

                //构造PopupWindow
                PopupWindow settingWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                settingWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
                settingWindow.setOnDismissListener(touchoutsidedismiss);
                settingWindow.setOutsideTouchable(true);
                //触摸外部可取消
                settingWindow.setBackgroundDrawable(new BitmapDrawable());
                //在底部显示
                settingWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

                ImageView weixin = inflate.findViewById(R.id.weixin);
                ImageView pyq = inflate.findViewById(R.id.pyq);

                // The shared link carries the topic id and the current user id, and the
                // description is the topic text already shown in count, so it is empty until
                // initdatas has filled it.
                UMWeb web = new UMWeb("http://app.community-share.example/pages/Bbs/BbsInfoDetails?id="+topicId+"&userId="+ SPUtils.getInstance().getString("uid"));
                web.setTitle("体语社区");//标题
                web.setDescription(count.getText().toString());//描述
                // One record object serves both share buttons; each button overwrites the channel
                // just before sending the record.
                UserShareBeen data = new UserShareBeen();
                data.setHref("http://app.community-share.example/pages/Bbs/BbsInfoDetails?id="+topicId+"&userId="+ SPUtils.getInstance().getString("uid"));
                data.setModule(14);
                data.setShareContent(count.getText().toString());
                data.setShareTitle("体语社区");
                data.setShareType(0);
                data.setUserId(SPUtils.getInstance().getString("uid"));
                weixin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        new ShareAction(getActivity())
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(web)
                                .setCallback(WXshare.shareListener).share();
                        // The share is started first and then the channel is recorded. The popup
                        // is dismissed only when the record request succeeds, so on a record error
                        // the sheet stays open.
                        data.setShareChannel("微信好友");
                        RetrofitRequest.usersharingrecord(data, new ApiDataCallBack<DoctorPayBeen>() {
                            @Override
                            public void onSuccess(DoctorPayBeen data) {
                                settingWindow.dismiss();
                            }

                            @Override
                            public void onError(String code, String errorMsg) {

                            }
                        });
                    }
                });
                pyq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        new ShareAction(getActivity())
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(web)
                                .setCallback(WXshare.shareListener).share();
                        // Same flow as the WeChat-friends button, but for the moments channel,
                        // with its own channel label.
                        data.setShareChannel("微信朋友圈");
                        RetrofitRequest.usersharingrecord(data, new ApiDataCallBack<DoctorPayBeen>() {
                            @Override
                            public void onSuccess(DoctorPayBeen data) {
                                settingWindow.dismiss();
                            }
                            @Override
                            public void onError(String code, String errorMsg) {
                            }
                        });
                    }
                });

            }
        });
    }

    /**
     * The two requests run side by side and their callbacks can arrive in either order. Posting a
     * comment waits only for the details response, because it needs data.
     */
    @Override
    protected void initData() {
        initdatas();
        commentlist();
    }

    /**
     * Loads the comment thread and rebuilds the list each time. It is called again after a vote or
     * a post, so a new adapter replaces the old one rather than updating it.
     */
    private void commentlist() {
        RetrofitRequest.commentList(topicId, new ApiDataCallBack<CommentBeen>() {
            @Override
            public void onSuccess(CommentBeen data) {

                // 100005002 is handled as an expired session: the user is told to log in again,
                // user info is cleared and the list is left as it was.
                if (data.getCode() == 100005002) {
                    Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
                    DataHelper.clearUserInfo();
                    return;
                }
                List<CommentBeen.DataBean.ListBean> list = data.getData().getList();
                Gson gson = new Gson();
                String toJson = gson.toJson(list);
                //布局管理器
                recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));

                // The header/footer wrapper takes the comment adapter; nested scrolling is turned
                // off so the list scrolls together with the page around it.
                CommentAdapter adapter = new CommentAdapter(getActivity(), list);
                RecyclerAdapterWithHF rAdapter = new RecyclerAdapterWithHF(adapter);
                recycler.setAdapter(rAdapter);
                recycler.setNestedScrollingEnabled(false);
                // Tapping a child reply turns the next post into a reply: the hint shows that
                // reply's username, and its id goes into the field id until a post succeeds.
                adapter.setOnChildPositionListener(new CommentAdapter.OnChildClickListener() {
                    @Override
                    public void success(int index, int position) {
                        //获取子回复的名字
                        edit.setHint("回复@"+list.get(index).getChildrens().get(position).getUsername()+":");
                        // index picks the top-level comment and position picks the child within
                        // its getChildrens() list, both in the list from this same load.
                        id = list.get(index).getChildrens().get(position).getId();
                    }
                });
                // Tapping a top-level comment votes on it, passing the comment's current
                // likeStatus as it is.
                adapter.setOnPositionListener(new CommentAdapter.OnClickListener() {
                    @Override
                    public void success(int position) {
                        commentvote(list.get(position).getId(),list.get(position).getLikeStatus());

                    }
                });
            }
            @Override
            public void onError(String code, String errorMsg) {

            }
        });
    }

    /**
     * Sends the vote and, when the response message is "success", reloads the whole comment list
     * so the counts and like states come from the server.
     */
    private void commentvote(int id, int likeStatus) {
        RetrofitRequest.commebtvote(id, likeStatus, new ApiDataCallBack<CommentBeen>() {
            @Override
            public void onSuccess(CommentBeen data) {
                if (data.getMsg().equals("success")) {
                    commentlist();
                }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
    }

    /**
     * Fetches the topic and fills the header, counters, like and collect states, date, relative
     * time and image strip. topic calls it again after a successful like.
     */
    private void initdatas() {
        RetrofitRequest.topicdetails(topicId, new ApiDataCallBack<SquareDetailsBeen>() {
            @Override
            public void onSuccess(SquareDetailsBeen data) {

                if (data.getCode() == 100005002) {
                    Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
                    DataHelper.clearUserInfo();
                    return;
                }
                SquareDetailsBeen.DataBean data1 = data.getData();
                // Kept in the field so the give and send handlers, which run later, use the most
                // recent response.
                SquareDetailsActivity.this.data = data1;
                // A collect status of 0 sets the "not collected" label; any other value sets the
                // "collected" label, which onClick then reads back as the state.
                if (data1.getCollectStatus() == 0) {
                    collect.setText("收藏");
                }else {
                    collect.setText("已收藏");
                }


                // A like status of 1 shows the red icon and colour; any other value shows the grey
                // one. The count beside it is set a few lines below.
                if (data1.getLikeStatus() == 1) {
                    give.setTextColor(getResources().getColor(R.color.red_give));
                    Drawable img = getResources().getDrawable(R.mipmap.redgive);
                    give.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    give.setTextColor(getResources().getColor(R.color.a_919191));
                    Drawable img = getResources().getDrawable(R.mipmap.give);
                    give.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                }
                name.setText(""+data1.getUsername());
                count.setText(data1.getContent());
                read.setText(data1.getView()+"阅读");
                give.setText(""+data1.getLikeCount());
                // Slices the year, month and day from a yyyy-MM-dd prefix at indexes 0–4, 5–7 and
                // 8–10. A shorter string throws here, and that exception is not caught inside this
                // method.
                String s = data1.getInTime();
                String substring = s.substring(0, 4);
                String substring1 = s.substring(5, 7);
                String substring2 = s.substring(8, 10);
                RequestOptions error = new RequestOptions()
                        .error(R.mipmap.icon_user_headpic);
                Glide.with(getActivity())
                        .load(data1.getHeadSculpture())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .apply(error)
                        .into(img);
                comment.setText(""+data1.getCommentCount());
                datas.setText("来自于"+substring+"年"+substring1+"月"+substring2+"日");

                // Relative age of the topic from getModifyTime(). Any parse failure is caught with
                // no action, and the time view keeps its previous text.
                SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date end = null;
                Date begin= null;
                try {
                    // Formatting and then parsing "now" drops the milliseconds, so both ends have
                    // the same whole-second precision.
                    end=dfs.parse(dfs.format(new Date()));
                    begin = dfs.parse(data1.getModifyTime());
                    // For example, between = 5,400,000 ms gives day 0, hour 1 and min 30, so the
                    // view shows the hours label with 1. For 2,700,000 ms, hour is 0 and min is
                    // 45, so the minutes label shows 45. Anything of 86,400,000 ms or more shows
                    // whole days.
                    long between=(end.getTime()-begin.getTime());//得到两者的毫秒数
                    long day=between/(24*60*60*1000);
                    long hour=(between/(60*60*1000)-day*24);
                    long min=((between/(60*1000))-day*24*60-hour*60);
                    System.out.println(""+day+"天"+hour+"小时"+min+"分");

                    if (day>=1){
                        time.setText(day+"天前");
                    } else {
                        if (hour>0) {

                            time.setText(hour+"小时前");
                        }else {

                            time.setText(min+"分前");
                        }
                    }
                } catch (Exception e) {
                }

                try {
                    // The image list is a comma-separated string. When it is null or empty the
                    // block is skipped and the strip keeps whatever visibility it already had.
                    if (!TextUtils.isEmpty(data1.getImgs())) {
                        List<String> headimg = Arrays.asList(data1.getImgs().split(","));
                        // A size of 0 happens only for strings made of commas, such as ",",
                        // because split drops trailing empty strings; a single URL gives size 1.
                        if (headimg.size()==0) {
                            recyclerview.setVisibility(View.GONE);
                        } else  {
                            recyclerview.setVisibility(View.VISIBLE);
                        }
                        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false));
                        SqureChildAdapter adapter = new SqureChildAdapter(getActivity(), headimg);

                        RecyclerAdapterWithHF rAdapter = new RecyclerAdapterWithHF(adapter);
                        recyclerview.setAdapter(rAdapter);

                        //直接点击item
                        rAdapter.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                            @Override
                            public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {

                                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.photosquare, null);
                                //构造PopupWindow
                                PopupWindow settingWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);

                                settingWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
                                settingWindow.setOutsideTouchable(true);
                                //触摸外部可取消
                                settingWindow.setBackgroundDrawable(new BitmapDrawable());
                                settingWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);

                                ViewPager iv = inflate.findViewById(R.id.iv_photo);
                                PhotoAdapter photoAdapter = new PhotoAdapter(headimg, settingWindow);
                                iv.setAdapter(photoAdapter);
                                // The pager opens on the tapped image; with three images, page 4
                                // would show image 4 % 3 = 1.
                                iv.setCurrentItem(position);

                            }
                        });
                    }


                } catch (Exception e) {

                }


                // The listener is set again on each load, but it reads the field at tap time, so
                // it always uses the latest like status. It passes that status as it is, and topic
                // reloads the details on success.
                give.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SquareDetailsActivity.this.data.getLikeStatus() ==1){
                            topic(SquareDetailsActivity.this.data.getId(),1);

                        } else {
                            topic(SquareDetailsActivity.this.data.getId(),0);
                        }
                    }
                });

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
    }

    /**
     * Full-screen pager for the topic images. Each page is an ImageView, and tapping one closes
     * the popup that holds the pager.
     */
    class PhotoAdapter extends PagerAdapter {

        private List<String> list;
        private  PopupWindow settingWindow;


        public PhotoAdapter(List<String> list,  PopupWindow settingWindow) {
            this.list = list;
            this.settingWindow = settingWindow;
        }

        @Override
        public int getCount() {
            // A very large count lets the user keep swiping forward; instantiateItem wraps the
            // page number onto the real list with a modulo.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough here.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {


            ImageView view = new ImageView(getActivity());

            Glide.with(getActivity())
                    .load(list.get(position % list.size()))
                    .into(new TransformationUtils(view).getView());
            container.addView(view);


            // Any tap on the image closes the whole viewer rather than moving to another page.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    settingWindow.dismiss();
                }
            });
            return view;

        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view that instantiateItem added, so ViewPager can drop pages that
            // are far from the current one.
            container.removeView((View) object);
        }
    }

    /**
     * Sends the topic like request with the current status and, only on code 0, reloads the
     * details so the icon, colour and count match the server.
     */
    private void topic(int id, int likeStatus) {
        RetrofitRequest.Topicvote(id, likeStatus, new ApiDataCallBack<SquareBeen>() {
            @Override
            public void onSuccess(SquareBeen data) {
                if (data.getCode() == 0) {
                    initdatas();
                }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
    }


    /**
     * Set only on the share popup. It restores the alpha that the share handler lowered, using the
     * lp captured there.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            lp.alpha = 1f;
            getActivity().getWindow().setAttributes(lp);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind call has run on the inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * Handles the collect toggle and the comment post; any other id does nothing.
     */
    @OnClick({R.id.collect, R.id.send})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.collect:
                // The label text is the collect state on the client: the "not collected" label
                // adds the collection and any other text removes it. The label flips only when the
                // server returns code 0.
                if (collect.getText().toString().equals("收藏")) {
                    // The topic id is sent as a string together with the constant 5. The remove
                    // request below uses the same pair, so both calls act on the same item.
                    RetrofitRequest.usercollect(topicId+"", 5, new ApiDataCallBack<CommentBeen>() {
                        @Override
                        public void onSuccess(CommentBeen data) {
                            if (data.getCode() == 0) {
                                collect.setText("已收藏");

                            }
                        }

                        @Override
                        public void onError(String code, String errorMsg) {

                        }
                    });
                }else {
                    RetrofitRequest.usercollectdelete(topicId+"", 5, new ApiDataCallBack<CommentBeen>() {
                        @Override
                        public void onSuccess(CommentBeen data) {

                            if (data.getCode() == 0) {
                                collect.setText("收藏");
                            }
                        }

                        @Override
                        public void onError(String code, String errorMsg) {

                        }
                    });
                }
                break;
            case R.id.send:
                // Posting needs non-empty input and loaded topic details, because the topic
                // author's id comes from data; otherwise the tap does nothing.
                if (!edit.getText().toString().equals("") && data != null) {
                    // The arguments are the topic, the current user, the topic author, the text,
                    // and the reply target id (0 unless a child reply was tapped).
                    RetrofitRequest.postcomment(topicId, SPUtils.getInstance().getString("uid"), data.getUserId(), edit.getText().toString(), id, new ApiDataCallBack<PostCommentBeen>() {
                        @Override
                        public void onSuccess(PostCommentBeen data) {

                            // Expired session, handled as in the loads: the input and reply target
                            // are kept, and the comment is not reported as posted.
                            if (data.getCode() == 100005002) {
                                Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
                                DataHelper.clearUserInfo();
                                return;
                            }
                            // After a post succeeds, the input, its reply hint and the reply target
                            // are cleared and the list is reloaded to show the new comment.
                            if (data.getMsg().equals("success")) {
                                edit.setText("");
                                edit.setHint("");
                                id = 0;
                                commentlist();
                                Toast.makeText(SquareDetailsActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(String code, String errorMsg) {

                        }
                    });

                } else {
                    return;
                }

                break;
        }
    }

    @Override
    protected void statusIconCollor() {

    }
}
