/*
 * Butter Knife binding for RegistActivity: the constructor finds each annotated view in the given
 * root, the window's decor view by default, assigns it to the matching activity field and fails if
 * one is missing or of the wrong type. The four clickable views also get a
 * DebouncingOnClickListener that forwards the click to onViewClicked, and those views are kept in
 * this object. unbind nulls every field on the activity, removes the four listeners and drops the
 * kept views, so the activity and its views are no longer held by this binding. A second unbind
 * throws, because the target reference is cleared on the first.
 */
package com.garmevan.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmevan.R;
import com.garmevan.widget.CountdownView;

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  /**
   * Kept only so unbind can remove the listeners set in the constructor.
   */
  private View registCountdownView;
  private View registTvRegistView;
  private View registEditDetailView;
  private View registTvBackView;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    target.registEditName = Utils.findRequiredViewAsType(source, R.id.registEditName, "field 'registEditName'", EditText.class);
    target.registEditPhone = Utils.findRequiredViewAsType(source, R.id.registEditPhone, "field 'registEditPhone'", EditText.class);
    target.registEditPwd = Utils.findRequiredViewAsType(source, R.id.registEditPwd, "field 'registEditPwd'", EditText.class);
    target.registEditCode = Utils.findRequiredViewAsType(source, R.id.registEditCode, "field 'registEditCode'", EditText.class);
    // The view is found once, then cast for the field and given the click listener, so both use
    // the same view.
    View registCountdownView = Utils.findRequiredView(source, R.id.registCountdown, "field 'registCountdown' and method 'onViewClicked'");
    target.registCountdown = Utils.castView(registCountdownView, R.id.registCountdown, "field 'registCountdown'", CountdownView.class);
    this.registCountdownView = registCountdownView;
    // The debouncing listener skips clicks that come in too quickly after another, then calls
    // onViewClicked with the clicked view.
    registCountdownView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View registTvRegistView = Utils.findRequiredView(source, R.id.registTvRegist, "field 'registTvRegist' and method 'onViewClicked'");
    target.registTvRegist = Utils.castView(registTvRegistView, R.id.registTvRegist, "field 'registTvRegist'", LinearLayout.class);
    this.registTvRegistView = registTvRegistView;
    registTvRegistView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View registEditDetailView = Utils.findRequiredView(source, R.id.registEditDetail, "field 'registEditDetail' and method 'onViewClicked'");
    target.registEditDetail = Utils.castView(registEditDetailView, R.id.registEditDetail, "field 'registEditDetail'", TextView.class);
    this.registEditDetailView = registEditDetailView;
    registEditDetailView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View registTvBackView = Utils.findRequiredView(source, R.id.registTvBack, "field 'registTvBack' and method 'onViewClicked'");
    target.registTvBack = Utils.castView(registTvBackView, R.id.registTvBack, "field 'registTvBack'", TextView.class);
    this.registTvBackView = registTvBackView;
    registTvBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // loginTvLogin is bound to the loginTvRegist field and gets no click listener.
    target.loginTvRegist = Utils.findRequiredViewAsType(source, R.id.loginTvLogin, "field 'loginTvRegist'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    // A second unbind finds target already null and throws before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registEditName = null;
    target.registEditPhone = null;
    target.registEditPwd = null;
    target.registEditCode = null;
    target.registCountdown = null;
    target.registTvRegist = null;
    target.registEditDetail = null;
    target.registTvBack = null;
    target.loginTvRegist = null;

    // Listeners are cleared before the views are dropped, so the views no longer call into the
    // activity.
    registCountdownView.setOnClickListener(null);
    registCountdownView = null;
    registTvRegistView.setOnClickListener(null);
    registTvRegistView = null;
    registEditDetailView.setOnClickListener(null);
    registEditDetailView = null;
    registTvBackView.setOnClickListener(null);
    registTvBackView = null;
  }
}
