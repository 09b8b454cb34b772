/*
 * Binds the note details screen's views to NoteDetailsActivity fields by id and clears them on
 * unbind. The one-argument constructor searches under the window's decor view, so the activity's
 * content view must be set before binding; the two-argument form accepts any root view. None of
 * these views gets a listener here.
 */
package com.valnedor.app.mNote.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class NoteDetailsActivity_ViewBinding implements Unbinder {
  private NoteDetailsActivity target;

  public NoteDetailsActivity_ViewBinding(NoteDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoteDetailsActivity_ViewBinding(final NoteDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view has another type, so a
    // layout that drops or retypes one of these ids fails at bind time.
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.squre = Utils.findRequiredViewAsType(source, R.id.squre, "field 'squre'", LinearLayout.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    NoteDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the guard above and throw.
    this.target = null;

    target.buck = null;
    target.squre = null;
    target.day = null;
    target.time = null;
    target.title = null;
    target.share = null;
    target.recycler = null;
    target.delete = null;
  }
}
