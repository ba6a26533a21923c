/*
 * Assigns FollowActivity's RecyclerView field from the layout by id and clears it on unbind. The
 * one-argument constructor searches the window's decor view, and a second unbind throws because
 * target is already cleared.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmevan.R;

public final class FollowActivity_ViewBinding implements Unbinder {
  private FollowActivity target;

  @UiThread
  public FollowActivity_ViewBinding(FollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowActivity_ViewBinding(FollowActivity target, View source) {
    this.target = target;

    target.followRecy = Utils.findRequiredViewAsType(source, R.id.followRecy, "field 'followRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FollowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followRecy = null;
  }
}
