/*
 * Connects LikeActivity's title bar, list and refresh layout to their views under the given root,
 * which defaults to the window's decor view. unbind releases the activity and nulls the three
 * fields.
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

public final class LikeActivity_ViewBinding
        implements Unbinder {

    private LikeActivity target;

    @UiThread
    public LikeActivity_ViewBinding(LikeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LikeActivity_ViewBinding(LikeActivity target,
                                    View source) {
        this.target = target;

        target.tbLikeTitle = Utils.findRequiredViewAsType(source, R.id.tb_like_title, "field 'tbLikeTitle'", TitleBar.class);
        target.likeRecy = Utils.findRequiredViewAsType(source, R.id.likeRecy, "field 'likeRecy'", RecyclerView.class);
        // The field name differs from the id likeSwipRefreshLayout; the quoted string names the
        // field in the error message if the lookup fails.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.likeSwipRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LikeActivity target = this.target;
        // Called a second time, unbind throws here because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tbLikeTitle = null;
        target.likeRecy = null;
        target.mSwipeRefreshLayout = null;
    }
}
