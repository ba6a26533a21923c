/*
 * Connects PrettyActivity's pager and three share-button fields to the views with matching ids,
 * and nulls them again on unbind.
 */
package com.garmevan.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmevan.R;

public class PrettyActivity_ViewBinding implements Unbinder {
  private PrettyActivity target;

  @UiThread
  public PrettyActivity_ViewBinding(PrettyActivity target) {
    // Searches the whole window, using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrettyActivity_ViewBinding(PrettyActivity target, View source) {
    this.target = target;

    // Fails with the quoted field name if the id is absent or has a different view type, rather
    // than leaving the field null.
    target.viewpagerMeitu = Utils.findRequiredViewAsType(source, R.id.viewpager_meitu, "field 'viewpagerMeitu'", ViewPager.class);
    target.linWx = Utils.findRequiredViewAsType(source, R.id.lin_wx, "field 'linWx'", LinearLayout.class);
    target.linPyq = Utils.findRequiredViewAsType(source, R.id.lin_pyq, "field 'linPyq'", LinearLayout.class);
    target.linTp = Utils.findRequiredViewAsType(source, R.id.lin_tp, "field 'linTp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrettyActivity target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagerMeitu = null;
    target.linWx = null;
    target.linPyq = null;
    target.linTp = null;
  }
}
