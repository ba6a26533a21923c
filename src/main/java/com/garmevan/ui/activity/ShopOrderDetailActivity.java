package com.garmevan.ui.activity;

import com.garmevan.R;
import com.garmevan.common.MyActivity;

/**
 * 商城的订单管理-->购买订单详情
 */
public final class ShopOrderDetailActivity extends MyActivity {

    /**
     * Only the layout and title bar are supplied; initView and initData load nothing.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_orderdetail;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_shoporderdetail_title;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
