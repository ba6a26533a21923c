/*
 * Order form screen that binds its views in onCreate and opens AddAddressActivity when the
 * add-address text is tapped.
 */
package com.garmevan.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmevan.R;
import com.garmevan.common.MyActivity;

public final class OrderFillingActivity extends MyActivity {

    @BindView(R.id.tvAddAddress)
    TextView tvAddAddress;
    @BindView(R.id.imgIcon)
    ImageView imgIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvFen)
    TextView tvFen;
    @BindView(R.id.tvOrderFen)
    TextView tvOrderFen;
    @BindView(R.id.tvFenNum)
    TextView tvFenNum;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.llAddress)
    LinearLayout llAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns, so the layout's views must be in the window
        // by then, or the required lookups throw.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderfilling;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_orderfiling_title;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.tvAddAddress, R.id.tvPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAddAddress:
                startActivity(AddAddressActivity.class);

                break;
            case R.id.tvPay:
                break;
        }
    }
}
