/*
 * Keeps OkHttp cookies per host in memory and mirrors them into a private SharedPreferences file
 * so they persist across restarts. The constructor rebuilds the in-memory map from the
 * preferences. saveCookies and removeCookie then update the map and the preferences together,
 * while loadCookies reads only the map and removes expired cookies as it goes. Each cookie is
 * keyed by name and domain and stored as SerializableCookie bytes written as a hex string. Writes
 * go through apply, so the disk write happens asynchronously after the call returns.
 */
package net.garvevia;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public final class PersistentCookieStore implements CookieStore {
    public final SharedPreferences prefs;
    /**
     * Maps each host to its cookie key and cookie; only the inner maps are concurrent, and the
     * outer HashMap is not synchronized.
     */
    public final HashMap<String, ConcurrentHashMap<String, Cookie>> cookieMap;

    public PersistentCookieStore(Context context) {
        this.prefs = context.getSharedPreferences("smart_cookie", Context.MODE_PRIVATE);
        this.cookieMap = new HashMap<>();

        // Host entries list the cookie keys; each cookie is stored hex-encoded under "cookie_" + key
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getValue() != null && !entry.getKey().startsWith("cookie_")) {
                // The value under a host key is cast to String, so a non-String value there would
                // throw ClassCastException.
                final String[] cookieNames = TextUtils.split((String) entry.getValue(), ",");
                for (String name : cookieNames) {
                    final String res = prefs.getString("cookie_" + name, null);
                    if (res != null) {
                        Cookie cookie = null;

                        final int len = res.length();
                        // Two hex digits make one byte, for example "1F" gives (1 << 4) + 15 = 31;
                        // Character.digit accepts both letter cases.
                        final byte[] data = new byte[len / 2];
                        for (int i = 0; i < len; i += 2) {
                            data[i / 2] = (byte) ((Character.digit(res.charAt(i), 16) << 4)
                                    + Character.digit(res.charAt(i + 1), 16));
                        }
                        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
                        try {
                            // If reading fails, cookie stays null and the key is skipped without
                            // removing its stored data.
                            cookie = ((SerializableCookie) new ObjectInputStream(byteArrayInputStream).readObject()).cookie;
                        } catch (IOException | ClassNotFoundException e) {
                        }

                        if (cookie != null) {
                            // A host map is created only once a cookie for that host decodes
                            // successfully.
                            if (!cookieMap.containsKey(entry.getKey()))
                                cookieMap.put(entry.getKey(), new ConcurrentHashMap<>());
                            cookieMap.get(entry.getKey()).put(name, cookie);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only this host's map is searched, and true is returned only when the key was found and
     * removed.
     */
    public final boolean removeCookie(HttpUrl url, Cookie cookie) {
        String name = cookieKey(cookie);

        if (cookieMap.containsKey(url.host())
                && cookieMap.get(url.host()).containsKey(name)) {
            cookieMap.get(url.host()).remove(name);

            SharedPreferences.Editor editor = prefs.edit();

            if (prefs.contains("cookie_" + name))
                editor.remove("cookie_" + name);
            // The host entry is rewritten with the remaining keys, and the host's map is kept even
            // when it becomes empty.
            editor.putString(url.host(), TextUtils.join(",", cookieMap.get(url.host()).keySet()));
            editor.apply();
            return true;
        } else return false;
    }

    /**
     * Expired cookies are removed from the store instead of being returned.
     */
    public final List<Cookie> loadCookies(HttpUrl url) {
        ArrayList<Cookie> ret = new ArrayList<>();

        if (cookieMap.containsKey(url.host())) {
            Collection<Cookie> cookies = cookieMap.get(url.host()).values();
            for (Cookie cookie : cookies) {
                // Removing during this loop is allowed because ConcurrentHashMap views are weakly
                // consistent and never throw ConcurrentModificationException.
                if (cookie.expiresAt() < System.currentTimeMillis()) {
                    removeCookie(url, cookie);
                } else ret.add(cookie);
            }
        }

        return ret;
    }

    public final void saveCookies(HttpUrl url, List<Cookie> cookies) {
        // The host map is created even if every cookie in the list has already expired.
        if (!cookieMap.containsKey(url.host()))
            cookieMap.put(url.host(), new ConcurrentHashMap<>());

        for (Cookie cookie : cookies) {
            // An expired cookie in the list deletes any stored cookie with the same name and
            // domain instead of being saved, for example when a server clears a cookie by sending
            // a past expiry.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                removeCookie(url, cookie);
            } else {
                // A cookie with the same name and domain replaces the earlier one for this host.
                String name = cookieKey(cookie);
                cookieMap.get(url.host()).put(name, cookie);

                // Each cookie uses its own editor, so each apply queues a separate write.
                SharedPreferences.Editor editor = prefs.edit();

                editor.putString(url.host(), TextUtils.join(",", cookieMap.get(url.host()).keySet()));

                // Serialize and hex-encode; a failed serialization stores null
                SerializableCookie serializableCookie = new SerializableCookie(cookie);
                String encoded = null;
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                try {
                    new ObjectOutputStream(os).writeObject(serializableCookie);
                    final byte[] bytes = os.toByteArray();
                    final StringBuilder r = new StringBuilder(bytes.length * 2);
                    for (byte b : bytes) {
                        final int value = b & 0xff;
                        // Pads values below 16, for example 0x0A becomes "0a" rather than "a", so
                        // each byte takes exactly the two characters the constructor decodes.
                        if (value < 16) {
                            r.append('0');
                        }
                        r.append(Integer.toHexString(value));
                    }
                    // Locale.US keeps the case mapping of the hex letters independent of the
                    // device locale.
                    encoded = r.toString().toUpperCase(Locale.US);
                } catch (IOException e) {
                }
                // The constructor's getString then finds nothing usable for this key and skips it.
                editor.putString("cookie_" + name, encoded);
                editor.apply();
            }
        }
    }

    public final String cookieKey(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain();
    }
}
