/*
 * Fills the seventeen bound view fields of NailActivity by looking up each id in a view tree and
 * casting it to the field's type, and clears them again in unbind. ButterKnife.bind in
 * NailActivity.onCreate reaches this class, so the fields are set before onResume reads them. The
 * binding keeps its reference to the activity until unbind, which may run only once.
 */
package com.valnedor.app.mHome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class NailActivity_ViewBinding implements Unbinder {
  private NailActivity target;

  /**
   * Uses the activity window's decor view as the search root, so each id must appear somewhere in
   * the activity's content.
   */
  public NailActivity_ViewBinding(NailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NailActivity_ViewBinding(NailActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and names the quoted
    // field in its message. A failure leaves the fields assigned before it already set.
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", TextView.class);
    target.addtext = Utils.findRequiredViewAsType(source, R.id.addtext, "field 'addtext'", LinearLayout.class);
    target.textname = Utils.findRequiredViewAsType(source, R.id.textname, "field 'textname'", TextView.class);
    target.modify = Utils.findRequiredViewAsType(source, R.id.modify, "field 'modify'", TextView.class);
    target.textsex = Utils.findRequiredViewAsType(source, R.id.textsex, "field 'textsex'", TextView.class);
    target.textage = Utils.findRequiredViewAsType(source, R.id.textage, "field 'textage'", TextView.class);
    target.textheight = Utils.findRequiredViewAsType(source, R.id.textheight, "field 'textheight'", TextView.class);
    target.textweight = Utils.findRequiredViewAsType(source, R.id.textweight, "field 'textweight'", TextView.class);
    target.textpeo = Utils.findRequiredViewAsType(source, R.id.textpeo, "field 'textpeo'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.custsever = Utils.findRequiredViewAsType(source, R.id.custsever, "field 'custsever'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", Button.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.editcontent = Utils.findRequiredViewAsType(source, R.id.editcontent, "field 'editcontent'", EditText.class);
    target.immg = Utils.findRequiredViewAsType(source, R.id.immg, "field 'immg'", ImageView.class);
  }

  @Override
  public void unbind() {
    NailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these nulls, any NailActivity code that still uses a bound view fails with a
    // NullPointerException.
    target.buck = null;
    target.look = null;
    target.addtext = null;
    target.textname = null;
    target.modify = null;
    target.textsex = null;
    target.textage = null;
    target.textheight = null;
    target.textweight = null;
    target.textpeo = null;
    target.viewpager = null;
    target.custsever = null;
    target.pay = null;
    target.num = null;
    target.recyclerView = null;
    target.editcontent = null;
    target.immg = null;
  }
}
