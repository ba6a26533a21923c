/*
 * Binds the password-reset screen's views to fields of ForgetPwdActivity and sends clicks on three
 * of them to its one onViewClicked(View) handler. The constructor looks up each view by id in the
 * source hierarchy. It fails with the given field description if a view is missing or has the
 * wrong type, and it keeps the three clickable views so unbind() can detach their listeners.
 * unbind() may run only once per binding: it clears the target's fields and listeners, and a
 * second call throws because target is already null.
 */
package com.garmevan.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.widget.CountdownView;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
    private ForgetPwdActivity target;
    /**
     * These hold the clickable views found in the constructor so unbind() can remove their
     * listeners; unbind() sets them back to null.
     */
    private View view2131296491;
    private View view2131296504;
    private View view2131296469;

    @UiThread
    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
        // With no explicit root, the search covers the activity's whole window through its decor
        // view, so the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
        this.target = target;

        View view;
        target.tbForgetTitle = Utils.findRequiredViewAsType(source, R.id.tb_forget_title, "field 'tbForgetTitle'", TitleBar.class);
        target.forgetEditPhone = Utils.findRequiredViewAsType(source, R.id.forgetEditPhone, "field 'forgetEditPhone'", EditText.class);
        target.forgetEditCode = Utils.findRequiredViewAsType(source, R.id.forgetEditCode, "field 'forgetEditCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.forgetCountdown, "field 'forgetCountdown' and method 'onViewClicked'");
        target.forgetCountdown = Utils.castView(view, R.id.forgetCountdown, "field 'forgetCountdown'", CountdownView.class);
        view2131296491 = view;
        // DebouncingOnClickListener ignores a repeat tap that arrives before the previous one has
        // been handled, so a quick double tap does not call onViewClicked twice. All three
        // clickable views share this handler, which tells them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.forgetTvNext, "field 'forgetTvNext' and method 'onViewClicked'");
        target.forgetTvNext = Utils.castView(view, R.id.forgetTvNext, "field 'forgetTvNext'", TextView.class);
        view2131296504 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.forgetTvTip = Utils.findRequiredViewAsType(source, R.id.forgetTvTip, "field 'forgetTvTip'", TextView.class);
        target.forgetTvPhone = Utils.findRequiredViewAsType(source, R.id.forgetTvPhone, "field 'forgetTvPhone'", TextView.class);
        target.forgetEditpwd2 = Utils.findRequiredViewAsType(source, R.id.forgetEditpwd2, "field 'forgetEditpwd2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.forgetEye, "field 'forgetEye' and method 'onViewClicked'");
        target.forgetEye = Utils.castView(view, R.id.forgetEye, "field 'forgetEye'", ImageView.class);
        view2131296469 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.forgetLlPwd = Utils.findRequiredViewAsType(source, R.id.forgetLlPwd, "field 'forgetLlPwd'", LinearLayout.class);
        target.forgetLlCode = Utils.findRequiredViewAsType(source, R.id.forgetLlCode, "field 'forgetLlCode'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPwdActivity target = this.target;
        // Clearing target first makes a second unbind() fail here instead of touching the activity
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbForgetTitle = null;
        target.forgetEditPhone = null;
        target.forgetEditCode = null;
        target.forgetCountdown = null;
        target.forgetTvNext = null;
        target.forgetTvTip = null;
        target.forgetTvPhone = null;
        target.forgetEditpwd2 = null;
        target.forgetEye = null;
        target.forgetLlPwd = null;
        target.forgetLlCode = null;

        // Dropping the listeners releases the anonymous classes that hold the activity, so the
        // views no longer reach it after unbinding.
        view2131296491.setOnClickListener(null);
        view2131296491 = null;
        view2131296504.setOnClickListener(null);
        view2131296504 = null;
        view2131296469.setOnClickListener(null);
        view2131296469 = null;
    }
}
