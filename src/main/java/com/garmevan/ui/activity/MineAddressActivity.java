/*
 * Screen of five buttons that each open an address or shop page; it loads no data and only routes
 * clicks. getLayoutId and getTitleBarId supply the layout and title bar to the base class, and
 * ButterKnife.bind in onCreate attaches the fields and the click handler.
 */
package com.garmevan.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmevan.R;
import com.garmevan.common.MyActivity;

/**
 * 地址选择测试
 */
public final class MineAddressActivity extends MyActivity {

    //所有控件这里进行声明，会自动生成
    @BindView(R.id.seleceAddress)
    Button seleceAddress;
    @BindView(R.id.addAddress)
    Button addAddress;
    @BindView(R.id.updateAddress)
    Button updateAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mineaddress;
    }
    @Override
    protected int getTitleBarId() {
        // Title bar id from this layout, handed to the base class.
        return R.id.tb_copy_title;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * Two of the ids, addressManager and shopstatus, have click handling but no field.
     * seleceAddress and updateAddress both open SelectAddressActivity.
     */
    @OnClick({R.id.seleceAddress, R.id.addAddress, R.id.updateAddress,
            R.id.addressManager,R.id.shopstatus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seleceAddress:
                startActivity(SelectAddressActivity.class);
                break;
            case R.id.addAddress:
                startActivity(AddAddressActivity.class);
                break;
            case R.id.updateAddress:
                startActivity(SelectAddressActivity.class);
                break;
            case R.id.addressManager:
                startActivity(AddressManageActivity.class);
                break;
            case R.id.shopstatus:
                startActivity(ShopStatusActivity.class);
                break;
            default:
                break;
        }
    }
}
