/*
 * Binds a PaymentDialog's cancel and confirm views, which are looked up under a given source view,
 * and sends clicks on both to the dialog's onViewClicked. unbind clears the two fields and
 * detaches both listeners, and may be called only once.
 */
package com.valnedor.app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class PaymentDialog_ViewBinding implements Unbinder {
  private PaymentDialog target;

  /**
   * Kept so unbind can reach the views after it has nulled the dialog's fields.
   */
  private View view_dialog_payment_cancle_btn;

  private View view_dialog_payment_confirm_btn;

  /**
   * A missing id, or a view of a different type, throws during construction; the quoted text names
   * the field in the error.
   */
  public PaymentDialog_ViewBinding(final PaymentDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_payment_cancle_btn, "field 'dialogPaymentCancleBtn' and method 'onViewClicked'");
    target.dialogPaymentCancleBtn = Utils.castView(view, R.id.dialog_payment_cancle_btn, "field 'dialogPaymentCancleBtn'", ImageView.class);
    view_dialog_payment_cancle_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same method, so PaymentDialog must branch on p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_payment_confirm_btn, "field 'dialogPaymentConfirmBtn' and method 'onViewClicked'");
    target.dialogPaymentConfirmBtn = Utils.castView(view, R.id.dialog_payment_confirm_btn, "field 'dialogPaymentConfirmBtn'", TextView.class);
    view_dialog_payment_confirm_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentDialog target = this.target;
    // A repeat unbind throws here, before anything is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogPaymentCancleBtn = null;
    target.dialogPaymentConfirmBtn = null;
    // Removing the listeners drops their hold on the dialog captured as target.
    view_dialog_payment_cancle_btn.setOnClickListener(null);
    view_dialog_payment_cancle_btn = null;
    view_dialog_payment_confirm_btn.setOnClickListener(null);
    view_dialog_payment_confirm_btn = null;
  }
}
