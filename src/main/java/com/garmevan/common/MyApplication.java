/*
 * Keeps the application context in a static field for code that has none of its own, then starts
 * the image loader and the toast helper with it.
 */
package com.garmevan.common;

import android.app.Application;
import android.content.Context;

import com.hjq.toast.ToastUtils;

import unnamed.ImageLoader;

/**
 * The application: keeps its context for the classes that have none of their own, and sets up
 * the image loader and the toasts.
 */
public class MyApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // The context is stored before either library starts, so anything they call during setup
        // can already use getContext(); before onCreate has run, getContext() returns null.
        context = this;
        ImageLoader.init(this);
        ToastUtils.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
