/*
 * Keeps one flag, collapsed, and every change of it reapplies the line cap: 3 lines when
 * collapsed, Integer.MAX_VALUE otherwise. The view is its own click listener, so calling
 * setOnClickListener from outside replaces the toggle.
 */
package com.garmevan.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A text that shows its first lines while collapsed and all of it while expanded; a tap toggles
 * the two and tells the listener.
 */
public class ExpandableTextView extends AppCompatTextView implements View.OnClickListener {

    private static final int COLLAPSED_LINES = 3;

    /**
     * Starts collapsed, matching the cap set in the constructor.
     */
    private boolean collapsed = true;
    private OnExpandListener listener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
        setMaxLines(COLLAPSED_LINES);
    }

    public void setText(CharSequence text, boolean collapsed) {
        this.collapsed = collapsed;
        // Sets the state directly without notifying the listener; only taps call
        // onCollapsedChanged.
        setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
        setText(text);
    }

    public void setListener(OnExpandListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        collapsed = !collapsed;
        setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
        if (listener != null) {
            // The listener gets the new state, which is true right after collapsing.
            listener.onCollapsedChanged(collapsed);
        }
    }

    public interface OnExpandListener {
        void onCollapsedChanged(boolean collapsed);
    }
}
