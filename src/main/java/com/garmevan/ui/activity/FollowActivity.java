/*
 * Shows a vertical list in a RecyclerView, backed by RecommendFriendAdapter. initView sets the
 * layout manager and the adapter and tags the adapter; initData loads nothing, so the list holds
 * whatever the adapter starts with. The presenter is a MinePresenter, and the title bar is found
 * by the tb_follow_title id.
 */
package com.garmevan.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmevan.R;
import com.garmevan.base.mvp.BaseMvpActivity;
import com.garmevan.base.mvp.BasePresenter;

import unnamed.StubContract;
import unnamed.MinePresenter;
import unnamed.RecommendFriendAdapter;

public final class FollowActivity extends BaseMvpActivity<StubContract.Model, StubContract.Presenter> implements StubContract.View2 {

    @BindView(R.id.followRecy)
    RecyclerView followRecy;
    private RecommendFriendAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow;
    }

    @Override
    public BasePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_follow_title;
    }

    @Override
    protected void initView() {
        followRecy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecommendFriendAdapter(this);
        // The adapter gets this activity as its context and the tag "followAdapter"; what the tag
        // changes is decided inside the adapter.
        adapter.setTag("followAdapter");
        followRecy.setAdapter(adapter);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }
}
