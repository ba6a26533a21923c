/*
 * Lists the addresses for the user id from UserSession and lets one be marked as default. The list
 * is fetched on every onResume, so returning from the add-address screen refreshes it. A default
 * click from the adapter posts the change and then reloads the list. Both requests pass through
 * RxHelper.ioToMainTransformer before their callbacks. Only the list request's subscription is
 * kept for disposal in onDestroy.
 */
package com.garmevan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmevan.R;
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.ShowAddressBean;
import com.garmevan.common.MyActivity;
import com.garmevan.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import unnamed.AddressSelectAdapter;
import unnamed.ApiService;
import unnamed.RetrofitClient2;
import unnamed.RxHelper;
import unnamed.UserSession;

public final class SelectAddressActivity extends MyActivity {


    @BindView(R.id.recySelectAddress)
    RecyclerView recySelectAddress;
    @BindView(R.id.tvAddAddress)
    TextView tvAddAddress;
    /**
     * Created in initData and filled by handleAddresses; it also reports default clicks back to
     * this screen.
     */
    private AddressSelectAdapter addressAdapter;
    /** The last address request, disposed when the screen is destroyed. */
    private Disposable addressRequest;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selectaddress;
    }

    @Override
    protected void initView() {

        // Opens AddAddressActivity with a fixed "type" label; the new address appears when
        // onResume reloads the list on return.
        tvAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelectAddressActivity.this, AddAddressActivity.class);
                intent.putExtra("type", "新增收货地址");
                startActivity(intent);
            }
        });

    }


    /**
     * Requests the address list for the current user id and hands the response to handleAddresses.
     * It is called from onResume and after a default is set, so several requests can overlap, and
     * each one overwrites addressRequest.
     */
    private void loadAddresses() {
        RetrofitClient2.getInstance().create(ApiService.class)
                .getAddresses(UserSession.getUser().getId())
                .compose(RxHelper.ioToMainTransformer())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addressRequest = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        handleAddresses((ShowAddressBean) o);
                    }

                    // Hides loading and shows a toast on every response. The adapter data is
                    // replaced only when the list is non-empty, so an empty response keeps the
                    // previous entries.
                    public void handleAddresses(ShowAddressBean bean) {
                        hideLoading();
                        toast("success");
                        if (StringUtils.isNotEmpty(bean.getData())) {
                            List<ShowAddressBean.DataBean> addressList = bean.getData();
                            addressAdapter.setData(addressList);


                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only hides loading and shows a toast; the adapter keeps its
                        // current entries.
                        hideLoading();
                        toast("failure");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Posts addressId as the user's new default and, on success, reloads the list so the adapter
     * reflects the server's state.
     */
    private void setDefaultAddress(int position, int addressId) {
        RetrofitClient2.getInstance().create(ApiService.class)
                .setDefaultAddress(UserSession.getUser().getId(),addressId)
                .compose(RxHelper.ioToMainTransformer())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseResBean) o);
                    }

                    public void handleResult(BaseResBean bean) {
                        // Reloading instead of editing the adapter in place keeps the list in step
                        // with the server's choice of default.
                        loadAddresses();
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

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData refreshes the list each time the screen comes back
        // into view, including after an address is added.
        loadAddresses();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        recySelectAddress.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new AddressSelectAdapter(this);
        recySelectAddress.setAdapter(addressAdapter);

        // Long clicks are ignored, and a default click starts setDefaultAddress with the address
        // id.
        addressAdapter.setListener(new AddressSelectAdapter.AddressActionListener() {
            @Override
            public void onItemLongClick(int position, int addressId) {
            }
            @Override
            public void onDefaultClick(int position, int addressId) {
                setDefaultAddress(position,addressId);
            }
        });
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_selectaddress_title;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null until the first list request has subscribed.
        if (addressRequest != null) {
            addressRequest.dispose();
        }
    }


}
