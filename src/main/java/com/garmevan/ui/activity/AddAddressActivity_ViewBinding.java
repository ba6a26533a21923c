/*
 * Wires AddAddressActivity's annotated fields to views found under a root view. Clicks on the
 * region field and the save button are routed through debouncing listeners to onViewClicked. The
 * one-argument constructor uses the window's decor view as that root. unbind clears the fields and
 * listeners and may only run once; a second call throws.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;

public final class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * This view is kept only so unbind can remove its click listener.
   */
  private View editDialogView;

  private View tvSaveView;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    View view;
    // The view is looked up and cast in two steps, rather than with findRequiredViewAsType, so the
    // uncast view can also get a listener. A missing id fails here instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.editDialog, "field 'editDialog' and method 'onViewClicked'");
    target.editDialog = Utils.castView(view, R.id.editDialog, "field 'editDialog'", EditText.class);
    editDialogView = view;
    // The debouncing listener ignores a click that comes right after another one, which keeps a
    // double tap from opening two pickers or sending two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.editAddress, "field 'editAddress'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.editCode, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tbAddaddressTitle = Utils.findRequiredViewAsType(source, R.id.tb_addaddress_title, "field 'tbAddaddressTitle'", TitleBar.class);
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // Clearing target first makes any later unbind call hit this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.editPhone = null;
    target.editDialog = null;
    target.editAddress = null;
    target.editCode = null;
    target.tvSave = null;
    target.tbAddaddressTitle = null;

    // Removing the listeners drops the last references from the views back to the activity.
    editDialogView.setOnClickListener(null);
    editDialogView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
