/*
 * Binds AtMeActivity's title bar and list by id, and nulls both again in unbind. Neither view is a
 * click target, so no listeners are installed or removed.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;

public final class AtMeActivity_ViewBinding implements Unbinder {
    private AtMeActivity target;

    @UiThread
    public AtMeActivity_ViewBinding(AtMeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AtMeActivity_ViewBinding(AtMeActivity target, View source) {
        this.target = target;

        target.tbAtmeTitle = Utils.findRequiredViewAsType(source, R.id.tb_atme_title, "field 'tbAtmeTitle'", TitleBar.class);
        target.atMeRecy = Utils.findRequiredViewAsType(source, R.id.atMeRecy, "field 'atMeRecy'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AtMeActivity target = this.target;
        // Throws if unbind has already run, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbAtmeTitle = null;
        target.atMeRecy = null;
    }
}
