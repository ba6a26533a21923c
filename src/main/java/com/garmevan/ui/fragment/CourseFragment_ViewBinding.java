/*
 * Binds CourseFragment's title bar, RecyclerView and SwipeRefreshLayout by id, and each lookup
 * throws if the view is missing or has the wrong type. No click listeners are installed. unbind
 * nulls those three fields and can run once; a second call throws IllegalStateException.
 */
package com.garmevan.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  @UiThread
  public CourseFragment_ViewBinding(CourseFragment target, View source) {
    this.target = target;

    target.tbCourseTitle = Utils.findRequiredViewAsType(source, R.id.tb_course_title, "field 'tbCourseTitle'", TitleBar.class);
    target.courseFmRecy = Utils.findRequiredViewAsType(source, R.id.courseFmRecy, "field 'courseFmRecy'", RecyclerView.class);
    // The field mSwipeRefreshLayout is bound from the id CourseSwipeRefresh.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.CourseSwipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment target = this.target;
    // target is cleared just after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbCourseTitle = null;
    target.courseFmRecy = null;
    target.mSwipeRefreshLayout = null;
  }
}
