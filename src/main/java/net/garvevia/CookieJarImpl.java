/*
 * Passes both directions of OkHttp's cookie handling to one PersistentCookieStore. Both methods
 * lock on this jar, so a save and a load through it never overlap.
 */
package net.garvevia;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * ApiClient's cookie jar: the cookies a reply sets are kept in the PersistentCookieStore, and each
 * request carries its host's unexpired cookies.
 */
public final class CookieJarImpl implements CookieJar {
    /**
     * Only calls made through this jar are serialized; other holders of the same store are not.
     */
    public final PersistentCookieStore cookieStore;

    public CookieJarImpl(PersistentCookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.saveCookies(url, cookies);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.loadCookies(url);
    }
}
