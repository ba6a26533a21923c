/*
 * Binds ShopDetailActivity's six view fields by id and routes clicks on the buy view to
 * onViewClicked. When only the activity is passed, views are looked up in the activity window's
 * decor view. The buy view is kept in clickedView so that unbind can detach its listener. unbind
 * nulls every field and throws IllegalStateException if called a second time.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;

public final class ShopDetailActivity_ViewBinding implements Unbinder {
  private ShopDetailActivity target;

  /**
   * Holds the buy view so unbind can remove its listener after the activity's own fields are
   * cleared.
   */
  private View clickedView;

  @UiThread
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    View view;
    // The buy view is fetched once and used both for the tvBuy field, through castView, and as the
    // click source. The description string names both the field and the method in any lookup
    // error.
    view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    clickedView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a rapid
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tbShopdetailTitle = Utils.findRequiredViewAsType(source, R.id.tb_shopdetail_title, "field 'tbShopdetailTitle'", TitleBar.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvFen = Utils.findRequiredViewAsType(source, R.id.tvFen, "field 'tvFen'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvBuy = null;
    target.tbShopdetailTitle = null;
    target.imgIcon = null;
    target.tvPrice = null;
    target.tvFen = null;

    // Clearing the listener drops the anonymous listener's reference to target.
    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
