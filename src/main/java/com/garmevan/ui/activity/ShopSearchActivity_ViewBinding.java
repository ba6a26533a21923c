/*
 * Binds editSearch by id and attaches a debounced click listener to the back view that calls
 * onViewClicked. The back view has no field in the activity and is kept only in clickedView, which
 * unbind uses to detach the listener. unbind nulls target, so a second call throws
 * IllegalStateException.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmevan.R;

public final class ShopSearchActivity_ViewBinding implements Unbinder {
  private ShopSearchActivity target;

  private View clickedView;

  @UiThread
  public ShopSearchActivity_ViewBinding(ShopSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSearchActivity_ViewBinding(final ShopSearchActivity target, View source) {
    this.target = target;

    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
    View view;
    // The description names only the method, since the back view has no matching field to fill.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    clickedView = view;
    // Rapid repeated taps are collapsed, so finish is requested once per debounced click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;

    // Detaching the listener drops its reference to the activity.
    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
