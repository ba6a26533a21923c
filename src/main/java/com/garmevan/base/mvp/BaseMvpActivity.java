/*
 * Adds a presenter to MyActivity screens. The presenter is created and given this screen as its
 * view before super.onCreate, so it is ready when the hooks run inside that call. onDestroy
 * detaches the view before the rest of the teardown, so the presenter no longer holds this screen.
 */
package com.garmevan.base.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.garmevan.common.MyActivity;

/**
 * A screen with a presenter. The presenter comes from createPresenter (it may be null) and is
 * attached to this screen before the hooks run.
 */
public abstract class BaseMvpActivity<M, P> extends MyActivity implements BaseView {

    protected P presenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        BasePresenter basePresenter = createPresenter();
        if (basePresenter != null) {
            basePresenter.attachView(this);
        }
        presenter = (P) basePresenter;
        super.onCreate(savedInstanceState);
    }

    public abstract BasePresenter createPresenter();

    @Override
    protected void onDestroy() {
        // Null when createPresenter returned null, in which case there is nothing to detach.
        if (presenter != null) {
            ((BasePresenter) presenter).detachView();
        }
        super.onDestroy();
    }
}
