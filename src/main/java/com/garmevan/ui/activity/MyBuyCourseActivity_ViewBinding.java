/*
 * Binds MyBuyCourseActivity's title bar and course list into its fields by id and type, and nulls
 * them on unbind.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;

public final class MyBuyCourseActivity_ViewBinding implements Unbinder {
  private MyBuyCourseActivity target;

  @UiThread
  public MyBuyCourseActivity_ViewBinding(MyBuyCourseActivity target) {
    // Searches the window's decor view, so the whole activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBuyCourseActivity_ViewBinding(MyBuyCourseActivity target, View source) {
    this.target = target;

    target.tbMybuycourseTitle = Utils.findRequiredViewAsType(source, R.id.tb_mybuycourse_title, "field 'tbMybuycourseTitle'", TitleBar.class);
    target.mybuyRecy = Utils.findRequiredViewAsType(source, R.id.mybuyRecy, "field 'mybuyRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyBuyCourseActivity target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMybuycourseTitle = null;
    target.mybuyRecy = null;
  }
}
