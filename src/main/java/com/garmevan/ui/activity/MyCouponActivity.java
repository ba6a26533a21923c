/*
 * Shows the current user's coupons in a pull-to-refresh list. The first load and every swipe
 * refresh call loadCoupons, which requests the coupons from the API service with the user's id. On
 * success or failure it stops the refresh spinner and then either fills the adapter or shows an
 * error toast. The request's Disposable is kept so onDestroy can dispose it.
 */
package com.garmevan.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.base.mvp.BaseMvpActivity;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.bean.MyCouponBean;
import com.garmevan.utils.StringUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

import unnamed.ApiService;
import unnamed.MyCouponAdapter;
import unnamed.MyCouponContract;
import unnamed.MyCouponPresenter;
import unnamed.RecordConsumer;
import unnamed.RetrofitClient2;
import unnamed.RxHelper;
import unnamed.UserSession;

public final class MyCouponActivity extends BaseMvpActivity<MyCouponContract.Model, MyCouponContract.Presenter> implements SwipeRefreshLayout.OnRefreshListener, MyCouponContract.View2 {
    @BindView(R.id.tb_mycoupon_title)
    TitleBar tbMycouponTitle;
    @BindView(R.id.myCouponSwipeRefreshLayout)
    SwipeRefreshLayout myCouponSwipeRefreshLayout;
    @BindView(R.id.myCouponRecy)
    RecyclerView myCouponRecy;

    private MyCouponAdapter adapter;
    /** The last coupon request, disposed when the screen is destroyed. */
    private Disposable couponRequest;

    @Override
    protected int getTitleBarId() {
        return R.id.tb_mycoupon_title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycoupon;
    }

    @Override
    protected void initView() {
        myCouponSwipeRefreshLayout.setOnRefreshListener(this);
        // These four colours are the ones the refresh spinner cycles through while loading.
        myCouponSwipeRefreshLayout.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_red_light, android.R.color.holo_orange_light);

        myCouponRecy.setLayoutManager(new LinearLayoutManager(MyCouponActivity.this));
        adapter = new MyCouponAdapter(this);
        myCouponRecy.setAdapter(adapter);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
        loadCoupons();
    }

    private void loadCoupons() {

        // Each call builds the request from a fresh service proxy. The first consumer receives the
        // parsed response and the second receives any error, each handed over as Object and cast.
        couponRequest = RetrofitClient2.getRetrofit().create(ApiService.class)
                .getMyCoupons(UserSession.getUser().getId())
                .compose(RxHelper.ioToMainTransformer())
                .subscribe(new RecordConsumer() {
                    @Override
                    public void accept(Object o) throws Exception {

                        // The cast assumes the success value is a MyCouponBean; any other type
                        // throws ClassCastException inside the consumer.
                        onCouponsLoaded((MyCouponBean) o);
                    }

                    public void onCouponsLoaded(MyCouponBean couponBean) throws Exception {
                        // The spinner is stopped on both the success and the error path, so a
                        // swipe refresh ends either way.
                        myCouponSwipeRefreshLayout.setRefreshing(false);
                        List<MyCouponBean.DataBean> data = couponBean.getData();

                        // Empty or null data leaves the rows from an earlier load on screen.
                        if (StringUtils.isListNotEmpty(data)) {
                            adapter.setData(data);
                        }
                    }
                }, new RecordConsumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onCouponsError((Throwable) o);
                    }

                    public void onCouponsError(Throwable throwable) throws Exception {
                        myCouponSwipeRefreshLayout.setRefreshing(false);
                        toast(R.string.error);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public BasePresenter createPresenter() {
        return new MyCouponPresenter();
    }

    @Override
    public void onRefresh() {
        loadCoupons();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // couponRequest stays null until loadCoupons has run once.
        if (couponRequest != null) {
            couponRequest.dispose();
        }
    }
}
