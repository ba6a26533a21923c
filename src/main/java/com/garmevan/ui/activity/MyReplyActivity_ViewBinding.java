/*
 * Assigns and clears MyReplyActivity's title bar and reply list fields. The constructor finds both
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

public final class MyReplyActivity_ViewBinding implements Unbinder {
  private MyReplyActivity target;

  @UiThread
  public MyReplyActivity_ViewBinding(MyReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReplyActivity_ViewBinding(MyReplyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or of another view type.
    target.tbMyreplyTitle = Utils.findRequiredViewAsType(source, R.id.tb_myreply_title, "field 'tbMyreplyTitle'", TitleBar.class);
    target.replyRecy = Utils.findRequiredViewAsType(source, R.id.replyRecy, "field 'replyRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyReplyActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMyreplyTitle = null;
    target.replyRecy = null;
  }
}
