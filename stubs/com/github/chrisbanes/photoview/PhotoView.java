// Stand-in for the chrisbanes PhotoView library, which no registry serves: a plain ImageView that fits the whole photo.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pinch and double-tap zoom are absent, unlike PhotoView.
        setScaleType(ScaleType.FIT_CENTER);
    }
}
