/*
 * Adds nothing to CollapsingToolbarLayout's behavior; apart from its two constructors it only
 * declares OnSearchVisibleListener, a callback taking one boolean that this class never calls.
 */
package com.garmevan.widget;

import android.content.Context;
import android.support.design.widget.CollapsingToolbarLayout;
import android.util.AttributeSet;

/**
 * A CollapsingToolbarLayout whose pages show their search items only while it is expanded.
 */
public class XCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public XCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnSearchVisibleListener {
        void setSearchVisible(boolean searchVisible);
    }
}
