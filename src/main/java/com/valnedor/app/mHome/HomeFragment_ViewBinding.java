/*
 * Connects a HomeFragment to the views inside its inflated layout. The constructor looks up each
 * required view by id under source, casts it to the declared widget type and writes it into a
 * field of the fragment. For 22 of those views it also installs a debouncing click listener that
 * forwards every click to the single target.onClick(View), and it keeps its own reference to each
 * such view. unbind() reverses both steps. It must be called only once, after the constructor has
 * finished, because the first call clears target and a second call throws.
 */
package com.valnedor.app.mHome;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnedor.app.R;
import com.valnedor.app.util.VerticalViewPager;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills. It is set only in the constructor and nulled by
   * unbind(), which uses null as its already-unbound marker.
   */
  private HomeFragment target;

  /**
   * Each View field from here on holds a view that got a click listener, so unbind() can detach it
   * later. They are kept here rather than read back from the fragment because unbind() nulls the
   * fragment's fields first, and tinengView has no fragment field at all.
   */
  private View developView;
  private View heightView;
  private View weightView;
  private View visionView;
  private View physicalView;
  private View nutritionView;
  private View constitionView;
  private View functionView;
  private View searchView;
  private View moreView;
  private View nailView;
  private View standingView;
  private View sittingView;
  private View runningView;
  private View walkingView;
  private View evallinearView;
  private View teenageView;
  private View homeadultView;
  private View agedView;
  private View recoartView;
  private View recocourseView;
  private View tinengView;

  /**
   * Binds views in layout order, and each lookup searches source. A missing id, or an id whose
   * view is of another type, makes ButterKnife's Utils throw an exception whose message uses the
   * quoted description string. The constructor then stops there, and fields assigned before that
   * point stay set. target is final so that the anonymous listeners below can capture it.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Views that are only read, never clicked, are found and cast in one step by
    // findRequiredViewAsType.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // A holder reused for each clickable view, across its lookup, its cast, the saved reference
    // and the listener setup.
    View view;
    // Clickable views are first looked up as plain View so that the same object can be cast into
    // the fragment's typed field, saved in developView and then given its listener.
    view = Utils.findRequiredView(source, R.id.develop, "field 'develop' and method 'onClick'");
    target.develop = Utils.castView(view, R.id.develop, "field 'develop'", TextView.class);
    developView = view;
    // DebouncingOnClickListener runs doClick only while its shared enabled flag is set. The first
    // click clears the flag and posts a re-enable to the main thread, so a fast double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same onClick, which gets only the clicked view p0
        // and so has to tell the sources apart from p0 alone, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.height, "field 'height' and method 'onClick'");
    target.height = Utils.castView(view, R.id.height, "field 'height'", TextView.class);
    heightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weight, "field 'weight' and method 'onClick'");
    target.weight = Utils.castView(view, R.id.weight, "field 'weight'", TextView.class);
    weightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vision, "field 'vision' and method 'onClick'");
    target.vision = Utils.castView(view, R.id.vision, "field 'vision'", TextView.class);
    visionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.physical, "field 'physical' and method 'onClick'");
    target.physical = Utils.castView(view, R.id.physical, "field 'physical'", TextView.class);
    physicalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nutrition, "field 'nutrition' and method 'onClick'");
    target.nutrition = Utils.castView(view, R.id.nutrition, "field 'nutrition'", TextView.class);
    nutritionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.constition, "field 'constition' and method 'onClick'");
    target.constition = Utils.castView(view, R.id.constition, "field 'constition'", TextView.class);
    constitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.function, "field 'function' and method 'onClick'");
    target.function = Utils.castView(view, R.id.function, "field 'function'", TextView.class);
    functionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id is tablayout while the field is tab. The description names the field, so an
    // error from this lookup says 'tab'.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tab'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
    // search is a LinearLayout, not a button. Setting a click listener on any View also makes it
    // clickable, so the whole row responds to taps.
    target.search = Utils.castView(view, R.id.search, "field 'search'", LinearLayout.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.custore = Utils.findRequiredViewAsType(source, R.id.custore, "field 'custore'", ImageView.class);
    target.squrerecycler = Utils.findRequiredViewAsType(source, R.id.squrerecycler, "field 'squrerecycler'", RecyclerView.class);
    target.squre = Utils.findRequiredViewAsType(source, R.id.squre, "field 'squre'", Button.class);
    // more is bound as a Button and gets a listener, while squre on the line above is a Button
    // bound without one, so taps on squre never reach onClick through this class.
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", Button.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loopviewpager = Utils.findRequiredViewAsType(source, R.id.loopviewpager, "field 'loopviewpager'", VerticalViewPager.class);
    target.viptext = Utils.findRequiredViewAsType(source, R.id.viptext, "field 'viptext'", TextView.class);
    target.vipopen = Utils.findRequiredViewAsType(source, R.id.vipopen, "field 'vipopen'", ImageView.class);
    target.viplinear = Utils.findRequiredViewAsType(source, R.id.viplinear, "field 'viplinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.nail, "field 'nail' and method 'onClick'");
    target.nail = Utils.castView(view, R.id.nail, "field 'nail'", TextView.class);
    nailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.standing, "field 'standing' and method 'onClick'");
    // The four radio buttons each get their own listener, while their RadioGroup, bound further
    // down, is only stored as a field. A tap on any of them therefore reaches the fragment through
    // onClick, and no group listener is set here.
    target.standing = Utils.castView(view, R.id.standing, "field 'standing'", RadioButton.class);
    standingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sitting, "field 'sitting' and method 'onClick'");
    target.sitting = Utils.castView(view, R.id.sitting, "field 'sitting'", RadioButton.class);
    sittingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.running, "field 'running' and method 'onClick'");
    target.running = Utils.castView(view, R.id.running, "field 'running'", RadioButton.class);
    runningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.walking, "field 'walking' and method 'onClick'");
    target.walking = Utils.castView(view, R.id.walking, "field 'walking'", RadioButton.class);
    walkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.goassess = Utils.findRequiredViewAsType(source, R.id.goassess, "field 'goassess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.evallinear, "field 'evallinear' and method 'onClick'");
    // evallinear is a RelativeLayout made clickable as a whole. Taps on its children that are not
    // clickable themselves land on it and forward p0 as the layout.
    target.evallinear = Utils.castView(view, R.id.evallinear, "field 'evallinear'", RelativeLayout.class);
    evallinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // radiogroup, evalname and evaltitle are plain lookups with no listener, even though they sit
    // next to clickable views.
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.evalname = Utils.findRequiredViewAsType(source, R.id.evalname, "field 'evalname'", TextView.class);
    target.evaltitle = Utils.findRequiredViewAsType(source, R.id.evaltitle, "field 'evaltitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.teenage, "field 'teenage' and method 'onClick'");
    target.teenage = Utils.castView(view, R.id.teenage, "field 'teenage'", TextView.class);
    teenageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeadult, "field 'homeadult' and method 'onClick'");
    target.homeadult = Utils.castView(view, R.id.homeadult, "field 'homeadult'", TextView.class);
    homeadultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aged, "field 'aged' and method 'onClick'");
    target.aged = Utils.castView(view, R.id.aged, "field 'aged'", TextView.class);
    agedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // artrecycler must be an XRecyclerView in the layout. If the id holds a plain RecyclerView
    // instead, the typed lookup fails, unlike courserecycler on the next line, which only needs a
    // RecyclerView.
    target.artrecycler = Utils.findRequiredViewAsType(source, R.id.artrecycler, "field 'artrecycler'", XRecyclerView.class);
    target.courserecycler = Utils.findRequiredViewAsType(source, R.id.courserecycler, "field 'courserecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.recoart, "field 'recoart' and method 'onClick'");
    target.recoart = Utils.castView(view, R.id.recoart, "field 'recoart'", ImageView.class);
    recoartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recocourse, "field 'recocourse' and method 'onClick'");
    target.recocourse = Utils.castView(view, R.id.recocourse, "field 'recocourse'", ImageView.class);
    recocourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.teenageimg = Utils.findRequiredViewAsType(source, R.id.teenageimg, "field 'teenageimg'", ImageView.class);
    target.homeadultimg = Utils.findRequiredViewAsType(source, R.id.homeadultimg, "field 'homeadultimg'", ImageView.class);
    target.agedimg = Utils.findRequiredViewAsType(source, R.id.agedimg, "field 'agedimg'", ImageView.class);
    target.tinengimg = Utils.findRequiredViewAsType(source, R.id.tinengimg, "field 'tinengimg'", ImageView.class);
    target.scorrll = Utils.findRequiredViewAsType(source, R.id.scorrll, "field 'scorrll'", NestedScrollView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", TextView.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    // tineng is bound for its click only. The description names just the method, nothing is
    // written to the fragment, and tinengView is the only reference kept. tinengimg, bound above,
    // is a separate view.
    view = Utils.findRequiredView(source, R.id.tineng, "method 'onClick'");
    tinengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local so the fragment's fields can still be cleared after this.target is
    // set to null.
    HomeFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice or
    // detaching listeners from views that are already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the 46 fragment fields the constructor assigned, so the fragment no longer holds views
    // of the torn-down layout. Fragment code that reads any of them after unbind() sees null and
    // has to guard against it.
    target.mBanner = null;
    target.recycler = null;
    target.develop = null;
    target.height = null;
    target.weight = null;
    target.vision = null;
    target.physical = null;
    target.nutrition = null;
    target.constition = null;
    target.function = null;
    target.tab = null;
    target.search = null;
    target.custore = null;
    target.squrerecycler = null;
    target.squre = null;
    target.more = null;
    target.refreshLayout = null;
    target.loopviewpager = null;
    target.viptext = null;
    target.vipopen = null;
    target.viplinear = null;
    target.nail = null;
    target.standing = null;
    target.sitting = null;
    target.running = null;
    target.walking = null;
    target.goassess = null;
    target.evallinear = null;
    target.radiogroup = null;
    target.evalname = null;
    target.evaltitle = null;
    target.teenage = null;
    target.homeadult = null;
    target.aged = null;
    target.artrecycler = null;
    target.courserecycler = null;
    target.recoart = null;
    target.recocourse = null;
    target.teenageimg = null;
    target.homeadultimg = null;
    target.agedimg = null;
    target.tinengimg = null;
    target.scorrll = null;
    target.top = null;
    target.imageview = null;
    target.linearlayout = null;

    // Every anonymous listener captured target, so leaving them attached would keep the fragment
    // reachable from its old views. All 22 held views were set by a constructor that returned
    // normally, so none is null here.
    developView.setOnClickListener(null);
    developView = null;
    heightView.setOnClickListener(null);
    heightView = null;
    weightView.setOnClickListener(null);
    weightView = null;
    visionView.setOnClickListener(null);
    visionView = null;
    physicalView.setOnClickListener(null);
    physicalView = null;
    nutritionView.setOnClickListener(null);
    nutritionView = null;
    constitionView.setOnClickListener(null);
    constitionView = null;
    functionView.setOnClickListener(null);
    functionView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    nailView.setOnClickListener(null);
    nailView = null;
    standingView.setOnClickListener(null);
    standingView = null;
    sittingView.setOnClickListener(null);
    sittingView = null;
    runningView.setOnClickListener(null);
    runningView = null;
    walkingView.setOnClickListener(null);
    walkingView = null;
    evallinearView.setOnClickListener(null);
    evallinearView = null;
    teenageView.setOnClickListener(null);
    teenageView = null;
    homeadultView.setOnClickListener(null);
    homeadultView = null;
    agedView.setOnClickListener(null);
    agedView = null;
    recoartView.setOnClickListener(null);
    recoartView = null;
    recocourseView.setOnClickListener(null);
    recocourseView = null;
    // tineng is released here like the others. This is the only place its listener is removed,
    // because the fragment has no field through which it could be reached.
    tinengView.setOnClickListener(null);
    tinengView = null;
  }
}
