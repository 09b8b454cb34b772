/*
 * Binds a list of square posts into RecyclerView rows: author, text, read, like and comment
 * counts, a posted-date label, a relative modified-time label, the latest comment, like state, up
 * to four fixed image slots and a nested two-column image grid. onCreateViewHolder inflates
 * squre_item and ViewHoudler caches its views, then onBindViewHolder fills them from the list and
 * wires the clicks. User actions leave the adapter only through four listener interfaces, and each
 * call gets the row index captured at bind time. Share and like callbacks are skipped when unset,
 * but the image and send callbacks must be set before a user can tap.
 */
package com.valnedor.app.mHome.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valnedor.app.R;
import com.valnedor.app.mHome.been.SquareBeen;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.TransformationUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Rows are created and bound on demand, so every bind must set each visibility and style it
 * depends on, because a recycled holder keeps whatever an earlier row left behind.
 */
public class SqureAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference, as passed to the constructor, and read on every bind and by getItemCount.
     */
    List<SquareBeen.DataBean.ListBean> list ;
    /**
     * Holds only the most recently inflated row view.
     */
    private View inflate;
    /**
     * Overwritten by each create and bind, so it points at the last holder touched. The click
     * handlers use the holder passed to onBindViewHolder, not this field.
     */
    ViewHoudler viewHoudler;
    /**
     * Invoked only after a null check.
     */
    OnShareClickListener onItemShareClick;
    /**
     * Invoked only after a null check.
     */
    OnGiveClickListener onItemGiveClick;
    /**
     * Called from the image click handlers with no null check, so setOnimgClickListener must run
     * before an image can be tapped.
     */
    OnimgClickListener onItemimgClick;
    /**
     * Called from the send action with no null check, so setOnsendClickListener must run first.
     */
    OnsendClickListener onItemsendClick;

    /**
     * Clears the textcount flag on every item, so each row starts collapsed. A null list throws
     * here.
     */
    public SqureAdapter(Context context, List< SquareBeen.DataBean.ListBean > list) {
        this.context = context;
        this.list = list;
        for (int i = 0; i <list.size() ; i++) {
                list.get(i).setTextcount(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent with attachToRoot false, so the item's layout params are
        // resolved for the RecyclerView and RecyclerView attaches the view itself.
        inflate = LayoutInflater.from(context).inflate(R.layout.squre_item, viewGroup, false);

        return viewHoudler = new ViewHoudler(inflate);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        viewHoudler = (ViewHoudler) viewHolder;
        // The appended middle dot separates the name from the date label that follows it in the
        // row.
        viewHoudler.name.setText(list.get(i).getUsername()+"·");
        viewHoudler.count.setText(list.get(i).getContent());
        viewHoudler.read.setText(list.get(i).getView()+"阅读");
        viewHoudler.give.setText(list.get(i).getLikeCount()+"");
        viewHoudler.commentotp.setText(list.get(i).getCommentCount()+"");
        // The line cap is lifted only when the item's textcount flag is true. Otherwise the limit
        // set in the layout or by an earlier bind stays in place.
        if(list.get(i).isTextcount()){
            viewHoudler.count.setMaxLines(Integer.MAX_VALUE);
        }
        // The year is read from chars 0 to 3, the month from 5 to 6 and the day from 8 to 9. So
        // inTime needs at least 10 chars in a year-month-day layout with one-char separators. A
        // shorter or null value throws from this method, because these lines are outside any try.
        String intime = list.get(i).getInTime();
        String s = intime.substring(0, 4);
        String s2 = intime.substring(5, 7);
        String s3 = intime.substring(8, 10);
        RequestOptions requestOptions1 = new RequestOptions().error(R.mipmap.icon_user_headpic);
        RequestOptions requestOptions = new RequestOptions().error(R.mipmap.squerheadimg);
        // The post author's head picture is circle-cropped and loaded through the
        // TransformationUtils wrapper's view.
        Glide.with(context).load(list.get(i).getHeadSculpture()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(new TransformationUtils(viewHoudler.img).getView());
        // Every row shows the same picture here: the value SPUtils returns for the key avatar,
        // circle-cropped.
        Glide.with(context).load( SPUtils.getInstance().getString("avatar")).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewHoudler.headimg);
        // An empty or null commentator hides both the name and the comment text. Both branches set
        // visibility because the holder may come from a row in the other state.
        if(TextUtils.isEmpty(list.get(i).getCommentator())){
            viewHoudler.comment.setVisibility(View.GONE);
            viewHoudler.commentator.setVisibility(View.GONE);
        }else {
            viewHoudler.comment.setVisibility(View.VISIBLE);
            viewHoudler.commentator.setVisibility(View.VISIBLE);
            viewHoudler.commentator.setText(list.get(i).getCommentator());
            viewHoudler.comment.setText(":" + list.get(i).getCommentContent());
        }
        // Builds the label from the year, month and day pieces cut out above, joined by 年, 月 and
        // 日.
        viewHoudler.data.setText("来自于"+s+"年"+s2+"月"+s3+"日");
        // The current time is formatted and re-parsed with the same pattern, so both sides lose
        // milliseconds. modifyTime must match "yyyy-MM-dd HH:mm:ss". If it is null or fails to
        // parse, the outer catch clears the time text.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {

            Date sysDate = df.parse(df.format(new Date()));

            Date crDate = df.parse(list.get(i).getModifyTime());

            // Milliseconds between now and modifyTime, both truncated to whole seconds.
            long diff = sysDate.getTime() - crDate.getTime();

            long nd = 1000 * 24 * 60 * 60;//天
            long nh = 1000 * 60 * 60;//小时
            long nm = 1000 * 60;//分钟

            // Example: a diff of 5,400,000 ms (90 minutes) gives day 0, hour 1 and min 30. A diff
            // of 26 hours gives day 1.
            long day = diff / nd;// 天
            long hour = diff % nd / nh;// 小时
            long min = diff % nd % nh / nm;// 分钟

            try {

                // Only the largest unit is shown. A day or more shows days, else a nonzero hour
                // count shows hours, else minutes. With the 90-minute example this shows 1小时前.
                if (day >= 1) {
                    viewHoudler.time.setText( day+"天前");
                } else {

                    if (hour > 0) {
                        viewHoudler.time.setText(hour + "小时前");
                    } else {
                        viewHoudler.time.setText(min + "分前");
                    }

                }

            }catch( Exception e ){

            }

        }catch(Exception e) {
            viewHoudler.time.setText("");
        }

        // Any exception in this block is swallowed so the rest of the row still binds. For
        // example, a null imgs string hides the image views and then throws at split.
        try {
            if(TextUtils.isEmpty(list.get(i).getImgs())) {
                viewHoudler.recycler.setVisibility(View.GONE);
                viewHoudler.linearimg.setVisibility(View.GONE);
                viewHoudler.linearimg1.setVisibility(View.GONE);
            }else {
                // The non-empty branch shows img2 and img4 again because a recycled holder may
                // have hidden them while binding a row with fewer images.
                viewHoudler.recycler.setVisibility(View.VISIBLE);
                viewHoudler.linearimg.setVisibility(View.VISIBLE);
                viewHoudler.linearimg1.setVisibility(View.VISIBLE);
                viewHoudler.img2.setVisibility(View.VISIBLE);
                viewHoudler.img4.setVisibility(View.VISIBLE);
            }
            // imgs is a comma-separated list of image URLs. Each piece is one image, in order.
            String[] split = list.get(i).getImgs().split(",");
            List<String>  stringlist = Arrays.asList(split);

            // Only 1 to 4 images fill the fixed slots. With one image, img1 is used at 300x300 and
            // linearimg and img2 are hidden. With two, img1 and img3 are used. With three, img1,
            // img3 and img4. With four, all four. A longer list skips all four branches.
            if(stringlist.size()==1){
               viewHoudler.linearimg.setVisibility(View.GONE);
                viewHoudler.img2.setVisibility(View.GONE);
                RequestOptions requestOptions2 = RequestOptions.bitmapTransform(new RoundedCorners(32)).override(300, 300);

                Glide.with(context).load(stringlist.get(0)).apply(requestOptions2).into(viewHoudler.img1);
                viewHoudler.img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The second argument is the image's index in the split list, not the
                        // slot's number.
                        onItemimgClick.onimgItemClick(i,0);
                    }
                });
            }else  if(stringlist.size()==2){
                // With two images the second goes into img3, so img2 and img4 are hidden and the
                // pair sits in img1 and img3.
                viewHoudler.img2.setVisibility(View.GONE);
                viewHoudler.img4.setVisibility(View.GONE);
                RequestOptions requestOptions2 = new RequestOptions();
              requestOptions2 = RequestOptions.bitmapTransform(new RoundedCorners(32));
                RequestOptions requestOptions4 = new RequestOptions();
                requestOptions4 = RequestOptions.bitmapTransform(new RoundedCorners(32));

                Glide.with(context).load(stringlist.get(0)).apply(requestOptions2).into(viewHoudler.img1);
                Glide.with(context).load(stringlist.get(1)).apply(requestOptions4).into(viewHoudler.img3);
                viewHoudler.img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemimgClick.onimgItemClick(i,0);
                    }
                });
                viewHoudler.img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // img3 holds the second image here, so it reports index 1.
                        onItemimgClick.onimgItemClick(i,1);
                    }
                });
            }else  if(stringlist.size()==3){
                // With three images img2 stays hidden and the images go to img1, img3 and img4,
                // reported as indexes 0, 1 and 2.
                viewHoudler.img2.setVisibility(View.GONE);
                RequestOptions requestOptions2 = new RequestOptions();
                requestOptions2 = RequestOptions.bitmapTransform(new RoundedCorners(32));
                RequestOptions requestOptions4 = new RequestOptions();
                requestOptions4 = RequestOptions.bitmapTransform(new RoundedCorners(32));
                RequestOptions requestOptions6 = new RequestOptions();
                requestOptions6 = RequestOptions.bitmapTransform(new RoundedCorners(32));

                Glide.with(context).load(stringlist.get(0)).apply(requestOptions2).into(viewHoudler.img1);
                Glide.with(context).load(stringlist.get(1)).apply(requestOptions4).into(viewHoudler.img3);
                Glide.with(context).load(stringlist.get(2)).apply(requestOptions6).into(viewHoudler.img4);
                viewHoudler.img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemimgClick.onimgItemClick(i,0);
                    }
                });
                viewHoudler.img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemimgClick.onimgItemClick(i,1);
                    }
                });
                viewHoudler.img4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemimgClick.onimgItemClick(i,2);
                    }
                });
            }else  if(stringlist.size()==4){
                // With four images no slot is hidden, and img1 to img4 report indexes 0 to 3 in
                // order.
                RequestOptions requestOptions2 = new RequestOptions();
                requestOptions2 = RequestOptions.bitmapTransform(new RoundedCorners(32));
                RequestOptions requestOptions4 = new RequestOptions();
                requestOptions4 = RequestOptions.bitmapTransform(new RoundedCorners(32));
                RequestOptions requestOptions6 = new RequestOptions();
                requestOptions6 = RequestOptions.bitmapTransform(new RoundedCorners(32));
                RequestOptions requestOptions8 = new RequestOptions();
                requestOptions8 = RequestOptions.bitmapTransform(new RoundedCorners(32));
                Glide.with(context).load(stringlist.get(0)).apply(requestOptions2).into(viewHoudler.img1);
                Glide.with(context).load(stringlist.get(1)).apply(requestOptions4).into(viewHoudler.img2);
                Glide.with(context).load(stringlist.get(2)).apply(requestOptions6).into(viewHoudler.img3);
                Glide.with(context).load(stringlist.get(3)).apply(requestOptions8).into(viewHoudler.img4);
                viewHoudler.img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemimgClick.onimgItemClick(i,0);
                    }
                });
                viewHoudler.img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemimgClick.onimgItemClick(i,1);
                    }
                });
                viewHoudler.img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemimgClick.onimgItemClick(i,2);
                    }
                });
                viewHoudler.img4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemimgClick.onimgItemClick(i,3);
                    }
                });
            }




                // Runs for any non-null imgs whatever its count. The nested grid gets a new
                // 2-column layout manager and a SqureChildAdapter over the same split list on
                // every bind.
                viewHoudler.recycler.setLayoutManager(new GridLayoutManager(context,2));
                SqureChildAdapter squreChildAdapter = new SqureChildAdapter(context, stringlist);
                viewHoudler.recycler.setAdapter(squreChildAdapter);

        }catch (Exception e){

        }
        // A likeStatus of 1 gets the red color and the redgive icon, and any other value gets grey
        // and the plain give icon. Both branches set color and icon so recycled rows don't keep
        // the old state.
        if(list.get(i).getLikeStatus()==1){
            viewHoudler.give.setTextColor(context.getResources().getColor(R.color.red_give));
            Drawable drawable = context.getResources().getDrawable(R.mipmap.redgive);
            viewHoudler.give.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
        }else {
            viewHoudler.give.setTextColor(context.getResources().getColor(R.color.a_919191));
            Drawable drawable = context.getResources().getDrawable(R.mipmap.give);
            viewHoudler.give.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
        }
        // i is the index captured at this bind, so it stays the row's index until the row is
        // rebound.
        viewHoudler.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(onItemShareClick!=null )
                    onItemShareClick.onShareItemClick(i);
            }
        });
        // The current likeStatus is read at click time and passed with the tapped view, so the
        // listener sees the state the row shows.
        viewHoudler.give.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(onItemGiveClick!=null)
                    onItemGiveClick.onGiveItemClick(i,list.get(i).getLikeStatus(),v);
            }
        });
        // actionId 4 is EditorInfo.IME_ACTION_SEND. The typed text goes to the send listener with
        // the row index. Returning false leaves the editor's default action handling in place.
        viewHoudler.sendedit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId==4){
                    Toast.makeText(context, "发送", Toast.LENGTH_SHORT).show();
                    onItemsendClick.onsendItemClick(i,v.getText().toString());
                }
                return false;
            }
        });



        // The field lives on the holder, so each holder registers its global-layout listener once,
        // not on every rebind.
        if (viewHoudler.layoutListener == null) {
            viewHoudler.layoutListener = getGlobalLayoutListener(viewHoudler.sendedit,viewHoudler.sendedit);
            viewHoudler.sendedit.getViewTreeObserver().addOnGlobalLayoutListener(viewHoudler.layoutListener);
        }




    }

    private ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(final View decorView, final View contentView) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                //判断Window中可视区域的大小
                decorView.getWindowVisibleDisplayFrame(rect);
                //获取屏幕的高度
                int screenHeight = decorView.getContext().getResources()
                        .getDisplayMetrics().heightPixels;
                //计算出键盘的高度
                int diff = screenHeight - rect.bottom;
                if (diff != 0) {
                    if (contentView.getPaddingBottom() != diff) {
                    }
                } else {
                    if (contentView.getPaddingBottom() != 0) {
                    }
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        // One row per list entry.
        return list.size();
    }

    //定义分享的监听事件的接口
        public interface OnShareClickListener {
            void onShareItemClick(int i);
        }

    //定义点赞的监听事件的接口
        public interface OnGiveClickListener {
           /**
            * status is the item's likeStatus at click time, and view is the tapped like view.
            */
           void onGiveItemClick(int i, int status, View view);
        }
    public interface OnimgClickListener {
        /**
         * i is the row index, and position is the image's index in that row's split image list.
         */
        void onimgItemClick(int i, int position);
    }
    public interface OnsendClickListener {
        /**
         * text is the send editor's content when the send action fires.
         */
        void onsendItemClick(int i, String text);
}
    //定义方法，传入监听事件
    public void setOnShareClickListener(OnShareClickListener onItemPlayClick) {
        this.onItemShareClick = onItemPlayClick;
    }
    public void setOnGiveClickListener(OnGiveClickListener onItemPlayClick) {
        this.onItemGiveClick = onItemPlayClick;
    }
    public void setOnimgClickListener(OnimgClickListener onItemimgClick) {
        this.onItemimgClick = onItemimgClick;
    }
    public void setOnsendClickListener(OnsendClickListener onItemsendClick) {
        this.onItemsendClick = onItemsendClick;
    }
    /**
     * Caches each view of squre_item once per holder so binding never repeats the findViewById
     * lookups.
     */
    private class ViewHoudler extends RecyclerView.ViewHolder {
        TextView name,commentotp,look,count,time,read,data,comment,give,share,commentator;
        ImageView img,headimg,img1,img2,img3,img4;
        RecyclerView recycler;
        EditText sendedit;
        LinearLayout linearimg,linearimg1;
        /**
         * Null until the first bind of this holder sets it, which is what limits registration to
         * once.
         */
        ViewTreeObserver.OnGlobalLayoutListener layoutListener;

        public ViewHoudler(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            commentotp = itemView.findViewById(R.id.commentotp);
            look = itemView.findViewById(R.id.look);
            count = itemView.findViewById(R.id.textviewcount);
            time = itemView.findViewById(R.id.time);
            read = itemView.findViewById(R.id.read);
            data = itemView.findViewById(R.id.data);
            comment = itemView.findViewById(R.id.comment);
            give = itemView.findViewById(R.id.give);
            share = itemView.findViewById(R.id.share);
            img = itemView.findViewById(R.id.img);
            recycler = itemView.findViewById(R.id.recyclerview);
            headimg = itemView.findViewById(R.id.headimg);
            sendedit = itemView.findViewById(R.id.sendedit);
            img1 = itemView.findViewById(R.id.img1);
            img2 = itemView.findViewById(R.id.img2);
            img3 = itemView.findViewById(R.id.img3);
            img4 = itemView.findViewById(R.id.img4);
            linearimg = itemView.findViewById(R.id.linearimg);
            linearimg1 = itemView.findViewById(R.id.linearimg1);
            commentator = itemView.findViewById(R.id.commentator);

        }
    }
}
