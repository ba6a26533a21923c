/*
 * Lists the current user's courses in a RecyclerView with pull-to-refresh. initView builds a
 * HomeEnglishAdapter with a limit of 20 and a tag. initData wires the refresh listener and asks
 * HomeEnglishPresenter for the courses of the user in UserSession. onRefresh repeats that request
 * after 1000 ms. The presenter answers through EnglishListContract.View2: showEnglish fills the
 * adapter or shows a course-specific empty view, and showError shows a generic toast. Both stop
 * the refresh spinner.
 */
package com.garmevan.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.base.mvp.BaseMvpFragment;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.bean.HomeEnglishBean;
import com.garmevan.utils.StringUtils;

import java.util.List;

import unnamed.EnglishListContract;
import unnamed.HomeEnglishAdapter;
import unnamed.HomeEnglishPresenter;
import unnamed.UserSession;

public class CourseFragment extends BaseMvpFragment<EnglishListContract.Model, EnglishListContract.Presenter> implements SwipeRefreshLayout.OnRefreshListener, EnglishListContract.View2 {


    @BindView(R.id.tb_course_title)
    TitleBar tbCourseTitle;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.courseFmRecy)
    RecyclerView courseFmRecy;
    @BindView(R.id.CourseSwipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private HomeEnglishAdapter adapter;

    public static CourseFragment newInstance() {
        return new CourseFragment();
    }

    /**
     * 布局文件id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course;
    }

    /**
     * 标题栏id
     */
    @Override
    protected int getTitleBarId() {
        return R.id.tb_course_title;
    }

    @Override
    public BasePresenter createPresenter() {
        return new HomeEnglishPresenter();
    }

    @Override
    protected void initView() {
        adapter = new HomeEnglishAdapter(getBaseActivity());
        adapter.setLimit(20);
        adapter.setTag("courseFmRecyAdapter");
        courseFmRecy.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        courseFmRecy.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorScheme(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light);
        // The id is read from UserSession at call time, not kept in a field. CommunityFragment
        // instead passes an id read from preferences.
        presenter.loadMyCourses(UserSession.getUser().getId());
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("fragment", "CourseFragment");
    }

    @Override
    protected void onRefreshNetData() {
        super.onRefreshNetData();
        Log.d("fragment", "onRefreshNetData: CourseFragment");

    }

    @Override
    public boolean isLazyLoadEnabled() {
        // Returns the inverse of the base class lazy-load setting.
        return !super.isLazyLoadEnabled();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // Waits 1000 ms on the main thread before requesting the courses again; showEnglish or
        // showError then stops the spinner.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.loadMyCourses(UserSession.getUser().getId());
            }
        }, 1000);
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        showComplete();
    }

    @Override
    public void showEmpty() {
        // Forwards to the base class empty state, unlike CommunityFragment, whose override is
        // empty.
        super.showEmpty();
    }

    @Override
    public void showError() {
        showErrorView();
    }

    @Override
    public void showEnglish(HomeEnglishBean data) {
        List<HomeEnglishBean.DataBean> dataList = data.getData();
        if (StringUtils.isNotEmpty(dataList)) {
            adapter.setData(dataList);
            showComplete();
        } else {
            // An empty or rejected list shows the course_null_bg image with the course_null text,
            // and the adapter keeps any earlier rows.
            showEmpty(R.drawable.course_null_bg, R.string.course_null);
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showError(String errMsg) {
        // The user sees only the generic R.string.error toast; errMsg goes only to the log.
        toast(R.string.error);
        mSwipeRefreshLayout.setRefreshing(false);
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + errMsg);

    }
}
