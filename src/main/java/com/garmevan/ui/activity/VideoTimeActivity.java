/*
 * Shows a screen with a title bar and a pull-to-refresh vertical list backed by a ChapterAdapter,
 * plugged into the base MVP activity with ActionPresenter2 as its presenter. initView prepares the
 * list and the refresh gesture, and initData asks the presenter for chapter data. The view fields
 * it uses are filled by ButterKnife in onCreate.
 */
package com.garmevan.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.base.mvp.BaseMvpActivity;
import com.garmevan.base.mvp.BasePresenter;

import unnamed.ActionPresenter2;
import unnamed.ChapterAdapter;
import unnamed.HomeEnglishContract2;

/**
 * 描述：短视频界面
 */

public final class VideoTimeActivity extends BaseMvpActivity<HomeEnglishContract2.HomeEnglishModel, HomeEnglishContract2.HomeEnglishPresenter> implements SwipeRefreshLayout.OnRefreshListener,HomeEnglishContract2.HomeEnglishView {

    @BindView(R.id.tb_videotime_title)
    TitleBar tbVideotimeTitle;
    @BindView(R.id.videotimeRecy)
    RecyclerView videotimeRecy;
    @BindView(R.id.videotimeSwipRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void initView() {
        videotimeRecy.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is kept only by the RecyclerView, not in a field of this activity.
        ChapterAdapter mAdapter = new ChapterAdapter(this);
        videotimeRecy.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The refresh spinner cycles through these four colours while it is shown.
        mSwipeRefreshLayout.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light);
    }

    @Override
    protected void initData() {
        // Passes 1 to fetchChapters on the presenter that createPresenter supplies.
        presenter.fetchChapters(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_videotime;
    }


    @Override
    protected int getTitleBarId() {
        return R.id.tb_videotime_title;
    }

    @Override
    public void onRefresh() {
        // A pull shows the spinner for one second and then clears it; no data is requested here.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public BasePresenter createPresenter() {

        return new ActionPresenter2();
    }
}
