/*
 * Wraps a page's layout in a FrameLayout, hides its title bar on request, then runs initView and
 * initData once for each created view, or holds initData back until setUserVisibleHint reports the
 * page visible. The dataLoaded flag, shared by onViewCreated and setUserVisibleHint, ensures
 * initData runs once per view, and later showings go to onRefreshNetData. Loading calls are
 * forwarded to the hosting MyActivity. The empty/error hint is a TextView that the page adds to
 * its own frame and places with MyActivity.placeStatus.
 */
package com.garmevan.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garmevan.R;
import com.garmevan.base.BaseActivity;

/**
 * A page inside a screen. The base inflates getLayoutId(); the page binds its views in
 * onCreateView after super, then the base runs initView and initData (at once, or, when lazy
 * loading is on, the first time the page is shown; later showings call onRefreshNetData).
 */
public abstract class BaseFragment<A extends BaseActivity> extends Fragment {

    /**
     * Reset in every onViewCreated, so a view rebuilt after leaving the back stack loads its data
     * again.
     */
    private boolean dataLoaded;
    /**
     * Rebuilt whenever it is not attached to the current view, since a recreated view has a new
     * frame.
     */
    private TextView statusView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout sits in a frame, so the empty/error hint can lie over it.
        FrameLayout root = new FrameLayout(inflater.getContext());
        // attachToRoot true makes the layout a child of the frame, and the frame is what getView()
        // returns; showStatus depends on that, so an override that returns some other root gets no
        // hint.
        inflater.inflate(getLayoutId(), root, true);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both checks are needed: an id of 0 means no title bar, and a page may have one and still
        // want it hidden.
        if (getTitleBarId() > 0 && isTitleBarHidden()) {
            View titleBar = view.findViewById(getTitleBarId());
            if (titleBar != null) {
                titleBar.setVisibility(View.GONE);
            }
        }
        dataLoaded = false;
        initView();
        // getUserVisibleHint is true by default, so a lazy page that is not inside a pager still
        // loads at once; inside a pager, hidden pages wait for setUserVisibleHint.
        if (!isLazyLoadEnabled() || getUserVisibleHint()) {
            loadOnce();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before the view exists; then nothing happens here, and onViewCreated
        // loads if the page is visible by that time.
        if (isVisibleToUser && getView() != null) {
            if (dataLoaded) {
                onRefreshNetData();
            } else {
                loadOnce();
            }
        }
    }

    private void loadOnce() {
        // The flag is set before initData, so a visibility change during initData goes to
        // onRefreshNetData instead of starting a second load.
        dataLoaded = true;
        initData();
    }

    protected abstract int getLayoutId();

    /** Id of the page's title bar, 0 for none. */
    protected int getTitleBarId() {
        return 0;
    }

    protected void initView() {
    }

    protected void initData() {
    }

    /** The page is shown again after its data was loaded. */
    protected void onRefreshNetData() {
    }

    /** The user tapped the empty/error hint. */
    protected void onReloadData() {
    }

    /** True: initData waits until the page is first shown. */
    public boolean isLazyLoadEnabled() {
        return false;
    }

    public boolean isTitleBarHidden() {
        return false;
    }

    /** A key press the screen hands to its current page first; true consumes it. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * The cast is unchecked, so a host of the wrong type fails only where the result is used as A;
     * the result is null when the page is detached.
     */
    @SuppressWarnings("unchecked")
    public A getBaseActivity() {
        return (A) getActivity();
    }

    public void toast(CharSequence text) {
        // A detached page has no context, so the toast is dropped silently.
        if (getContext() != null) {
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public void toast(@StringRes int id) {
        // Unlike the text overload, this one fails when the page is detached, because getString
        // needs the activity.
        toast(getString(id));
    }

    /**
     * Starts the screen for the given class from this page's activity.
     */
    public void startActivity(Class<? extends android.app.Activity> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /** Shows the screen's loading dialog. */
    public void showLoading() {
        showLoadingDialog();
    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    public void dismissLoading() {
        hideLoadingDialog();
    }

    public void showProgress() {
        showLoadingDialog();
    }

    public void dismissProgress() {
        hideLoadingDialog();
    }

    /**
     * Only the dialog goes away; to show the error hint, call showError as well.
     */
    public void onLoadFailed() {
        hideLoadingDialog();
    }

    /** Hides the loading dialog and the empty/error hint. */
    public void showComplete() {
        hideLoadingDialog();
        if (statusView != null) {
            statusView.setVisibility(View.GONE);
        }
    }

    public void showEmpty() {
        // Drawable id 0 leaves the hint without any image.
        showStatus(0, getString(R.string.status_empty));
    }

    public void showEmpty(int drawableId, @StringRes int textId) {
        showStatus(drawableId, getString(textId));
    }

    /** The page failed to load: shows the error hint. */
    public void showError() {
        showErrorView();
    }

    public void showErrorView() {
        showStatus(0, getString(R.string.status_error));
    }

    // The aliases above call these, never each other, so a page may override any of them.
    private void showLoadingDialog() {
        // When the host is not a MyActivity, or the page is detached, no dialog is shown and no
        // error is raised.
        if (getActivity() instanceof MyActivity) {
            ((MyActivity) getActivity()).showLoadingDialog();
        }
    }

    private void hideLoadingDialog() {
        if (getActivity() instanceof MyActivity) {
            ((MyActivity) getActivity()).hideLoadingDialog();
        }
    }

    private void showStatus(int drawableId, CharSequence text) {
        // With no view, or a root other than a FrameLayout, the hint is not shown at all.
        if (!(getView() instanceof FrameLayout)) {
            return;
        }
        hideLoadingDialog();
        // Reused while it is attached to the current frame; a rebuilt view gets a new hint.
        if (statusView == null || statusView.getParent() != getView()) {
            statusView = new TextView(getContext());
            statusView.setGravity(Gravity.CENTER);
            statusView.setBackgroundColor(0xFFFFFFFF);
            statusView.setTextColor(0xFF666666);
            // The listener also makes the hint catch touches, so the views it covers cannot be
            // tapped while it is shown.
            statusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    statusView.setVisibility(View.GONE);
                    onReloadData();
                }
            });
            ((FrameLayout) getView()).addView(statusView);
        }
        // Placed as on the activities: over the list, or below the title bar.
        View titleBar = getTitleBarId() > 0 ? getView().findViewById(getTitleBarId()) : null;
        MyActivity.placeStatus(statusView, (FrameLayout) getView(), titleBar);
        statusView.setText(text);
        // Passing 0 clears any image left from an earlier call; otherwise the image sits above the
        // text.
        statusView.setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0);
        statusView.setVisibility(View.VISIBLE);
    }
}
