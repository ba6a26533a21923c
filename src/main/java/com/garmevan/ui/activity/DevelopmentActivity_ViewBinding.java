/*
 * Assigns DevelopmentActivity's title bar and image fields from a layout and clears them on
 * unbind. The one-argument constructor searches the window's decor view. unbind throws on a second
 * call because target is already null, and neither view gets a listener here.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;

public final class DevelopmentActivity_ViewBinding implements Unbinder {
  private DevelopmentActivity target;

  @UiThread
  public DevelopmentActivity_ViewBinding(DevelopmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevelopmentActivity_ViewBinding(DevelopmentActivity target, View source) {
    this.target = target;

    target.tbCopyTitle = Utils.findRequiredViewAsType(source, R.id.tb_copy_title, "field 'tbCopyTitle'", TitleBar.class);
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.imgCode, "field 'imgCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    DevelopmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbCopyTitle = null;
    target.imgCode = null;
  }
}
