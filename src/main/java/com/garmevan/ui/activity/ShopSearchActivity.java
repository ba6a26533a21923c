/*
 * Search screen for the shop. initData sends a fixed search term to the presenter rather than the
 * text in editSearch. A successful result shows only a "success" toast and does not display the
 * bean. A failure shows the error string as a toast and logs the message. The back view finishes
 * the activity.
 */
package com.garmevan.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmevan.R;
import com.garmevan.base.mvp.BaseMvpActivity;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.bean.ShopSearchBean;

import unnamed.ShopSearchContract;
import unnamed.ShopSearchPresenter;

public final class ShopSearchActivity
        extends BaseMvpActivity<ShopSearchContract.ShopSearchModel, ShopSearchContract.ShopSearchPresenter>
        implements ShopSearchContract.ShopSearchView {

    @BindView(R.id.editSearch)
    EditText editSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopsearch;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_shopsearch_title;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The query is a literal, so every opening of this screen runs the same search.
        presenter.fetchShopSearch("小米");
    }

    @Override
    public BasePresenter createPresenter() {
        return new ShopSearchPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The switch has one case, so only the back view's id leads to finish.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void showSearchResults(ShopSearchBean bean) {
        // The bean is not read, so results are not shown on screen.
        toast("success");
    }

    @Override
    public void showError(String msg) {
        toast(R.string.error);
        // The log is tagged "failure" and holds this class's simple name, a fixed label and msg.
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + msg);
    }
}
