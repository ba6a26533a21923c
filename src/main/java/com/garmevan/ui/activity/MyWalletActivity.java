package com.garmevan.ui.activity;

import com.garmevan.R;
import com.garmevan.common.MyActivity;

/**
 * Layout-only screen. initView and initData do nothing, so everything shown comes from
 * activity_mywallet.
 */
public final class MyWalletActivity extends MyActivity {




    @Override
    protected int getLayoutId() {
        return R.layout.activity_mywallet;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_wallet_title;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
