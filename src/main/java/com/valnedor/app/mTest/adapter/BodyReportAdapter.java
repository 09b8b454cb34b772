/*
 * Shows a list of LevelBeen groups, each row holding the group title and a nested RecyclerView
 * whose BodyReportChildAdapter lists that group's titlelist entries. Tapping a nested entry dims
 * the host Activity window to alpha 0.3 and opens a centered, focusable PopupWindow filled with
 * that entry's name, fname, content and picture. Dismissing the popup runs touchoutsidedismiss,
 * which sets alpha back to 1 through the shared lp field. lp is assigned only when a popup opens,
 * so the dismiss listener relies on a tap having happened first.
 */
package com.valnedor.app.mTest.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.R;
import com.valnedor.app.mMy.been.LevelBeen;
import com.valnedor.app.util.GlideLoadUtils;
import com.valnedor.app.view.MyLayoutManager;

import java.util.List;

public class BodyReportAdapter extends  RecyclerView.Adapter{
    private Context context;

    List<LevelBeen> moderBeens;
    /**
     * Holds whichever holder was last created or bound; each call overwrites it, so it does not
     * track any particular row.
     */
    private ViewHoudler viewHoudler;
     Activity activity;
    /**
     * Window attributes read when a popup opens and written back by touchoutsidedismiss; null
     * until the first nested tap.
     */
    private WindowManager.LayoutParams lp;

    public BodyReportAdapter(Context context, List<LevelBeen> moderBeens,Activity activity) {
        this.context = context;
        this.moderBeens = moderBeens;
        this.activity=activity;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.bodyreport_item, viewGroup, false);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }
    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, final int i) {
        viewHoudler = (ViewHoudler) viewHolder;
        viewHoudler.name.setText(moderBeens.get(i).getTitle());
        List<LevelBeen.TitlelistBean> titlelist = moderBeens.get(i).getTitlelist();
        // A new layout manager and child adapter are built on every bind, so a recycled row shows
        // the titlelist of position i rather than its earlier row's; auto-measure lets the nested
        // list size itself to its content.
        MyLayoutManager myLayoutManager = new MyLayoutManager();
        myLayoutManager.setAutoMeasureEnabled(true);
        viewHoudler.problem.setLayoutManager(myLayoutManager);
        BodyReportChildAdapter bodyReportChildAdapter = new BodyReportChildAdapter(context, titlelist);
        viewHoudler.problem.setAdapter(bodyReportChildAdapter);


        //在接口实现类里写需要的点击逻辑
        bodyReportChildAdapter.setOnPositionListener(new BodyReportChildAdapter.OnClickListener() {
            @Override
            public void onitem(int position) {
                lp = activity.getWindow().getAttributes();
                lp.alpha = 0.3f;
                activity.getWindow().setAttributes(lp);
                View contentView = LayoutInflater.from(context).inflate(R.layout.bodyreport_popup, null);
                PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setOnDismissListener(touchoutsidedismiss);
                // The later BitmapDrawable replaces the ColorDrawable set above; a background plus
                // outside-touchable lets a tap outside close the popup, which fires
                // touchoutsidedismiss.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                ImageView img=contentView.findViewById(R.id.img);
                TextView names=contentView.findViewById(R.id.name);
                TextView content=contentView.findViewById(R.id.content);

                TextView fname=contentView.findViewById(R.id.fname);
                // titlelist is the list captured in this bind, so position indexes the tapped
                // row's own group; the views are filled after showAtLocation, and the changes
                // appear in the open popup.
                names.setText(titlelist.get(position).getName());
                fname.setText(titlelist.get(position).getFname());
                content.setText(titlelist.get(position).getContent());
                GlideLoadUtils.getInstance().glideLoad(context,titlelist.get(position).getPicture(),img);

            }
        });




    }

    @Override
    public int getItemCount() {
        return moderBeens.size();
    }
    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView name;
        RecyclerView problem;

        public ViewHoudler(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            problem = itemView.findViewById(R.id.problem);

        }
    }
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            lp.alpha = 1f;
            activity.getWindow().setAttributes(lp);

        }
    };
}
