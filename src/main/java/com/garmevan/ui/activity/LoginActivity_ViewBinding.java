/*
 * Connects LoginActivity's eight annotated fields to their views and sends each view's clicks to
 * onViewClicked. The constructor looks up each id in the source view, casts it to the field's type
 * and stores it on the target. It also keeps a private reference so unbind can later detach the
 * listener. unbind clears the fields and listeners and may be called only once.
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

import com.garmevan.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginEditPhoneView;

  private View loginTvNoPwdView;

  private View loginEditPwdView;

  private View loginTvLoginView;

  private View loginLlLoginView;

  private View loginTvRegistView;

  private View qqLoginView;

  private View wxLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so all eight ids must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing from the layout. It
    // fails at bind time rather than later on a null field.
    view = Utils.findRequiredView(source, R.id.loginEditPhone, "field 'loginEditPhone' and method 'onViewClicked'");
    target.loginEditPhone = Utils.castView(view, R.id.loginEditPhone, "field 'loginEditPhone'", EditText.class);
    loginEditPhoneView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one already handled, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginTvNoPwd, "field 'loginTvNoPwd' and method 'onViewClicked'");
    target.loginTvNoPwd = Utils.castView(view, R.id.loginTvNoPwd, "field 'loginTvNoPwd'", TextView.class);
    loginTvNoPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginEditPwd, "field 'loginEditPwd' and method 'onViewClicked'");
    target.loginEditPwd = Utils.castView(view, R.id.loginEditPwd, "field 'loginEditPwd'", EditText.class);
    loginEditPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginTvLogin, "field 'loginTvLogin' and method 'onViewClicked'");
    target.loginTvLogin = Utils.castView(view, R.id.loginTvLogin, "field 'loginTvLogin'", TextView.class);
    loginTvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginLlLogin, "field 'loginLlLogin' and method 'onViewClicked'");
    target.loginLlLogin = Utils.castView(view, R.id.loginLlLogin, "field 'loginLlLogin'", LinearLayout.class);
    loginLlLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginTvRegist, "field 'loginTvRegist' and method 'onViewClicked'");
    target.loginTvRegist = Utils.castView(view, R.id.loginTvRegist, "field 'loginTvRegist'", TextView.class);
    loginTvRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qqLogin, "field 'qqLogin' and method 'onViewClicked'");
    target.qqLogin = Utils.castView(view, R.id.qqLogin, "field 'qqLogin'", ImageView.class);
    qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxLogin, "field 'wxLogin' and method 'onViewClicked'");
    target.wxLogin = Utils.castView(view, R.id.wxLogin, "field 'wxLogin'", ImageView.class);
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of running on already-nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginEditPhone = null;
    target.loginTvNoPwd = null;
    target.loginEditPwd = null;
    target.loginTvLogin = null;
    target.loginLlLogin = null;
    target.loginTvRegist = null;
    target.qqLogin = null;
    target.wxLogin = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer hold it.
    loginEditPhoneView.setOnClickListener(null);
    loginEditPhoneView = null;
    loginTvNoPwdView.setOnClickListener(null);
    loginTvNoPwdView = null;
    loginEditPwdView.setOnClickListener(null);
    loginEditPwdView = null;
    loginTvLoginView.setOnClickListener(null);
    loginTvLoginView = null;
    loginLlLoginView.setOnClickListener(null);
    loginLlLoginView = null;
    loginTvRegistView.setOnClickListener(null);
    loginTvRegistView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
  }
}
