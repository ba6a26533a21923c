/*
 * Shows the agreement screen from its layout and title bar ids; its view and data setup add
 * nothing.
 */
package com.garmevan.ui.activity;

import com.garmevan.R;
import com.garmevan.common.MyActivity;

/**
 * Shows the user agreement, opened from the agreement link of both register screens.
 */
public final class UserAgreementActivity extends MyActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_agreement_title;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
