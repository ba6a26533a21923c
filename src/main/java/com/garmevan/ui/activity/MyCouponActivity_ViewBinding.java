/*
 * Binds MyCouponActivity's title bar, list and refresh layout to its fields, looking each up from
 * the given root or the window's decor view. None of them gets a listener, so unbind only nulls
 * the three fields. unbind throws if the bindings were already cleared.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;

public final class MyCouponActivity_ViewBinding implements Unbinder {
  private MyCouponActivity target;

  @UiThread
  public MyCouponActivity_ViewBinding(MyCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCouponActivity_ViewBinding(MyCouponActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that message.
    target.tbMycouponTitle = Utils.findRequiredViewAsType(source, R.id.tb_mycoupon_title, "field 'tbMycouponTitle'", TitleBar.class);
    target.myCouponRecy = Utils.findRequiredViewAsType(source, R.id.myCouponRecy, "field 'myCouponRecy'", RecyclerView.class);
    target.myCouponSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.myCouponSwipeRefreshLayout, "field 'myCouponSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCouponActivity target = this.target;
    // Because target is nulled right after this check, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMycouponTitle = null;
    target.myCouponRecy = null;
    target.myCouponSwipeRefreshLayout = null;
  }
}
