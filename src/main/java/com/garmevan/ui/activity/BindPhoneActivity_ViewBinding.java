/*
 * Wires BindPhoneActivity's annotated fields to views found under a root view, and sends clicks on
 * the two tabs and the Next button to onViewClicked. The constructor looks up each id with
 * ButterKnife's Utils, which throws an exception naming the field when a view is missing or has
 * the wrong type. The three clickable views are also kept here so that unbind can detach their
 * listeners. unbind sets every bound field on the activity to null, removes the listeners, and may
 * run only once.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmevan.R;
import com.garmevan.widget.CountdownView;

public final class BindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared in unbind; a null value marks the binding as already
     * released.
     */
    private BindPhoneActivity activity;
    /**
     * Kept only so unbind can remove the click listeners, because the activity's own fields are
     * set to null before that step.
     */
    private View viewA;
    private View viewB;
    private View viewNext;

    @UiThread
    public BindPhoneActivity_ViewBinding(BindPhoneActivity activity) {
        // The one-argument form searches the whole window decor view, so the activity's content
        // must already be in place when it is called.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public BindPhoneActivity_ViewBinding(final BindPhoneActivity activity, View view) {
        this.activity = activity;
        // Bind views
        activity.rlIcon = Utils.findRequiredViewAsType(view, R.id.rlIcon, "field 'rlIcon'", RelativeLayout.class);
        activity.tvBindTextA = Utils.findRequiredViewAsType(view, R.id.tvBindTextA, "field 'tvBindTextA'", TextView.class);
        activity.tvBindImgA = Utils.findRequiredViewAsType(view, R.id.tvBindImgA, "field 'tvBindImgA'", ImageView.class);
        // findRequiredView is followed by castView, rather than findRequiredViewAsType, because
        // the plain View is needed twice: once for the typed field and once to attach the
        // listener. The description string names both the field and the method so that the error
        // message shows both.
        View viewLlA = Utils.findRequiredView(view, R.id.llA, "field 'llA' and method 'onViewClicked'");
        activity.llA = Utils.castView(viewLlA, R.id.llA, "field 'llA'", LinearLayout.class);
        viewA = viewLlA;
        // ButterKnife's debouncing listener forwards to doClick only while its enabled gate is
        // open. It then holds further clicks back until a re-enable step posted to the main thread
        // has run.
        viewLlA.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.tvBindTextB = Utils.findRequiredViewAsType(view, R.id.tvBindTextB, "field 'tvBindTextB'", TextView.class);
        activity.tvBindImgB = Utils.findRequiredViewAsType(view, R.id.tvBindImgB, "field 'tvBindImgB'", ImageView.class);
        View viewLlB = Utils.findRequiredView(view, R.id.llB, "field 'llB' and method 'onViewClicked'");
        activity.llB = Utils.castView(viewLlB, R.id.llB, "field 'llB'", LinearLayout.class);
        viewB = viewLlB;
        viewLlB.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.forgetTvPhone = Utils.findRequiredViewAsType(view, R.id.forgetTvPhone, "field 'forgetTvPhone'", TextView.class);
        activity.bindEditName = Utils.findRequiredViewAsType(view, R.id.bindEditName, "field 'bindEditName'", EditText.class);
        activity.bindEditPhone = Utils.findRequiredViewAsType(view, R.id.bindEditPhone, "field 'bindEditPhone'", EditText.class);
        activity.bindEditCode = Utils.findRequiredViewAsType(view, R.id.bindEditCode, "field 'bindEditCode'", EditText.class);
        activity.forgetCountdown = Utils.findRequiredViewAsType(view, R.id.forgetCountdown, "field 'forgetCountdown'", CountdownView.class);
        activity.forgetLlCode = Utils.findRequiredViewAsType(view, R.id.forgetLlCode, "field 'forgetLlCode'", LinearLayout.class);
        activity.lla = Utils.findRequiredViewAsType(view, R.id.lla, "field 'lla'", LinearLayout.class);
        activity.forgetTvUser = Utils.findRequiredViewAsType(view, R.id.forgetTvUser, "field 'forgetTvUser'", TextView.class);
        activity.bindEditRegistPhone = Utils.findRequiredViewAsType(view, R.id.bindEditRegistPhone, "field 'bindEditRegistPhone'", EditText.class);
        activity.bindEditRegistPwd = Utils.findRequiredViewAsType(view, R.id.bindEditRegistPwd, "field 'bindEditRegistPwd'", EditText.class);
        activity.llb = Utils.findRequiredViewAsType(view, R.id.llb, "field 'llb'", LinearLayout.class);
        // The Next button is wired the same way as the two tabs, so all three clicks arrive at the
        // one onViewClicked switch.
        View viewNextButton = Utils.findRequiredView(view, R.id.bindTvNext, "field 'bindTvNext' and method 'onViewClicked'");
        activity.bindTvNext = Utils.castView(viewNextButton, R.id.bindTvNext, "field 'bindTvNext'", TextView.class);
        viewNext = viewNextButton;
        viewNextButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The binding is copied into a local variable so the field can be cleared first while the
        // activity's fields are still reachable.
        BindPhoneActivity tempActivity = this.activity;
        // A second call to unbind finds null here and throws instead of clearing the fields again.
        if (tempActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        // Unbind views
        tempActivity.rlIcon = null;
        tempActivity.tvBindTextA = null;
        tempActivity.tvBindImgA = null;
        tempActivity.llA = null;
        tempActivity.tvBindTextB = null;
        tempActivity.tvBindImgB = null;
        tempActivity.llB = null;
        tempActivity.forgetTvPhone = null;
        tempActivity.bindEditName = null;
        tempActivity.bindEditPhone = null;
        tempActivity.bindEditCode = null;
        tempActivity.forgetCountdown = null;
        tempActivity.forgetLlCode = null;
        tempActivity.lla = null;
        tempActivity.forgetTvUser = null;
        tempActivity.bindEditRegistPhone = null;
        tempActivity.bindEditRegistPwd = null;
        tempActivity.llb = null;
        tempActivity.bindTvNext = null;

        // Unbind click listeners
        viewA.setOnClickListener(null);
        viewA = null;
        viewB.setOnClickListener(null);
        viewB = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
