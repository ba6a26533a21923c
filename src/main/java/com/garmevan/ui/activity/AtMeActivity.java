/*
 * Shows a vertical RecyclerView list filled by AtMeAdapter, under a title bar whose text is set to
 * "@我的". It is an MVP screen, and createPresenter supplies an AtMePresenter as its presenter.
 * initData does nothing here, and the adapter is built only from the activity.
 */
package com.garmevan.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.base.mvp.BaseMvpActivity;
import com.garmevan.base.mvp.BasePresenter;

import unnamed.AtMePresenter;
import unnamed.AtMeAdapter;
import unnamed.StubContract;

public final class AtMeActivity extends BaseMvpActivity<StubContract.Model, StubContract.Presenter> implements StubContract.View2 {

    @BindView(R.id.tb_atme_title)
    TitleBar tbAtmeTitle;
    @BindView(R.id.atMeRecy)
    RecyclerView atMeRecy;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_atme;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_atme_title;
    }

    @Override
    protected void initView() {
        tbAtmeTitle.setTitle("@我的");
        // The layout manager is set before the adapter, because a RecyclerView cannot lay out rows
        // without one.
        atMeRecy.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the activity as its context and is not kept in a field, so nothing in
        // this class updates it later.
        AtMeAdapter atAdapter = new AtMeAdapter(this);
        atMeRecy.setAdapter(atAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return new AtMePresenter();
    }
}
