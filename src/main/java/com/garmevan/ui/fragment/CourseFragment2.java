package com.garmevan.ui.fragment;

import android.annotation.SuppressLint;
import android.support.v4.widget.SwipeRefreshLayout;

import com.garmevan.R;
import com.garmevan.common.BaseFragment;
import com.garmevan.ui.activity.CourseActivity;

/**
 * Lint's ValidFragment check is suppressed because the only constructor takes an argument. The
 * system needs a no-argument constructor to re-create a fragment.
 */
@SuppressLint("ValidFragment")
public class CourseFragment2 extends BaseFragment<CourseActivity> implements SwipeRefreshLayout.OnRefreshListener {
    @SuppressLint("ValidFragment")
    public CourseFragment2(int i) {

    }

    @Override
    protected void initView() {
        initContent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coursetab;
    }


    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void onReloadData() {

    }

    @Override
    public void onRefresh() {

    }

}
