/*
 * Binds SelectAddressActivity's list and add-address label by id under the given root, and nulls
 * both fields on unbind.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmevan.R;

public final class SelectAddressActivity_ViewBinding implements Unbinder {
  private SelectAddressActivity target;

  /**
   * Uses the window's decor view as the root; if either view is missing, the lookup throws with
   * the quoted field name.
   */
  @UiThread
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target, View source) {
    this.target = target;

    target.recySelectAddress = Utils.findRequiredViewAsType(source, R.id.recySelectAddress, "field 'recySelectAddress'", RecyclerView.class);
    target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tvAddAddress, "field 'tvAddAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectAddressActivity target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of a target that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recySelectAddress = null;
    target.tvAddAddress = null;
  }
}
