/*
 * Feeds a swipeable list of posture records through the swipe library's RecyclerSwipeAdapter. Each
 * bind shows the record name and date, then walks a cascade of state, payState, reportStatus and
 * readStatus to choose which status panels to show. For read reports it sorts the problem strings
 * into severe, moderate and light panels by searching for 重度 and 中度. Three views hand the bound
 * position to callbacks registered through their setters: linear to ItemOnClickInterface, noteedit
 * to OnClickListener and reflush to ItemreflushOnClickInterface. The handlers call these without
 * null checks, so each must be set before taps.
 */
package com.valnedor.app.mTest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.valnedor.app.R;
import com.valnedor.app.mTest.been.PostureListBeen;

import java.util.List;

public class PostureAdapter  extends RecyclerSwipeAdapter<PostureAdapter.ViewHoudler>{

    private Context context;

    List<PostureListBeen.DataBean.ListBean> list;
    /**
     * Always the holder from the latest create or bind call; the listener setup at the end of bind
     * reads it, and there it is the same object as the bound viewHolder.
     */
    private ViewHoudler viewHoudler;
    private OnClickListener onClickListener;
    private OnLongClickListener onLongClickListener;
    private ItemOnClickInterface itemOnClickInterface;
    private ItemreflushOnClickInterface itemreflushOnClickInterface;
    public PostureAdapter(Context context, List<PostureListBeen.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public ViewHoudler onCreateViewHolder( ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, so posture_item's root layout params
        // apply.
        View linearLayout= LayoutInflater.from(context).inflate(R.layout.posture_item, viewGroup, false );
        viewHoudler = new ViewHoudler(linearLayout);
        return viewHoudler;
    }
    @Override
    public void onBindViewHolder( ViewHoudler viewHolder, final int position) {
        viewHoudler = viewHolder;
        // The severity panels and the readlinear background are only ever set here, never reset;
        // keeping the holder out of the reuse pool stops one record's leftover panels from
        // appearing on another.
        viewHolder.setIsRecyclable(false);
        // LayDown keeps the bottom view fixed underneath while the surface view slides away to
        // reveal it.
        viewHoudler.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        viewHoudler.name.setText(list.get(position).getName());
        viewHoudler.data.setText(list.get(position).getCreateDate());

        // Records whose state equals 未完成 show only nostatus; getState must not return null, since
        // equals is called on its result.
        if (list.get(position).getState().equals("未完成")){
            viewHoudler.nostatus.setVisibility(View.VISIBLE);
        }else {
            viewHoudler.nostatus.setVisibility(View.GONE);

            // payState 0 shows nocom, and 1 goes on to the report checks; any other value changes
            // nothing further.
            switch (list.get(position).getPayState()){
            case 0:
                viewHoudler.nocom.setVisibility(View.VISIBLE);
            break;
            case 1:
                viewHoudler.nocom.setVisibility(View.GONE);
                // reportStatus 0 shows photoerror and stops; any other value goes on to
                // readStatus.
                if (list.get(position).getReportStatus()==0){
                    viewHoudler.photoerror.setVisibility(View.VISIBLE);
                }else{
                    viewHoudler.photoerror.setVisibility(View.GONE);
                    // readStatus 0 shows wancheng; any other value marks the row as read with the
                    // postureread background and goes on to the problem panels.
                    switch (list.get(position).getReadStatus()){
                        case 0:
                            viewHoudler.wancheng.setVisibility(View.VISIBLE);
                        break;
                        default:
                            viewHoudler.wancheng.setVisibility(View.GONE);

                            viewHoudler.readlinear.setBackgroundResource(R.drawable.postureread);

                    // An empty problem list shows success; otherwise the view named view is shown
                    // and the strings are placed into panels by how many there are.
                    if (list.get(position).getProblems().size()==0){
                        viewHoudler.success.setVisibility(View.VISIBLE);
                    }else{
                        viewHoudler.success.setVisibility(View.GONE);
                        viewHoudler.view.setVisibility(View.VISIBLE);

                        if(list.get(position).getProblems().size()==1){
                            // A string containing both keywords counts as severe, since 重度 is
                            // tested first; a string with neither goes to the light panel. For
                            // example, a lone problem containing 中度 fills text1 and shows
                            // moderlin.
                            if (list.get(position).getProblems().get(0).indexOf("重度")!=-1){
                                viewHoudler.text.setText(list.get(position).getProblems().get(0));
                                viewHoudler.severlin.setVisibility(View.VISIBLE);
                            }else if (list.get(position).getProblems().get(0).indexOf("中度")!=-1){
                                viewHoudler.moderlin.setVisibility(View.VISIBLE);
                                viewHoudler.text1.setText(list.get(position).getProblems().get(0));
                            }else {
                                viewHoudler.lightlin.setVisibility(View.VISIBLE);
                                viewHoudler.text2.setText(list.get(position).getProblems().get(0));

                            }
                        }else if(list.get(position).getProblems().size()==2){
                            // The first problem is placed using the same keyword order as the
                            // single-problem case.
                            if (list.get(position).getProblems().get(0).indexOf("重度")!=-1){
                                viewHoudler.severlin.setVisibility(View.VISIBLE);
                                viewHoudler.text.setText(list.get(position).getProblems().get(0));
                            }else if (list.get(position).getProblems().get(0).indexOf("中度")!=-1){
                                viewHoudler.text1.setText(list.get(position).getProblems().get(0));
                                viewHoudler.moderlin.setVisibility(View.VISIBLE);
                            }else {
                                viewHoudler.text2.setText(list.get(position).getProblems().get(0));
                                viewHoudler.lightlin.setVisibility(View.VISIBLE);
                            }

                            // The second problem is tested for "重度" and "中度", otherwise it goes to
                            // light. If both problems land in one slot, the second text overwrites
                            // the first: two light problems leave text2 showing the second.
                            if (list.get(position).getProblems().get(1).indexOf("重度")!=-1){
                                viewHoudler.text.setText(list.get(position).getProblems().get(1));
                                viewHoudler.severlin.setVisibility(View.VISIBLE);
                            }else if (list.get(position).getProblems().get(1).indexOf("中度")!=-1){
                                viewHoudler.text1.setText(list.get(position).getProblems().get(1));
                                viewHoudler.moderlin.setVisibility(View.VISIBLE);
                            }else {
                                viewHoudler.lightlin.setVisibility(View.VISIBLE);
                                viewHoudler.text2.setText(list.get(position).getProblems().get(1));
                            }

                        }else {
                            // With three or more problems, all three panels are shown and the
                            // first three strings go to text, text1 and text2 in list order, with
                            // no keyword test; a fourth or later problem is not shown.
                            viewHoudler.severlin.setVisibility(View.VISIBLE);
                            viewHoudler.moderlin.setVisibility(View.VISIBLE);
                            viewHoudler.lightlin.setVisibility(View.VISIBLE);
                            viewHoudler.text.setText(list.get(position).getProblems().get(0));
                            viewHoudler.text1.setText(list.get(position).getProblems().get(1));
                            viewHoudler.text2.setText(list.get(position).getProblems().get(2));


                        }

                    }
                        break;
                    }
                }
               break;
        }
     }

     // Each bind sets fresh listeners that capture this bind's position.
     viewHoudler.linear.setOnClickListener( new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        itemOnClickInterface.onItemClick(position);
    }
} );
        viewHoudler.noteedit.setOnClickListener( new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        onClickListener.onitem(position);
    }
} );

        viewHoudler.reflush.setOnClickListener( new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        itemreflushOnClickInterface.onItemClick(position);
    }
} );


    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns swipe_layout for every position, since all rows use posture_item.
     */
    @Override
    public int getSwipeLayoutResourceId(int i) {
        return R.id.swipe_layout;
    }

    /**
     * Registers the callback for taps on the reflush icon.
     */
    public void setreflushOnClickInterface(ItemreflushOnClickInterface reflushOnClickInterface) {
        this.itemreflushOnClickInterface = reflushOnClickInterface;
    }


    public interface ItemreflushOnClickInterface {
        void onItemClick(int position);
    }

    /**
     * Registers the callback for taps on the linear container.
     */
    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    public interface ItemOnClickInterface {
        void onItemClick(int position);
    }
    //创建接口
    public interface OnClickListener {
        void onitem(int position);
    }
    //创建对外提供方法来设置接口
    public void setOnPositionListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * Despite its name, this is a setter that stores the long-press callback.
     */
    public void OnLongClickListener(OnLongClickListener longClickListener) {
        this.onLongClickListener = longClickListener;
    }

    //创建接口
    public interface OnLongClickListener {
        void onlongitem(int position);
    }

    /**
     * Finds all nineteen row views once per holder, including the SwipeLayout that the swipe
     * library manages.
     */
    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView name;
        TextView data;
        TextView text;
        TextView nocom;
        TextView text1;
        TextView text2;
        LinearLayout nostatus;
        LinearLayout photoerror;
        LinearLayout wancheng;
        LinearLayout linear;
        LinearLayout severlin;
        LinearLayout moderlin;
        LinearLayout lightlin;
        LinearLayout success;
        SwipeLayout swipeLayout;
        ImageView noteedit;
        LinearLayout readlinear;
        ImageView reflush;
        View  view;
        public ViewHoudler(View itemView) {
            super(itemView);
             swipeLayout=itemView.findViewById(R.id.swipe_layout);
            name=itemView.findViewById(R.id.name);
            view=itemView.findViewById(R.id.view);
            data=itemView.findViewById(R.id.data);
            text=itemView.findViewById(R.id.text);
            text1=itemView.findViewById(R.id.text1);
             text2=itemView.findViewById(R.id.text2);
             nocom=itemView.findViewById(R.id.nocom);
             nostatus=itemView.findViewById(R.id.nostatus);
             photoerror=itemView.findViewById(R.id.photoerror);
             wancheng=itemView.findViewById(R.id.wancheng);
             linear=itemView.findViewById(R.id.linear);
             severlin=itemView.findViewById(R.id.severlin);
             moderlin=itemView.findViewById(R.id.moderlin);
             lightlin=itemView.findViewById(R.id.lightlin);
             success=itemView.findViewById(R.id.success);
             noteedit=itemView.findViewById(R.id.noteedit);
            readlinear=itemView.findViewById(R.id.readlinear);
            reflush=itemView.findViewById(R.id.reflush);
        }

    }}
