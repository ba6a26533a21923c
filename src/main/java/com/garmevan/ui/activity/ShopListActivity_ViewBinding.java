/*
 * Binds ShopListActivity's title bar, TabLayout and ViewPager fields by id and clears them on
 * unbind. The one-argument form searches the activity window's decor view. A missing or mistyped
 * view makes findRequiredViewAsType throw. Because unbind nulls target, it can run only once
 * before it throws IllegalStateException.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;

public final class ShopListActivity_ViewBinding implements Unbinder {
  private ShopListActivity target;

  @UiThread
  public ShopListActivity_ViewBinding(ShopListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopListActivity_ViewBinding(ShopListActivity target, View source) {
    this.target = target;

    target.tbShoplistTitle = Utils.findRequiredViewAsType(source, R.id.tb_shoplist_title, "field 'tbShoplistTitle'", TitleBar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    // The field and the layout id both use the name viewpageer, so a rename must change both.
    target.viewpageer = Utils.findRequiredViewAsType(source, R.id.viewpageer, "field 'viewpageer'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShopListActivity target = this.target;
    // A second unbind reaches this check with target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbShoplistTitle = null;
    target.tablayout = null;
    target.viewpageer = null;
  }
}
