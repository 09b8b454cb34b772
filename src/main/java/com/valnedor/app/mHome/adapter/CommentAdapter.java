/*
 * Binds a list of comments, each showing its author's name, its text, a circular avatar, a like
 * icon and a relative age. Inside each row it nests a second RecyclerView of replies, built with
 * CommentChildrenAdapter wrapped in RecyclerAdapterWithHF. Two callbacks report taps back to the
 * caller. setOnPositionListener gets the comment position when the like icon is tapped, and
 * setOnChildPositionListener gets the comment position together with the reply position when a
 * reply row is tapped. Both must be set before the first tap reaches a row, since the handlers
 * call them directly.
 */
package com.valnedor.app.mHome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.valnedor.app.R;
import com.valnedor.app.mHome.been.CommentBeen;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter{
    private Context context;
    List<CommentBeen.DataBean.ListBean> list;
    private ViewHoudler viewHoudler;
    private OnClickListener onClickListener;
    private OnChildClickListener onItemClickListener;
    public CommentAdapter(Context context, List<CommentBeen.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the item root's layout parameters are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.comment_item, null);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        viewHoudler = (ViewHoudler) viewHolder;
        // A likeStatus of 1 shows the red like icon; any other value shows the plain one, so a
        // recycled row never keeps the previous icon.
        if (list.get(position).getLikeStatus()==1){
            viewHoudler.give.setImageResource(R.mipmap.redgive);
        }else {
            viewHoudler.give.setImageResource(R.mipmap.give);
        }
        viewHoudler.name.setText(""+list.get(position).getUsername());
        viewHoudler.count.setText(list.get(position).getContent());
        Glide.with(context).load(list.get(position).getHeadSculpture()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into( viewHoudler.img);
//将服务器返回的时间戳字符串转化为时间
//获取当前系统时间
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Formatting and re-parsing the current time drops milliseconds, so the difference is
            // in whole seconds. inTime must use the same "yyyy-MM-dd HH:mm:ss" form; if parsing
            // fails, the time view is cleared.
            Date nowtime = df.parse(df.format(new Date()));
            Date oldtime = df.parse(list.get(position).getInTime());
            long diff = nowtime.getTime() - oldtime.getTime();
            // Splits the millisecond difference into whole days, leftover hours and leftover
            // minutes. 93,900,000 ms gives 1 day, 2 hours, 5 minutes; 7,500,000 ms gives 0 days, 2
            // hours, 5 minutes.
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
            // Only the largest nonzero unit is shown: the first example reads 1天前 and the second
            // 2小时前. Under an hour the minutes are shown, which can be 0.
            if (days>=1){
                viewHoudler.time.setText(days+"天前");
            }else if (hours>0){
                viewHoudler.time.setText(hours+"小时前");
            }else {
                viewHoudler.time.setText(minutes+"分前");
            }
        }catch (Exception e){
            viewHoudler.time.setText("");
        }
        viewHoudler.give.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             onClickListener.success(position);
            }
        });
        try {
        // The local list shadows the field: this.list is the comment list, and list here is the
        // reply list of this one comment.
        List<CommentBeen.DataBean.ListBean.ChildrensBean> list = this.list.get(position). getChildrens();

        // A fresh layout manager and adapter are built on every bind, so a recycled row always
        // shows the replies of the comment it is now bound to.
        viewHoudler.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        CommentChildrenAdapter commentChildrenAdapter = new CommentChildrenAdapter(context, list);
        // The RecyclerAdapterWithHF wrapper is what supplies the reply click listener.
        RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(commentChildrenAdapter);
        viewHoudler.recycler.setAdapter(adapter);
        // With nested scrolling off, the inner reply list does not take scroll gestures away from
        // the outer comment list.
        viewHoudler.recycler.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int childPosition) {
                // position is the outer comment index captured by this bind; childPosition is the
                // reply index reported by the wrapper.
                onItemClickListener.success(position,childPosition);
            }
        });
        }catch (Exception e){

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder {
        RecyclerView recycler;
        TextView name;
        TextView time;
        TextView count;
        ImageView img;
        ImageView give;

        public ViewHoudler(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            count = itemView.findViewById(R.id.count);
            time = itemView.findViewById(R.id.time);
            img = itemView.findViewById(R.id.img);
            recycler = itemView.findViewById(R.id.recyclerview);
            give = itemView.findViewById(R.id.give);
        }
    }

    public void setOnChildPositionListener(OnChildClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
    public void setOnPositionListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }

    public interface OnClickListener{
        void  success(int position);
    }

    public interface  OnChildClickListener{
        void  success(int position,int childPostion);
    }
}
