/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): a persistent cookie store. It keeps the cookies in
 * SharedPreferences (one entry per host) rather than a database, and drops expired ones.
 */
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class DBCookieStore implements CookieStore {
    private final SharedPreferences prefs;

    public DBCookieStore(Context context) {
        prefs = context.getSharedPreferences("okgo_cookie", Context.MODE_PRIVATE);
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
        // Cookies are keyed by name alone within a host, so same-named cookies for different
        // domains or paths replace each other, while OkGo's store keys them by name and domain.
        Map<String, Cookie> kept = new LinkedHashMap<>();
        for (Cookie c : loadCookie(url)) {
            kept.put(c.name(), c);
        }
        for (Cookie c : cookies) {
            kept.put(c.name(), c);
        }
        StringBuilder sb = new StringBuilder();
        for (Cookie c : kept.values()) {
            if (c.expiresAt() > System.currentTimeMillis()) {
                sb.append(c.toString()).append('\n');
            }
        }
        prefs.edit().putString(url.host(), sb.toString()).apply();
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> list = new ArrayList<>();
        for (String line : prefs.getString(url.host(), "").split("\n")) {
            Cookie c = line.isEmpty() ? null : Cookie.parse(url, line);
            if (c != null && c.expiresAt() > System.currentTimeMillis()) {
                list.add(c);
            }
        }
        return list;
    }
}
