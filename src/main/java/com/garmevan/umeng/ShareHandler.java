/*
 * Holds the share result listener and a weak handle on an activity, used to tell whether results
 * should still be delivered.
 */
package com.garmevan.umeng;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The listener for ShareHelper.share, and the activity whose life bounds it.
 */
public final class ShareHandler {

    private ShareHandler() {
    }

    public interface ShareListener {
        void onSuccess(Platform platform);

        void onError(Platform platform, Throwable throwable);

        void onCancel(Platform platform);
    }

    /**
     * Results reach the listener only while this activity is still open.
     */
    public static final class ActivityCallback {
        /**
         * A weak reference does not keep the activity alive once it is closed.
         */
        private final WeakReference<Activity> activity;

        public ActivityCallback(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        /**
         * Returns false once the activity has been garbage-collected or is finishing.
         */
        boolean isAlive() {
            Activity current = activity.get();
            return current != null && !current.isFinishing();
        }
    }
}
