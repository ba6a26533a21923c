/*
 * Binds SearchContentActivity's single RecyclerView field to R.id.searchRecy and releases it on
 * unbind.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmevan.R;

public final class SearchContentActivity_ViewBinding implements Unbinder {
  private SearchContentActivity target;

  /**
   * Searches from the window's decor view; a missing searchRecy throws.
   */
  @UiThread
  public SearchContentActivity_ViewBinding(SearchContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchContentActivity_ViewBinding(SearchContentActivity target, View source) {
    this.target = target;

    target.searchRecy = Utils.findRequiredViewAsType(source, R.id.searchRecy, "field 'searchRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchContentActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchRecy = null;
  }
}
