/*
 * Assigns and clears MyPostActivity's title bar and post list fields. The constructor finds both
 * ids under the source view, by default the window's decor view. unbind nulls them, and a second
 * unbind throws because target is cleared first.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;

public final class MyPostActivity_ViewBinding implements Unbinder {
  private MyPostActivity target;

  @UiThread
  public MyPostActivity_ViewBinding(MyPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPostActivity_ViewBinding(MyPostActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or of another view type.
    target.tbMypostTitle = Utils.findRequiredViewAsType(source, R.id.tb_mypost_title, "field 'tbMypostTitle'", TitleBar.class);
    target.myPostRecy = Utils.findRequiredViewAsType(source, R.id.myPostRecy, "field 'myPostRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyPostActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMypostTitle = null;
    target.myPostRecy = null;
  }
}
