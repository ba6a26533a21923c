/*
 * Connects PayOrderActivity's annotated fields to the views in its layout and routes clicks on
 * seven of them to onViewClicked. The constructor looks up each view by id under a root view and
 * assigns it to the activity. For clickable views, it also keeps the view in a private field and
 * installs a listener. unbind reverses this: it clears the activity's fields, then detaches and
 * drops each stored listener, and it may be called only once.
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

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.widget.ClearEditText;

public final class PayOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the marker that the bindings
   * are already gone.
   */
  private PayOrderActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners after the activity
   * fields are cleared.
   */
  private View tvDelView;
  private View tvAddView;
  private View tvCheckView;
  private View tvSelectCouponView;
  private View llPayAlibbView;
  private View llPayWxView;
  private View tvCommitView;

  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity activity) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    // view is reused for each clickable id: it is looked up once, cast into the field, stored and
    // given a listener.
    View view;
    // findRequiredViewAsType throws, naming the given description, if the id is missing or has
    // another type, so a layout that drops one of these ids fails at bind time.
    target.tbPayorderTitle = Utils.findRequiredViewAsType(source, R.id.tb_payorder_title, "field 'tbPayorderTitle'", TitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDel, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tvDel, "field 'tvDel'", TextView.class);
    tvDelView = view;
    // The debouncing listener drops further taps until it re-enables itself, so a quick double tap
    // on tvCommit reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same method; onViewClicked tells them apart by view id.
        target.onViewClicked(v);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // editCouponCode is bound but gets no listener.
    target.editCouponCode = Utils.findRequiredViewAsType(source, R.id.editCouponCode, "field 'editCouponCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tvCheck, "field 'tvCheck' and method 'onViewClicked'");
    target.tvCheck = Utils.castView(view, R.id.tvCheck, "field 'tvCheck'", TextView.class);
    tvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelectCoupon, "field 'tvSelectCoupon' and method 'onViewClicked'");
    target.tvSelectCoupon = Utils.castView(view, R.id.tvSelectCoupon, "field 'tvSelectCoupon'", TextView.class);
    tvSelectCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgAlibbSelect = Utils.findRequiredViewAsType(source, R.id.imgAlibbSelect, "field 'imgAlibbSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llPayAlibb, "field 'llPayAlibb' and method 'onViewClicked'");
    target.llPayAlibb = Utils.castView(view, R.id.llPayAlibb, "field 'llPayAlibb'", LinearLayout.class);
    llPayAlibbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgWxSelect = Utils.findRequiredViewAsType(source, R.id.imgWxSelect, "field 'imgWxSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llPayWx, "field 'llPayWx' and method 'onViewClicked'");
    target.llPayWx = Utils.castView(view, R.id.llPayWx, "field 'llPayWx'", LinearLayout.class);
    llPayWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPriceNum = Utils.findRequiredViewAsType(source, R.id.tvPriceNum, "field 'tvPriceNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tvCommit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local first so the field can be nulled before the activity's views
    // are cleared.
    PayOrderActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbPayorderTitle = null;
    target.tvTitle = null;
    target.imgIcon = null;
    target.tvContent = null;
    target.tvDel = null;
    target.tvNum = null;
    target.tvAdd = null;
    target.tvPrice = null;
    target.editCouponCode = null;
    target.tvCheck = null;
    target.tvSelectCoupon = null;
    target.imgAlibbSelect = null;
    target.llPayAlibb = null;
    target.imgWxSelect = null;
    target.llPayWx = null;
    target.tvPriceNum = null;
    target.tvCommit = null;

    // Listeners are removed from the views themselves, so those views no longer reach the activity
    // through target.
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
    tvSelectCouponView.setOnClickListener(null);
    tvSelectCouponView = null;
    llPayAlibbView.setOnClickListener(null);
    llPayAlibbView = null;
    llPayWxView.setOnClickListener(null);
    llPayWxView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
