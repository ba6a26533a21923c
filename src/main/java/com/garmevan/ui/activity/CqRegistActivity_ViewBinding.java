/*
 * Connects CqRegistActivity's view fields and click handler to a layout and later disconnects
 * them; ButterKnife.bind in the activity uses it. The constructors look up each of the nine views
 * by id in the source view, cast it and store it in the activity. The four clickable views also
 * get a listener that forwards to onViewClicked, and they are kept in fields here. unbind must
 * follow a constructor call and may run only once: it clears the activity's fields and removes the
 * four listeners.
 */
package com.garmevan.ui.activity;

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

public final class CqRegistActivity_ViewBinding implements Unbinder {
  private CqRegistActivity target;

  private View registCountdownView;

  private View registEditDetailView;

  private View registTvRegistView;

  private View registTvBackView;

  @UiThread
  public CqRegistActivity_ViewBinding(CqRegistActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CqRegistActivity_ViewBinding(final CqRegistActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the id is missing or the view has
    // another type, so the layout and the field types must agree.
    target.registEditName = Utils.findRequiredViewAsType(source, R.id.registEditName, "field 'registEditName'", EditText.class);
    target.registEditPhone = Utils.findRequiredViewAsType(source, R.id.registEditPhone, "field 'registEditPhone'", EditText.class);
    target.registEditCode = Utils.findRequiredViewAsType(source, R.id.registEditCode, "field 'registEditCode'", EditText.class);
    // A clickable view is first found without a type and kept in view, so that the field, the
    // stored reference and the listener all share the same instance; it is then cast to the field
    // type.
    view = Utils.findRequiredView(source, R.id.registCountdown, "field 'registCountdown' and method 'onViewClicked'");
    target.registCountdown = Utils.castView(view, R.id.registCountdown, "field 'registCountdown'", CountdownView.class);
    // Kept so that unbind can remove this listener later.
    registCountdownView = view;
    // The debouncing listener drops clicks that follow too closely on the previous one, so a quick
    // double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registEditPwd = Utils.findRequiredViewAsType(source, R.id.registEditPwd, "field 'registEditPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.registEditDetail, "field 'registEditDetail' and method 'onViewClicked'");
    target.registEditDetail = Utils.castView(view, R.id.registEditDetail, "field 'registEditDetail'", TextView.class);
    registEditDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginTvLogin = Utils.findRequiredViewAsType(source, R.id.loginTvLogin, "field 'loginTvLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.registTvRegist, "field 'registTvRegist' and method 'onViewClicked'");
    target.registTvRegist = Utils.castView(view, R.id.registTvRegist, "field 'registTvRegist'", LinearLayout.class);
    registTvRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registTvBack, "field 'registTvBack' and method 'onViewClicked'");
    target.registTvBack = Utils.castView(view, R.id.registTvBack, "field 'registTvBack'", TextView.class);
    registTvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CqRegistActivity target = this.target;
    // A second call finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registEditName = null;
    target.registEditPhone = null;
    target.registEditCode = null;
    target.registCountdown = null;
    target.registEditPwd = null;
    target.registEditDetail = null;
    target.loginTvLogin = null;
    target.registTvRegist = null;
    target.registTvBack = null;

    // Removing the listeners means the views no longer hold the anonymous classes that reference
    // the activity.
    registCountdownView.setOnClickListener(null);
    registCountdownView = null;
    registEditDetailView.setOnClickListener(null);
    registEditDetailView = null;
    registTvRegistView.setOnClickListener(null);
    registTvRegistView = null;
    registTvBackView.setOnClickListener(null);
    registTvBackView = null;
  }
}
