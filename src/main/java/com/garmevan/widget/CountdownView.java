/*
 * Posts itself to its own message queue once a second; each run shows the remaining seconds,
 * decrements seconds and reposts, and the run that finds zero calls resetState. A seconds value
 * above zero is how start recognizes a countdown that is already running.
 */
package com.garmevan.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A "send code" button: a click starts a 60-second countdown shown in its text, during which it
 * is disabled; resetState ends the countdown and brings the first text back.
 */
public class CountdownView extends AppCompatTextView implements Runnable {

    private static final int TOTAL_SECONDS = 60;

    private CharSequence idleText;
    private int seconds;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        // The countdown starts before the click handler runs, so a handler that finds no phone
        // number can call resetState.
        start();
        return super.performClick();
    }

    public void start() {
        // A repeat click while counting is ignored, so the saved text is not overwritten by a
        // number.
        if (seconds > 0) {
            return;
        }
        idleText = getText();
        seconds = TOTAL_SECONDS;
        setEnabled(false);
        // The first tick runs at once: the texts 60 秒 down to 1 秒 appear a second apart, and one
        // second after the last one resetState runs.
        run();
    }

    /** Ends a running countdown and shows the first text again. */
    public void resetState() {
        removeCallbacks(this);
        if (seconds > 0) {
            setText(idleText);
        }
        seconds = 0;
        setEnabled(true);
    }

    @Override
    public void run() {
        if (seconds == 0) {
            resetState();
            return;
        }
        setText(seconds + " 秒");
        seconds--;
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops pending ticks once the view leaves the window.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
