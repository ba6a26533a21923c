/*
 * Binds ApplyMaterialActivity's title bar, four plain text fields, region field and commit button
 * onto the activity's fields. The region field and the commit button get debouncing listeners that
 * forward to onViewClicked. References to those two views are kept so unbind can detach their
 * listeners after nulling the activity's fields. A second unbind throws.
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

public final class ApplyMaterialActivity_ViewBinding implements Unbinder {
    private ApplyMaterialActivity target;

    private View viewEditCommit;

    private View viewEditDialog;

    @UiThread
    public ApplyMaterialActivity_ViewBinding(ApplyMaterialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyMaterialActivity_ViewBinding(final ApplyMaterialActivity target, View source) {
        this.target = target;

        View view;
        target.tbApplymaterialTitle = Utils.findRequiredViewAsType(source, R.id.tb_applymaterial_title, "field 'tbApplymaterialTitle'", TitleBar.class);
        // Text fields with no click handling need no listener, so they are looked up directly as
        // their type.
        target.editNum = Utils.findRequiredViewAsType(source, R.id.editNum, "field 'editNum'", EditText.class);
        target.editAddress = Utils.findRequiredViewAsType(source, R.id.editAddress, "field 'editAddress'", EditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
        target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.editCommit, "field 'editCommit' and method 'onViewClicked'");
        target.editCommit = Utils.castView(view, R.id.editCommit, "field 'editCommit'", TextView.class);
        viewEditCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The region field is an EditText bound for clicks, and a click on it opens the picker
        // dialog.
        view = Utils.findRequiredView(source, R.id.editDialog, "field 'editDialog' and method 'onViewClicked'");
        target.editDialog = Utils.castView(view, R.id.editDialog, "field 'editDialog'", EditText.class);
        viewEditDialog = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ApplyMaterialActivity target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbApplymaterialTitle = null;
        target.editNum = null;
        target.editAddress = null;
        target.editPhone = null;
        target.editName = null;
        target.editCommit = null;
        target.editDialog = null;

        // Listeners are removed through the saved views, because the activity fields have just
        // been nulled.
        viewEditCommit.setOnClickListener(null);
        viewEditCommit = null;
        viewEditDialog.setOnClickListener(null);
        viewEditDialog = null;
    }
}
