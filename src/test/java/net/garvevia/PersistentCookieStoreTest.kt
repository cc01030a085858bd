/*
 * Checks that a cookie saved through one CookieJarImpl over a PersistentCookieStore is loaded by a
 * second pair built on the same context, so saved cookies outlive the store that wrote them.
 */
package net.garvevia

import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PersistentCookieStoreTest {
    @Test
    fun savedCookieIsLoadedByTheNextStore() {
        val context = RuntimeEnvironment.getApplication()
        val url = "http://127.0.0.1/user/login".toHttpUrl()
        // Max-Age makes this a persistent cookie.
        val cookie = Cookie.parse(url, "SESSION=abc123; Max-Age=3600; Path=/; HttpOnly")!!
        CookieJarImpl(PersistentCookieStore(context)).saveFromResponse(url, listOf(cookie))

        assertEquals(listOf(cookie), CookieJarImpl(PersistentCookieStore(context)).loadForRequest(url))
    }
}
