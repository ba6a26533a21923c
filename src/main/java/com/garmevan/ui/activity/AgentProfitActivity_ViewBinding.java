/*
 * Wires AgentProfitActivity's views and click handling in the ButterKnife binding style. The
 * constructor looks up each annotated view under a root view and stores it in the activity's
 * fields. For the five clickable views it installs a DebouncingOnClickListener that forwards to
 * onViewClicked. It keeps its own reference to each clickable view so unbind can remove the
 * listeners after clearing the activity's fields. The binding works once: unbind clears target,
 * and a second call throws.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmevan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AgentProfitActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that is how a repeated unbind is
     * detected.
     */
    private AgentProfitActivity target;

    /**
     * Clickable views are held here, apart from the activity fields, so unbind can still detach
     * their listeners after nulling those fields.
     */
    private View viewTvTx;

    private View viewLlDetail;

    private View viewLlAgentManager;

    private View viewLlApplyMaterial;

    private View viewLlDevelopment;

    @UiThread
    public AgentProfitActivity_ViewBinding(AgentProfitActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout;
        // the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgentProfitActivity_ViewBinding(final AgentProfitActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", CircleImageView.class);
        target.llA = Utils.findRequiredViewAsType(source, R.id.llA, "field 'llA'", LinearLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        // Clickable views are first found as a plain View and then cast, because each one is both
        // a field and a click target. The description names both for the error message.
        view = Utils.findRequiredView(source, R.id.tvTx, "field 'tvTx' and method 'onViewClicked'");
        target.tvTx = Utils.castView(view, R.id.tvTx, "field 'tvTx'", TextView.class);
        viewTvTx = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap opens one
        // screen rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llDetail, "field 'llDetail' and method 'onViewClicked'");
        target.llDetail = Utils.castView(view, R.id.llDetail, "field 'llDetail'", LinearLayout.class);
        viewLlDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llAgentManager, "field 'llAgentManager' and method 'onViewClicked'");
        target.llAgentManager = Utils.castView(view, R.id.llAgentManager, "field 'llAgentManager'", LinearLayout.class);
        viewLlAgentManager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llApplyMaterial, "field 'llApplyMaterial' and method 'onViewClicked'");
        target.llApplyMaterial = Utils.castView(view, R.id.llApplyMaterial, "field 'llApplyMaterial'", LinearLayout.class);
        viewLlApplyMaterial = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llDevelopment, "field 'llDevelopment' and method 'onViewClicked'");
        target.llDevelopment = Utils.castView(view, R.id.llDevelopment, "field 'llDevelopment'", LinearLayout.class);
        viewLlDevelopment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AgentProfitActivity target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.imgIcon = null;
        target.llA = null;
        target.tvPrice = null;
        target.tvTx = null;
        target.llDetail = null;
        target.llAgentManager = null;
        target.llApplyMaterial = null;
        target.llDevelopment = null;

        // Listeners are removed through the copies kept in this class, because the activity's
        // fields were just nulled.
        viewTvTx.setOnClickListener(null);
        viewTvTx = null;
        viewLlDetail.setOnClickListener(null);
        viewLlDetail = null;
        viewLlAgentManager.setOnClickListener(null);
        viewLlAgentManager = null;
        viewLlApplyMaterial.setOnClickListener(null);
        viewLlApplyMaterial = null;
        viewLlDevelopment.setOnClickListener(null);
        viewLlDevelopment = null;
    }
}
