// Stand-in for the Umeng socialize SDK's share image, which no registry serves: an image path or resource id.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String path;
    private final int resId;

    public UMImage(Context context, String path) {
        this.path = path;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.path = null;
        this.resId = resId;
    }

    @Override
    public String toString() {
        return path != null ? path : "res:" + resId;
    }
}
