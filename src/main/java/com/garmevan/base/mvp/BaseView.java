/*
 * Paired loading and progress calls that presenters make through their view.
 */
package com.garmevan.base.mvp;

/**
 * State callbacks that every presenter may call on its view.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void dismissLoading();

    void onLoadFailed();

    void showProgress();

    void dismissProgress();
}
