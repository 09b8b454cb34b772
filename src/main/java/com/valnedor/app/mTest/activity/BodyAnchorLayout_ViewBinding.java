/*
 * Connects each annotated view field of BodyAnchorLayout to its view in an inflated tree and later
 * releases those references. The two-argument constructor looks up each of the fifty-seven ids
 * under a source view, casts the view to the field's type and assigns it straight into the
 * target's package-private fields. unbind clears the same fields and drops the target.
 * ButterKnife.bind in BodyAnchorLayout.init reaches this class with the inflated body layout as
 * source, so every lookup must succeed before init builds its slot lists. Once unbind has run, the
 * instance cannot be unbound again.
 */
package com.valnedor.app.mTest.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

/**
 * Lives in the same package as BodyAnchorLayout so it can write the fields that have no access
 * modifier. It implements Unbinder so a caller can release the views later.
 */
public class BodyAnchorLayout_ViewBinding implements Unbinder {
  /**
   * The view whose fields were filled. It is set to null by unbind, which is also how a second
   * unbind is detected.
   */
  private BodyAnchorLayout target;

  /**
   * Uses the target itself as the search root, for the case where the annotated views are
   * descendants of the BodyAnchorLayout.
   */
  public BodyAnchorLayout_ViewBinding(BodyAnchorLayout target) {
    this(target, target);
  }

