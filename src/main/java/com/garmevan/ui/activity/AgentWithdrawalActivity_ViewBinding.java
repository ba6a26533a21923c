/*
 * Binds AgentWithdrawalActivity's title bar, amount field and next button. Taps on the field and
 * the button go to onViewClicked through debouncing listeners. unbind clears the activity's
 * fields, then removes both listeners through references kept here, and throws if called twice.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;

public final class AgentWithdrawalActivity_ViewBinding implements Unbinder {
    private AgentWithdrawalActivity target;

    /**
     * Kept so unbind can detach the listener after the activity field has been cleared.
     */
    private View viewEditMoney;

    private View viewTvNext;

    @UiThread
    public AgentWithdrawalActivity_ViewBinding(AgentWithdrawalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgentWithdrawalActivity_ViewBinding(final AgentWithdrawalActivity target, View source) {
        this.target = target;

        View view;
        target.tbAgentwithfrawalTitle = Utils.findRequiredViewAsType(source, R.id.tb_agentwithfrawal_title, "field 'tbAgentwithfrawalTitle'", TitleBar.class);
        // The amount field is a click target too, so taps on it also reach onViewClicked, where
        // that case does nothing.
        view = Utils.findRequiredView(source, R.id.editMoney, "field 'editMoney' and method 'onViewClicked'");
        target.editMoney = Utils.castView(view, R.id.editMoney, "field 'editMoney'", EditText.class);
        viewEditMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
        viewTvNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AgentWithdrawalActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbAgentwithfrawalTitle = null;
        target.editMoney = null;
        target.tvNext = null;

        viewEditMoney.setOnClickListener(null);
        viewEditMoney = null;
        viewTvNext.setOnClickListener(null);
        viewTvNext = null;
    }
}
