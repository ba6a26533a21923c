/*
 * getView returns null before attachView and after detachView, so callers must check it.
 */
package com.garmevan.base.mvp;

/**
 * A presenter creates its own model and is handed its view by the screen that creates it.
 */
public abstract class BasePresenter<M, V> {

    protected M model;
    private V view;

    public BasePresenter() {
        // createModel runs inside this constructor, before any subclass field initialisers, so it
        // must not rely on subclass fields.
        model = createModel();
    }

    public abstract M createModel();

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }
}
