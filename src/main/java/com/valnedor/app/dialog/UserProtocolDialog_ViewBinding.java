/*
 * Connects the dialog's four TextView fields to views in the inflated layout and routes clicks on
 * the two button views to onViewClicked. The constructor does the lookups and sets the listeners.
 * unbind reverses that once, clearing the fields and listeners, and a second call throws.
 */
package com.valnedor.app.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class UserProtocolDialog_ViewBinding implements Unbinder {
  private UserProtocolDialog target;

  /**
   * Kept so unbind can remove the click listeners set on these views.
   */
  private View disaggreeTextView;
  private View aggreeTextView;

  public UserProtocolDialog_ViewBinding(final UserProtocolDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // is not a TextView.
    target.userProtocolToptext = Utils.findRequiredViewAsType(source, R.id.user_protocol_toptext, "field 'userProtocolToptext'", TextView.class);
    target.userProtocolBottomtext = Utils.findRequiredViewAsType(source, R.id.user_protocol_bottomtext, "field 'userProtocolBottomtext'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.user_protocol_disaggreetext, "field 'userProtocolDisaggreetext' and method 'onViewClicked'");
    target.userProtocolDisaggreetext = Utils.castView(view, R.id.user_protocol_disaggreetext, "field 'userProtocolDisaggreetext'", TextView.class);
    disaggreeTextView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reports only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_protocol_aggreetext, "field 'userProtocolAggreetext' and method 'onViewClicked'");
    target.userProtocolAggreetext = Utils.castView(view, R.id.user_protocol_aggreetext, "field 'userProtocolAggreetext'", TextView.class);
    aggreeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserProtocolDialog target = this.target;
    // A null target marks bindings that are already cleared, which catches a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userProtocolToptext = null;
    target.userProtocolBottomtext = null;
    target.userProtocolDisaggreetext = null;
    target.userProtocolAggreetext = null;

    // Removing the listeners stops the views from holding references to the cleared target.
    disaggreeTextView.setOnClickListener(null);
    disaggreeTextView = null;
    aggreeTextView.setOnClickListener(null);
    aggreeTextView = null;
  }
}
