/*
 * Binds the one view InvitFriendActivity needs. The constructors look up lianjie_text under the
 * given root, which defaults to the window's decor view, and unbind clears both that field and the
 * stored target.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmevan.R;

public final class InvitFriendActivity_ViewBinding
        implements Unbinder {

    private InvitFriendActivity target;

    @UiThread
    public InvitFriendActivity_ViewBinding(InvitFriendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvitFriendActivity_ViewBinding(InvitFriendActivity target, View source) {
        this.target = target;

        // Throws if the layout lacks R.id.lianjie_text or if that view is not a TextView.
        target.lianjie_text = Utils.findRequiredViewAsType(source, R.id.lianjie_text, "field 'lianjie_text'", TextView.class);
    }

    @Override
    public void unbind() {
        InvitFriendActivity target = this.target;
        // A second unbind call fails here because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.lianjie_text = null;
    }
}
