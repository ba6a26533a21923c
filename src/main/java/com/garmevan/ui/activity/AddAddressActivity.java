/*
 * Screen for entering a receiver name, phone, region and detail address and saving them through
 * ApiService, either as a new address or as changes to an existing one. initView reads the
 * launching intent: when the "type" extra equals the edit title string, it keeps the passed
 * address values and id, and initData then copies them into the fields. A save click checks four
 * fields in order, shows loading and calls updateAddress in edit mode or addAddress otherwise;
 * both close the screen on any response and toast on error. The remaining public View-taking
 * methods open other screens or show a delete dialog.
 */
package com.garmevan.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.bean.BaseResBean;
import com.garmevan.common.MyActivity;
import com.garmevan.dialog.AddressPickerDialog;
import com.garmevan.dialog.DeleteConfirmDialog;
import com.garmevan.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import unnamed.ApiService;
import unnamed.RetrofitClient2;
import unnamed.RxHelper;
import unnamed.UserSession;

public final class AddAddressActivity extends MyActivity {


    @BindView(R.id.tb_addaddress_title)
    TitleBar tbAddaddressTitle;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.editPhone)
    EditText editPhone;
    @BindView(R.id.editDialog)
    EditText editDialog;
    @BindView(R.id.editAddress)
    EditText editAddress;
    @BindView(R.id.editCode)
    EditText editCode;
    @BindView(R.id.tvSave)
    TextView tvSave;
    /**
     * Holds the "type" extra, which is used both as the screen title and as the mode switch; only
     * an exact match with the edit title string selects edit mode.
     */
    private String type;
    private String receiverName;
    private String region;
    private String detailAddress;
    private String phone;
    /**
     * Comes from the "aid" extra and stays 0 when that extra is absent or the screen is in add
     * mode; it is only read by updateAddress.
     */
    private int addressId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_addaddress;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_addaddress_title;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // getStringExtra yields null when the extra is missing, so the title is only set when the
        // isNotEmpty check passes.
        type = intent.getStringExtra("type");
        if (StringUtils.isNotEmpty(type)) {
            setTitle(type);
            // editing an existing address: take over its current values
            if ("收货地址设置".equals(type)) {
                // The right title only gets its text in edit mode, which is where its click
                // handler is meant to save the address.
                tbAddaddressTitle.setRightTitle("修改");
                receiverName = intent.getStringExtra("name");
                // The "address" extra holds the region and "addresses" holds the detail text;
                // initData puts them into editDialog and editAddress respectively.
                region = intent.getStringExtra("address");
                detailAddress = intent.getStringExtra("addresses");
                phone = intent.getStringExtra("phone");
                addressId = intent.getIntExtra("aid", 0);

            }
        }

    }

    @Override
    protected void initData() {

        // A right-title click calls updateAddress directly. It skips the field checks in
        // onViewClicked and never calls showLoading.
        tbAddaddressTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onRightClick(View v) {
                toast("修改");
                updateAddress();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onLeftClick(View v) {
                finish();
            }
        });
        // This depends on initView having stored the extras first. Appending "" turns a missing
        // extra into the text "null" instead of throwing.
        if (StringUtils.isNotEmpty(type) && "收货地址设置".equals(type)) {
            editName.setText(receiverName + "");
            editAddress.setText(detailAddress + "");
            editDialog.setText(region + "");
            editPhone.setText(phone + "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding looks views up in the window's decor view, so it has to run after the layout
        // is in place.
        ButterKnife.bind(this);
    }

    /**
     * The region field and the save button share this handler and are told apart by view id.
     */
    @OnClick({R.id.editDialog, R.id.tvSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editDialog:
                // 省市区选择对话框
                new AddressPickerDialog.Builder(this)
                        .setTitle("选择地区")
                        // 监听器
                        .setListener(new AddressPickerDialog.RegionSelectListener() {

                            @Override
                            public void onSelected(Dialog dialog, String province, String city, String region) {
                                // The three parts are joined without separators, so "A", "B", "C"
                                // becomes "ABC". The same text also overwrites the detail-address
                                // field, so the user types the rest of the address after it.
                                editDialog.setText(province + city + region);
                                editAddress.setText(province + city + region);
                                toast(province + city + region);
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                                toast("取消了");
                            }
                        })
                        // 显示
                        .show();
                break;
            case R.id.tvSave:
                // The checks run in field order, and the first empty field stops the save with its
                // own toast. editCode is never checked.
                if (!StringUtils.isNotEmpty(editName.getText().toString())) {
                    toast("请输入收货人姓名");
                    return;
                }
                if (!StringUtils.isNotEmpty(editPhone.getText().toString())) {
                    toast("请输入手机号码");
                    return;
                }
                if (!StringUtils.isNotEmpty(editDialog.getText().toString())) {
                    toast("请选择省/市/区");
                    return;
                }
                if (!StringUtils.isNotEmpty(editAddress.getText().toString())) {
                    toast("请输入详细地址");
                    return;
                }
                // Loading is shown before either request, and each request's onNext and onError
                // hide it again.
                showLoading();
                Log.d("jdoe", "onViewClicked: " + editName.getText().toString() + "===" + editPhone.getText().toString() + "===" + editDialog.getText().toString() + "====" + editAddress.getText().toString() + "===" + editCode.getText().toString());
                // This is the same mode test as in initView, so a screen opened without the edit
                // type always creates a new address.
                if (StringUtils.isNotEmpty(type) && "收货地址设置".equals(type)) {
                    updateAddress();
                } else {
                    addAddress();
                }


                break;
        }
    }

    /**
     * This method and the similar ones below each start another activity and read none of this
     * screen's fields.
     */
    public void addressmanage(View view) {
        startActivity(AddressManageActivity.class);
    }

    public void shapdetail(View view) {
        startActivity(ShopDetailActivity.class);
    }

    public void paydetail(View view) {
        startActivity(PayDetailActivity.class);
    }

    public void payorder(View view) {
        startActivity(OrderFillingActivity.class);
    }

    public void deladdress(View view) {
        // Both dialog buttons only show a toast; no request is sent from here.
        new DeleteConfirmDialog.Builder(this)
                .setTitle("提醒")
                .setMessage("确认删除该地址吗")
                .setConfirm("确定")
                .setCancel("取消")
                .setListener(new DeleteConfirmDialog.ConfirmListener() {

                    @Override
                    public void onConfirm(Dialog dialog) {
                        toast("确定了");
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        toast("取消了");
                    }
                }) .show();
    }
    public void shoporderdetail(View view) {
        startActivity(ShopOrderDetailActivity.class);
    }


    /**
     * Saves the changes of the existing address identified by addressId.
     */
    private void updateAddress() {

        // Sends addressId together with the current text of four fields; editCode is not sent. A
        // new ApiService proxy is created on every call.
        RetrofitClient2.getRetrofit().create(ApiService.class)
                .updateAddress(addressId, editName.getText().toString(),
                        editPhone.getText().toString(), editDialog.getText().toString(), editAddress.getText().toString())
                .compose(RxHelper.<BaseResBean>ioToMainTransformer())
                .subscribe(new Observer<BaseResBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResBean result) {


                        // onNext does not inspect the result body, so any response closes the
                        // screen. When this path is reached from the right title, hideLoading runs
                        // without a matching showLoading.
                        hideLoading();
                        finish();

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        toast("failure");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Creates a new address for the current user.
     */
    private void addAddress() {

        // The new address is keyed by the logged-in user's id from UserSession rather than by
        // addressId.
        RetrofitClient2.getRetrofit().create(ApiService.class)
                .addAddress(UserSession.getUser().getId(), editName.getText().toString(),
                        editPhone.getText().toString(), editDialog.getText().toString(),
                        editAddress.getText().toString())
                .compose(RxHelper.<BaseResBean>ioToMainTransformer())
                .subscribe(new Observer<BaseResBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResBean result) {
                        // As in updateAddress, any delivered response counts as success and closes
                        // the screen.
                        hideLoading();
                        finish();

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        toast("failure");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
