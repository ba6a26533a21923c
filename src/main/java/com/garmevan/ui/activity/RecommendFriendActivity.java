/*
 * Shows a title bar over a vertical list filled by RecommendFriendAdapter. initView sets up the
 * title bar, gives the RecyclerView a linear layout manager and attaches an adapter built with
 * this activity; initData does nothing, so any data loading is left to the adapter. onCreate binds
 * the annotated views with Butter Knife after the base class runs.
 */
package com.garmevan.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.common.MyActivity;

import unnamed.RecommendFriendAdapter;

public final class RecommendFriendActivity extends MyActivity {

    @BindView(R.id.tb_recommentfriend_title)
    TitleBar tbRecommentfriendTitle;
    @BindView(R.id.recommendFRecy)
    RecyclerView recommendFRecy;
    private RecommendFriendAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommendfriend;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_recommentfriend_title;
    }

    @Override
    protected void initView() {

        setupTitleBar();

        // A layout manager is set before the adapter so the list can lay out its rows.
        recommendFRecy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecommendFriendAdapter(RecommendFriendActivity.this);
        recommendFRecy.setAdapter(adapter);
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
