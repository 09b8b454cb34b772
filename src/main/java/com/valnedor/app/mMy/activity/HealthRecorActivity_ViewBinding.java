/*
 * Finds the views of the health record screen in a view tree, stores them into fields of a
 * HealthRecorActivity, and sends clicks on 22 of those views to that activity's single onClick
 * method. The constructor does every lookup and attaches every listener in one pass, in a fixed
 * order. unbind undoes this: it nulls the activity's view fields, then detaches each listener
 * through the views kept in this class's own fields. unbind may run only once per binding, because
 * the cleared target reference is what guards it.
 */
package com.valnedor.app.mMy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.app.R;

/**
 * Implements ButterKnife's Unbinder, so whoever creates the binding can keep it and call unbind to
 * release the views when the screen goes away.
 */
public class HealthRecorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind sets it back to null, and that null
   * is the only sign that the bindings were already cleared.
   */
  private HealthRecorActivity target;

  /**
   * Each of these 22 fields holds a view that got a click listener. unbind nulls the activity's
   * fields before it clears listeners, so it needs these separate references to reach the same
   * view objects.
   */
  private View postureClick;
  private View sittingClick;
  private View walkingClick;
  private View runningClick;
  private View nutritionClick;
  private View physicalEnhClick;
  private View physicalClick;
  private View functionNameClick;
  private View functionClick;
  private View enhanClick;
  private View weightClick;
  private View heightClick;
  private View growthClick;
  private View coustitutClick;
  private View visionClick;
  private View themiticClick;
  private View clinlinClick;
  private View phylinClick;
  private View enhanlinClick;
  private View alllinClick;
  private View couhanlinClick;
  private View naillinClick;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window content.
   * The activity's layout must already be in the window, or the first required lookup fails.
   */
  public HealthRecorActivity_ViewBinding(HealthRecorActivity target) {
    // Delegates to the general constructor, so both entry points bind exactly the same set of
    // views.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view subtree that holds every id used below. findRequiredView throws if an
   * id is absent, and findRequiredViewAsType or castView throws if the view has the wrong class.
   * The quoted field description appears in that error message. Lookups run top to bottom. If one
   * fails partway, for example if R.id.sitting is missing, the fields and the posture listener set
   * before it stay in place, and no binding object is returned that could unbind them.
   */
  public HealthRecorActivity_ViewBinding(final HealthRecorActivity target, View source) {
    this.target = target;

    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.postureimg = Utils.findRequiredViewAsType(source, R.id.postureimg, "field 'postureimg'", ImageView.class);
    target.posturename = Utils.findRequiredViewAsType(source, R.id.posturename, "field 'posturename'", TextView.class);
    // findRequiredView returns a plain View with no cast, so postureview is typed only as View.
    // The same holds for the other ...view fields bound this way.
    target.postureview = Utils.findRequiredView(source, R.id.postureview, "field 'postureview'");
    // The local view is reused for each clickable view. It is looked up once, then castView checks
    // and narrows that same object. The field, the click field and the listener therefore all
    // refer to one view instance.
    View view = Utils.findRequiredView(source, R.id.posture, "field 'posture' and method 'onClick'");
    target.posture = Utils.castView(view, R.id.posture, "field 'posture'", LinearLayout.class);
    postureClick = view;
    // DebouncingOnClickListener in ButterKnife shares one enabled flag across all such listeners
    // and re-enables it by posting to the main thread. Two taps in the same frame, even on
    // different views here, therefore reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target parameter, so the view holds the
        // activity until unbind removes the listener. All 22 listeners call this same method with
        // the clicked view, and the activity must tell the sources apart from that argument.
        target.onClick(p0);
      }
    });
    target.sittingimg = Utils.findRequiredViewAsType(source, R.id.sittingimg, "field 'sittingimg'", ImageView.class);
    target.sittingname = Utils.findRequiredViewAsType(source, R.id.sittingname, "field 'sittingname'", TextView.class);
    target.sittingview = Utils.findRequiredView(source, R.id.sittingview, "field 'sittingview'");
    view = Utils.findRequiredView(source, R.id.sitting, "field 'sitting' and method 'onClick'");
    target.sitting = Utils.castView(view, R.id.sitting, "field 'sitting'", LinearLayout.class);
    sittingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.walkingimg = Utils.findRequiredViewAsType(source, R.id.walkingimg, "field 'walkingimg'", ImageView.class);
    target.walkingname = Utils.findRequiredViewAsType(source, R.id.walkingname, "field 'walkingname'", TextView.class);
    target.walkingview = Utils.findRequiredView(source, R.id.walkingview, "field 'walkingview'");
    view = Utils.findRequiredView(source, R.id.walking, "field 'walking' and method 'onClick'");
    target.walking = Utils.castView(view, R.id.walking, "field 'walking'", LinearLayout.class);
    walkingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.runningimg = Utils.findRequiredViewAsType(source, R.id.runningimg, "field 'runningimg'", ImageView.class);
    target.runningname = Utils.findRequiredViewAsType(source, R.id.runningname, "field 'runningname'", TextView.class);
    target.runningview = Utils.findRequiredView(source, R.id.runningview, "field 'runningview'");
    view = Utils.findRequiredView(source, R.id.running, "field 'running' and method 'onClick'");
    target.running = Utils.castView(view, R.id.running, "field 'running'", LinearLayout.class);
    runningClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nutritionimg = Utils.findRequiredViewAsType(source, R.id.nutritionimg, "field 'nutritionimg'", ImageView.class);
    target.nutritionname = Utils.findRequiredViewAsType(source, R.id.nutritionname, "field 'nutritionname'", TextView.class);
    target.nutritionview = Utils.findRequiredView(source, R.id.nutritionview, "field 'nutritionview'");
    // nutritionimgs, clin and clinicalview are stored as fields only. They get no listener from
    // this binding, even though they are bound next to the clickable nutrition row.
    target.nutritionimgs = Utils.findRequiredViewAsType(source, R.id.nutritionimgs, "field 'nutritionimgs'", ImageView.class);
    target.clin = Utils.findRequiredViewAsType(source, R.id.clin, "field 'clin'", TextView.class);
    target.clinicalview = Utils.findRequiredView(source, R.id.clinicalview, "field 'clinicalview'");
    view = Utils.findRequiredView(source, R.id.nutrition, "field 'nutrition' and method 'onClick'");
    target.nutrition = Utils.castView(view, R.id.nutrition, "field 'nutrition'", LinearLayout.class);
    nutritionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.physicalimg = Utils.findRequiredViewAsType(source, R.id.physicalimg, "field 'physicalimg'", ImageView.class);
    target.physicalass = Utils.findRequiredViewAsType(source, R.id.physicalass, "field 'physicalass'", TextView.class);
    target.physicalview = Utils.findRequiredView(source, R.id.physicalview, "field 'physicalview'");
    target.physicalimgs = Utils.findRequiredViewAsType(source, R.id.physicalimgs, "field 'physicalimgs'", ImageView.class);
    // physicalenh is a clickable TextView, not a LinearLayout. castView checks the class named
    // here, so changing the layout element's type would make this line throw.
    view = Utils.findRequiredView(source, R.id.physicalenh, "field 'physicalenh' and method 'onClick'");
    target.physicalenh = Utils.castView(view, R.id.physicalenh, "field 'physicalenh'", TextView.class);
    physicalEnhClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.physicalenhview = Utils.findRequiredView(source, R.id.physicalenhview, "field 'physicalenhview'");
    view = Utils.findRequiredView(source, R.id.physical, "field 'physical' and method 'onClick'");
    target.physical = Utils.castView(view, R.id.physical, "field 'physical'", LinearLayout.class);
    physicalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.functionimg = Utils.findRequiredViewAsType(source, R.id.functionimg, "field 'functionimg'", ImageView.class);
    // functionname is a clickable TextView with its own listener, separate from the function row
    // bound below. Both forward to the same onClick, and the activity sees a different view object
    // for each.
    view = Utils.findRequiredView(source, R.id.functionname, "field 'functionname' and method 'onClick'");
    target.functionname = Utils.castView(view, R.id.functionname, "field 'functionname'", TextView.class);
    functionNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.functionview = Utils.findRequiredView(source, R.id.functionview, "field 'functionview'");
    view = Utils.findRequiredView(source, R.id.function, "field 'function' and method 'onClick'");
    target.function = Utils.castView(view, R.id.function, "field 'function'", LinearLayout.class);
    functionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.functionimgs = Utils.findRequiredViewAsType(source, R.id.functionimgs, "field 'functionimgs'", ImageView.class);
    // enhan is another clickable TextView. enhanview, bound after it, is a plain View field with
    // no listener.
    view = Utils.findRequiredView(source, R.id.enhan, "field 'enhan' and method 'onClick'");
    target.enhan = Utils.castView(view, R.id.enhan, "field 'enhan'", TextView.class);
    enhanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.enhanview = Utils.findRequiredView(source, R.id.enhanview, "field 'enhanview'");
    target.weightimg = Utils.findRequiredViewAsType(source, R.id.weightimg, "field 'weightimg'", ImageView.class);
    target.weightname = Utils.findRequiredViewAsType(source, R.id.weightname, "field 'weightname'", TextView.class);
    target.weightview = Utils.findRequiredView(source, R.id.weightview, "field 'weightview'");
    view = Utils.findRequiredView(source, R.id.weight, "field 'weight' and method 'onClick'");
    target.weight = Utils.castView(view, R.id.weight, "field 'weight'", LinearLayout.class);
    weightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.heightimg = Utils.findRequiredViewAsType(source, R.id.heightimg, "field 'heightimg'", ImageView.class);
    target.heightname = Utils.findRequiredViewAsType(source, R.id.heightname, "field 'heightname'", TextView.class);
    target.heightview = Utils.findRequiredView(source, R.id.heightview, "field 'heightview'");
    view = Utils.findRequiredView(source, R.id.height, "field 'height' and method 'onClick'");
    target.height = Utils.castView(view, R.id.height, "field 'height'", LinearLayout.class);
    heightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.growthimg = Utils.findRequiredViewAsType(source, R.id.growthimg, "field 'growthimg'", ImageView.class);
    target.growthname = Utils.findRequiredViewAsType(source, R.id.growthname, "field 'growthname'", TextView.class);
    target.growthview = Utils.findRequiredView(source, R.id.growthview, "field 'growthview'");
    view = Utils.findRequiredView(source, R.id.growth, "field 'growth' and method 'onClick'");
    target.growth = Utils.castView(view, R.id.growth, "field 'growth'", LinearLayout.class);
    growthClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.coustitutimg = Utils.findRequiredViewAsType(source, R.id.coustitutimg, "field 'coustitutimg'", ImageView.class);
    target.coustitutass = Utils.findRequiredViewAsType(source, R.id.coustitutass, "field 'coustitutass'", TextView.class);
    target.coustitutview = Utils.findRequiredView(source, R.id.coustitutview, "field 'coustitutview'");
    view = Utils.findRequiredView(source, R.id.coustitut, "field 'coustitut' and method 'onClick'");
    target.coustitut = Utils.castView(view, R.id.coustitut, "field 'coustitut'", LinearLayout.class);
    coustitutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // coustitutimgs, coustitutenhan and coustitutenhanview are bound as fields only. Unlike enhan
    // above, coustitutenhan gets no click listener here.
    target.coustitutimgs = Utils.findRequiredViewAsType(source, R.id.coustitutimgs, "field 'coustitutimgs'", ImageView.class);
    target.coustitutenhan = Utils.findRequiredViewAsType(source, R.id.coustitutenhan, "field 'coustitutenhan'", TextView.class);
    target.coustitutenhanview = Utils.findRequiredView(source, R.id.coustitutenhanview, "field 'coustitutenhanview'");
    target.visionimg = Utils.findRequiredViewAsType(source, R.id.visionimg, "field 'visionimg'", ImageView.class);
    target.visionname = Utils.findRequiredViewAsType(source, R.id.visionname, "field 'visionname'", TextView.class);
    target.visionview = Utils.findRequiredView(source, R.id.visionview, "field 'visionview'");
    view = Utils.findRequiredView(source, R.id.vision, "field 'vision' and method 'onClick'");
    target.vision = Utils.castView(view, R.id.vision, "field 'vision'", LinearLayout.class);
    visionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.themiticimg = Utils.findRequiredViewAsType(source, R.id.themiticimg, "field 'themiticimg'", ImageView.class);
    target.themiticname = Utils.findRequiredViewAsType(source, R.id.themiticname, "field 'themiticname'", TextView.class);
    target.themiticview = Utils.findRequiredView(source, R.id.themiticview, "field 'themiticview'");
    view = Utils.findRequiredView(source, R.id.themitic, "field 'themitic' and method 'onClick'");
    target.themitic = Utils.castView(view, R.id.themitic, "field 'themitic'", LinearLayout.class);
    themiticClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // data, selecttime, time, timesequ and recyclerview are bound without listeners. selecttime
    // and timesequ are LinearLayouts, so castView-style type checks apply to them as well.
    target.data = Utils.findRequiredViewAsType(source, R.id.data, "field 'data'", TextView.class);
    target.selecttime = Utils.findRequiredViewAsType(source, R.id.selecttime, "field 'selecttime'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.timesequ = Utils.findRequiredViewAsType(source, R.id.timesequ, "field 'timesequ'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // clinlin, phylin and enhanlin are clickable rows bound by id alone, with no image or name
    // views bound around them in this block.
    view = Utils.findRequiredView(source, R.id.clinlin, "field 'clinlin' and method 'onClick'");
    target.clinlin = Utils.castView(view, R.id.clinlin, "field 'clinlin'", LinearLayout.class);
    clinlinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phylin, "field 'phylin' and method 'onClick'");
    target.phylin = Utils.castView(view, R.id.phylin, "field 'phylin'", LinearLayout.class);
    phylinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enhanlin, "field 'enhanlin' and method 'onClick'");
    target.enhanlin = Utils.castView(view, R.id.enhanlin, "field 'enhanlin'", LinearLayout.class);
    enhanlinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The allimg, all and allview fields are bound before alllin, but only alllin receives a
    // listener.
    target.allimg = Utils.findRequiredViewAsType(source, R.id.allimg, "field 'allimg'", ImageView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.allview = Utils.findRequiredView(source, R.id.allview, "field 'allview'");
    view = Utils.findRequiredView(source, R.id.alllin, "field 'alllin' and method 'onClick'");
    target.alllin = Utils.castView(view, R.id.alllin, "field 'alllin'", LinearLayout.class);
    alllinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // couhanlin is bound and made clickable with no companion image, name or view fields.
    view = Utils.findRequiredView(source, R.id.couhanlin, "field 'couhanlin' and method 'onClick'");
    target.couhanlin = Utils.castView(view, R.id.couhanlin, "field 'couhanlin'", LinearLayout.class);
    couhanlinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // comeshare and sharenew are bound as fields only. Like buck and share at the top, they get no
    // listener from this binding.
    target.comeshare = Utils.findRequiredViewAsType(source, R.id.comeshare, "field 'comeshare'", TextView.class);
    target.sharenew = Utils.findRequiredViewAsType(source, R.id.sharenew, "field 'sharenew'", ImageView.class);
    target.nailimg = Utils.findRequiredViewAsType(source, R.id.nailimg, "field 'nailimg'", ImageView.class);
    target.nailname = Utils.findRequiredViewAsType(source, R.id.nailname, "field 'nailname'", TextView.class);
    target.nailview = Utils.findRequiredView(source, R.id.nailview, "field 'nailview'");
    // naillin is the last of the 22 clickable views. Its Click field is also the last one cleared
    // in unbind, which keeps wiring and teardown in the same order.
    view = Utils.findRequiredView(source, R.id.naillin, "field 'naillin' and method 'onClick'");
    target.naillin = Utils.castView(view, R.id.naillin, "field 'naillin'", LinearLayout.class);
    naillinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases every view reference and listener set by the constructor. A second call throws
   * instead of doing nothing.
   */
  @Override
  public void unbind() {
    // Copies the target to a local so that this.target can be cleared at once while the activity's
    // fields are still reachable.
    HealthRecorActivity target = this.target;
    // A second unbind finds this.target null and throws IllegalStateException with "Bindings
    // already cleared.". For example, calling unbind from two teardown paths fails on the second
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the guard before any other work, so a repeat call is rejected even though the field
    // nulling below has not finished yet.
    this.target = null;

    // Nulls all the activity's bound view fields, so the activity no longer keeps the view tree
    // reachable. Any code in the activity that reads these fields after unbind sees null.
    target.buck = null;
    target.share = null;
    target.postureimg = null;
    target.posturename = null;
    target.postureview = null;
    target.posture = null;
    target.sittingimg = null;
    target.sittingname = null;
    target.sittingview = null;
    target.sitting = null;
    target.walkingimg = null;
    target.walkingname = null;
    target.walkingview = null;
    target.walking = null;
    target.runningimg = null;
    target.runningname = null;
    target.runningview = null;
    target.running = null;
    target.nutritionimg = null;
    target.nutritionname = null;
    target.nutritionview = null;
    target.nutritionimgs = null;
    target.clin = null;
    target.clinicalview = null;
    target.nutrition = null;
    target.physicalimg = null;
    target.physicalass = null;
    target.physicalview = null;
    target.physicalimgs = null;
    target.physicalenh = null;
    target.physicalenhview = null;
    target.physical = null;
    target.functionimg = null;
    target.functionname = null;
    target.functionview = null;
    target.function = null;
    target.functionimgs = null;
    target.enhan = null;
    target.enhanview = null;
    target.weightimg = null;
    target.weightname = null;
    target.weightview = null;
    target.weight = null;
    target.heightimg = null;
    target.heightname = null;
    target.heightview = null;
    target.height = null;
    target.growthimg = null;
    target.growthname = null;
    target.growthview = null;
    target.growth = null;
    target.coustitutimg = null;
    target.coustitutass = null;
    target.coustitutview = null;
    target.coustitut = null;
    target.coustitutimgs = null;
    target.coustitutenhan = null;
    target.coustitutenhanview = null;
    target.visionimg = null;
    target.visionname = null;
    target.visionview = null;
    target.vision = null;
    target.themiticimg = null;
    target.themiticname = null;
    target.themiticview = null;
    target.themitic = null;
    target.data = null;
    target.selecttime = null;
    target.time = null;
    target.timesequ = null;
    target.recyclerview = null;
    target.clinlin = null;
    target.phylin = null;
    target.enhanlin = null;
    target.allimg = null;
    target.all = null;
    target.allview = null;
    target.alllin = null;
    target.couhanlin = null;
    target.comeshare = null;
    target.sharenew = null;
    target.nailimg = null;
    target.nailname = null;
    target.nailview = null;
    target.naillin = null;

    // The listeners must be removed through the Click fields, because the matching activity fields
    // such as posture were nulled above. Removing each listener drops the view's reference to the
    // captured activity, and nulling the field drops this binding's reference to the view. Each
    // line assumes the constructor finished, since these fields are only set there.
    postureClick.setOnClickListener(null);
    postureClick = null;
    sittingClick.setOnClickListener(null);
    sittingClick = null;
    walkingClick.setOnClickListener(null);
    walkingClick = null;
    runningClick.setOnClickListener(null);
    runningClick = null;
    nutritionClick.setOnClickListener(null);
    nutritionClick = null;
    physicalEnhClick.setOnClickListener(null);
    physicalEnhClick = null;
    physicalClick.setOnClickListener(null);
    physicalClick = null;
    functionNameClick.setOnClickListener(null);
    functionNameClick = null;
    functionClick.setOnClickListener(null);
    functionClick = null;
    enhanClick.setOnClickListener(null);
    enhanClick = null;
    weightClick.setOnClickListener(null);
    weightClick = null;
    heightClick.setOnClickListener(null);
    heightClick = null;
    growthClick.setOnClickListener(null);
    growthClick = null;
    coustitutClick.setOnClickListener(null);
    coustitutClick = null;
    visionClick.setOnClickListener(null);
    visionClick = null;
    themiticClick.setOnClickListener(null);
    themiticClick = null;
    clinlinClick.setOnClickListener(null);
    clinlinClick = null;
    phylinClick.setOnClickListener(null);
    phylinClick = null;
    enhanlinClick.setOnClickListener(null);
    enhanlinClick = null;
    alllinClick.setOnClickListener(null);
    alllinClick = null;
    couhanlinClick.setOnClickListener(null);
    couhanlinClick = null;
    // This is the final release. After it, the binding holds no target and no views, and only the
    // guard at the top of unbind stays in effect.
    naillinClick.setOnClickListener(null);
    naillinClick = null;
  }
}
