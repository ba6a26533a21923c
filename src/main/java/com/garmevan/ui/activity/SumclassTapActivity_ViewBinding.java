/*
 * Looks up SumclassTapActivity's title bar, tab layout and view pager by id and assigns them to
 * the activity's fields. Binding happens in the constructor; unbind clears the fields again and
 * may be called only once.
 */
package com.garmevan.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;

/**
 * Binds the three required views of SumclassTapActivity. A missing id or a wrong type throws during
 * construction.
 */
public class SumclassTapActivity_ViewBinding implements Unbinder {
  private SumclassTapActivity target;

  @UiThread
  public SumclassTapActivity_ViewBinding(SumclassTapActivity target) {
    // Without a given root view, the activity window's decor view is searched, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SumclassTapActivity_ViewBinding(SumclassTapActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in the message if the id is missing or the
    // view is of another type, so construction either binds all three views or fails.
    target.tbCourseTitle = Utils.findRequiredViewAsType(source, R.id.tb_course_title, "field 'tbCourseTitle'",
        TitleBar.class);
    target.courseTabLayout = Utils.findRequiredViewAsType(source, R.id.courseTabLayout, "field 'courseTabLayout'",
        TabLayout.class);
    target.courseViewPager = Utils.findRequiredViewAsType(source, R.id.courseViewPager, "field 'courseViewPager'",
        ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SumclassTapActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that this binding no longer holds the
    // activity.
    this.target = null;

    target.tbCourseTitle = null;
    target.courseTabLayout = null;
    target.courseViewPager = null;
  }
}
