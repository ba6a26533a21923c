/*
 * Assigns OrderFillingActivity's ten view fields from its layout and routes clicks on tvAddAddress
 * and tvPay to onViewClicked. unbind clears the fields and detaches both listeners. The
 * single-argument constructor uses the activity's decor view as its root, so it must run after the
 * content view is set.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmevan.R;

public final class OrderFillingActivity_ViewBinding implements Unbinder {
  private OrderFillingActivity target;

  /**
   * Kept so unbind can still reach these two views after target's fields are cleared.
   */
  private View tvAddAddressView;
  private View tvPayView;

  @UiThread
  public OrderFillingActivity_ViewBinding(OrderFillingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderFillingActivity_ViewBinding(final OrderFillingActivity target, View source) {
    this.target = target;

    View view;
    // Fetched untyped so the same view can take the listener. castView then checks that it is a
    // TextView, and a missing id throws with this description.
    view = Utils.findRequiredView(source, R.id.tvAddAddress, "field 'tvAddAddress' and method 'onViewClicked'");
    target.tvAddAddress = Utils.castView(view, R.id.tvAddAddress, "field 'tvAddAddress'", TextView.class);
    tvAddAddressView = view;
    // The debouncing listener lets only one of several rapid taps through to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvFen = Utils.findRequiredViewAsType(source, R.id.tvFen, "field 'tvFen'", TextView.class);
    target.tvOrderFen = Utils.findRequiredViewAsType(source, R.id.tvOrderFen, "field 'tvOrderFen'", TextView.class);
    target.tvFenNum = Utils.findRequiredViewAsType(source, R.id.tvFenNum, "field 'tvFenNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Taking target into a local and nulling the field first makes a second unbind throw
    // IllegalStateException.
    OrderFillingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddAddress = null;
    target.imgIcon = null;
    target.tvTitle = null;
    target.tvFen = null;
    target.tvOrderFen = null;
    target.tvFenNum = null;
    target.tvPay = null;
    target.tvName = null;
    target.tvAddress = null;
    target.llAddress = null;

    // Each listener captures the activity, so removing it stops the views from keeping the
    // activity reachable.
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
