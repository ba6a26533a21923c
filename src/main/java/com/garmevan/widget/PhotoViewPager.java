/*
 * Only interception is guarded; onTouchEvent is inherited from ViewPager unchanged, so drags the
 * pager does take are handled as usual.
 */
package com.garmevan.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager for zoomable photos: a multi-touch gesture that a photo hands back mid-way does not
 * crash the pager.
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // When ViewPager throws IllegalArgumentException while deciding, the event is simply
            // not intercepted and stays with the page.
            return false;
        }
    }
}
