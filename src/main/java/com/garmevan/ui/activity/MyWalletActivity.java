package com.garmevan.ui.activity;

import com.garmevan.R;
import com.garmevan.common.MyActivity;

/**
 * Layout-only screen. initData and loadData do nothing, so everything shown comes from
 * activity_mywallet.
 */
public final class MyWalletActivity extends MyActivity {




    @Override
    protected int getLayoutId() {
        return R.layout.activity_mywallet;
    }

    @Override
    protected int getToolbarId() {
        return R.id.tb_wallet_title;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {

    }
}
