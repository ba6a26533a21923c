/*
 * Shows a two-pane category browser: a vertical list of top-level categories on the left and a
 * three-column grid of the chosen category's entries on the right. initData asks the presenter for
 * the left list. showClassLeft fills that list and at once requests the page for the first entry,
 * and tapping a left entry requests that entry's page; both paths end in showClassLeftPage, which
 * fills the grid. Tapping a grid cell opens SumclassTapActivity. Load failures in either pane only
 * log and toast.
 */
package com.garmevan.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.base.mvp.BaseMvpActivity;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.bean.HomeClassLeftBean;
import com.garmevan.utils.SpHelper;
import com.garmevan.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClassLeftContract;
import unnamed.HomeLeftClassPresenter;
import unnamed.HomeClassLeftAdapter;
import unnamed.HomeClassRightAdapter;

public class HomeClassActivity extends BaseMvpActivity<ClassLeftContract.Model, ClassLeftContract.Presenter>
        implements ClassLeftContract.View2 {


    @BindView(R.id.tb_class_title)
    TitleBar tbClassTitle;

    @BindView(R.id.classLeftRecy)
    RecyclerView classLeftRecy;

    @BindView(R.id.classRightRecy)
    RecyclerView classRightRecy;
    private ArrayList<HomeClassLeftBean> leftClassList;//左边list集合
    private HomeClassLeftAdapter leftAdapter;
    private HomeClassRightAdapter rightAdapter;
    private HomeClassLeftBean selectedLeftBean;
    /**
     * Updated only by taps on the left list, not by the automatic first-page load in
     * showClassLeft; it becomes the title extra of the next screen.
     */
    public String selectedClassName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_class;
    }

    @Override
    public BasePresenter createPresenter() {
        return new HomeLeftClassPresenter();
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_class_title;
    }

    @Override
    protected void initView() {
        classLeftRecy.setLayoutManager(new LinearLayoutManager(this));
        classLeftRecy.setNestedScrollingEnabled(true);
        classLeftRecy.setHasFixedSize(true);
        classLeftRecy.setFocusable(false);

        // Three columns per row for the right-hand entries.
        classRightRecy.setLayoutManager(new GridLayoutManager(this, 3));
        classRightRecy.setNestedScrollingEnabled(true);
        classRightRecy.setHasFixedSize(true);
        classRightRecy.setFocusable(false);
        leftAdapter = new HomeClassLeftAdapter(this);
        rightAdapter = new HomeClassRightAdapter(this);

        classLeftRecy.setAdapter(leftAdapter);
        classRightRecy.setAdapter(rightAdapter);

        leftAdapter.setOnItemSelectedListener(new HomeClassLeftAdapter.OnLeftItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String name) {
                selectedClassName = name;
                Log.i("dkojasnfkjasn", "onItemClick:左边的id " + position);
                // HomeClassLeftAdapter hands over the tapped entry's id (not its row), which the
                // presenter loads.
                presenter.loadClassLeftPage(position);
            }
        });
        rightAdapter.setOnItemSelectedListener(new HomeClassRightAdapter.OnRightItemSelectedListener() {
            @Override
            public void onItemSelected(int id, int pid, int position) {
                // The extras carry the last tapped left-hand name as the title and the tapped
                // cell's id; pid and position are not passed on.
                Intent intent = new Intent(HomeClassActivity.this, SumclassTapActivity.class);
                intent.putExtra("title", selectedClassName);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {
        presenter.loadClassLeft();
    }

    @Override
    public void showClassLeft(HomeClassLeftBean dataLeft) {
        // When StringUtils.isNotEmpty rejects the response, neither pane changes and no page
        // request is made.
        if (!StringUtils.isNotEmpty(dataLeft)) return;


        List<HomeClassLeftBean.ArrBean> list = dataLeft.getArr();
        leftAdapter.setData(list);
        // Load the right-hand page for the first left-hand entry, when there is one
        if (StringUtils.isNotEmpty(list)) presenter.loadClassLeftPage(list.get(0).getId());
    }

    @Override
    public void showError(String msg) {
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + msg);
        toast(R.string.error);

    }


    @Override
    public void showClassLeftPage(HomeClassLeftBean dateleft) {

        // Stored before the emptiness check, so it holds the latest response even when that
        // response is rejected and the grid keeps its old data.
        selectedLeftBean = dateleft;

        if (!StringUtils.isNotEmpty(dateleft)) return;

        List<HomeClassLeftBean.ArrBean> list = dateleft.getArr();
        rightAdapter.setData(list);

    }

    @Override
    public void showPageError(String msg) {
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + msg);
        toast(R.string.error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SpHelper.getInstance().put("isChecked", 0);
    }
}
