/*
 * Assigns and clears the three views that MyLiveActivity marks with @BindView. The constructor
 * looks each id up under a source view and stores it, typed, in the activity's field; unbind sets
 * those fields back to null. The target reference is cleared first, so a second unbind finds it
 * null and throws.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;

public final class MyLiveActivity_ViewBinding implements Unbinder {
  private MyLiveActivity target;

  @UiThread
  public MyLiveActivity_ViewBinding(MyLiveActivity target) {
    // With no source given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLiveActivity_ViewBinding(MyLiveActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or has another view type, naming the quoted
    // field in the message.
    target.tbLiveTitle = Utils.findRequiredViewAsType(source, R.id.tb_live_title, "field 'tbLiveTitle'", TitleBar.class);
    target.myLiveRecy = Utils.findRequiredViewAsType(source, R.id.myLiveRecy, "field 'myLiveRecy'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.myLiveSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyLiveActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbLiveTitle = null;
    target.myLiveRecy = null;
    target.mSwipeRefreshLayout = null;
  }
}
