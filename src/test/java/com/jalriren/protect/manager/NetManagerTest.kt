/*
 * Checks the JSON bodies that NetManager.save and saveAd post to the local backend.
 */
package com.jalriren.protect.manager

import com.jalriren.protect.stub.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetManagerTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Counts the events, runs send, then requires exactly one new event and returns its body;
     * single() fails if none or more than one arrived.
     */
    private fun newEvent(send: () -> Unit) = backend.server.events().size.let { send(); backend.server.events().drop(it).single().body() }

    @Test
    fun saveSendsItsTitleAndMode() {
        val event = newEvent { NetManager.save("开屏广告", "展示") }
        assertEquals("开屏广告", event["title"].asString)
        assertEquals("展示", event["mode"].asString)
    }

    @Test
    fun saveAdSendsTheAdEventJson() {
        val event = newEvent { NetManager.saveAd("穿山甲错误码", "956440833", "40001", null, null, "错误码") }
        assertEquals("穿山甲错误码", event["title"].asString)
        assertEquals("956440833", event["innerMedia"].asString)
        assertEquals("40001", event["outerMedia"].asString)
        // The null arguments leave referer as an empty string in the body.
        assertEquals("", event["referer"].asString)
        assertEquals("错误码", event["mode"].asString)
        // etype and efrom are not arguments; saveAd fills them in itself.
        assertEquals("view", event["etype"].asString)
        assertEquals("yingyan", event["efrom"].asString)
    }
}
