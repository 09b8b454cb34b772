/*
 * Connects a MyFragment to the views of an inflated layout and routes their clicks back to it. The
 * constructor looks up each view in the source hierarchy by resource id, casts it to the field's
 * declared type and stores it on the fragment. For clickable views it also keeps its own reference
 * and attaches a debouncing listener that forwards to either onViewClicked or onClick on the
 * fragment. unbind reverses this exactly once: it clears the fragment's view fields, detaches
 * every listener and drops its own references, so a second call throws.
 */
package com.valnedor.app.mMy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.app.R;
import com.valnedor.app.view.MultiLineRadioGroup;
import com.valnedor.app.view.MyRadarChart;
import com.valnedor.app.view.WrappedViewPager;

/**
 * Binder created with a target fragment and the root view holding its layout; it is live from
 * construction until unbind is called once.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect that bindings
   * were already cleared.
   */
  private MyFragment target;

  /**
   * Clickable views are kept here as well as on the target because unbind nulls the target's
   * fields first and still needs these views to remove their listeners.
   */
  private View headpicView;

  private View settingView;

  private View myHeadView;

  private View postureView;

  private View nutritionView;

  private View functionView;

  private View physicalView;

  private View constitutionView;

  private View developView;

  private View visionView;

  /**
   * The views held from here down forward their clicks to the target's onClick instead of
   * onViewClicked.
   */
  private View mybgView;

  private View mykcView;

  private View myzxView;

  private View mudyView;

  private View mygjView;

  private View myxxView;

  /**
   * Every lookup is required, so a missing id or a view of the wrong class throws partway through.
   * In that case the target keeps the fields assigned so far and no binder is returned to unbind
   * them.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Looks up the view by id and casts it in one step; the quoted text is only used to describe
    // the field in the error message if the lookup or cast fails.
    target.mMyLogin = Utils.findRequiredViewAsType(source, R.id.m_my_login, "field 'mMyLogin'", TextView.class);
    // Scratch variable reused for each clickable view, which needs its uncast View for both the
    // field cast and the listener.
    View view;
    // Lookup and cast are split here, unlike the plain fields, because the uncast View is also
    // stored and given a click listener below.
    view = Utils.findRequiredView(source, R.id.m_my_headpic, "field 'mMyHeadpic' and method 'onViewClicked'");
    target.mMyHeadpic = Utils.castView(view, R.id.m_my_headpic, "field 'mMyHeadpic'", ImageView.class);
    // Recorded before the listener is attached so unbind can later detach it from this exact view.
    headpicView = view;
    // The listener captures the final target, and the clicked view is passed through so
    // onViewClicked can tell the sources apart, presumably by id. The debouncing base class drops
    // a click that arrives while an earlier click is still being handled, and that guard is shared
    // by all of these listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the head picture: cast to ImageView, remembered for unbind, clicks sent to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.m_my_setting, "field 'mMySetting' and method 'onViewClicked'");
    target.mMySetting = Utils.castView(view, R.id.m_my_setting, "field 'mMySetting'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.concatus = Utils.findRequiredViewAsType(source, R.id.concatus, "field 'concatus'", TextView.class);
    target.mMyTop = Utils.findRequiredViewAsType(source, R.id.m_my_top, "field 'mMyTop'", RelativeLayout.class);
    target.mMyScrollView = Utils.findRequiredViewAsType(source, R.id.m_my_scrollView, "field 'mMyScrollView'", NestedScrollView.class);
    // The whole head row is bound as a RelativeLayout and shares the onViewClicked handler with
    // the two icons above.
    view = Utils.findRequiredView(source, R.id.view_my_head, "field 'viewMyHead' and method 'onViewClicked'");
    target.viewMyHead = Utils.castView(view, R.id.view_my_head, "field 'viewMyHead'", RelativeLayout.class);
    myHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text and layout fields only need to be reachable from the fragment, so they get no
    // listener and no binder-side reference.
    target.mMyUsername = Utils.findRequiredViewAsType(source, R.id.m_my_username, "field 'mMyUsername'", TextView.class);
    target.mMyMember = Utils.findRequiredViewAsType(source, R.id.m_my_member, "field 'mMyMember'", LinearLayout.class);
    target.viewMyHome = Utils.findRequiredViewAsType(source, R.id.view_my_home, "field 'viewMyHome'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.bmi = Utils.findRequiredViewAsType(source, R.id.bmi, "field 'bmi'", TextView.class);
    target.modify = Utils.findRequiredViewAsType(source, R.id.modify, "field 'modify'", TextView.class);
    // The seven radio buttons from here through vision all route clicks to onViewClicked. That
    // handler is shared with the header views, so it receives every one of them and must
    // distinguish them by the view passed in.
    view = Utils.findRequiredView(source, R.id.posture, "field 'posture' and method 'onViewClicked'");
    target.posture = Utils.castView(view, R.id.posture, "field 'posture'", RadioButton.class);
    postureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nutrition, "field 'nutrition' and method 'onViewClicked'");
    target.nutrition = Utils.castView(view, R.id.nutrition, "field 'nutrition'", RadioButton.class);
    nutritionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.function, "field 'function' and method 'onViewClicked'");
    target.function = Utils.castView(view, R.id.function, "field 'function'", RadioButton.class);
    functionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.physical, "field 'physical' and method 'onViewClicked'");
    target.physical = Utils.castView(view, R.id.physical, "field 'physical'", RadioButton.class);
    physicalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.constitution, "field 'constitution' and method 'onViewClicked'");
    target.constitution = Utils.castView(view, R.id.constitution, "field 'constitution'", RadioButton.class);
    constitutionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.develop, "field 'develop' and method 'onViewClicked'");
    target.develop = Utils.castView(view, R.id.develop, "field 'develop'", RadioButton.class);
    developView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vision, "field 'vision' and method 'onViewClicked'");
    target.vision = Utils.castView(view, R.id.vision, "field 'vision'", RadioButton.class);
    visionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six text entries from here through myxx use the target's separate onClick handler, so
    // they are handled apart from the radio buttons and header.
    view = Utils.findRequiredView(source, R.id.mybg, "field 'mybg' and method 'onClick'");
    target.mybg = Utils.castView(view, R.id.mybg, "field 'mybg'", TextView.class);
    mybgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mykc, "field 'mykc' and method 'onClick'");
    target.mykc = Utils.castView(view, R.id.mykc, "field 'mykc'", TextView.class);
    mykcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myzx, "field 'myzx' and method 'onClick'");
    target.myzx = Utils.castView(view, R.id.myzx, "field 'myzx'", TextView.class);
    myzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mudy, "field 'mudy' and method 'onClick'");
    target.mudy = Utils.castView(view, R.id.mudy, "field 'mudy'", TextView.class);
    mudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mygj, "field 'mygj' and method 'onClick'");
    target.mygj = Utils.castView(view, R.id.mygj, "field 'mygj'", TextView.class);
    mygjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myxx, "field 'myxx' and method 'onClick'");
    target.myxx = Utils.castView(view, R.id.myxx, "field 'myxx'", TextView.class);
    myxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are plain fields with no click handling; unbind only nulls them on the
    // target.
    target.spot = Utils.findRequiredViewAsType(source, R.id.spot, "field 'spot'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    // These three use the app's own view classes. The cast throws if the layout declares a
    // different class under the same id.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", WrappedViewPager.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", MultiLineRadioGroup.class);
    target.radarview = Utils.findRequiredViewAsType(source, R.id.radarview, "field 'radarview'", MyRadarChart.class);
    target.countsw = Utils.findRequiredViewAsType(source, R.id.countsw, "field 'countsw'", TextView.class);
    target.jinzhuixiao = Utils.findRequiredViewAsType(source, R.id.jinzhuixiao, "field 'jinzhuixiao'", TextView.class);
    target.yizhuangjian = Utils.findRequiredViewAsType(source, R.id.yizhuangjian, "field 'yizhuangjian'", TextView.class);
    target.jizhucewan = Utils.findRequiredViewAsType(source, R.id.jizhucewan, "field 'jizhucewan'", TextView.class);
    target.jixiong = Utils.findRequiredViewAsType(source, R.id.jixiong, "field 'jixiong'", TextView.class);
    target.yaozhuiqudu = Utils.findRequiredViewAsType(source, R.id.yaozhuiqudu, "field 'yaozhuiqudu'", TextView.class);
    target.gupenqian = Utils.findRequiredViewAsType(source, R.id.gupenqian, "field 'gupenqian'", TextView.class);
    target.gupenxuanzhuan = Utils.findRequiredViewAsType(source, R.id.gupenxuanzhuan, "field 'gupenxuanzhuan'", TextView.class);
    target.xtui = Utils.findRequiredViewAsType(source, R.id.xtui, "field 'xtui'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.xiguoshen = Utils.findRequiredViewAsType(source, R.id.xiguoshen, "field 'xiguoshen'", TextView.class);
    target.zuwai = Utils.findRequiredViewAsType(source, R.id.zuwai, "field 'zuwai'", TextView.class);
    target.gpcq = Utils.findRequiredViewAsType(source, R.id.gpcq, "field 'gpcq'", TextView.class);
    target.neiba = Utils.findRequiredViewAsType(source, R.id.neiba, "field 'neiba'", TextView.class);
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", TextView.class);
    target.tuobei = Utils.findRequiredViewAsType(source, R.id.tuobei, "field 'tuobei'", TextView.class);
    // Bound as a LinearLayout even though the other nearby fields are text views; the cast must
    // match the layout's actual element.
    target.ai = Utils.findRequiredViewAsType(source, R.id.ai, "field 'ai'", LinearLayout.class);
    target.zbmi = Utils.findRequiredViewAsType(source, R.id.zbmi, "field 'zbmi'", TextView.class);
    target.viptitle = Utils.findRequiredViewAsType(source, R.id.viptitle, "field 'viptitle'", TextView.class);
    target.cuseserver = Utils.findRequiredViewAsType(source, R.id.cuseserver, "field 'cuseserver'", TextView.class);
    target.again = Utils.findRequiredViewAsType(source, R.id.again, "field 'again'", LinearLayout.class);
    target.myposture = Utils.findRequiredViewAsType(source, R.id.myposture, "field 'myposture'", LinearLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", ImageView.class);
  }

  /**
   * Must be called at most once. A second call finds target already null and throws
   * IllegalStateException instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared immediately while the fragment is still
    // reachable for the field resets below.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that a repeated or re-entrant call hits the guard above.
    this.target = null;

    // Nulling every bound field leaves the fragment holding no references to views from this
    // layout. After this point any fragment code that reads these fields sees null.
    target.mMyLogin = null;
    target.mMyHeadpic = null;
    target.mMySetting = null;
    target.concatus = null;
    target.mMyTop = null;
    target.mMyScrollView = null;
    target.viewMyHead = null;
    target.mMyUsername = null;
    target.mMyMember = null;
    target.viewMyHome = null;
    target.name = null;
    target.age = null;
    target.sex = null;
    target.height = null;
    target.weight = null;
    target.bmi = null;
    target.modify = null;
    target.posture = null;
    target.nutrition = null;
    target.function = null;
    target.physical = null;
    target.constitution = null;
    target.develop = null;
    target.vision = null;
    target.mybg = null;
    target.mykc = null;
    target.myzx = null;
    target.mudy = null;
    target.mygj = null;
    target.myxx = null;
    target.spot = null;
    target.imageView = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView11 = null;
    target.textView10 = null;
    target.viewpager = null;
    target.radiogroup = null;
    target.radarview = null;
    target.countsw = null;
    target.jinzhuixiao = null;
    target.yizhuangjian = null;
    target.jizhucewan = null;
    target.jixiong = null;
    target.yaozhuiqudu = null;
    target.gupenqian = null;
    target.gupenxuanzhuan = null;
    target.xtui = null;
    target.price = null;
    target.xiguoshen = null;
    target.zuwai = null;
    target.gpcq = null;
    target.neiba = null;
    target.tou = null;
    target.tuobei = null;
    target.ai = null;
    target.zbmi = null;
    target.viptitle = null;
    target.cuseserver = null;
    target.again = null;
    target.myposture = null;
    target.button = null;

    // Each listener is an anonymous class that holds the target. Removing it stops a surviving
    // view from keeping the fragment reachable, and the view reference itself is then dropped from
    // the binder.
    headpicView.setOnClickListener(null);
    headpicView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    myHeadView.setOnClickListener(null);
    myHeadView = null;
    // Detaches the radio-button listeners in the same order they were attached; each view field
    // was set in the constructor, so none is null here on a first unbind.
    postureView.setOnClickListener(null);
    postureView = null;
    nutritionView.setOnClickListener(null);
    nutritionView = null;
    functionView.setOnClickListener(null);
    functionView = null;
    physicalView.setOnClickListener(null);
    physicalView = null;
    constitutionView.setOnClickListener(null);
    constitutionView = null;
    developView.setOnClickListener(null);
    developView = null;
    visionView.setOnClickListener(null);
    visionView = null;
    // Same cleanup for the views whose clicks went to onClick.
    mybgView.setOnClickListener(null);
    mybgView = null;
    mykcView.setOnClickListener(null);
    mykcView = null;
    myzxView.setOnClickListener(null);
    myzxView = null;
    mudyView.setOnClickListener(null);
    mudyView = null;
    mygjView.setOnClickListener(null);
    mygjView = null;
    myxxView.setOnClickListener(null);
    // After this line the binder holds no views and no target, so it can be discarded.
    myxxView = null;
  }
}
