/*
 * Binds ShopListDefaultFragment's RecyclerView from the inflated view and nulls it on unbind.
 */
package com.garmevan.ui.fragment.child;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmevan.R;

public final class ShopListDefaultFragment_ViewBinding implements Unbinder {
    private ShopListDefaultFragment target;

    @UiThread
    public ShopListDefaultFragment_ViewBinding(ShopListDefaultFragment target, View source) {
        this.target = target;

        // Throws if shopListRecy is missing or is not a RecyclerView.
        target.shopListRecy = Utils.findRequiredViewAsType(source, R.id.shopListRecy, "field 'shopListRecy'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShopListDefaultFragment target = this.target;
        // Calling unbind twice throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shopListRecy = null;
    }
}
