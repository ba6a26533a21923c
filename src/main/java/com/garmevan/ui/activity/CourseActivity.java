/*
 * Shows course tabs for a category, each tab backed by a CourseTabFragment inside a ViewPager.
 * initView reads the title and numeric extras from the launching intent. initData uses the title
 * to choose the tab source: for three titles it uses a fixed list of ten titles and builds the
 * tabs at once; for the others it asks the presenter for class or course data. The presenter's
 * callbacks append titles to the shared tabTitles list and, for most results, call setupTabs.
 * setupTabs turns that list into tabs, fragments and a pager adapter, and passes any bean already
 * received to every fragment.
 */
package com.garmevan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.base.mvp.BaseMvpActivity;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.bean.CourseActivityBean;
import com.garmevan.bean.HomeClassLeftBean;
import com.garmevan.bean.HomeEnglishBean;
import com.garmevan.bean.RightonclickBean;
import com.garmevan.ui.fragment.child.CourseTabFragment;
import com.garmevan.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.HomeContract;
import unnamed.HomePresenter;
import unnamed.TabPagerAdapter;

/**
 * 添加fragment，以及使用bean类加载数据
 */
public class CourseActivity extends BaseMvpActivity<HomeContract.Model, HomeContract.Presenter> implements HomeContract.View2 {
    @BindView(R.id.tb_course_title)
    TitleBar tbCourseTitle;
    @BindView(R.id.courseTabLayout)
    TabLayout courseTabLayout;
    @BindView(R.id.courseViewPager)
    ViewPager courseViewPager;

