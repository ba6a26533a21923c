/*
 * Connects MineAddressActivity to its layout. Three buttons are stored into the activity's fields,
 * and five views (those three plus addressManager and shopstatus) get a debouncing click listener
 * that calls onViewClicked. Each view is also kept here so unbind can detach its listener. Each
 * lookup fails at once when a required id is missing.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmevan.R;

public final class MineAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private MineAddressActivity target;

  private View seleceAddressView;

  private View addAddressView;

  private View updateAddressView;

  private View addressManagerView;

  private View shopStatusView;

  @UiThread
  public MineAddressActivity_ViewBinding(MineAddressActivity target) {
    // Uses the window's decor view so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAddressActivity_ViewBinding(final MineAddressActivity target, View source) {
    this.target = target;

    View view;
    // Found once as a plain View so the same reference serves the typed field, the saved view and
    // the listener.
    view = Utils.findRequiredView(source, R.id.seleceAddress, "field 'seleceAddress' and method 'onViewClicked'");
    target.seleceAddress = Utils.castView(view, R.id.seleceAddress, "field 'seleceAddress'", Button.class);
    seleceAddressView = view;
    // The listener filters clicks that arrive in quick succession, then forwards the view to
    // onViewClicked, which routes by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addAddress, "field 'addAddress' and method 'onViewClicked'");
    target.addAddress = Utils.castView(view, R.id.addAddress, "field 'addAddress'", Button.class);
    addAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.updateAddress, "field 'updateAddress' and method 'onViewClicked'");
    target.updateAddress = Utils.castView(view, R.id.updateAddress, "field 'updateAddress'", Button.class);
    updateAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id has no field, only the click handler, so only the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.addressManager, "method 'onViewClicked'");
    addressManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopstatus, "method 'onViewClicked'");
    shopStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineAddressActivity target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seleceAddress = null;
    target.addAddress = null;
    target.updateAddress = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity.
    seleceAddressView.setOnClickListener(null);
    seleceAddressView = null;
    addAddressView.setOnClickListener(null);
    addAddressView = null;
    updateAddressView.setOnClickListener(null);
    updateAddressView = null;
    addressManagerView.setOnClickListener(null);
    addressManagerView = null;
    shopStatusView.setOnClickListener(null);
    shopStatusView = null;
  }
}
