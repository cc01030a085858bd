/*
 * Checks that the Robolectric application is MyApp.instance and is also the one registered with
 * Utils. It also checks that the cache properties read back what was written: a fresh run starts
 * logged out with userId "0" and isShowAgreement false, and values written to payUrl, the flag and
 * the deny map return equal.
 */
package com.jalriren.protect.base

import org.robolectric.RuntimeEnvironment
import com.jalriren.protect.cache.isShowAgreement
import com.jalriren.protect.cache.payUrl
import com.jalriren.protect.cache.permissionDenyList
import com.jalriren.protect.cache.userId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyAppTest {
    @Test
    fun startsWithLoggedOutUserAndCacheReadsBack() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, MyApp.instance)
        assertSame(app, com.blankj.utilcode.util.Utils.getApp())
        assertEquals("0", userId)

        payUrl = "http://127.0.0.1/pay?id="
        assertEquals("http://127.0.0.1/pay?id=", payUrl)
        assertFalse(isShowAgreement)
        isShowAgreement = true
        assertTrue(isShowAgreement)
        permissionDenyList = mutableMapOf("location" to 1, "camera" to 0)
        // The comparison is by content, so a mutable map read back equals the plain map literal.
        assertEquals(mapOf("location" to 1, "camera" to 0), permissionDenyList)
    }
}
