/*
 * Wraps OkHttp's HttpLoggingInterceptor so each call is logged at the requested LoggingLevel. The
 * constructor maps the level once and sends every log line to the Android debug log under the tag
 * "OkHttp"; intercept just hands each call to the wrapped interceptor.
 */
package com.garmevan.net.helper.okhttp.intercepter;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Logs requests and answers to the Android log at the given level, through OkHttp's own
 * HttpLoggingInterceptor.
 */
public class LoggingInterceptor implements Interceptor {

    private static final String TAG = "OkHttp";

    private final HttpLoggingInterceptor delegate;

    public LoggingInterceptor(LoggingLevel level) {
        delegate = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d(TAG, message);
            }
        });
        delegate.setLevel(toLevel(level));
    }

    /**
     * NONE and HEADERS map to the same OkHttp level, BODY and ALL both log full bodies, and any
     * other constant falls back to BASIC. A null level throws NullPointerException at the switch.
     */
    private static HttpLoggingInterceptor.Level toLevel(LoggingLevel level) {
        switch (level) {
            case NONE:
                return HttpLoggingInterceptor.Level.NONE;
            case HEADERS:
                return HttpLoggingInterceptor.Level.HEADERS;
            case BODY:
            case ALL:
                return HttpLoggingInterceptor.Level.BODY;
            default:
                return HttpLoggingInterceptor.Level.BASIC;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The wrapped interceptor goes on with the chain, so the response is returned unchanged
        // after logging.
        return delegate.intercept(chain);
    }
}
