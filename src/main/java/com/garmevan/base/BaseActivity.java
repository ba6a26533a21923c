/*
 * Gives every screen one fixed start-up order and a way to receive results through callbacks.
 * onCreate reports the screen to ActivityStack, sets the layout, binds fields and finds the title
 * bar before calling the hooks, so subclasses can use bound views inside initView and initData.
 * The callback version of startActivityForResult stores each callback in a per-screen SparseArray
 * under a generated request code. onActivityResult looks that code up, removes the entry and calls
 * the callback, and hands any code it does not know to the normal handling. onDestroy runs
 * onReleaseResources before the platform teardown and then reports the screen gone.
 */
package com.garmevan.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;
import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import butterknife.ButterKnife;
import unnamed.ActivityStack;

/**
 * Root of every screen: sets the layout, binds the views, wires the title bar and then runs the
 * screen's hooks (initView, then initData).
 */
public abstract class BaseActivity extends AppCompatActivity {

    private TitleBar titleBar;
    /**
     * Maps request codes to callbacks still waiting for a result. It is created on first use, so
     * it stays null for screens that never use callbacks.
     */
    private SparseArray<OnActivityCallback> activityCallbacks;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().onCreated(this);
        // A layout id of 0 or below skips setContentView, so no content is set here.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
        // Must follow setContentView, because binding looks up the annotated views in the content
        // just set.
        ButterKnife.bind(this);
        setupTitleBar();
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    /** Finds the title bar by getTitleBarId; its back item finishes the screen. */
    protected void setupTitleBar() {
        // Title bar id 0, the default, means no title bar. A view with that id that is not a
        // TitleBar is also ignored, which leaves titleBar null.
        if (getTitleBarId() > 0) {
            View view = findViewById(getTitleBarId());
            if (view instanceof TitleBar) {
                titleBar = (TitleBar) view;
                titleBar.setOnTitleBarListener(new OnTitleBarListener() {
                    @Override
                    public void onLeftClick(View v) {
                        finish();
                    }

                    @Override
                    public void onTitleClick(View v) {
                    }

                    @Override
                    public void onRightClick(View v) {
                    }
                });
            }
        }
    }

    /** Id of the screen's title bar, 0 for none. */
    protected int getTitleBarId() {
        return 0;
    }

    protected void initView() {
    }

    protected void initData() {
    }

    /**
     * Whether the screen allows closing by a swipe from its edge. Screens that must not be swiped
     * away answer false; this base has no swipe gesture, so nothing reads the answer yet.
     */
    public boolean isSwipeBackEnabled() {
        return true;
    }

    /** Frees what the screen holds; runs when the screen is destroyed. */
    protected void onReleaseResources() {
    }

    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // When no title bar was found, only the window title changes.
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }

    /**
     * Starts a screen for its result and hands the result to the callback instead of
     * onActivityResult.
     */
    public void startActivityForResult(Intent intent, OnActivityCallback callback) {
        if (activityCallbacks == null) {
            activityCallbacks = new SparseArray<>(1);
        }
        // Request codes must fit in the low 16 bits.
        int requestCode = (int) (Math.random() * 0xFFFF);
        activityCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        OnActivityCallback callback;
        if (activityCallbacks != null && (callback = activityCallbacks.get(requestCode)) != null) {
            // The entry is removed before the call, so each callback runs at most once and the
            // array sheds finished entries.
            activityCallbacks.remove(requestCode);
            callback.onActivityResult(resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Subclass cleanup runs first, while the screen is still fully alive.
        onReleaseResources();
        super.onDestroy();
        ActivityStack.getInstance().onDestroyed(this);
    }

    public interface OnActivityCallback {
        void onActivityResult(int resultCode, @Nullable Intent data);
    }
}
