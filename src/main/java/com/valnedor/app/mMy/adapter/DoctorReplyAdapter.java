/*
 * Shows expert replies. Each row has an avatar, a name, the reply date, the reply content and a
 * horizontal strip of attachments. onBindViewHolder splits the comma-separated annexes string into
 * a list and hands it to a new SqureChildAdapter on the row's nested RecyclerView. The avatar goes
 * through the GlideLoadUtils singleton rather than through Glide directly.
 */
package com.valnedor.app.mMy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.R;
import com.valnedor.app.mHome.adapter.SqureChildAdapter;
import com.valnedor.app.mMy.been.DouctorReplyBeen;
import com.valnedor.app.util.GlideLoadUtils;

import java.util.Arrays;
import java.util.List;

public class DoctorReplyAdapter extends RecyclerView.Adapter{

    private Context context;
    List<DouctorReplyBeen.DataBean.ExpertReplyVOListBean>list;
    /**
     * The last holder created or bound. Each callback reassigns it, so it holds no state between
     * rows.
     */
    private   ViewHoudler viewHoudler;
    public DoctorReplyAdapter(Context context, List<DouctorReplyBeen.DataBean.ExpertReplyVOListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.doctorltem,viewGroup,false);
          viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        viewHoudler = (ViewHoudler) viewHolder;
        viewHoudler.username.setText(list.get(position).getName());
        // Shows only the first ten characters of createDate. A shorter value makes substring
        // throw.
        viewHoudler.userdata.setText(list.get(position).getCreateDate().substring(0,10));
        viewHoudler.count.setText(list.get(position).getContent());
        GlideLoadUtils.getInstance().glideLoad(context,list.get(position).getAvatar(),viewHoudler.userimg);
        // A null annexes value throws inside this try; the exception is dropped and the strip
        // is cleared so it shows no attachments.
        try {
            // Splitting "a.jpg,b.jpg" gives two entries. A string with no comma gives one entry,
            // and an empty string gives one empty entry. The list comes from Arrays.asList, so it
            // is fixed-size and backed by the split array.
            List annexes = Arrays.asList(list.get(position).getAnnexes().split(","));
            // Each bind installs a new horizontal layout manager and a new child adapter. A
            // recycled row therefore drops its earlier attachment list.
            viewHoudler.userrecy.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            SqureChildAdapter squareAdapter1 =new SqureChildAdapter(context,annexes);
            viewHoudler.userrecy.setAdapter(squareAdapter1);
        }catch (Exception e){
            viewHoudler.userrecy.setAdapter(null);

        }




    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class ViewHoudler extends  RecyclerView.ViewHolder{
        ImageView userimg;
        TextView username;
        TextView userdata;
        TextView count;
        RecyclerView userrecy;
        public ViewHoudler(@NonNull View itemView) {
            super(itemView);
            userimg = itemView.findViewById(R.id.userimg);
            username = itemView.findViewById(R.id.username);
            userdata = itemView.findViewById(R.id.userdata);
            count = itemView.findViewById(R.id.count);
            userrecy = itemView.findViewById(R.id.userrecy);
        }
    }
}
