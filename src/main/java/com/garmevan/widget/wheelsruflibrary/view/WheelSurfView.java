/*
 * A FrameLayout with only the two standard constructors; it adds no drawing, measuring or state,
 * so it acts as a plain container for its children.
 */
package com.garmevan.widget.wheelsruflibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The lucky-wheel view. The task screen holds a field of this type but calls nothing on it.
 */
public class WheelSurfView extends FrameLayout {

    public WheelSurfView(Context context) {
        super(context);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
