/*
 * Binds ShopClassActivity's three view fields to views looked up by id and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view.
 * Utils.findRequiredViewAsType throws if a view is missing or has the wrong type. unbind works
 * only once: target is set to null, so a second call throws IllegalStateException.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;

public final class ShopClassActivity_ViewBinding implements Unbinder {
  private ShopClassActivity target;

  @UiThread
  public ShopClassActivity_ViewBinding(ShopClassActivity target) {
    // Passing the decor view lets the two-argument constructor search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopClassActivity_ViewBinding(ShopClassActivity target, View source) {
    this.target = target;

    target.tbShopclassTitle = Utils.findRequiredViewAsType(source, R.id.tb_shopclass_title, "field 'tbShopclassTitle'", TitleBar.class);
    target.classLeftRecy = Utils.findRequiredViewAsType(source, R.id.classLeftRecy, "field 'classLeftRecy'", RecyclerView.class);
    target.classRightRecy = Utils.findRequiredViewAsType(source, R.id.classRightRecy, "field 'classRightRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopClassActivity target = this.target;
    // This guard makes a repeated unbind fail loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbShopclassTitle = null;
    target.classLeftRecy = null;
    target.classRightRecy = null;
  }
}
