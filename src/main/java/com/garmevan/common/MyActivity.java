/*
 * Gives every screen shared helpers: toasts, debug logging, starting screens, main-thread delayed
 * work and a cached status bar config. One loading dialog per screen is shown and hidden through
 * several alias methods, which also serve the fragments through the package-private
 * showLoadingDialog and hideLoadingDialog. The empty/error hint is a TextView added to the content
 * frame and sized by statusParams, either over the first laid-out RecyclerView or across
 * everything below the title bar; placeStatus redoes that sizing after the first layout. onDestroy
 * dismisses the dialog and drops pending delayed work.
 */
package com.garmevan.common;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.garmevan.R;
import com.garmevan.base.BaseActivity;
import com.gyf.barlibrary.ImmersionBar;

/**
 * The screens' common base: toasts, starting screens, delayed work, the status bar, and the
 * loading dialog and empty/error hint that the screens and their presenters show.
 */
public abstract class MyActivity extends BaseActivity {

    /**
     * Bound to the main looper, so posted work runs on the UI thread; onDestroy clears it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Built on first use and cached, so all callers share one config.
     */
    private ImmersionBar statusBarConfig;
    /**
     * One dialog is made and reused for the whole life of the screen.
     */
    private Dialog loadingDialog;
    private TextView statusView;

    public void toast(CharSequence text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void toast(@StringRes int id) {
        toast(getString(id));
    }

    protected void log(Object message) {
        // The tag is the runtime subclass's simple name, so logs show which screen wrote them.
        Log.d(getClass().getSimpleName(), String.valueOf(message));
    }

    public void startActivity(Class<? extends android.app.Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        // Returns false when the message could not be queued; pending work is dropped in
        // onDestroy.
        return handler.postDelayed(r, delayMillis);
    }

    public ImmersionBar getStatusBarConfig() {
        if (statusBarConfig == null) {
            statusBarConfig = ImmersionBar.with(this);
        }
        return statusBarConfig;
    }

    /** Shows the loading dialog. */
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

    /** A request failed: the loading dialog goes away. */
    public void onLoadFailed() {
        hideLoadingDialog();
    }

    /** Hides the loading dialog and the empty/error hint. */
    public void showComplete() {
        hideLoadingDialog();
        // The hint is only hidden; it stays attached so the next showStatus can reuse it.
        if (statusView != null) {
            statusView.setVisibility(View.GONE);
        }
    }

    public void showEmpty() {
        showStatus(0, getString(R.string.status_empty));
    }

    public void showEmpty(int drawableId, @StringRes int textId) {
        showStatus(drawableId, getString(textId));
    }

    public void showErrorView() {
        showStatus(0, getString(R.string.status_error));
    }

    // The aliases above call these, never each other, so a screen may override any of them.
    void showLoadingDialog() {
        // No dialog is shown for a screen that is already finishing.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            // A plain ProgressBar is indeterminate, so it spins without any progress value.
            loadingDialog.setContentView(new ProgressBar(this));
            // Taps outside do not close the dialog, but the back key still can, because cancelable
            // is left at its default.
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // There is no count: two showLoading calls and a single hideLoading leave the dialog
        // closed while the second task may still be running.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    void hideLoadingDialog() {
        // Does nothing when the dialog was never made or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** The hint lies over the screen's content until showComplete. */
    private void showStatus(int drawableId, CharSequence text) {
        hideLoadingDialog();
        // Created once and added as the last child of the content frame, so it lies above the
        // screen's layout.
        if (statusView == null) {
            statusView = new TextView(this);
            statusView.setGravity(Gravity.CENTER);
            statusView.setBackgroundColor(0xFFFFFFFF);
            statusView.setTextColor(0xFF666666);
            // Clickable with no listener: it swallows taps so the content beneath cannot be used,
            // and tapping it does nothing.
            statusView.setClickable(true);
            ((FrameLayout) findViewById(android.R.id.content)).addView(statusView);
        }
        // The title bar stays uncovered, so its back item still works.
        View titleBar = getTitleBarId() > 0 ? findViewById(getTitleBarId()) : null;
        placeStatus(statusView, (ViewGroup) findViewById(android.R.id.content), titleBar);
        statusView.setText(text);
        statusView.setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0);
        statusView.setVisibility(View.VISIBLE);
    }

    /** Places the hint, and again once the screen is laid out if it is shown before that. */
    static void placeStatus(final View statusView, final ViewGroup frame, final View titleBar) {
        // Before layout, every bottom and height is 0, so this first pass covers the whole frame;
        // the listener below corrects it.
        statusView.setLayoutParams(statusParams(frame, titleBar));
        // Once the frame has been laid out the first pass is final, and later size changes are not
        // followed until the next showStatus.
        if (!ViewCompat.isLaidOut(frame)) {
            frame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first, so the correction runs only once.
                    frame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    statusView.setLayoutParams(statusParams(frame, titleBar));
                }
            });
        }
    }

    /**
     * The hint lies over the screen's list where it has one laid out, so the buttons beside the
     * list stay in reach; else over all that is below the title bar.
     */
    static FrameLayout.LayoutParams statusParams(ViewGroup frame, View titleBar) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // getBottom is in the title bar's parent's coordinates, so the margin matches only when
        // that parent begins at the top of the frame.
        params.topMargin = titleBar != null ? titleBar.getBottom() : 0;
        // The first RecyclerView in depth-first child order; any later lists are ignored.
        View list = findList(frame);
        // A list that is missing, or has not yet been given a height, falls back to the
        // below-title-bar placement.
        if (list != null && list.getHeight() > 0) {
            Rect bounds = new Rect();
            list.getDrawingRect(bounds);
            // Turns the list's own bounds into frame coordinates: a 1080x1600 list that starts 56
            // down gives a 1080x1600 hint with leftMargin 0 and topMargin 56.
            frame.offsetDescendantRectToMyCoords(list, bounds);
            // The title-bar margin is replaced, because the list bounds already lie below any
            // title bar.
            params = new FrameLayout.LayoutParams(bounds.width(), bounds.height());
            params.leftMargin = bounds.left;
            params.topMargin = bounds.top;
        }
        return params;
    }

    /**
     * Searches depth-first and returns the view itself when it is a RecyclerView; a leaf that is
     * not one ends the search with null.
     */
    private static View findList(View view) {
        if (view instanceof RecyclerView) {
            return view;
        }
        // The loop condition rechecks the ViewGroup cast on each pass, so a leaf view never enters
        // the loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        // Dismissed while the window still exists, so no dialog outlives its screen.
        hideLoadingDialog();
        // A null token removes every pending runnable and message, so delayed work never runs on a
        // destroyed screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
