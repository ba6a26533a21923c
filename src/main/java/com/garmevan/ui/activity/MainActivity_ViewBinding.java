/*
 * Binds MainActivity's message button and its background container from a view tree into the
 * activity's fields. A missing or wrongly typed view makes the lookup fail, and unbind clears both
 * fields again.
 */
package com.garmevan.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmevan.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the window's decor view, so the whole activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.llMessage = Utils.findRequiredViewAsType(source, R.id.llMessage, "field 'llMessage'", RelativeLayout.class);
    target.llMessageBg = Utils.findRequiredViewAsType(source, R.id.llMessageBg, "field 'llMessageBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // unbind works once; a second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMessage = null;
    target.llMessageBg = null;
  }
}
