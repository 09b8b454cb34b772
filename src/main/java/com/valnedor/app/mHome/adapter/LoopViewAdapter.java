/*
 * Pager adapter for an endlessly cycling banner. getCount reports Integer.MAX_VALUE and
 * instantiateItem folds every page position back into the list with a modulo, so swiping keeps
 * repeating the same entries. Each page is inflated fresh, added to the container, and removed
 * again in destroyItem. isViewFromObject relies on the returned page view being its own key.
 */
package com.valnedor.app.mHome.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.valnedor.app.R;
import com.valnedor.app.mHome.been.SybannerVideoBeen;
import com.valnedor.app.util.GlideLoadUtils;

import java.util.List;

public class LoopViewAdapter extends PagerAdapter{
    private Context context;
    private List<SybannerVideoBeen.DataBean> imageViewList;
    public LoopViewAdapter(Context context, List<SybannerVideoBeen.DataBean> list ) {
        this.context = context;
        this.imageViewList = list;
    }
    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        Log.i("234564324",position+"");
        //设置页卡内容
        View node = LayoutInflater.from(context).inflate(R.layout.auto_list_item, container, false);
        final ImageView imageView = node.findViewById(R.id.imgview);
        TextView nameView = node.findViewById(R.id.name);
        TextView moneyView = node.findViewById(R.id.mony);
        TextView contentView = node.findViewById(R.id.content);
        // ViewPager expects instantiateItem to add the page to the container itself, because the
        // container is not passed to the inflater as the parent.
        container.addView(node);
        // position is wrapped by imageViewList.size() so that any requested position maps
        // onto an item in the list.
        position = position % imageViewList.size();
        // With 3 entries, page 7 shows entry 7 % 3 = 1. The list must not be empty, or the modulo
        // divides by zero.
        GlideLoadUtils.getInstance().glideLoad(context,imageViewList.get(position).getCover(),imageView);
        nameView.setText(imageViewList.get(position).getTitle());
        contentView.setText(""+imageViewList.get(position).getDescription());
        return node;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the same view that instantiateItem returned, so it can be removed
        // directly.
        container.removeView((View) object);
    }
    //最大数只限定最大的数值,此处指定了一个超级大的数值
    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key object.
        return arg0 == arg1;
    }
}
