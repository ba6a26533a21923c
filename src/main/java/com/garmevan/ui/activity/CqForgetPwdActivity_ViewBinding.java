/*
 * Links the activity's @BindView fields and its onViewClicked method to views found under a source
 * view, and undoes that link in unbind. The one-argument constructor uses the window's decor view
 * as the source. The two-argument constructor looks up each id with ButterKnife's required-view
 * helpers, which throw when a view is missing or has the wrong type. It keeps the three clickable
 * views and gives each one a listener that forwards to onViewClicked. unbind nulls target before
 * anything else, so calling it a second time throws IllegalStateException.
 */
package com.garmevan.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.widget.CountdownView;

public class CqForgetPwdActivity_ViewBinding implements Unbinder {
  private CqForgetPwdActivity target;

  /**
   * This field and the two after it are kept only so unbind can remove the click listeners it set.
   */
  private View countdownView;

  private View nextView;

  private View eyeView;

  @UiThread
  public CqForgetPwdActivity_ViewBinding(CqForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CqForgetPwdActivity_ViewBinding(final CqForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.tbForgetTitle = Utils.findRequiredViewAsType(source, R.id.tb_forget_title, "field 'tbForgetTitle'", TitleBar.class);
    target.forgetEditPhone = Utils.findRequiredViewAsType(source, R.id.forgetEditPhone, "field 'forgetEditPhone'", EditText.class);
    target.forgetEditCode = Utils.findRequiredViewAsType(source, R.id.forgetEditCode, "field 'forgetEditCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgetCountdown, "field 'forgetCountdown' and method 'onViewClicked'");
    target.forgetCountdown = Utils.castView(view, R.id.forgetCountdown, "field 'forgetCountdown'", CountdownView.class);
    countdownView = view;
    // DebouncingOnClickListener drops clicks that come before its posted re-enable has run, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetTvNext, "field 'forgetTvNext' and method 'onViewClicked'");
    target.forgetTvNext = Utils.castView(view, R.id.forgetTvNext, "field 'forgetTvNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forgetTvTip = Utils.findRequiredViewAsType(source, R.id.forgetTvTip, "field 'forgetTvTip'", TextView.class);
    target.forgetTvPhone = Utils.findRequiredViewAsType(source, R.id.forgetTvPhone, "field 'forgetTvPhone'", TextView.class);
    target.forgetEditpwd2 = Utils.findRequiredViewAsType(source, R.id.forgetEditpwd2, "field 'forgetEditpwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgetEye, "field 'forgetEye' and method 'onViewClicked'");
    target.forgetEye = Utils.castView(view, R.id.forgetEye, "field 'forgetEye'", ImageView.class);
    eyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forgetLlPwd = Utils.findRequiredViewAsType(source, R.id.forgetLlPwd, "field 'forgetLlPwd'", LinearLayout.class);
    target.forgetLlCode = Utils.findRequiredViewAsType(source, R.id.forgetLlCode, "field 'forgetLlCode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CqForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references; any use of them after unbind
    // gets a NullPointerException.
    target.tbForgetTitle = null;
    target.forgetEditPhone = null;
    target.forgetEditCode = null;
    target.forgetCountdown = null;
    target.forgetTvNext = null;
    target.forgetTvTip = null;
    target.forgetTvPhone = null;
    target.forgetEditpwd2 = null;
    target.forgetEye = null;
    target.forgetLlPwd = null;
    target.forgetLlCode = null;

    // Removing the listeners breaks the link from each view back to the activity captured in the
    // anonymous listeners.
    countdownView.setOnClickListener(null);
    countdownView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    eyeView.setOnClickListener(null);
    eyeView = null;
  }
}