  /**
   * Each lookup searches source for the id and casts the result to the requested class. The quoted
   * field description only feeds the error raised when the id is not found or the view has another
   * type, so one bad id in body_layout stops construction before later fields are set.
   */
  public BodyAnchorLayout_ViewBinding(BodyAnchorLayout target, View source) {
    this.target = target;

    // The assignment order follows no slot order. BodyAnchorLayout only relies on every field
    // being non-null when this constructor returns, and reads them in its own left, right, top,
    // footer order.
    target.ivBodyModelMain = Utils.findRequiredViewAsType(source, R.id.ivBodyModelMain, "field 'ivBodyModelMain'", ImageView.class);
    target.tvFootPart = Utils.findRequiredViewAsType(source, R.id.tvFootPart, "field 'tvFootPart'", TextView.class);
    target.layoutFooter = Utils.findRequiredViewAsType(source, R.id.layoutFooter, "field 'layoutFooter'", LinearLayout.class);
    target.ivBodyModelSide = Utils.findRequiredViewAsType(source, R.id.ivBodyModelSide, "field 'ivBodyModelSide'", ImageView.class);
    target.tvHeadPart = Utils.findRequiredViewAsType(source, R.id.tvHeadPart, "field 'tvHeadPart'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", LinearLayout.class);
    // Each left slot binds three views, its label, icon and container, so layoutLeft1 to
    // layoutLeft9 and tvLeft1 to tvLeft9 become the indexes 0 to 8 that BodyAnchorLayout stores.
    target.tvLeft1 = Utils.findRequiredViewAsType(source, R.id.tvLeft1, "field 'tvLeft1'", TextView.class);
    target.ivLeft1 = Utils.findRequiredViewAsType(source, R.id.ivLeft1, "field 'ivLeft1'", ImageView.class);
    target.layoutLeft1 = Utils.findRequiredViewAsType(source, R.id.layoutLeft1, "field 'layoutLeft1'", LinearLayout.class);
    target.tvLeft2 = Utils.findRequiredViewAsType(source, R.id.tvLeft2, "field 'tvLeft2'", TextView.class);
    target.ivLeft2 = Utils.findRequiredViewAsType(source, R.id.ivLeft2, "field 'ivLeft2'", ImageView.class);
    target.layoutLeft2 = Utils.findRequiredViewAsType(source, R.id.layoutLeft2, "field 'layoutLeft2'", LinearLayout.class);
    target.tvLeft3 = Utils.findRequiredViewAsType(source, R.id.tvLeft3, "field 'tvLeft3'", TextView.class);
    target.ivLeft3 = Utils.findRequiredViewAsType(source, R.id.ivLeft3, "field 'ivLeft3'", ImageView.class);
    target.layoutLeft3 = Utils.findRequiredViewAsType(source, R.id.layoutLeft3, "field 'layoutLeft3'", LinearLayout.class);
    target.tvLeft4 = Utils.findRequiredViewAsType(source, R.id.tvLeft4, "field 'tvLeft4'", TextView.class);
    target.ivLeft4 = Utils.findRequiredViewAsType(source, R.id.ivLeft4, "field 'ivLeft4'", ImageView.class);
    target.layoutLeft4 = Utils.findRequiredViewAsType(source, R.id.layoutLeft4, "field 'layoutLeft4'", LinearLayout.class);
    target.tvLeft5 = Utils.findRequiredViewAsType(source, R.id.tvLeft5, "field 'tvLeft5'", TextView.class);
    target.ivLeft5 = Utils.findRequiredViewAsType(source, R.id.ivLeft5, "field 'ivLeft5'", ImageView.class);
    target.layoutLeft5 = Utils.findRequiredViewAsType(source, R.id.layoutLeft5, "field 'layoutLeft5'", LinearLayout.class);
    target.tvLeft6 = Utils.findRequiredViewAsType(source, R.id.tvLeft6, "field 'tvLeft6'", TextView.class);
    target.ivLeft6 = Utils.findRequiredViewAsType(source, R.id.ivLeft6, "field 'ivLeft6'", ImageView.class);
    target.layoutLeft6 = Utils.findRequiredViewAsType(source, R.id.layoutLeft6, "field 'layoutLeft6'", LinearLayout.class);
    target.tvLeft7 = Utils.findRequiredViewAsType(source, R.id.tvLeft7, "field 'tvLeft7'", TextView.class);
    target.ivLeft7 = Utils.findRequiredViewAsType(source, R.id.ivLeft7, "field 'ivLeft7'", ImageView.class);
    target.layoutLeft7 = Utils.findRequiredViewAsType(source, R.id.layoutLeft7, "field 'layoutLeft7'", LinearLayout.class);
    target.tvLeft8 = Utils.findRequiredViewAsType(source, R.id.tvLeft8, "field 'tvLeft8'", TextView.class);
    target.ivLeft8 = Utils.findRequiredViewAsType(source, R.id.ivLeft8, "field 'ivLeft8'", ImageView.class);
    target.layoutLeft8 = Utils.findRequiredViewAsType(source, R.id.layoutLeft8, "field 'layoutLeft8'", LinearLayout.class);
    target.tvLeft9 = Utils.findRequiredViewAsType(source, R.id.tvLeft9, "field 'tvLeft9'", TextView.class);
    target.ivLeft9 = Utils.findRequiredViewAsType(source, R.id.ivLeft9, "field 'ivLeft9'", ImageView.class);
    target.layoutLeft9 = Utils.findRequiredViewAsType(source, R.id.layoutLeft9, "field 'layoutLeft9'", LinearLayout.class);
    // The right slots follow the same three-view pattern, giving BodyAnchorLayout's indexes 9 to
    // 16 for layoutRight1 to layoutRight8.
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.ivRight1, "field 'ivRight1'", ImageView.class);
    target.tvRight1 = Utils.findRequiredViewAsType(source, R.id.tvRight1, "field 'tvRight1'", TextView.class);
    target.layoutRight1 = Utils.findRequiredViewAsType(source, R.id.layoutRight1, "field 'layoutRight1'", LinearLayout.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.ivRight2, "field 'ivRight2'", ImageView.class);
    target.tvRight2 = Utils.findRequiredViewAsType(source, R.id.tvRight2, "field 'tvRight2'", TextView.class);
    target.layoutRight2 = Utils.findRequiredViewAsType(source, R.id.layoutRight2, "field 'layoutRight2'", LinearLayout.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.ivRight3, "field 'ivRight3'", ImageView.class);
    target.tvRight3 = Utils.findRequiredViewAsType(source, R.id.tvRight3, "field 'tvRight3'", TextView.class);
    target.layoutRight3 = Utils.findRequiredViewAsType(source, R.id.layoutRight3, "field 'layoutRight3'", LinearLayout.class);
    target.ivRight4 = Utils.findRequiredViewAsType(source, R.id.ivRight4, "field 'ivRight4'", ImageView.class);
    target.tvRight4 = Utils.findRequiredViewAsType(source, R.id.tvRight4, "field 'tvRight4'", TextView.class);
    target.layoutRight4 = Utils.findRequiredViewAsType(source, R.id.layoutRight4, "field 'layoutRight4'", LinearLayout.class);
    target.ivRight5 = Utils.findRequiredViewAsType(source, R.id.ivRight5, "field 'ivRight5'", ImageView.class);
    target.tvRight5 = Utils.findRequiredViewAsType(source, R.id.tvRight5, "field 'tvRight5'", TextView.class);
    target.layoutRight5 = Utils.findRequiredViewAsType(source, R.id.layoutRight5, "field 'layoutRight5'", LinearLayout.class);
    target.ivRight6 = Utils.findRequiredViewAsType(source, R.id.ivRight6, "field 'ivRight6'", ImageView.class);
    target.tvRight6 = Utils.findRequiredViewAsType(source, R.id.tvRight6, "field 'tvRight6'", TextView.class);
    target.layoutRight6 = Utils.findRequiredViewAsType(source, R.id.layoutRight6, "field 'layoutRight6'", LinearLayout.class);
    target.ivRight7 = Utils.findRequiredViewAsType(source, R.id.ivRight7, "field 'ivRight7'", ImageView.class);
    target.tvRight7 = Utils.findRequiredViewAsType(source, R.id.tvRight7, "field 'tvRight7'", TextView.class);
    target.layoutRight7 = Utils.findRequiredViewAsType(source, R.id.layoutRight7, "field 'layoutRight7'", LinearLayout.class);
    target.ivRight8 = Utils.findRequiredViewAsType(source, R.id.ivRight8, "field 'ivRight8'", ImageView.class);
    target.tvRight8 = Utils.findRequiredViewAsType(source, R.id.tvRight8, "field 'tvRight8'", TextView.class);
    target.layoutRight8 = Utils.findRequiredViewAsType(source, R.id.layoutRight8, "field 'layoutRight8'", LinearLayout.class);
  }

  /**
   * Clears every field the constructor set, so the target's fields stop referring to the views.
   * The references already held in BodyAnchorLayout's lists are not touched by this method.
   */
  @Override
  public void unbind() {
    // Read into a local first, so the null check and the field clearing use one reference even
    // after the field is nulled.
    BodyAnchorLayout target = this.target;
    // Guards against a second call: the first call left target null, so calling again throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer refers to the target once the method
    // returns.
    this.target = null;

    // The fields are nulled in the order they were bound. Afterwards any BodyAnchorLayout code
    // reading them directly would find null, while setAnchorViews works through its own lists.
    target.ivBodyModelMain = null;
    target.tvFootPart = null;
    target.layoutFooter = null;
    target.ivBodyModelSide = null;
    target.tvHeadPart = null;
    target.layoutTop = null;
    target.tvLeft1 = null;
    target.ivLeft1 = null;
    target.layoutLeft1 = null;
    target.tvLeft2 = null;
    target.ivLeft2 = null;
    target.layoutLeft2 = null;
    target.tvLeft3 = null;
    target.ivLeft3 = null;
    target.layoutLeft3 = null;
    target.tvLeft4 = null;
    target.ivLeft4 = null;
    target.layoutLeft4 = null;
    target.tvLeft5 = null;
    target.ivLeft5 = null;
    target.layoutLeft5 = null;
    target.tvLeft6 = null;
    target.ivLeft6 = null;
    target.layoutLeft6 = null;
    target.tvLeft7 = null;
    target.ivLeft7 = null;
    target.layoutLeft7 = null;
    target.tvLeft8 = null;
    target.ivLeft8 = null;
    target.layoutLeft8 = null;
    target.tvLeft9 = null;
    target.ivLeft9 = null;
    target.layoutLeft9 = null;
    target.ivRight1 = null;
    target.tvRight1 = null;
    target.layoutRight1 = null;
    target.ivRight2 = null;
    target.tvRight2 = null;
    target.layoutRight2 = null;
    target.ivRight3 = null;
    target.tvRight3 = null;
    target.layoutRight3 = null;
    target.ivRight4 = null;
    target.tvRight4 = null;
    target.layoutRight4 = null;
    target.ivRight5 = null;
    target.tvRight5 = null;
    target.layoutRight5 = null;
    target.ivRight6 = null;
    target.tvRight6 = null;
    target.layoutRight6 = null;
    target.ivRight7 = null;
    target.tvRight7 = null;
    target.layoutRight7 = null;
    target.ivRight8 = null;
    target.tvRight8 = null;
    target.layoutRight8 = null;
  }
}
