// Stand-in for the TakePhoto library's context holder (org.devio.takephoto), which no registry serves.
package org.devio.takephoto.model;

import android.app.Activity;

/**
 * Wraps an activity only; the library's version can also wrap a Fragment.
 */
public final class TContextWrap {

    private final Activity activity;

    private TContextWrap(Activity activity) {
        this.activity = activity;
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap(activity);
    }

    public Activity getActivity() {
        return activity;
    }
}
