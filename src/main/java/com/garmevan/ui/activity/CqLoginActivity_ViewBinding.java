/*
 * Links CqLoginActivity's eight @BindView fields and its onViewClicked method to views found under
 * a source view, and removes that link in unbind. The one-argument constructor uses the window's
 * decor view as the source. Each lookup goes through ButterKnife's required-view helpers, which
 * throw when an id is missing or its view has the wrong type. Five of the views are kept and given
 * click listeners that forward to onViewClicked. unbind nulls target first, so a second call
 * throws IllegalStateException.
 */
package com.garmevan.ui.activity;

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

public final class CqLoginActivity_ViewBinding implements Unbinder {
  private CqLoginActivity target;

  /**
   * This field and the four after it are held only so unbind can clear the listeners set below.
   */
  private View loginTvNoPwdView;

  private View loginLlLoginView;

  private View loginTvRegistView;

  private View qqLoginView;

  private View wxLoginView;

  @UiThread
  public CqLoginActivity_ViewBinding(CqLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CqLoginActivity_ViewBinding(final CqLoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginEditPhone = Utils.findRequiredViewAsType(source, R.id.loginEditPhone, "field 'loginEditPhone'", EditText.class);
    target.loginEditPwd = Utils.findRequiredViewAsType(source, R.id.loginEditPwd, "field 'loginEditPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.loginTvNoPwd, "field 'loginTvNoPwd' and method 'onViewClicked'");
    target.loginTvNoPwd = Utils.castView(view, R.id.loginTvNoPwd, "field 'loginTvNoPwd'", TextView.class);
    loginTvNoPwdView = view;
    // The debounce drops a click that arrives before the previous one's posted re-enable has run,
    // so a quick double tap sends one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; the activity only changes its text colour.
    target.loginTvLogin = Utils.findRequiredViewAsType(source, R.id.loginTvLogin, "field 'loginTvLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loginLlLogin, "field 'loginLlLogin' and method 'onViewClicked'");
    target.loginLlLogin = Utils.castView(view, R.id.loginLlLogin, "field 'loginLlLogin'", LinearLayout.class);
    loginLlLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginTvRegist, "field 'loginTvRegist' and method 'onViewClicked'");
    target.loginTvRegist = Utils.castView(view, R.id.loginTvRegist, "field 'loginTvRegist'", TextView.class);
    loginTvRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qqLogin, "field 'qqLogin' and method 'onViewClicked'");
    target.qqLogin = Utils.castView(view, R.id.qqLogin, "field 'qqLogin'", ImageView.class);
    qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxLogin, "field 'wxLogin' and method 'onViewClicked'");
    target.wxLogin = Utils.castView(view, R.id.wxLogin, "field 'wxLogin'", ImageView.class);
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CqLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null; any access to them from that
    // point throws.
    target.loginEditPhone = null;
    target.loginEditPwd = null;
    target.loginTvNoPwd = null;
    target.loginTvLogin = null;
    target.loginLlLogin = null;
    target.loginTvRegist = null;
    target.qqLogin = null;
    target.wxLogin = null;

    // Clearing the listeners removes each view's reference to the activity, which the anonymous
    // listeners captured.
    loginTvNoPwdView.setOnClickListener(null);
    loginTvNoPwdView = null;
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
