/*
 * Lets the user pick one coupon from their list and returns its price to the caller. initView
 * fetches the coupons, stores the response in couponBean and gives the adapter a matching list of
 * checked states. initData builds that adapter and the title bar handlers. Pressing the right
 * title button counts the checked states and rejects more than one with a toast. For a single
 * checked coupon, it sets result code 1 with a "price" extra and finishes.
 */
package com.garmevan.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.base.mvp.BaseMvpActivity;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.bean.MyCouponBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import unnamed.ApiConstants;
import unnamed.ApiService;
import unnamed.CouponAdapter;
import unnamed.CouponContract;
import unnamed.RetrofitClient;
import unnamed.RxHelper;
import unnamed.UserSession;

public class SelectCouponActivity extends BaseMvpActivity<CouponContract.Model,
        CouponContract.Presenter> implements CouponContract.View2 {
    @BindView(R.id.Cou_title)
    TitleBar CouTitle;
    @BindView(R.id.CouRecycler)
    RecyclerView CouRecycler;
    private CouponAdapter couponAdapter;
    /**
     * Every path through onRightClick leaves this at 0, so counts do not carry over between
     * presses.
     */
    private int selectedCount = 0; //选中优惠券数量
    /**
     * The last coupon response; onRightClick reads prices from it using the same index as the
     * adapter's checked states.
     */
    private MyCouponBean couponBean;
    /** The coupon request, disposed when the screen is destroyed. */
    private Disposable couponRequest;

    /**
     * No presenter is created; coupons are fetched directly in initView, and the View2 callbacks
     * below do nothing.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.select_coupon_activity;
    }

    @Override
    protected void initView() {

        // Fetches the user's coupons with RetrofitClient against ApiConstants.BASE_URL, passing
        // the result through RxHelper.ioToMainTransformer before handleCoupons.
        RetrofitClient.getInstance().createService(ApiConstants.BASE_URL, ApiService.class)
                .getMyCoupons(UserSession.getUser().getId())
                .compose(RxHelper.ioToMainTransformer())
                .subscribe(new Observer<Object>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept locally for onComplete and in couponRequest for onDestroy.
                        disposable = couponRequest = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        handleCoupons((MyCouponBean) o);
                    }

                    public void handleCoupons(MyCouponBean bean) {

                        if (bean != null) {
                            couponBean = bean;
                            // The checked states are sized to the response list first, so index i
                            // in checkedStates and index i in couponBean.getData() refer to the
                            // same coupon.
                            couponAdapter.initCheckStates(bean.getData().size());
                            couponAdapter.setData(bean.getData());
                            couponAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        toast(R.string.error);
                        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                        // Disposes this subscription once the stream completes.
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }

    @Override
    protected int getTitleBarId() {
        return R.id.Cou_title;
    }

    @Override
    protected void initData() {
        couponAdapter = new CouponAdapter(this);
        CouRecycler.setLayoutManager(new LinearLayoutManager(this));
        CouRecycler.setAdapter(couponAdapter);

        CouTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }
            @Override
            public void onRightClick(View v) {

                // Counts checked entries and stops as soon as a second one is seen. For states
                // [false, true, true], the count reaches 2 at index 2, the toast shows and no
                // result is set.
                for (int i = 0; i < couponAdapter.checkedStates.size(); i++) {
                    if (couponAdapter.checkedStates.get(i)) {
                        selectedCount++;
                    }
                    if (selectedCount >= 2) {
                        Toast.makeText(SelectCouponActivity.this, "最多选一张优惠券", Toast.LENGTH_SHORT).show();
                        selectedCount = 0;
                        return;
                    }
                }

                // Reached with zero or one checked entry. For [false, true, false], the match at
                // index 1 reads that coupon's price, sets result code 1 with it and finishes. With
                // none checked, the screen stays open and no result is set.
                for (int i = 0; i < couponAdapter.checkedStates.size(); i++) {
                    if (couponAdapter.checkedStates.get(i)) {
                        selectedCount = 0;
                        int price = couponBean.getData().get(i).getPrice();
                        Intent intent = new Intent();
                        intent.putExtra("price", price);
                        setResult(1, intent);
                        finish();
                    }
                }


            }

        });

    }

    @Override
    public void showCoupons(MyCouponBean bean) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // couponRequest is null if the request never subscribed.
        if (couponRequest != null) {
            couponRequest.dispose();
        }
    }
}
