/*
 * Checks the startup request end to end against the stub backend supplied by BackendRule. The call
 * goes through the real ApiClient service and blocks for the first reply. Then the parsed fields
 * and what the server recorded are compared.
 */
package app.http

import com.jalriren.protect.stub.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun startUpReplyParsesIntoAppInfo() {
        val reply = ApiClient.INSTANCE.service.value.startUp(
            "0", "com.jalriren.protect", "udid-1", "udid-1", "", "", "android", "15",
            "Google", "Pixel", "02:00:00:00:00:00", "", "", false
        ).blockingFirst()

        assertEquals("200", reply.code)
        val info = reply.data!!
        assertEquals("0", info.userId)
        assertEquals(2, info.paymendId)
        assertFalse(info.popPage)
        // Expected URLs are built from the stub server's base URL, so the test does not depend on
        // a fixed host.
        assertEquals(backend.server.baseUrl() + "pages/privateAgree.html", info.dataDictionary.privateAgree)
        assertEquals(backend.server.baseUrl() + "pages/memberlock.html?paymentId=", info.dataDictionary.unlockurl)
        // The stub records startups by udid, so this reads back the device model the request sent.
        assertEquals("Pixel", backend.server.startups()["udid-1"]!!["deviceModel"])
    }
}
