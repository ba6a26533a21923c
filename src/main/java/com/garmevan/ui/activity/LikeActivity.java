/*
 * Lists comments or likes in a RecyclerView with pull-to-refresh, chosen by the "type" intent
 * extra. initView sets the title from that extra, gives LikeAdapter the same type as its tag, and
 * registers this class as the refresh listener. LikePresenter is supplied to the MVP base through
 * createPresenter.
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

import unnamed.LikeAdapter;
import unnamed.LikeContract;
import unnamed.LikePresenter;

public final class LikeActivity
        extends BaseMvpActivity<LikeContract.Model, LikeContract.Presenter>
        implements SwipeRefreshLayout.OnRefreshListener, LikeContract.View2 {

    @BindView(R.id.likeSwipRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.tb_like_title)
    TitleBar tbLikeTitle;

    @BindView(R.id.likeRecy)
    RecyclerView likeRecy;

    private LikeAdapter adapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_like;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_like_title;
    }

    @Override
    public BasePresenter createPresenter() {
        return new LikePresenter();
    }

    @Override
    protected void initView() {

        // Without the extra, nothing below runs: the list gets no layout manager or adapter, and
        // no refresh listener is set.
        String type = getIntent().getStringExtra("type");
        if (type == null) return;
        // Matching is case-sensitive; an unknown type keeps the layout's title but still sets up
        // the list, with that type as the tag.
        if (type.equals("Evaluate")) {
            tbLikeTitle.setTitle("评论");
        } else if ("like".equals(type)) {
            tbLikeTitle.setTitle("点赞");
        }

        likeRecy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LikeAdapter(this);
        adapter.setTag(type);
        likeRecy.setAdapter(adapter);

        // 旋转圈 要实现 SwipeRefreshLayout.OnRefreshListener
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The four colors the refresh spinner cycles through.
        mSwipeRefreshLayout.setColorScheme(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRefresh() {
        // 模拟数据加载
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 1000);
    }


}
