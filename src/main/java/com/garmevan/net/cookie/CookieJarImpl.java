/*
 * Adapts a CookieStore to OkHttp's CookieJar: cookies from each response go into the store, and
 * the store's answer for a URL is sent with each request.
 */
package com.garmevan.net.cookie;

import com.garmevan.net.cookie.store.CookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * OkHttp's cookie jar over a CookieStore.
 */
public class CookieJarImpl implements CookieJar {

    private final CookieStore cookieStore;

    public CookieJarImpl(CookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Every cookie from the response is passed on as is; which ones are kept or dropped is up
        // to the store.
        cookieStore.add(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.get(url);
    }
}
