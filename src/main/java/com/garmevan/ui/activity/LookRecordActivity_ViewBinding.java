/*
 * Binds LookRecordActivity's single RecyclerView field from the activity's layout and clears it
 * again on unbind. No click listeners are set.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmevan.R;

public final class LookRecordActivity_ViewBinding implements Unbinder {
  private LookRecordActivity target;

  @UiThread
  public LookRecordActivity_ViewBinding(LookRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookRecordActivity_ViewBinding(LookRecordActivity target, View source) {
    this.target = target;

    // Looks up and casts in one call, and throws with the field description if the id is missing
    // or of another type.
    target.recyLookRecord = Utils.findRequiredViewAsType(source, R.id.recyLookRecord, "field 'recyLookRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LookRecordActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyLookRecord = null;
  }
}
