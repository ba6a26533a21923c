/*
 * Sets the fragment's recyshopstatus field from the inflated view and clears it again on unbind.
 */
package com.garmevan.ui.fragment.child;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmevan.R;

public final class ShopStatusFragment_ViewBinding implements Unbinder {
  private ShopStatusFragment target;

  @UiThread
  public ShopStatusFragment_ViewBinding(ShopStatusFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a RecyclerView.
    target.recyshopstatus = Utils.findRequiredViewAsType(source, R.id.recyshopstatus, "field 'recyshopstatus'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopStatusFragment target = this.target;
    // Nulling the target first makes a second unbind call fail here instead of clearing the field
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyshopstatus = null;
  }
}
