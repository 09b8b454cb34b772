/*
 * Connects a BodyReportActivity to the views of its report layout. The constructor looks up each
 * view by resource id under a root view, casts it to the declared widget type and stores it
 * directly into a field of the activity. unbind later sets every one of those fields back to null.
 * Between the two calls the binding keeps the activity in its own target field, which is how
 * unbind knows what to clear and how it detects a second call. Construction must come after the
 * activity's layout is in place, and unbind is meant to run once per binding.
 */
package com.valnedor.app.mTest.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

/**
 * Holds the activity from binding to unbinding. Implementing Unbinder lets a caller release all
 * bound views through one unbind call on the returned handle.
 */
public class BodyReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the end of construction until the first unbind call; unbind sets it to null and
   * treats that null as its already-cleared marker.
   */
  private BodyReportActivity target;

  /**
   * Binds against the whole window: the decor view is the top of the activity's view hierarchy, so
   * every id below is searched across everything the activity has set as its content. If this runs
   * before the content layout is set, the first lookup finds nothing and throws.
   */
  public BodyReportActivity_ViewBinding(BodyReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each assignment writes straight into a field of target, so those fields cannot be private in
   * BodyReportActivity, which shares this package. Lookups run top to bottom. If a view is missing
   * or has another type, findRequiredViewAsType throws IllegalStateException and the constructor
   * never returns. Fields assigned before the failure keep their views, fields after it stay as
   * they were, and no binding object exists to unbind them.
   */
  public BodyReportActivity_ViewBinding(BodyReportActivity target, View source) {
    this.target = target;

    // The quoted third argument only describes the field in the error message. For example, a
    // layout without R.id.buck fails with a message naming field 'buck', and a view found under
    // that id that is not an ImageView fails at the cast with the same description.
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The id and the field name differ here: the view with id data lands in the field datas, and a
    // failure message names 'datas', so searching the layout for datas finds nothing.
    target.datas = Utils.findRequiredViewAsType(source, R.id.data, "field 'datas'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.ivBodyFront = Utils.findRequiredViewAsType(source, R.id.ivBodyFront, "field 'ivBodyFront'", ImageView.class);
    target.frontproblem = Utils.findRequiredViewAsType(source, R.id.frontproblem, "field 'frontproblem'", TextView.class);
    target.frontlinear = Utils.findRequiredViewAsType(source, R.id.frontlinear, "field 'frontlinear'", LinearLayout.class);
    // The front, left and back sections each bind the same four kinds of view in the same order:
    // an ImageView, a problem TextView, a LinearLayout and a CardView. tvBodyDesc is bound between
    // the front and left sections.
    target.mEvaluateFront = Utils.findRequiredViewAsType(source, R.id.m_evaluate_front, "field 'mEvaluateFront'", CardView.class);
    target.tvBodyDesc = Utils.findRequiredViewAsType(source, R.id.tvBodyDesc, "field 'tvBodyDesc'", TextView.class);
    target.ivBodyLeft = Utils.findRequiredViewAsType(source, R.id.ivBodyLeft, "field 'ivBodyLeft'", ImageView.class);
    target.leftproblem = Utils.findRequiredViewAsType(source, R.id.leftproblem, "field 'leftproblem'", TextView.class);
    target.leftlinear = Utils.findRequiredViewAsType(source, R.id.leftlinear, "field 'leftlinear'", LinearLayout.class);
    target.mEvaluateLeft = Utils.findRequiredViewAsType(source, R.id.m_evaluate_left, "field 'mEvaluateLeft'", CardView.class);
    target.ivBodyBack = Utils.findRequiredViewAsType(source, R.id.ivBodyBack, "field 'ivBodyBack'", ImageView.class);
    target.backproblem = Utils.findRequiredViewAsType(source, R.id.backproblem, "field 'backproblem'", TextView.class);
    target.backlinear = Utils.findRequiredViewAsType(source, R.id.backlinear, "field 'backlinear'", LinearLayout.class);
    target.mEvaluateBack = Utils.findRequiredViewAsType(source, R.id.m_evaluate_back, "field 'mEvaluateBack'", CardView.class);
    // Two model ImageViews, main and side, are bound separately. In this code each is followed by
    // a name TextView, a course TextView and a LinearLayout: the footer group after the main image
    // and the top group after the side image.
    target.ivBodyModelMain = Utils.findRequiredViewAsType(source, R.id.ivBodyModelMain, "field 'ivBodyModelMain'", ImageView.class);
    target.tvFootname = Utils.findRequiredViewAsType(source, R.id.tvFootname, "field 'tvFootname'", TextView.class);
    target.tvFootcourse = Utils.findRequiredViewAsType(source, R.id.tvFootcourse, "field 'tvFootcourse'", TextView.class);
    target.layoutFooter = Utils.findRequiredViewAsType(source, R.id.layoutFooter, "field 'layoutFooter'", LinearLayout.class);
    target.ivBodyModelSide = Utils.findRequiredViewAsType(source, R.id.ivBodyModelSide, "field 'ivBodyModelSide'", ImageView.class);
    target.tvhead = Utils.findRequiredViewAsType(source, R.id.tvhead, "field 'tvhead'", TextView.class);
    target.tvheadcourse = Utils.findRequiredViewAsType(source, R.id.tvheadcourse, "field 'tvheadcourse'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", LinearLayout.class);
    // Left slots exist only for numbers 1, 3, 5, 6, 8 and 9. Each slot is a name TextView, a
    // course TextView, an ImageView and its LinearLayout, and the number in each field name
    // matches the number in its id.
    target.tvname1 = Utils.findRequiredViewAsType(source, R.id.tvname1, "field 'tvname1'", TextView.class);
    target.tvcourse1 = Utils.findRequiredViewAsType(source, R.id.tvcourse1, "field 'tvcourse1'", TextView.class);
    target.ivLeft1 = Utils.findRequiredViewAsType(source, R.id.ivLeft1, "field 'ivLeft1'", ImageView.class);
    target.layoutLeft1 = Utils.findRequiredViewAsType(source, R.id.layoutLeft1, "field 'layoutLeft1'", LinearLayout.class);
    target.tvname3 = Utils.findRequiredViewAsType(source, R.id.tvname3, "field 'tvname3'", TextView.class);
    target.tvcourse3 = Utils.findRequiredViewAsType(source, R.id.tvcourse3, "field 'tvcourse3'", TextView.class);
    target.ivLeft3 = Utils.findRequiredViewAsType(source, R.id.ivLeft3, "field 'ivLeft3'", ImageView.class);
    target.layoutLeft3 = Utils.findRequiredViewAsType(source, R.id.layoutLeft3, "field 'layoutLeft3'", LinearLayout.class);
    target.tvname5 = Utils.findRequiredViewAsType(source, R.id.tvname5, "field 'tvname5'", TextView.class);
    target.tvcourse5 = Utils.findRequiredViewAsType(source, R.id.tvcourse5, "field 'tvcourse5'", TextView.class);
    target.ivLeft5 = Utils.findRequiredViewAsType(source, R.id.ivLeft5, "field 'ivLeft5'", ImageView.class);
    target.layoutLeft5 = Utils.findRequiredViewAsType(source, R.id.layoutLeft5, "field 'layoutLeft5'", LinearLayout.class);
    target.tvname6 = Utils.findRequiredViewAsType(source, R.id.tvname6, "field 'tvname6'", TextView.class);
    target.tvcourse6 = Utils.findRequiredViewAsType(source, R.id.tvcourse6, "field 'tvcourse6'", TextView.class);
    target.ivLeft6 = Utils.findRequiredViewAsType(source, R.id.ivLeft6, "field 'ivLeft6'", ImageView.class);
    target.layoutLeft6 = Utils.findRequiredViewAsType(source, R.id.layoutLeft6, "field 'layoutLeft6'", LinearLayout.class);
    target.tvname8 = Utils.findRequiredViewAsType(source, R.id.tvname8, "field 'tvname8'", TextView.class);
    target.tvcourse8 = Utils.findRequiredViewAsType(source, R.id.tvcourse8, "field 'tvcourse8'", TextView.class);
    target.ivLeft8 = Utils.findRequiredViewAsType(source, R.id.ivLeft8, "field 'ivLeft8'", ImageView.class);
    target.layoutLeft8 = Utils.findRequiredViewAsType(source, R.id.layoutLeft8, "field 'layoutLeft8'", LinearLayout.class);
    target.tvname9 = Utils.findRequiredViewAsType(source, R.id.tvname9, "field 'tvname9'", TextView.class);
    target.tvcourse9 = Utils.findRequiredViewAsType(source, R.id.tvcourse9, "field 'tvcourse9'", TextView.class);
    target.ivLeft9 = Utils.findRequiredViewAsType(source, R.id.ivLeft9, "field 'ivLeft9'", ImageView.class);
    target.layoutLeft9 = Utils.findRequiredViewAsType(source, R.id.layoutLeft9, "field 'layoutLeft9'", LinearLayout.class);
    // Right slots cover numbers 1, 2, 3, 5, 6, 7 and 8, a different set from the left ones. Here
    // each slot binds the ImageView first, then name, course and LinearLayout.
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.ivRight1, "field 'ivRight1'", ImageView.class);
    target.tvrightname1 = Utils.findRequiredViewAsType(source, R.id.tvrightname1, "field 'tvrightname1'", TextView.class);
    target.tvrightcourse1 = Utils.findRequiredViewAsType(source, R.id.tvrightcourse1, "field 'tvrightcourse1'", TextView.class);
    target.layoutRight1 = Utils.findRequiredViewAsType(source, R.id.layoutRight1, "field 'layoutRight1'", LinearLayout.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.ivRight2, "field 'ivRight2'", ImageView.class);
    target.tvrightname2 = Utils.findRequiredViewAsType(source, R.id.tvrightname2, "field 'tvrightname2'", TextView.class);
    target.tvrightcourse2 = Utils.findRequiredViewAsType(source, R.id.tvrightcourse2, "field 'tvrightcourse2'", TextView.class);
    target.layoutRight2 = Utils.findRequiredViewAsType(source, R.id.layoutRight2, "field 'layoutRight2'", LinearLayout.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.ivRight3, "field 'ivRight3'", ImageView.class);
    target.tvrightname3 = Utils.findRequiredViewAsType(source, R.id.tvrightname3, "field 'tvrightname3'", TextView.class);
    target.tvrightcourse3 = Utils.findRequiredViewAsType(source, R.id.tvrightcourse3, "field 'tvrightcourse3'", TextView.class);
    target.layoutRight3 = Utils.findRequiredViewAsType(source, R.id.layoutRight3, "field 'layoutRight3'", LinearLayout.class);
    target.ivRight5 = Utils.findRequiredViewAsType(source, R.id.ivRight5, "field 'ivRight5'", ImageView.class);
    target.tvrightname5 = Utils.findRequiredViewAsType(source, R.id.tvrightname5, "field 'tvrightname5'", TextView.class);
    target.tvrightcourse5 = Utils.findRequiredViewAsType(source, R.id.tvrightcourse5, "field 'tvrightcourse5'", TextView.class);
    target.layoutRight5 = Utils.findRequiredViewAsType(source, R.id.layoutRight5, "field 'layoutRight5'", LinearLayout.class);
    target.ivRight6 = Utils.findRequiredViewAsType(source, R.id.ivRight6, "field 'ivRight6'", ImageView.class);
    target.tvrightname6 = Utils.findRequiredViewAsType(source, R.id.tvrightname6, "field 'tvrightname6'", TextView.class);
    target.tvrightcourse6 = Utils.findRequiredViewAsType(source, R.id.tvrightcourse6, "field 'tvrightcourse6'", TextView.class);
    target.layoutRight6 = Utils.findRequiredViewAsType(source, R.id.layoutRight6, "field 'layoutRight6'", LinearLayout.class);
    target.ivRight7 = Utils.findRequiredViewAsType(source, R.id.ivRight7, "field 'ivRight7'", ImageView.class);
    target.tvrightname7 = Utils.findRequiredViewAsType(source, R.id.tvrightname7, "field 'tvrightname7'", TextView.class);
    target.tvrightcourse7 = Utils.findRequiredViewAsType(source, R.id.tvrightcourse7, "field 'tvrightcourse7'", TextView.class);
    target.layoutRight7 = Utils.findRequiredViewAsType(source, R.id.layoutRight7, "field 'layoutRight7'", LinearLayout.class);
    target.ivRight8 = Utils.findRequiredViewAsType(source, R.id.ivRight8, "field 'ivRight8'", ImageView.class);
    target.tvrightname8 = Utils.findRequiredViewAsType(source, R.id.tvrightname8, "field 'tvrightname8'", TextView.class);
    target.tvrightcourse8 = Utils.findRequiredViewAsType(source, R.id.tvrightcourse8, "field 'tvrightcourse8'", TextView.class);
    target.layoutRight8 = Utils.findRequiredViewAsType(source, R.id.layoutRight8, "field 'layoutRight8'", LinearLayout.class);
    // The three lists below use the ids recyclerView, recycler and recyclerview, which differ only
    // in spelling and case; each is a distinct resource id and field. Each RecyclerView is
    // followed by a LinearLayout: heavys, moders and lights in turn.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.heavys = Utils.findRequiredViewAsType(source, R.id.heavys, "field 'heavys'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.moders = Utils.findRequiredViewAsType(source, R.id.moders, "field 'moders'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.lights = Utils.findRequiredViewAsType(source, R.id.lights, "field 'lights'", LinearLayout.class);
    // Four report groups follow, each a TextView plus a LinearLayout: add, aggravate, impro and
    // keep. The field aggravateproblrem and its id are spelled alike, so renaming one without the
    // other stops this line from compiling.
    target.addproblem = Utils.findRequiredViewAsType(source, R.id.addproblem, "field 'addproblem'", TextView.class);
    target.reportadd = Utils.findRequiredViewAsType(source, R.id.reportadd, "field 'reportadd'", LinearLayout.class);
    target.aggravateproblrem = Utils.findRequiredViewAsType(source, R.id.aggravateproblrem, "field 'aggravateproblrem'", TextView.class);
    target.reportaggravate = Utils.findRequiredViewAsType(source, R.id.reportaggravate, "field 'reportaggravate'", LinearLayout.class);
    target.improproblem = Utils.findRequiredViewAsType(source, R.id.improproblem, "field 'improproblem'", TextView.class);
    target.reportimpro = Utils.findRequiredViewAsType(source, R.id.reportimpro, "field 'reportimpro'", LinearLayout.class);
    target.keepproblem = Utils.findRequiredViewAsType(source, R.id.keepproblem, "field 'keepproblem'", TextView.class);
    target.reportkeep = Utils.findRequiredViewAsType(source, R.id.reportkeep, "field 'reportkeep'", LinearLayout.class);
    // Two further list sections, conrecycler with contrast and opinrecy with opinre, each pair a
    // RecyclerView with a LinearLayout in the same way.
    target.conrecycler = Utils.findRequiredViewAsType(source, R.id.conrecycler, "field 'conrecycler'", RecyclerView.class);
    target.contrast = Utils.findRequiredViewAsType(source, R.id.contrast, "field 'contrast'", LinearLayout.class);
    target.opinrecy = Utils.findRequiredViewAsType(source, R.id.opinrecy, "field 'opinrecy'", RecyclerView.class);
    target.opinre = Utils.findRequiredViewAsType(source, R.id.opinre, "field 'opinre'", LinearLayout.class);
    // The scroll container is the last lookup, so any earlier failure leaves scroller unset. It is
    // the only NestedScrollView among the bindings.
    target.scroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scroller'", NestedScrollView.class);
  }

  /**
   * Releases every field the constructor set, in the same order, and drops the binding's own
   * reference to the activity. A view field added to the constructor but not here keeps its view
   * after unbind.
   */
  @Override
  public void unbind() {
    // Copying to a local lets this.target be cleared first while the rest of the method still has
    // the activity to work on.
    BodyReportActivity target = this.target;
    // A second call finds target already null and throws instead of silently returning. For
    // example, calling unbind from two lifecycle callbacks fails on the second one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding counts as unbound as soon as the check
    // passes.
    this.target = null;

    // Only the activity's fields become null; the views themselves are neither detached nor
    // changed. Code in the activity that reads these fields after unbind gets null.
    target.buck = null;
    target.share = null;
    target.name = null;
    target.datas = null;
    target.score = null;
    target.ivBodyFront = null;
    target.frontproblem = null;
    target.frontlinear = null;
    target.mEvaluateFront = null;
    target.tvBodyDesc = null;
    target.ivBodyLeft = null;
    target.leftproblem = null;
    target.leftlinear = null;
    target.mEvaluateLeft = null;
    target.ivBodyBack = null;
    target.backproblem = null;
    target.backlinear = null;
    target.mEvaluateBack = null;
    target.ivBodyModelMain = null;
    target.tvFootname = null;
    target.tvFootcourse = null;
    target.layoutFooter = null;
    target.ivBodyModelSide = null;
    target.tvhead = null;
    target.tvheadcourse = null;
    target.layoutTop = null;
    target.tvname1 = null;
    target.tvcourse1 = null;
    target.ivLeft1 = null;
    target.layoutLeft1 = null;
    target.tvname3 = null;
    target.tvcourse3 = null;
    target.ivLeft3 = null;
    target.layoutLeft3 = null;
    target.tvname5 = null;
    target.tvcourse5 = null;
    target.ivLeft5 = null;
    target.layoutLeft5 = null;
    target.tvname6 = null;
    target.tvcourse6 = null;
    target.ivLeft6 = null;
    target.layoutLeft6 = null;
    target.tvname8 = null;
    target.tvcourse8 = null;
    target.ivLeft8 = null;
    target.layoutLeft8 = null;
    target.tvname9 = null;
    target.tvcourse9 = null;
    target.ivLeft9 = null;
    target.layoutLeft9 = null;
    target.ivRight1 = null;
    target.tvrightname1 = null;
    target.tvrightcourse1 = null;
    target.layoutRight1 = null;
    target.ivRight2 = null;
    target.tvrightname2 = null;
    target.tvrightcourse2 = null;
    target.layoutRight2 = null;
    target.ivRight3 = null;
    target.tvrightname3 = null;
    target.tvrightcourse3 = null;
    target.layoutRight3 = null;
    target.ivRight5 = null;
    target.tvrightname5 = null;
    target.tvrightcourse5 = null;
    target.layoutRight5 = null;
    target.ivRight6 = null;
    target.tvrightname6 = null;
    target.tvrightcourse6 = null;
    target.layoutRight6 = null;
    target.ivRight7 = null;
    target.tvrightname7 = null;
    target.tvrightcourse7 = null;
    target.layoutRight7 = null;
    target.ivRight8 = null;
    target.tvrightname8 = null;
    target.tvrightcourse8 = null;
    target.layoutRight8 = null;
    target.recyclerView = null;
    target.heavys = null;
    target.recycler = null;
    target.moders = null;
    target.recyclerview = null;
    target.lights = null;
    target.addproblem = null;
    target.reportadd = null;
    target.aggravateproblrem = null;
    target.reportaggravate = null;
    target.improproblem = null;
    target.reportimpro = null;
    target.keepproblem = null;
    target.reportkeep = null;
    target.conrecycler = null;
    target.contrast = null;
    target.opinrecy = null;
    target.opinre = null;
    // scroller is the last field reset, matching its place as the last lookup in the constructor.
    target.scroller = null;
  }
}
