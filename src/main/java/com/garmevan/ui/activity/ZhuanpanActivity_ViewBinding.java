/*
 * ButterKnife view binding for ZhuanpanActivity: it finds pan, zhen, backimage and tv_changqing by
 * id and stores them in the activity's fields, and unbind sets them back to null.
 */
package com.garmevan.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmevan.R;

public class ZhuanpanActivity_ViewBinding implements Unbinder {
    private ZhuanpanActivity target;

    @UiThread
    public ZhuanpanActivity_ViewBinding(ZhuanpanActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhuanpanActivity_ViewBinding(ZhuanpanActivity target, View source) {
        this.target = target;

        target.pan = Utils.findRequiredViewAsType(source, R.id.pan, "field 'pan'", ImageView.class);
        target.zhen = Utils.findRequiredViewAsType(source, R.id.zhen, "field 'zhen'", ImageView.class);
        target.backimage = Utils.findRequiredViewAsType(source, R.id.backimage, "field 'backimage'", ImageView.class);
        target.tv_changqing = Utils.findRequiredViewAsType(source, R.id.tv_changqing, "field 'tv_changqing'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhuanpanActivity target = this.target;
        // A repeated unbind throws here, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pan = null;
        target.zhen = null;
        target.backimage = null;
        target.tv_changqing = null;
    }
}
