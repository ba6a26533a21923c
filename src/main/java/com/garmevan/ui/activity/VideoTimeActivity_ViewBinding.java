/*
 * ButterKnife view binding for VideoTimeActivity: the constructor looks up the title bar, list and
 * refresh layout by id and stores them in the activity's fields, and unbind clears them again.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;

public final class VideoTimeActivity_ViewBinding implements Unbinder {
    private VideoTimeActivity target;

    @UiThread
    public VideoTimeActivity_ViewBinding(VideoTimeActivity target) {
        // With no explicit root, views are searched from the window's decor view, so the
        // activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoTimeActivity_ViewBinding(VideoTimeActivity target, View source) {
        this.target = target;

        target.tbVideotimeTitle = Utils.findRequiredViewAsType(source, R.id.tb_videotime_title, "field 'tbVideotimeTitle'", TitleBar.class);
        target.videotimeRecy = Utils.findRequiredViewAsType(source, R.id.videotimeRecy, "field 'videotimeRecy'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.videotimeSwipRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        VideoTimeActivity target = this.target;
        // A second unbind fails here, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbVideotimeTitle = null;
        target.videotimeRecy = null;
        target.mSwipeRefreshLayout = null;
    }
}
