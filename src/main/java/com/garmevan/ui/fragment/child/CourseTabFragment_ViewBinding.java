/*
 * Binds CourseTabFragment's RecyclerView and SwipeRefreshLayout from an inflated view. As the
 * Unbinder, it also clears both fields when the fragment's view is destroyed.
 */
package com.garmevan.ui.fragment.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmevan.R;

public class CourseTabFragment_ViewBinding implements Unbinder {
    private CourseTabFragment target;

    @UiThread
    public CourseTabFragment_ViewBinding(CourseTabFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted field name goes into that message.
        target.fmCourseTabRecy = Utils.findRequiredViewAsType(source, R.id.fmCourseTabRecy, "field 'fmCourseTabRecy'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseTabFragment target = this.target;
        // A second unbind throws. The target is cleared before the fields are nulled, so the
        // binding holds no reference afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fmCourseTabRecy = null;
        target.swipeRefreshLayout = null;
    }
}
