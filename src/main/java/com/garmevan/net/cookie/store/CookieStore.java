/*
 * Gives the cookie jar a place to save cookies by URL and to fetch the ones that apply to a URL.
 */
package com.garmevan.net.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Holds the cookies the server sets, to send them back on later requests.
 */
public interface CookieStore {

    void add(HttpUrl url, List<Cookie> cookies);

    List<Cookie> get(HttpUrl url);
}
