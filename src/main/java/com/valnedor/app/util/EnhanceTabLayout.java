/*
 * Wraps a Material TabLayout in a FrameLayout and gives each tab added through addTab a custom
 * view with a text label and an indicator, restyling them on selection. Every constructor runs
 * init, which reads colors, indicator size, text size and tab mode before inflating the TabLayout.
 * addTab appends each custom view to mCustomViewList and to the TabLayout, so list index equals
 * tab position, and clearTab empties both. setupWithViewPager adds a listener that moves the
 * ViewPager and restyles through that list.
 */
package com.valnedor.app.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valnedor.app.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class EnhanceTabLayout extends FrameLayout {
    private TabLayout mTabLayout;
    private int mTabViewNumber = 6;
    private List<String> mTabList;
    /**
     * Custom tab views in the order added; ViewPagerOnTabSelectedListener reads it through
     * getCustomViewList and treats index i as tab position i.
     */
    private List<View>mCustomViewList;

    private int mSelectIndicatorColor;
    private int mUnSelectTextColor;
    private int mSelectTextColor;
    private int mIndicatorHeight;
    private int mIndicatorWidth;
    private int mTabTextSize;
    private int mTabMode;
    private String SCROLLABLE_TAB_MIN_WIDTH = "mScrollableTabMinWidth";

    public EnhanceTabLayout(Context context) {
        super(context);
        init(context, null);
    }

    public EnhanceTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EnhanceTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public EnhanceTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void readAttr(Context context, AttributeSet attrs) {
        // Attributes are read by raw index into R.styleable.EnhanceTabLayout, so indexes 0 to 6
        // must follow that styleable's declared order.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EnhanceTabLayout);
        mSelectIndicatorColor = array.getColor(0, context.getResources().getColor(R.color.a_019393));
        mUnSelectTextColor = array.getColor(4, context.getResources().getColor(R.color.a_001733));
        mSelectTextColor = array.getColor(3, context.getResources().getColor(R.color.a_001733));

        // Indicator defaults are 1px high and 0 wide, and a width of 0 makes getTabView keep the
        // layout's own indicator size.
        mIndicatorHeight = array.getDimensionPixelSize(1, 1);
        mIndicatorWidth = array.getDimensionPixelSize(2, 0);
        // Text size defaults to 16sp in pixels, e.g. 48px at a scaled density of 3.0.
        mTabTextSize = array.getDimensionPixelSize(5, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
        // Mode 1 means fixed tabs; the default 2 and any other value mean scrollable.
        mTabMode  = array.getInt(6,2);
        /*回收*/
        array.recycle();

    }

    private void init(final Context context, AttributeSet attrs) {
        // Attributes must be read before inflating, because setTabMode below uses mTabMode.
        readAttr(context, attrs);
        mTabList = new ArrayList<>();
        mCustomViewList = new ArrayList<>();


        // Inflating with attachToRoot true adds the layout to this FrameLayout and returns it, so
        // the TabLayout is found inside it.
        mTabLayout = (TabLayout) LayoutInflater.from(getContext()).inflate(R.layout.activity_enhance_tab_layout, this, true).findViewById(R.id.enhance_tab_view);
        mTabLayout.setTabMode(mTabMode == 1 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView;
                View indicator;

                for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                    View customView = mTabLayout.getTabAt(i).getCustomView();
                    // The loop stops at the first tab with no custom view, so a tab added straight
                    // through getTabLayout leaves later tabs unstyled.
                    if(customView==null){
                        return;
                    }
                    textView = customView.findViewById(R.id.tab_item_text);
                    indicator = customView.findViewById(R.id.tab_item_indicator);

                    if (tab.getPosition() == i) {
                        textView.setTextColor(mSelectTextColor);
                        indicator.setVisibility(VISIBLE);
                    } else {
                        textView.setTextColor(mUnSelectTextColor);
                        indicator.setVisibility(INVISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


    }

    public List<View> getCustomViewList() {
        return mCustomViewList;
    }

    public void addOnTabSelectedListener(TabLayout.OnTabSelectedListener onTabSelectedListener){
        mTabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    public void setupWithViewPager(ViewPager viewPager){
        // Only tab selection drives the pager here; ViewPager swipes are not observed, so the tabs
        // do not follow a swipe.
        mTabLayout.addOnTabSelectedListener(new ViewPagerOnTabSelectedListener(viewPager, this));
    }

    public  TabLayout getTabLayout() {
        return mTabLayout;
    }

    /**
     * Static and holding the EnhanceTabLayout weakly; it applies the same colors as the listener
     * from init, so both can run together with one result.
     */
    public static class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        private final ViewPager mViewPager;
        private final WeakReference<EnhanceTabLayout> mTabLayoutRef;

        public ViewPagerOnTabSelectedListener(ViewPager viewPager, EnhanceTabLayout tabLayout) {
            mViewPager = viewPager;
            mTabLayoutRef = new WeakReference<>(tabLayout);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The page is switched before the reference check, so the pager still follows the tab
            // after the layout has been collected.
            mViewPager.setCurrentItem(tab.getPosition());
            TextView textView;
            View indicator;
            EnhanceTabLayout layout = mTabLayoutRef.get();
            if(layout == null){
                return;
            }
            List<View> customViewList = layout.getCustomViewList();

            if(customViewList==null|| customViewList.size() == 0){
                return;
            }
            for (int i = 0; i < customViewList.size(); i++) {
                View customView = customViewList.get(i);
                if(customView==null){
                    return;
                }
                textView = customView.findViewById(R.id.tab_item_text);
                indicator = customView.findViewById(R.id.tab_item_indicator);
                textView.getText().toString();

                if (i== tab.getPosition()) {
                    textView.setTextColor(layout.mSelectTextColor);
                    indicator.setVisibility(VISIBLE);
                } else {
                    textView.setTextColor(layout.mUnSelectTextColor);
                    indicator.setVisibility(INVISIBLE);
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    /**
     * Adding to mCustomViewList before the TabLayout means the list already holds the view when a
     * selection callback runs for the new tab.
     */
    public  void addTab(String tabString){
        mTabList.add(tabString);
        View view = getTabView(getContext(), tabString,mIndicatorWidth,mIndicatorHeight,mTabTextSize);
        mCustomViewList.add(view);
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(view));

    }
    /**
     * Clears labels, custom views and tabs together so list index and tab position stay aligned
     * for later addTab calls.
     */
    public  void clearTab(){

            if (mTabList != null) {
                mTabList.clear();
            }

            if(mCustomViewList !=null){
                mCustomViewList.clear();
            }

            if(mTabLayout.getTabCount()>0){

                mTabLayout.removeAllTabs();
            }



    }

    public static View getTabView(Context context, String tabString ,int indicatorWidth,int indicatorHeight,int tabTextSize) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab_layout, null);
        TextView textView = view.findViewById(R.id.tab_item_text);
        // Height is applied only together with a positive width, so with the default width of 0
        // the height attribute has no effect.
        if(indicatorWidth>0){  //设置指示条宽度
            View indicator = view.findViewById(R.id.tab_item_indicator);
            ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
            layoutParams.width = indicatorWidth;
            layoutParams.height = indicatorHeight;
            indicator.setLayoutParams(layoutParams);
        }
        // The size is already in pixels from readAttr, so COMPLEX_UNIT_PX keeps it from being
        // scaled a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
        textView.setText(tabString);

        return view;
    }

    /**
     * Works on the layout passed in, not on this instance: it reaches the TabLayout's private
     * "mTabStrip" field by reflection and returns without changes when that field does not exist.
     */
    public void setIndicator(final EnhanceTabLayout tabs, int leftDip, int rightDip) {
        TabLayout tabLayout =  tabs.getTabLayout();
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        if (tabStrip == null) {
            return;
        }

        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }



        // Dip values become pixels with the system display metrics and are truncated, e.g. 10dip
        // at density 2.0 gives 20px.
        int left = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics()));
        int right = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics()));

        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives every tab an equal share of the strip, with the left and
            // right margins taken off each.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }

    }

}
