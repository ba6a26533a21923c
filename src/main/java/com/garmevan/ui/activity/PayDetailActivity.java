/*
 * Payment detail screen that binds its views in onCreate, shows imgSelect in its selected state,
 * and answers a tap on tvPay with a toast.
 */
package com.garmevan.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmevan.R;
import com.garmevan.common.MyActivity;

public final class PayDetailActivity extends MyActivity {

    @BindView(R.id.imgIcon)
    ImageView imgIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvFen)
    TextView tvFen;
    @BindView(R.id.tvOrderFen)
    TextView tvOrderFen;
    @BindView(R.id.imgSelect)
    ImageView imgSelect;
    @BindView(R.id.tvFenNum)
    TextView tvFenNum;
    @BindView(R.id.tvPay)
    TextView tvPay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_detail;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_paydetail_title;
    }

    @Override
    protected void initView() {
        // imgSelect starts selected, and nothing in this class ever clears it.
        imgSelect.setSelected(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate needs the layout's views to be in the window already, and
        // missing ones make the required lookups throw.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tvPay)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvPay:
                toast("支付");
                break;
        }
    }
}
