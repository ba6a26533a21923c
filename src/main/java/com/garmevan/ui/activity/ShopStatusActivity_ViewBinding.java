/*
 * Binds ShopStatusActivity's title bar, TabLayout and ViewPager fields by id and clears them on
 * unbind. The single-argument form searches the activity window's decor view.
 * findRequiredViewAsType throws for a missing or wrongly typed view. unbind nulls target first, so
 * a repeat call throws IllegalStateException.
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

public final class ShopStatusActivity_ViewBinding implements Unbinder {
  private ShopStatusActivity target;

  @UiThread
  public ShopStatusActivity_ViewBinding(ShopStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopStatusActivity_ViewBinding(ShopStatusActivity target, View source) {
    this.target = target;

    target.tbShopstatusTitle = Utils.findRequiredViewAsType(source, R.id.tb_shopstatus_title, "field 'tbShopstatusTitle'", TitleBar.class);
    // The field tablayout is looked up under the id tabalyout.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tabalyout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShopStatusActivity target = this.target;
    // A repeated unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbShopstatusTitle = null;
    target.tablayout = null;
    target.viewpager = null;
  }
}
