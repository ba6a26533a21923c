/*
 * Shows shop categories as two side-by-side lists. The left list is filled when initData asks the
 * presenter for the left categories. Tapping a left row asks the presenter for the right-hand
 * categories of that row. Results come back through the ShopCategoryView callbacks, which hand
 * each bean's data list to the matching adapter. Those callbacks use the adapters that initView
 * creates. A failed request shows a toast and writes a debug log line.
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
import com.garmevan.bean.ShopLeftClassBean;
import com.garmevan.bean.ShopRightClassBean;
import com.garmevan.utils.StringUtils;

import java.util.List;

import unnamed.ClassLeftAdapter;
import unnamed.ShopCategoryContract;
import unnamed.ShopCategoryPresenter;
import unnamed.ShopClassRightAdapter;

public final class ShopClassActivity
        extends BaseMvpActivity<ShopCategoryContract.ShopCategoryModel, ShopCategoryContract.ShopCategoryPresenter>
        implements ShopCategoryContract.ShopCategoryView {

    @BindView(R.id.tb_shopclass_title)
    TitleBar tbShopclassTitle;
    @BindView(R.id.classLeftRecy)
    RecyclerView classLeftRecy;
    @BindView(R.id.classRightRecy)
    RecyclerView classRightRecy;

    private ClassLeftAdapter leftAdapter;
    private ShopClassRightAdapter rightAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopclass;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_shopclass_title;
    }

    @Override
    protected void initView() {
        // Both lists scroll vertically. setHasFixedSize tells RecyclerView that adapter changes
        // don't resize the list itself. setFocusable(false) keeps the list from taking focus.
        classLeftRecy.setLayoutManager(new LinearLayoutManager(this));
        classLeftRecy.setNestedScrollingEnabled(true);
        classLeftRecy.setHasFixedSize(true);
        classLeftRecy.setFocusable(false);

        classRightRecy.setLayoutManager(new LinearLayoutManager(this));
        classRightRecy.setNestedScrollingEnabled(true);
        classRightRecy.setHasFixedSize(true);
        classRightRecy.setFocusable(false);

        // Adapters must exist before the presenter callbacks run, since showLeftCategories and
        // showRightCategories call setData on them without a null check.
        leftAdapter = new ClassLeftAdapter(this);
        rightAdapter = new ShopClassRightAdapter(this);

        classLeftRecy.setAdapter(leftAdapter);
        classRightRecy.setAdapter(rightAdapter);

        // The presenter receives the tapped row's adapter position, not an id taken from the left
        // bean, so position 0 means the first row shown.
        leftAdapter.setListener(new ClassLeftAdapter.ClassSelectListener() {
            @Override
            public void onItemClick(int position) {
                presenter.fetchRightCategories(position);
            }
        });
    }

    @Override
    protected void initData() {
        presenter.fetchLeftCategories();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Supplies a new ShopCategoryPresenter for the base class.
     */
    @Override
    public BasePresenter createPresenter() {
        return new ShopCategoryPresenter();
    }

    @Override
    public void showLeftCategories(ShopLeftClassBean bean) {
        // A bean that StringUtils.isValid rejects is ignored, and the left list keeps whatever it
        // showed before.
        if (StringUtils.isValid(bean)) {
            List<ShopLeftClassBean.DataBean> data = bean.getData();
            leftAdapter.setData(data);
        }
    }

    @Override
    public void showError(String msg) {
        toast(R.string.error);
        // The log line is tagged "failure" and joins this class's simple name, a fixed label and
        // msg.
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + msg);
    }

    @Override
    public void showRightCategories(ShopRightClassBean bean) {
        // As on the left, a rejected bean leaves the right list unchanged.
        if (StringUtils.isValid(bean)) {
            List<ShopRightClassBean.DataBean> data = bean.getData();
            rightAdapter.setData(data);
        }
    }

    @Override
    public void showMessage(String msg) {

    }
}
