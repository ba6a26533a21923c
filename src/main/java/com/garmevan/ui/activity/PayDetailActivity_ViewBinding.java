/*
 * Fills PayDetailActivity's seven view fields from a root view and sends tvPay clicks to
 * onViewClicked. unbind nulls the fields and removes that listener. Without an explicit root, it
 * searches the activity window's decor view.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmevan.R;

public final class PayDetailActivity_ViewBinding implements Unbinder {
  private PayDetailActivity target;

  /**
   * The only clickable view, held so unbind can detach its listener.
   */
  private View tvPayView;

  @UiThread
  public PayDetailActivity_ViewBinding(PayDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDetailActivity_ViewBinding(final PayDetailActivity target, View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvFen = Utils.findRequiredViewAsType(source, R.id.tvFen, "field 'tvFen'", TextView.class);
    target.tvOrderFen = Utils.findRequiredViewAsType(source, R.id.tvOrderFen, "field 'tvOrderFen'", TextView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.imgSelect, "field 'imgSelect'", ImageView.class);
    target.tvFenNum = Utils.findRequiredViewAsType(source, R.id.tvFenNum, "field 'tvFenNum'", TextView.class);
    View view;
    // A missing tvPay, or one that is not a TextView, throws with the field and method named in
    // the message.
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
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes any later unbind throw instead of repeating the
    // work.
    PayDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvTitle = null;
    target.tvFen = null;
    target.tvOrderFen = null;
    target.imgSelect = null;
    target.tvFenNum = null;
    target.tvPay = null;

    // The listener captures the activity, so it is removed to stop the view from holding it.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