    /**
     * Titles in tab order; index j is both the tab position and the index handed to the fragment
     * at that position.
     */
    private ArrayList<String> tabTitles;
    /**
     * Filled by setupTabs in the same order as tabTitles and handed to the pager adapter.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String title;
    private TabPagerAdapter pagerAdapter;

    /**
     * Stays null until showClassLeft runs, so fragments built before that receive null for it.
     */
    private HomeClassLeftBean classLeftBean;
    private List<HomeClassLeftBean.ArrBean> classArrs;
    /**
     * Stays null until showCourseActivity runs, so the fixed-list path builds fragments with a
     * null course bean.
     */
    private CourseActivityBean courseBean;
    private List<CourseActivityBean.CurriculaBean> curricula;
    private RightonclickBean rightClickBean;
    /**
     * Each of these falls back to 0 when the intent lacks the extra.
     */
    private int id = 0;
    private int pid = 0;
    private int position = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_course_title;
    }

    @Override
    public BasePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initView() {
        // initData and every show callback append to this list, so it must exist before they run.
        tabTitles = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            id = intent.getIntExtra("id", 0);
            pid = intent.getIntExtra("pid", 0);
            // The extra is read under the key "postion", so a sender must use that exact spelling.
            position = intent.getIntExtra("postion", 0);
            if(!TextUtils.isEmpty(title)){
                tbCourseTitle.setTitle("" + title);
            }
        }
    }

    @Override
    protected void initData() {

        // A title that matches no case leaves tabTitles empty, so no tabs are built.
        if (StringUtils.hasText(title)) {
            switch (title) {
                // These three titles share one fixed list of ten titles and build tabs without a
                // presenter call.
                case "VIP课":
                case "直播课":
                case "公开课":
                    tabTitles.add("西语");
                    tabTitles.add("德语");
                    tabTitles.add("英语能力与考试");
                    tabTitles.add("法语");
                    tabTitles.add("韩语");
                    tabTitles.add("日语");
                    tabTitles.add("英语口语");
                    tabTitles.add("少儿英语");
                    tabTitles.add("出国留学");
                    tabTitles.add("俄语");
                    setupTabs();
                    break;
                case "分类":
                    //加载接口中的数据（分类课程）
                    presenter.loadClassLeft(pid);
                    break;
                // Each language title requests course data with its own fixed argument; the answer
                // arrives in showCourseActivity or showCourseError.
                case "英语":
                    presenter.loadCourseActivity(9);
                    break;
                case "法语":
                    presenter.loadCourseActivity(18);
                    break;
                case "日语":
                    presenter.loadCourseActivity(26);
                    break;
                case "西班牙语":
                    // 01 is an octal literal whose value is 1.
                    presenter.loadCourseActivity(01);
                    break;
                case "韩语":
                    presenter.loadCourseActivity(22);
                    break;
                case "俄语":
                    presenter.loadCourseActivity(47);
                    break;
            }
        }
        // All three callbacks are empty, so tab switching is handled only through the ViewPager
        // link made in setupTabs.
        courseTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //tab选中时调用
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //tab未选中时调用
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //tab重新选中
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three @BindView fields from this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    public void showError(String error) {
        toast(error);
        log("" + error);
    }

    @Override
    public void showEnglish(HomeEnglishBean bean) {
        // A null result is ignored; otherwise seven fixed titles are added to whatever the list
        // holds and the tabs are built.
        if (bean == null) {
            return;
        }
        bean.getData();
        toast("vip成功");
        tabTitles.add("VIP");
        tabTitles.add("新闻");
        tabTitles.add("阅读");
        tabTitles.add("咨询");
        tabTitles.add("活动");
        tabTitles.add("电视");
        tabTitles.add("英语");
        setupTabs();
    }

    @Override
    public void showRightOnClick(RightonclickBean rightOnClick) {
        // The first entry is logged only when there is one.
        List<RightonclickBean.ArrBean> arrBeans = rightOnClick.getArr();

        // The notEmpty guard keeps get(0) from running on an empty list.
        if (StringUtils.notEmpty(arrBeans)) Log.i("dashfasndf", "rightonclick: "+arrBeans.get(0).getCname());
        rightClickBean = rightOnClick;
        for (int i = 0; i < rightOnClick.getArr().size(); i++) {
            Log.i("diasjhndfs", "rightonclick: "+rightOnClick.getArr().get(i).getCname());

        }
        if (StringUtils.notEmpty(rightOnClick)) {
            // "全部" goes in at index 0, ahead of any titles already in the list, and the fetched
            // names follow at the end.
            tabTitles.add(0, "全部");
            for (int i = 0; i < rightOnClick.getArr().size(); i++) {
                tabTitles.add(rightOnClick.getArr().get(i).getCname());
            }
        }
    }

    @Override
    public void showRightOnClickError(String error) {
        toast(R.string.error);
    }

    @Override
    public void showClassLeft(HomeClassLeftBean left) {
        // Stored before setupTabs so every fragment receives it; the tabs are rebuilt only when
        // the fetched list is non-empty.
        classLeftBean = left;
        classArrs = left.getArr();
        if (StringUtils.notEmpty(classArrs)) {
            for (int i = 0; i < classArrs.size(); i++) {
                tabTitles.add(classArrs.get(i).getCname());
            }
            refreshTabs();
        }
    }

    private void refreshTabs() {
        setupTabs();
    }

    @Override
    public void showClassLeftError(String error) {
        Log.d("failure", this.getClass().getSimpleName() + "==== 错误原因:" + error);
        toast(R.string.error);
    }

    @Override
    public void showCourseActivity(CourseActivityBean courseActivity) {
        // Stored before refreshTabs so the fragments receive it. For example, names A and B give
        // tabTitles [全部, A, B], which makes three tabs and fragments at indexes 0, 1 and 2.
        courseBean = courseActivity;
        List<CourseActivityBean.ArrBean> arr = courseActivity.getArr();
        curricula = courseActivity.getCurricula();
        if (StringUtils.notEmpty(arr)) {
            tabTitles.add(0, "全部");
            for (int i = 0; i < arr.size(); i++) {
                tabTitles.add(arr.get(i).getCname());
            }
            refreshTabs();
        }
    }

    @Override
    public void showCourseError(String error) {
        Log.d("failure", this.getClass().getSimpleName() + "==== 错误原因:" + error);
        toast(R.string.error);
    }

    private void setupTabs() {
        //添加tab显示
        for (int i = 0; i < tabTitles.size(); i++) {
            // Tabs are added here by hand from each title.
            TabLayout.Tab tab = courseTabLayout.newTab().setText(tabTitles.get(i));
            courseTabLayout.addTab(tab);
        }

        //根据tab显示fragment
        for (int j = 0; j < tabTitles.size(); j++) {
            //根据position返回对应的fragment
            fragments.add(CourseTabFragment.newInstance(tabTitles.get(j), j, tbCourseTitle.getTitle()+"", courseBean, classLeftBean));
        }
        //viewpager数据加载
        pagerAdapter = new TabPagerAdapter(fragments, getSupportFragmentManager(), tabTitles);
        courseViewPager.setAdapter(pagerAdapter);
        // Every page keeps its views, so no page's answer arrives after its views were unbound.
        courseViewPager.setOffscreenPageLimit(tabTitles.size());
        // With an adapter already set, this link repopulates the tabs from the adapter's page
        // titles, replacing those added in the first loop.
        courseTabLayout.setupWithViewPager(courseViewPager);
        // This rebuilds the tabs from the same adapter again.
        courseTabLayout.setTabsFromPagerAdapter(pagerAdapter);
    }
}
