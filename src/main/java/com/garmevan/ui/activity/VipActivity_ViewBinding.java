/*
 * ButterKnife view binding for VipActivity. The constructor resolves all fifteen view fields by
 * id. For the six clickable views it also keeps a reference in a private field and installs a
 * listener that forwards to onViewClicked. unbind reverses this: it nulls the activity's fields,
 * then removes each stored view's listener.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmevan.R;

public final class VipActivity_ViewBinding implements Unbinder {
    private VipActivity target;

    /**
     * kidView, holeView and rentView hold imgA, imgB and imgC. With the next three fields, they
     * keep the clickable views so unbind can detach their listeners after the activity's fields
     * are nulled.
     */
    private View kidView;
    private View holeView;
    private View rentView;
    private View llPayAlibbView;
    private View llPayWxView;
    private View tvPayView;

    @UiThread
    public VipActivity_ViewBinding(VipActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipActivity_ViewBinding(final VipActivity target, View source) {
        this.target = target;

        // One local is reused for every clickable view. Each view is fetched untyped first, so the
        // same instance can be cast into the field, saved and given a listener.
        View view;
        // The description names both the field and the method, so a missing view reports which
        // binding needed it.
        view = Utils.findRequiredView(source, R.id.imgA, "field 'imgA' and method 'onViewClicked'");
        target.imgA = Utils.castView(view, R.id.imgA, "field 'imgA'", ImageView.class);
        kidView = view;
        // ButterKnife's debouncing listener filters rapid repeated clicks, then calls
        // onViewClicked with the clicked view, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // imgAa and imgAaa get no click handler; updateVipView only shows or hides them.
        target.imgAa = Utils.findRequiredViewAsType(source, R.id.imgAa, "field 'imgAa'", ImageView.class);
        target.imgAaa = Utils.findRequiredViewAsType(source, R.id.imgAaa, "field 'imgAaa'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.imgB, "field 'imgB' and method 'onViewClicked'");
        target.imgB = Utils.castView(view, R.id.imgB, "field 'imgB'", ImageView.class);
        holeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgBb = Utils.findRequiredViewAsType(source, R.id.imgBb, "field 'imgBb'", ImageView.class);
        target.imgBbb = Utils.findRequiredViewAsType(source, R.id.imgBbb, "field 'imgBbb'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.imgC, "field 'imgC' and method 'onViewClicked'");
        target.imgC = Utils.castView(view, R.id.imgC, "field 'imgC'", ImageView.class);
        rentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgCc = Utils.findRequiredViewAsType(source, R.id.imgCc, "field 'imgCc'", ImageView.class);
        target.imgCcc = Utils.findRequiredViewAsType(source, R.id.imgCcc, "field 'imgCcc'", ImageView.class);
        // imgAlibbSelect and imgWxSelect are bound as plain fields; their selected state, not a
        // click on them, carries the payment choice.
        target.imgAlibbSelect = Utils.findRequiredViewAsType(source, R.id.imgAlibbSelect, "field 'imgAlibbSelect'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llPayAlibb, "field 'llPayAlibb' and method 'onViewClicked'");
        target.llPayAlibb = Utils.castView(view, R.id.llPayAlibb, "field 'llPayAlibb'", LinearLayout.class);
        llPayAlibbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgWxSelect = Utils.findRequiredViewAsType(source, R.id.imgWxSelect, "field 'imgWxSelect'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llPayWx, "field 'llPayWx' and method 'onViewClicked'");
        target.llPayWx = Utils.castView(view, R.id.llPayWx, "field 'llPayWx'", LinearLayout.class);
        llPayWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvFenNum = Utils.findRequiredViewAsType(source, R.id.tvFenNum, "field 'tvFenNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
        tvPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        VipActivity target = this.target;
        // Calling unbind twice fails here, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgA = null;
        target.imgAa = null;
        target.imgAaa = null;
        target.imgB = null;
        target.imgBb = null;
        target.imgBbb = null;
        target.imgC = null;
        target.imgCc = null;
        target.imgCcc = null;
        target.imgAlibbSelect = null;
        target.llPayAlibb = null;
        target.imgWxSelect = null;
        target.llPayWx = null;
        target.tvFenNum = null;
        target.tvPay = null;

        // Listeners are removed through the saved views rather than the activity's fields, which
        // were just set to null.
        kidView.setOnClickListener(null);
        kidView = null;
        holeView.setOnClickListener(null);
        holeView = null;
        rentView.setOnClickListener(null);
        rentView = null;
        llPayAlibbView.setOnClickListener(null);
        llPayAlibbView = null;
        llPayWxView.setOnClickListener(null);
        llPayWxView = null;
        tvPayView.setOnClickListener(null);
        tvPayView = null;
    }
}
