/*
 * Shows the logged-in user's addresses in a list and reloads them from the server on every
 * onResume, so the list is refreshed when returning from the add screen. initData creates the
 * adapter once and gives it a listener. A long press confirms and then calls deleteAddress, and a
 * default click calls setDefaultAddress. Both requests reload the whole list and toast on success,
 * and toast a failure message otherwise. The add button opens AddAddressActivity with no extras.
 */
package com.garmevan.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.ShowAddressBean;
import com.garmevan.common.MyActivity;
import com.garmevan.dialog.DeleteConfirmDialog;
import com.garmevan.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import unnamed.AddressSelectAdapter;
import unnamed.ApiService;
import unnamed.RetrofitClient2;
import unnamed.RxHelper;
import unnamed.UserSession;

/**
 * Lists the logged-in user's addresses. A long press deletes one after a confirm, and the default
 * action marks one as default.
 */
public final class AddressManageActivity extends MyActivity {


    @BindView(R.id.tb_addressmanage_title)
    TitleBar tbAddressmanageTitle;
    @BindView(R.id.recyAddressManager)
    RecyclerView recyAddressManager;
    @BindView(R.id.tvAddAddress)
    TextView tvAddAddress;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_addressmanage;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_addressmanage_title;
    }

    @Override
    protected void initData() {
        // loadAddressList writes into this adapter, so it has to be created before the first
        // onResume load.
        recyAddressManager.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressSelectAdapter(this);
        recyAddressManager.setAdapter(adapter);
        adapter.setTag("AddressManageActivity");
        adapter.setListener(new AddressSelectAdapter.AddressActionListener() {
            @Override
            public void onItemLongClick(final int position, final int id) {
                new DeleteConfirmDialog.Builder(AddressManageActivity.this)
                        .setTitle("提醒")
                        .setMessage("确认删除该地址吗")
                        .setConfirm("确定")
                        .setCancel("取消")
                        .setListener(new DeleteConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm(Dialog dialog) {
                                deleteAddress(position, id);
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                            }
                        }).show();
            }

            @Override
            public void onDefaultClick(int position, int id) {
                setDefaultAddress(position, id);
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        // Runs on the first show as well as after every return from another screen, so added,
        // deleted or changed addresses appear without any extra refresh call.
        super.onResume();
        loadAddressList();

    }

    /**
     * Assigned in initData and shared by the listener setup and loadAddressList.
     */
    private AddressSelectAdapter adapter;

    private void loadAddressList() {
        RetrofitClient2.getRetrofit().create(ApiService.class)
                .getAddresses(UserSession.getUser().getId())
                .compose(RxHelper.<ShowAddressBean>ioToMainTransformer())
                .subscribe(new Observer<ShowAddressBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShowAddressBean addresses) {

                        // On an empty result the adapter is not given new data; only the empty
                        // state is shown over it.
                        showComplete();
                        if (StringUtils.hasItems(addresses.getData())) {
                            List<ShowAddressBean.DataBean> beans = addresses.getData();
                            adapter.setData(beans);
                        } else {
                            showEmpty(R.drawable.shap_null, R.string.shop_null);
                        }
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
     * 删除地址
     */
    private void deleteAddress(int position, int id) {
        // Deletes by address id alone; on success the full list is fetched again instead of the
        // row being removed locally.
        RetrofitClient2.getRetrofit().create(ApiService.class)
                .deleteAddress(id)
                .compose(RxHelper.<BaseResBean>ioToMainTransformer())
                .subscribe(new Observer<BaseResBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResBean result) {
                        loadAddressList();
                        toast("删除成功");

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        toast("删除失败");
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * 设为默认地址
     */
    private void setDefaultAddress(int position, int id) {
        // Sends the logged-in user's id along with the chosen address id.
        RetrofitClient2.getRetrofit().create(ApiService.class)
                .setDefaultAddress(UserSession.getUser().getId(), id)
                .compose(RxHelper.<BaseResBean>ioToMainTransformer())
                .subscribe(new Observer<BaseResBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResBean result) {
                        // Reloading makes the list show the default flag as the server now reports
                        // it.
                        loadAddressList();
                        toast("设置成功");

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        toast("设置失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @OnClick(R.id.tvAddAddress)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAddAddress:
                // No extras are passed, so the type is null there and that screen opens in add
                // mode.
                startActivity(AddAddressActivity.class);
                break;
        }
    }
}
