/*
 * Collects a material request and submits it for the session user. The request holds a region
 * picked in a dialog, a delivery address, a quantity, a phone number and a contact name. Tapping
 * the region field opens AddressPickerDialog, and the chosen region is written into both the
 * region field and the address field. Tapping commit checks the four submitted fields in order and
 * stops at the first empty one with a toast. The screen closes only when the server replies with
 * status "1"; any other reply just shows its message.
 */
package com.garmevan.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.bean.BaseResBean;
import com.garmevan.common.MyActivity;
import com.garmevan.dialog.AddressPickerDialog;
import com.garmevan.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import unnamed.ApiService;
import unnamed.RetrofitClient2;
import unnamed.RxHelper;
import unnamed.UserSession;

public final class ApplyMaterialActivity extends MyActivity {

    @BindView(R.id.tb_applymaterial_title)
    TitleBar tbApplymaterialTitle;
    @BindView(R.id.editNum)
    EditText editNum;
    @BindView(R.id.editDialog)
    EditText editDialog;
    @BindView(R.id.editAddress)
    EditText editAddress;
    @BindView(R.id.editPhone)
    EditText editPhone;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.editCommit)
    TextView editCommit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_applymaterial;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_applymaterial_title;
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

    @OnClick({R.id.editDialog, R.id.editCommit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editDialog:
                //地址选择器
                new AddressPickerDialog.Builder(ApplyMaterialActivity.this)
                        .setTitle("选择地区")
                        .setListener(new AddressPickerDialog.RegionSelectListener() {
                            @Override
                            public void onSelected(Dialog dialog, String province, String city, String district) {
                                // Province, city and district are joined without separators. The
                                // address field gets the same text but stays editable, so whatever
                                // it holds at commit time is what is sent.
                                editDialog.setText(province + city + district);
                                editAddress.setText(province + city + district);
                                toast(province + city + district);
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                                // Cancelling leaves both fields as they were.
                                toast("取消了");
                            }
                        })
                        .show();
                break;
            case R.id.editCommit:
                // The values are read once, and these same strings are both checked and sent.
                String address = editAddress.getText().toString();
                String num = editNum.getText().toString();
                String phone = editPhone.getText().toString();
                String name = editName.getText().toString();
                // Checks run in the order address, quantity, phone, name. If address and name are
                // both empty, only the address toast appears.
                if (!StringUtils.isNotEmpty(address)) {
                    toast("收货地址不能为空");
                    return;
                }
                if (!StringUtils.isNotEmpty(num)) {
                    toast("材料数量不能为空");
                    return;
                }
                if (!StringUtils.isNotEmpty(phone)) {
                    toast("联系方式不能为空");
                    return;
                }
                if (!StringUtils.isNotEmpty(name)) {
                    toast("联系人姓名不能为空");
                    return;
                }
                // Arguments go in the order id, name, phone, address, quantity, which is not the
                // order in which they were checked.
                RetrofitClient2.getInstance()
                        .create(ApiService.class)
                        .submitAgentMaterial(UserSession.getUser().getId(), name, phone, address, num)
                        .compose(RxHelper.ioToMainTransformer())
                        .subscribe(new Observer<BaseResBean>() {
                            private Disposable disposable;

                            @Override
                            public void onSubscribe(Disposable d) {
                                disposable = d;
                            }

                            @Override
                            public void onNext(BaseResBean bean) {
                                toast(bean.getMsg());
                                // Any status other than "1" leaves the form filled, so the user
                                // can correct it and send again.
                                if (bean.getStatus().equals("1")) {
                                    finish();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the form keeps what was entered.
                                toast(R.string.error);
                                Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                if (disposable != null && disposable.isDisposed()) {
                                    disposable.dispose();
                                }
                            }
                        });
                break;
        }
    }
}
