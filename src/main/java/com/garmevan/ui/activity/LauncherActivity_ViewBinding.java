/*
 * Binds the three animated views of LauncherActivity (rlIcon, tvName and tvTitle) from a root view
 * that defaults to the window's decor view, and clears them again in unbind.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmevan.R;

public final class LauncherActivity_ViewBinding
        implements Unbinder {

    private LauncherActivity target;

    @UiThread
    public LauncherActivity_ViewBinding(LauncherActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, so the layout
        // must contain all three views.
        target.rlIcon = Utils.findRequiredViewAsType(source, R.id.rlIcon, "field 'rlIcon'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        LauncherActivity target = this.target;
        // Guards against unbinding twice: target is cleared before the fields, so a repeat call
        // hits this check.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlIcon = null;
        target.tvName = null;
        target.tvTitle = null;
    }
}
