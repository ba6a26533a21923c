/*
 * Course screen whose tabs come from the server. initView sets the title bar from the "title"
 * extra, with a fixed fallback text, and asks the presenter for tab data using the "id" extra.
 * showRightOnClick builds one tab title and one CourseFragment2 for each entry of the response's
 * arr list, then wires them into the ViewPager and TabLayout. Of the HomeContract.View2 callbacks,
 * only showRightOnClick and showRightOnClickError do anything here.
 */
package com.garmevan.ui.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.base.mvp.BaseMvpActivity;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.bean.CourseActivityBean;
import com.garmevan.bean.HomeClassLeftBean;
import com.garmevan.bean.HomeEnglishBean;
import com.garmevan.bean.RightonclickBean;
import com.garmevan.ui.fragment.CourseFragment2;

import java.util.ArrayList;

import unnamed.HomeContract;
import unnamed.HomePresenter;
import unnamed.TabPagerAdapter;

public class SumclassTapActivity
        extends BaseMvpActivity<HomeContract.Model, HomeContract.Presenter>
        implements HomeContract.View2 {

    @BindView(R.id.tb_course_title)
    TitleBar tbCourseTitle;
    @BindView(R.id.courseTabLayout)
    TabLayout courseTabLayout;
    @BindView(R.id.courseViewPager)
    ViewPager courseViewPager;

    /// 标签
    private ArrayList<String> titles;
    ///碎片
    private ArrayList<Fragment> fragments;
    /// fragment管理者
    private TabPagerAdapter pagerAdapter;

    private String title;
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_course_title;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent.getStringExtra("title") == null
                || getIntent() == null) {
            tbCourseTitle.setTitle("西语");
        } else {
            tbCourseTitle.setTitle(intent.getStringExtra("title"));
        }
        // Loading starts here rather than in initData; a missing "id" extra gives 0.
        presenter.loadRightOnClick(intent.getIntExtra("id", 0));
    }

    @Override
    protected void initData() {

    }

    /**
     * 右边标签视图
     */
    @Override
    public void showRightOnClick(RightonclickBean model) {
        // Each call builds new lists and a new adapter, so a second response rebuilds the pager
        // from scratch.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        // The title and fragment for an entry are added in the same iteration, so tab i is
        // labelled with the cname of arr entry i. An empty arr leaves the pager with no pages.
        for (int i = 0; i < model.getArr().size(); i++) {
            titles.add(model.getArr().get(i).getCname());
            // Each page lists the courses of its own arr entry.
            fragments.add(new CourseFragment2(model.getArr().get(i).getId()));
        }
        pagerAdapter = new TabPagerAdapter(fragments, getSupportFragmentManager(), titles);
        courseViewPager.setAdapter(pagerAdapter);
        // The labels come from the adapter's page titles, so the cname values replace any existing
        // tabs.
        courseTabLayout.setupWithViewPager(courseViewPager);
        courseTabLayout.setTabsFromPagerAdapter(pagerAdapter);
    }

    @Override
    public BasePresenter createPresenter() {
        // Supplies a HomePresenter, which loadRightOnClick in initView is called on.
        return new HomePresenter();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showRightOnClickError(String msg) {
        // Only the tab request's error shows a toast; the other error callbacks show nothing.
        toast(R.string.error);
    }

    @Override
    public void showClassLeft(HomeClassLeftBean model) {

    }

    @Override
    public void showCourseActivity(CourseActivityBean model) {

    }

    @Override
    public void showEnglish(HomeEnglishBean model) {

    }

    @Override
    public void showClassLeftError(String msg) {

    }

    @Override
    public void showCourseError(String msg) {

    }
}
