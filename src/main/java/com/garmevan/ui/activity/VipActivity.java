/*
 * Drives a VIP purchase screen with three tappable plans (types 1, 2 and 3, priced 22, 99 and 89)
 * and two payment rows. A plan tap updates the selectedType and price fields, then redraws the
 * plan highlights and the price label. A payment-row tap marks one of two selection images. The
 * pay button reads which image is selected and shows a toast naming that method and the current
 * price.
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

/**
 * 描述: vip的主要界面
 */
public final class VipActivity extends MyActivity {
    @BindView(R.id.imgA)
    ImageView imgA;
    @BindView(R.id.imgAa)
    ImageView imgAa;
    @BindView(R.id.imgAaa)
    ImageView imgAaa;
    @BindView(R.id.imgB)
    ImageView imgB;
    @BindView(R.id.imgBb)
    ImageView imgBb;
    @BindView(R.id.imgBbb)
    ImageView imgBbb;
    @BindView(R.id.imgC)
    ImageView imgC;
    @BindView(R.id.imgCc)
    ImageView imgCc;
    @BindView(R.id.imgCcc)
    ImageView imgCcc;
    @BindView(R.id.imgAlibbSelect)
    ImageView imgAlibbSelect;
    @BindView(R.id.llPayAlibb)
    LinearLayout llPayAlibb;
    @BindView(R.id.imgWxSelect)
    ImageView imgWxSelect;
    @BindView(R.id.llPayWx)
    LinearLayout llPayWx;
    @BindView(R.id.tvFenNum)
    TextView tvFenNum;
    @BindView(R.id.tvPay)
    TextView tvPay;

    //当前选中的a，b，c中的那个，初始默认是a
    private int selectedType=1;
    //各vip类型对应的价格，初始默认是a
    private int price=22;

    @Override
    protected void initView() {
        // Draws the defaults before any tap: type 1 at price 22, so the label reads "22元".
        updateVipView(selectedType);
        //默认是支付宝支付
        updatePayMethod(4);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and attaches onViewClicked to the six clickable
        // views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_vip_title;
    }


    /**
     * For a plan tap the price is assigned before updateVipView, because that method reads the
     * price field for its label. For example, tapping imgB sets type 2 and price 99, shows imgBb
     * and imgBbb, hides the other pairs and writes "99元".
     */
    @OnClick({R.id.imgA, R.id.imgB, R.id.imgC, R.id.llPayAlibb, R.id.llPayWx, R.id.tvPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgA:
                selectedType=1;
                price=22;
                updateVipView(selectedType);
                break;
            case R.id.imgB:
                selectedType=2;
                price=99;
                updateVipView(selectedType);
                break;
            case R.id.imgC:
                selectedType=3;
                price=89;
                updateVipView(selectedType);
                break;
            case R.id.llPayAlibb:
                updatePayMethod(4);
                break;
            case R.id.llPayWx:
                updatePayMethod(5);
                break;
            case R.id.tvPay:
                // The payment choice is not kept in a field; the selected state of imgAlibbSelect
                // is its only record, and any other state takes the 微信 branch.
                if (imgAlibbSelect.isSelected()){
                    toast("支付宝支付"+price);
                }else {
                    toast("微信支付"+price);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 方法介绍：按所选的会员类型切换显示，并显示当前价格
     * param ：所选的类型 1、2、3
     */
    public void updateVipView(int type) {
        imgAa.setVisibility(type==1?View.VISIBLE:View.GONE);
        imgAaa.setVisibility(type==1?View.VISIBLE:View.GONE);

        imgBb.setVisibility(type==2?View.VISIBLE:View.GONE);
        imgBbb.setVisibility(type==2?View.VISIBLE:View.GONE);

        imgCc.setVisibility(type==3?View.VISIBLE:View.GONE);
        imgCcc.setVisibility(type==3?View.VISIBLE:View.GONE);
        tvFenNum.setText(price+"元");
    }

    /**
     * 方法介绍：修改支付方式
     * param ：  支付方式：4支付宝，5微信
     */
    public void updatePayMethod(int type) {
        // A type other than 4 or 5 leaves both images unselected, which the pay button treats as
        // the 微信 case.
        imgAlibbSelect.setSelected(type==4);
        imgWxSelect.setSelected(type==5);
    }

}
