/*
 * Binds SelectCouponActivity's title bar and coupon list by id under the given root, and clears
 * both on unbind. The class is not final and unbind is marked @CallSuper, so a subclass that
 * overrides unbind has to call this one.
 */
package com.garmevan.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;

public class SelectCouponActivity_ViewBinding implements Unbinder {
  private SelectCouponActivity target;

  @UiThread
  public SelectCouponActivity_ViewBinding(SelectCouponActivity target) {
    // Searches from the window's decor view; a missing view throws with the field's name.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCouponActivity_ViewBinding(SelectCouponActivity target, View source) {
    this.target = target;

    target.CouTitle = Utils.findRequiredViewAsType(source, R.id.Cou_title, "field 'CouTitle'", TitleBar.class);
    target.CouRecycler = Utils.findRequiredViewAsType(source, R.id.CouRecycler, "field 'CouRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCouponActivity target = this.target;
    // target is cleared before the fields, so a second call throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CouTitle = null;
    target.CouRecycler = null;
  }
}
