/*
 * Binds posture suggestion items to cards showing the problem (in both name and episname), its
 * reason, risk and proposal, plus a picture loaded with Glide. Three views forward the bound
 * position to three separately registered callbacks: doctor to ItemOnClickInterface, article to
 * OnLongClickListener, and linear to ItemepiOnClickInterface. None of the tap handlers checks for
 * null, so each callback must be registered before its view is tapped. The whole bind runs in a
 * try block with an empty catch, so an exception stops binding that row part-way and leaves later
 * views with whatever they held before.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valnedor.app.R;
import com.valnedor.app.mTest.been.EvalPostureBeen;

import java.util.List;

public class BodyReportOpinAdapter extends  RecyclerView.Adapter{

    private Context context;

    List<EvalPostureBeen.DataBean.PostureProposeListBean> moderBeens;
    private ViewHoudler viewHoudler;
    /**
     * Set by setItemOnClickInterface; receives taps on the doctor view.
     */
    private ItemOnClickInterface itemOnClickInterface;
      private ItemepiOnClickInterface itemepiOnClickInterface;
    private OnLongClickListener onLongClickListener;

    public BodyReportOpinAdapter(Context context, List<EvalPostureBeen.DataBean.PostureProposeListBean> moderBeens) {
        this.context = context;
        this.moderBeens = moderBeens;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, so the layout params from
        // bodyreportopin_item apply inside the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.bodyreportopin_item, viewGroup, false );
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        viewHoudler = (ViewHoudler) viewHolder;
        try {
            viewHoudler.name.setText(moderBeens.get(i).getProblem());
            viewHoudler.reason.setText(moderBeens.get(i).getReason());
            viewHoudler.risk.setText(moderBeens.get(i).getRisk());
            viewHoudler.episode.setText(moderBeens.get(i).getProposal());
            viewHoudler.episname.setText(moderBeens.get(i).getProblem());
            // Falls back to icon_user_headpic when the picture fails to load.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(32)).circleCrop().error(R.mipmap.icon_user_headpic);
            Glide.with(context).load(moderBeens.get(i).
                    getPicture()).apply(requestOptions).into(viewHoudler.img);
                    viewHoudler.doctor.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            itemOnClickInterface.onItemClick(i);
            }
            } );

            // A plain tap on article is routed to onlongitem even though it is not a long press.
            viewHoudler.article.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLongClickListener.onlongitem(i);
                }
            } );

            viewHoudler.linear.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemepiOnClickInterface.onItemClick(i);
                }
            } );
        } catch (Exception e) {
        }

    }
    @Override
    public int getItemCount() {
        return moderBeens.size();
    }

    /**
     * Registers the callback for taps on the linear container.
     */
    public void setItemepiOnClickInterface(ItemepiOnClickInterface epiOnClickInterface) {
        this.itemepiOnClickInterface = epiOnClickInterface;
    }

    public interface ItemepiOnClickInterface {
        void onItemClick(int position);
    }

    /**
     * Registers the callback for taps on the doctor view.
     */
    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    public interface ItemOnClickInterface {
        void onItemClick(int position);
    }

    /**
     * Despite its name, this is the setter for the article-tap callback, not a type.
     */
    public void OnLongClickListener(OnLongClickListener longClickListener) {
        this.onLongClickListener = longClickListener;
    }

    //创建接口
    public interface OnLongClickListener {
        void onlongitem(int position);
    }
    /**
     * Looks up all nine row views once per holder; bind only sets their content.
     */
    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView name;
        TextView reason;

        TextView risk;

        TextView episode;
        TextView article;

        TextView doctor;
        ImageView img;
        TextView episname;
        LinearLayout linear;
        public ViewHoudler(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.name);
            reason=itemView.findViewById(R.id.reason);
            risk=itemView.findViewById(R.id.risk);
            episode=itemView.findViewById(R.id.episode);
            article=itemView.findViewById(R.id.article);
            doctor=itemView.findViewById(R.id.doctor);
            img=itemView.findViewById(R.id.img);
            episname=itemView.findViewById(R.id.episname);
            linear=itemView.findViewById(R.id.linear);
        }
    }
}
