/*
 * Shows two swipeable tabs, an info feed and the user's subscriptions, with a back button that
 * closes the screen. The titles and fragments sit in two parallel lists, and the inner pager
 * adapter reads both by position. For this, initView fills both lists before the adapter is
 * attached to the pager.
 */
package com.valnedor.app.mHome.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.fragment.LanguageFragment;
import com.valnedor.app.mHome.fragment.MySubFragment;

import java.util.ArrayList;
import java.util.List;

public class RecomArtActivity extends BaseActivity {
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.tablayout)
    TabLayout tab;
    @BindView(R.id.pager)
    ViewPager pager;


    /**
     * Index i in tabFragments and titlelist describe the same page, so the two lists must have the
     * same length and order.
     */
    private List<Fragment> tabFragments = new ArrayList();
    private List<String> titlelist = new ArrayList<>();

    @Override
    protected void initView() {
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titlelist.add("体语资讯");
        titlelist.add("我的订阅");
        tabFragments.add(new LanguageFragment());
        tabFragments.add(new MySubFragment());

        // The ripple color comes from a color resource, applied to every tab.
        tab.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.a_fff)));
        for (int i = 0; i < titlelist.size(); i++) {
            tab.addTab(tab.newTab().setText(titlelist.get(i)));
        }

        PresonalPagerAdapter adapter = new PresonalPagerAdapter(getSupportFragmentManager());

        pager.setAdapter(adapter);
        // setupWithViewPager links tab selection with paging and fills the tab labels from the
        // adapter's getPageTitle.
        tab.setupWithViewPager(pager);
        tab.setTabsFromPagerAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void statusIconCollor() {

    }

    /**
     * The page count comes from titlelist, and the pages come from tabFragments at the same
     * position.
     */
    class PresonalPagerAdapter extends FragmentPagerAdapter {
        public PresonalPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);

        }

        @Override
        public int getCount() {
            return titlelist.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titlelist.get(position);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recom_art;
    }
}
