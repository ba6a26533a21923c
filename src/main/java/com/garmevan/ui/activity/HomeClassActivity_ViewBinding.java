/*
 * Finds the title bar and the two lists of HomeClassActivity by id and assigns them to its fields,
 * failing with the field description when a view is missing or has another type. unbind() nulls
 * those fields once; a second call throws because the target reference is already cleared. No
 * click listeners are attached, so there is nothing else to release.
 */
package com.garmevan.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;

public class HomeClassActivity_ViewBinding implements Unbinder {
    private HomeClassActivity target;

    @UiThread
    public HomeClassActivity_ViewBinding(HomeClassActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeClassActivity_ViewBinding(HomeClassActivity target, View source) {
        this.target = target;

        target.tbClassTitle = Utils.findRequiredViewAsType(source, R.id.tb_class_title, "field 'tbClassTitle'", TitleBar.class);
        target.classLeftRecy = Utils.findRequiredViewAsType(source, R.id.classLeftRecy, "field 'classLeftRecy'", RecyclerView.class);
        target.classRightRecy = Utils.findRequiredViewAsType(source, R.id.classRightRecy, "field 'classRightRecy'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeClassActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbClassTitle = null;
        target.classLeftRecy = null;
        target.classRightRecy = null;
    }
}
