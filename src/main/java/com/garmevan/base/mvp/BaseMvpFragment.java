/*
 * Adds a presenter to BaseFragment pages. Unlike the activity version, the presenter is created
 * after super.onCreate. onDestroy detaches it before the base teardown, so the presenter no longer
 * holds this page.
 */
package com.garmevan.base.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.garmevan.common.BaseFragment;
import com.garmevan.common.MyActivity;

/**
 * A page with a presenter. The presenter comes from createPresenter (it may be null) and is
 * attached to this page when the page is created.
 */
public abstract class BaseMvpFragment<M, P> extends BaseFragment<MyActivity> implements BaseView {

    protected P presenter;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BasePresenter basePresenter = createPresenter();
        if (basePresenter != null) {
            basePresenter.attachView(this);
        }
        // P is cast unchecked, so it must match the type createPresenter actually returns.
        presenter = (P) basePresenter;
    }

    public abstract BasePresenter createPresenter();

    @Override
    public void onDestroy() {
        if (presenter != null) {
            ((BasePresenter) presenter).detachView();
        }
        super.onDestroy();
    }
}
