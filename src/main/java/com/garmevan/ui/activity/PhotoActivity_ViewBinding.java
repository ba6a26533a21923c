/*
 * Binds PhotoActivity's single pager view by id, searching the window's decor view when only the
 * activity is given. The binding is cleared on unbind, which may run only once.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmevan.R;
import com.garmevan.widget.PhotoViewPager;

public final class PhotoActivity_ViewBinding implements Unbinder {
  private PhotoActivity target;

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
    this.target = target;

    // Throws if the layout has no photoViewPager of that type, so the failure shows at bind time.
    target.photoViewPager = Utils.findRequiredViewAsType(source, R.id.photoViewPager, "field 'photoViewPager'", PhotoViewPager.class);
  }

  @Override
  public void unbind() {
    PhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoViewPager = null;
  }
}
