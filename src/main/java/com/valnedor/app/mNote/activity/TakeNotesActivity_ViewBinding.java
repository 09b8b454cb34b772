/*
 * Binds ten views of the note-taking screen to TakeNotesActivity fields by id and sets them back
 * to null on unbind: two RecyclerViews, an EditText, two LinearLayouts, three ImageViews and two
 * TextViews. Binding through the one-argument constructor searches the window's decor view, so
 * setContentView must come first.
 */
package com.valnedor.app.mNote.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class TakeNotesActivity_ViewBinding implements Unbinder {
  private TakeNotesActivity target;

  public TakeNotesActivity_ViewBinding(TakeNotesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TakeNotesActivity_ViewBinding(final TakeNotesActivity target, View source) {
    this.target = target;

    // Two distinct RecyclerView ids are bound, m_note_top_recycle_view and recyclerView; both have
    // the same type, so swapping them in the layout would swap the lists each field drives without
    // any error.
    target.mNoteTopRecycleView = Utils.findRequiredViewAsType(source, R.id.m_note_top_recycle_view, "field 'mNoteTopRecycleView'", RecyclerView.class);
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.noteedit = Utils.findRequiredViewAsType(source, R.id.noteedit, "field 'noteedit'", EditText.class);
    target.noteerroy = Utils.findRequiredViewAsType(source, R.id.noteerroy, "field 'noteerroy'", LinearLayout.class);
    target.noteok = Utils.findRequiredViewAsType(source, R.id.noteok, "field 'noteok'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
  }

  @Override
  public void unbind() {
    // unbind may run once per binding: a second call throws because target is already null. After
    // it, every field reads null, so the activity must not touch them.
    TakeNotesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoteTopRecycleView = null;
    target.buck = null;
    target.share = null;
    target.noteedit = null;
    target.noteerroy = null;
    target.noteok = null;
    target.time = null;
    target.recyclerView = null;
    target.img = null;
    target.tips = null;
  }
}
