package net.garvevia;

import java.io.Serializable;

import okhttp3.Cookie;

/**
 * PersistentCookieStore passes this wrapper to ObjectOutputStream.
 */
public final class SerializableCookie implements Serializable {
    public final transient Cookie cookie;

    public SerializableCookie(Cookie cookie) {
        this.cookie = cookie;
    }
}
