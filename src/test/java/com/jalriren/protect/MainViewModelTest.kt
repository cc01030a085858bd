/*
 * Tests MainViewModel against the local test backend that BackendRule starts, with Rx made
 * synchronous so that each request and its observer finish before the next assertion runs. The
 * observers from app.actions2 are subscribed by hand to the ApiClient service. That lets the tests
 * check how those observers write results back into the view model's device list, its live data
 * and the vipStatus cache.
 */
package com.jalriren.protect

import app.actions2.MacQueryObserver
import app.actions2.VipStatusObserver
import app.http.ApiClient
import com.jalriren.protect.bean.Device
import com.jalriren.protect.bean.DeviceType
import com.jalriren.protect.cache.userId
import com.jalriren.protect.cache.vipStatus
import com.jalriren.protect.stub.BackendRule
import com.jalriren.protect.stub.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    /**
     * Declared before viewModel on purpose: constructing the rule starts the shared server and
     * sets api.base.url before MainViewModel or ApiClient is first built.
     */
    @get:Rule
    val backend = BackendRule()

    private val viewModel = MainViewModel(RuntimeEnvironment.getApplication())
    /**
     * A getter, so the service is looked up on each use rather than once when the test object is
     * built.
     */
    private val api get() = ApiClient.INSTANCE.service.value

    @Test
    fun macQueryNamesDevicesAndFlagsCameras() {
        val macs = listOf("50:c7:bf:11:22:33", "28:6c:07:44:55:66", "28:57:be:77:88:99", "02:1a:2b:3c:4d:5e")
        // Every device starts out named "unnamed" with the same IP address, because only the MAC
        // takes part in the query.
        macs.forEach { viewModel.devices.add(Device("192.168.1.9", it, "unnamed", "", DeviceType.LAN)) }

        // The body as MainActivity joins it: each MAC followed by a comma.
        api.queryMac(userId, macs.joinToString("") { "$it," }).subscribe(MacQueryObserver(viewModel))

        // Names are written back in list order, and a MAC the backend does not recognise keeps its
        // "unnamed" name.
        assertEquals(listOf("TP-Link", "Xiaomi", BackendServer.CAMERA_BRAND, "unnamed"), viewModel.devices.map { it.name })
        assertEquals(viewModel.devices, viewModel.devicesLiveData.value)
    }

    @Test
    fun reportActionSendsTheEventToTheBackend() {
        val before = backend.server.events().size

        // The shared server keeps events from earlier tests, so counting them first lets the
        // single new event be picked out.
        viewModel.reportAction("开始扫描")

        val event = backend.server.events().drop(before).single()
        // "0" is the logged-out userId that a fresh cache starts with.
        assertEquals("0", event.headerUserId())
        assertEquals("开始扫描", event.body()["title"].asString)
        assertEquals("开始扫描", event.body()["mode"].asString)
        assertEquals("click", event.body()["etype"].asString)
        assertEquals("android", event.body()["systemname"].asString)
    }

    @Test
    fun unpaidAnswerIsCachedAsNoMembership() {
        // Set to true first, so the assertions prove the observer overwrote it.
        vipStatus = true

        api.checkPermission(userId).subscribe(VipStatusObserver(viewModel))

        assertFalse(vipStatus)
        assertEquals(false, viewModel.vipStatusLiveData.value)
    }
}
