/*
 * Binds AddressManageActivity's title bar, list and add button from a root view. Add-button clicks
 * are sent through a debouncing listener to onViewClicked. unbind clears the three fields and the
 * listener, and throws if it is called a second time.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;

public final class AddressManageActivity_ViewBinding implements Unbinder {
  private AddressManageActivity target;

  /**
   * Kept so unbind can remove the add button's click listener.
   */
  private View addAddressView;

  @UiThread
  public AddressManageActivity_ViewBinding(AddressManageActivity target) {
    // Uses the window's decor view as the root, so the layout has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressManageActivity_ViewBinding(final AddressManageActivity target, View source) {
    this.target = target;

    target.tbAddressmanageTitle = Utils.findRequiredViewAsType(source, R.id.tb_addressmanage_title, "field 'tbAddressmanageTitle'", TitleBar.class);
    target.recyAddressManager = Utils.findRequiredViewAsType(source, R.id.recyAddressManager, "field 'recyAddressManager'", RecyclerView.class);
    View view;
    // This is a required lookup, so a layout without tvAddAddress fails here.
    view = Utils.findRequiredView(source, R.id.tvAddAddress, "field 'tvAddAddress' and method 'onViewClicked'");
    target.tvAddAddress = Utils.castView(view, R.id.tvAddAddress, "field 'tvAddAddress'", TextView.class);
    addAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddressManageActivity target = this.target;
    // target is null only after a previous unbind, which makes a repeated call an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAddressmanageTitle = null;
    target.recyAddressManager = null;
    target.tvAddAddress = null;

    // Clearing the listener stops the button from holding a reference back to the activity.
    addAddressView.setOnClickListener(null);
    addAddressView = null;
  }
}
