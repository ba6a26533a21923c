/*
 * Shows a pull-to-refresh list of live entries from the presenter. initData and onRefresh both
 * call loadLiveList, and the result comes back through showEnglishData or showError. Both
 * callbacks update the shared adapter or toast, then stop the swipe spinner, so a refresh ends
 * either way. ButterKnife fills the title bar, list and swipe layout fields in onCreate.
 */
package com.garmevan.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.base.mvp.BaseMvpActivity;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.bean.HomeEnglishBean;

import java.util.List;

import unnamed.EnglishHeaderContract;
import unnamed.HomeEnglishAdapter;
import unnamed.HomeEnglishDataPresenter;

public final class MyLiveActivity extends BaseMvpActivity<EnglishHeaderContract.Model, EnglishHeaderContract.Presenter> implements SwipeRefreshLayout.OnRefreshListener, EnglishHeaderContract.View2 {
    private HomeEnglishAdapter adapter;

    @BindView(R.id.tb_live_title)
    TitleBar tbLiveTitle;
    @BindView(R.id.myLiveRecy)
    RecyclerView myLiveRecy;
    @BindView(R.id.myLiveSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public BasePresenter createPresenter() {
        // This is the presenter on which initData and onRefresh call loadLiveList.
        return new HomeEnglishDataPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three @BindView fields from this activity's view tree; initView and both
        // callbacks dereference them.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mylive;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_live_title;
    }

    @Override
    protected void initData() {
        presenter.loadLiveList();
    }

    @Override
    protected void initView() {
        myLiveRecy.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is kept in a field because showEnglishData replaces its rows on every load.
        adapter = new HomeEnglishAdapter(this);
        adapter.setTag("myLiveAdapter");
        adapter.setLimit(10000);
        myLiveRecy.setAdapter(adapter);
        // Registering this activity means a pull calls onRefresh, which reloads through the
        // presenter rather than only hiding the spinner.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The four colour resources are cycled by the refresh spinner while it is shown.
        mSwipeRefreshLayout.setColorScheme(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light
        );
    }

    @Override
    public void showEnglishData(List<HomeEnglishBean.DataBean> data) {
        adapter.setData(data);
        // Stops the spinner a pull started; on the first load from initData no spinner was started
        // by a pull.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showError(String msg) {
        // The user sees only the generic error string, while the presenter's message goes to the
        // log; the spinner is stopped so a failed refresh does not keep spinning.
        toast(R.string.error);
        Log.d("failure", this.getClass().getSimpleName() + "==== " + "错误原因:" + msg);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Same call as initData, so a refresh reloads the whole list and replaces the adapter data
        // when showEnglishData runs.
        presenter.loadLiveList();
    }
}
