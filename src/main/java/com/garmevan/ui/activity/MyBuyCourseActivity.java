/*
 * Lists the courses the logged-in user has bought. initView sets up the list with a
 * HomeEnglishAdapter. initData asks the presenter for the purchases by user id. The presenter
 * answers through showEnglishData or showError, which fill the list, show an empty state or toast
 * an error.
 */
package com.garmevan.ui.activity;

import android.os.Bundle;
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
import com.garmevan.utils.StringUtils;

import java.util.List;

import unnamed.EnglishDataContract;
import unnamed.HomeEnglishAdapter;
import unnamed.HomeEnglishPresenter2;
import unnamed.UserSession;

/**
 * 首页>英语里边的我已购买点击进入
 */
public final class MyBuyCourseActivity extends BaseMvpActivity<EnglishDataContract.Model, EnglishDataContract.Presenter> implements EnglishDataContract.View2{

    /**
     * Created in initView; it must exist before the presenter's answer reaches showEnglishData.
     */
    private HomeEnglishAdapter courseAdapter;

    @BindView(R.id.tb_mybuycourse_title)
    TitleBar tbMybuycourseTitle;
    @BindView(R.id.mybuyRecy)
    RecyclerView mybuyRecy;
    @Override
    public BasePresenter createPresenter() {
        return new HomeEnglishPresenter2();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mybuycourse;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_mybuycourse_title;
    }


    @Override
    protected void initView() {
        //自己的课程
        mybuyRecy.setLayoutManager(new LinearLayoutManager(this));
        // The tag "myBuyCourseAdapter" is passed to the adapter so it can tell this screen apart
        // from other lists it serves.
        courseAdapter = new HomeEnglishAdapter(this);
        courseAdapter.setTag("myBuyCourseAdapter");
        mybuyRecy.setAdapter(courseAdapter);

    }

    /**
     * Uses the id of UserSession's current user, so a user must be logged in when this runs.
     */
    @Override
    protected void initData() {
        //网络请求中获取点击的英语课程内容显示
        presenter.loadPurchased(UserSession.getUser().getId());
    }

    @Override
    public void showEnglishData(List<HomeEnglishBean.DataBean> englishData) {
        // An empty list shows the empty image and text instead; the adapter keeps whatever data it
        // held before.
        if (!StringUtils.isNotEmpty(englishData)) {
            showEmpty(R.drawable.course_null_bg, R.string.course_null);
        } else {
            courseAdapter.setData(englishData);
        }

    }

    @Override
    public void showError(String errorMsg) {
        // The user sees a generic error toast; the detailed message goes only to the log.
        toast(R.string.error);
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + errorMsg);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
