/*
 * Assigns MyOrderActivity's six bound views and connects its @OnClick handler. The constructor
 * finds each id under the source view; the three tab labels are cast to TextView and given a
 * debounced click listener that forwards to onViewClicked. unbind nulls the activity's fields and
 * then detaches those listeners. The class is not final and unbind is @CallSuper, so a subclass
 * overriding unbind must call it.
 */
package com.garmevan.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  /**
   * These three keep the tab views apart from the activity's fields, because unbind nulls those
   * fields first and still needs the views to remove their listeners.
   */
  private View tabAllView;
  private View tabNoPayView;
  private View tabFinishView;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // With no source given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    target.tbOrderTitle = Utils.findRequiredViewAsType(source, R.id.tb_order_title, "field 'tbOrderTitle'", TitleBar.class);
    View view;
    // Lookup and cast are split because the same object is also needed as a plain View for the
    // listener; the message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.myOrderTvAll, "field 'myOrderTvAll' and method 'onViewClicked'");
    target.myOrderTvAll = Utils.castView(view, R.id.myOrderTvAll, "field 'myOrderTvAll'", TextView.class);
    tabAllView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded, so onViewClicked can choose its branch by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myOrderTvNoPay, "field 'myOrderTvNoPay' and method 'onViewClicked'");
    target.myOrderTvNoPay = Utils.castView(view, R.id.myOrderTvNoPay, "field 'myOrderTvNoPay'", TextView.class);
    tabNoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myOrderTvFinish, "field 'myOrderTvFinish' and method 'onViewClicked'");
    target.myOrderTvFinish = Utils.castView(view, R.id.myOrderTvFinish, "field 'myOrderTvFinish'", TextView.class);
    tabFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myOrderRecy = Utils.findRequiredViewAsType(source, R.id.myOrderRecy, "field 'myOrderRecy'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.myOrderSwipRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // Guards against unbinding twice, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbOrderTitle = null;
    target.myOrderTvAll = null;
    target.myOrderTvNoPay = null;
    target.myOrderTvFinish = null;
    target.myOrderRecy = null;
    target.mSwipeRefreshLayout = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    tabAllView.setOnClickListener(null);
    tabAllView = null;
    tabNoPayView.setOnClickListener(null);
    tabNoPayView = null;
    tabFinishView.setOnClickListener(null);
    tabFinishView = null;
  }
}
