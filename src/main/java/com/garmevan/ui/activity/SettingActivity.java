/*
 * A settings screen that only gives MyActivity its layout and title bar id and does no setup of
 * its own.
 */
package com.garmevan.ui.activity;

import com.garmevan.R;
import com.garmevan.common.MyActivity;

public class SettingActivity extends MyActivity {

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_setting_title;
    }
}
