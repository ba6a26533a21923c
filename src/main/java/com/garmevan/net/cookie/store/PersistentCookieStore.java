/*
 * Keeps cookies in memory as a map from domain to cookies keyed by name and path, and mirrors each
 * domain's persistent cookies into SharedPreferences as a set of cookie strings. The constructor
 * rebuilds the map from the saved sets; add updates the map and rewrites only the domains it
 * touched; get filters the map for a URL. add and get are synchronized on the store.
 */
package com.garmevan.net.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * A CookieStore kept in the SharedPreferences file "CookiePrefsFile", one entry per cookie domain,
 * so cookies outlive the process. Expired cookies are dropped.
 */
public class PersistentCookieStore implements CookieStore {

    private static final String PREFS_NAME = "CookiePrefsFile";

    private final SharedPreferences prefs;
    /** domain -> (name and path -> cookie) */
    private final Map<String, Map<String, Cookie>> cookies = new HashMap<>();

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Entries that are not string sets are skipped, as are domains that do not form a valid
        // URL and saved strings that no longer parse.
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (!(entry.getValue() instanceof Set)) {
                continue;
            }
            // The saved key is the cookie's domain, so a URL on that host lets Cookie.parse accept
            // a saved cookie for the same domain.
            HttpUrl url = HttpUrl.parse("http://" + entry.getKey() + "/");
            if (url == null) {
                continue;
            }
            for (Object text : (Set<?>) entry.getValue()) {
                Cookie cookie = Cookie.parse(url, text.toString());
                if (cookie != null) {
                    domainCookies(cookie.domain()).put(keyOf(cookie), cookie);
                }
            }
        }
    }

    @Override
    public synchronized void add(HttpUrl url, List<Cookie> list) {
        Set<String> changed = new HashSet<>();
        for (Cookie cookie : list) {
            Map<String, Cookie> domain = domainCookies(cookie.domain());
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                domain.remove(keyOf(cookie));
            } else {
                domain.put(keyOf(cookie), cookie);
            }
            changed.add(cookie.domain());
        }
        // Each touched domain is rewritten whole. Only persistent cookies are written, so session
        // cookies last only as long as this object; a domain left with none is saved as an empty
        // set.
        SharedPreferences.Editor editor = prefs.edit();
        for (String domain : changed) {
            Set<String> texts = new HashSet<>();
            for (Cookie cookie : cookies.get(domain).values()) {
                if (cookie.persistent()) {
                    texts.add(cookie.toString());
                }
            }
            editor.putStringSet(domain, texts);
        }
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map<String, Cookie> domain : cookies.values()) {
            for (Cookie cookie : domain.values()) {
                if (cookie.expiresAt() >= now && cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    /**
     * Creates the domain's map on first use, so callers never get null.
     */
    private Map<String, Cookie> domainCookies(String domain) {
        Map<String, Cookie> map = cookies.get(domain);
        if (map == null) {
            map = new HashMap<>();
            cookies.put(domain, map);
        }
        return map;
    }

    /**
     * Name plus path is the identity: the same name on two paths gives two entries, while the same
     * name and path replaces the earlier one.
     */
    private static String keyOf(Cookie cookie) {
        return cookie.name() + "@" + cookie.path();
    }
}
