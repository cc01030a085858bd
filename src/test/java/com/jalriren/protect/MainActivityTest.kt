/*
 * Drives MainActivity under Robolectric against the stub backend. Location permission, Wi-Fi state
 * and scan results are set per test through start. A temporary ARP-style table that lists two LAN
 * devices is passed through the arp.table system property, and clear removes it after each test.
 * The tests cover a non-member scan, a member's device list, Wi-Fi turned off, and a refused
 * location request.
 */
package com.jalriren.protect

import android.Manifest
import android.content.pm.PackageManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.ImageView
import android.widget.TextView
import com.jalriren.protect.adapter.SelectAdapter
import com.jalriren.protect.cache.permissionDenyList
import com.jalriren.protect.cache.userId
import com.jalriren.protect.cache.vipStatus
import com.jalriren.protect.stub.BackendRule
import com.jalriren.protect.stub.BackendServer
import com.jalriren.protect.ui.CameraActivity
import com.jalriren.protect.ui.OpenVipActivity
import com.jalriren.protect.widget.CommonTipsDialog
import com.jalriren.protect.widget.PermissionTipsDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication()
    private val wifi = app.getSystemService(WifiManager::class.java)!!
    /**
     * JUnit creates a new instance for each test, so every test gets its own table file and
     * property.
     */
    private val arp = File.createTempFile("arp", ".txt").apply {
        writeText("IP address  HW type  Flags  HW address  Mask  Device\n" +
            "192.168.1.20  0x1  0x2  28:57:be:77:88:99  *  wlan0\n" +
            "192.168.1.30  0x1  0x2  50:c7:bf:11:22:33  *  wlan0\n")
        System.setProperty("arp.table", path)
    }

    @After
    fun clear() {
        System.clearProperty("arp.table")
        // Resetting the deny map keeps one test's refused permission from sending the next test
        // straight to the settings guide.
        permissionDenyList = mutableMapOf()
        arp.delete()
    }

    private fun start(granted: Boolean = true, wifiOn: Boolean = true): MainActivity {
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        wifi.setWifiEnabled(wifiOn)
        // One named network and one with an empty SSID; the expected list gives the empty one the
        // same label as unknown devices.
        shadowOf(wifi).setScanResults(listOf("HomeNet", "").map { ScanResult().apply { SSID = it } })
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Taps scan and waits for the LAN devices, named, then for the list's 8 s publication. */
    private fun scan(activity: MainActivity) {
        activity.binding.scanButton.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 s, idling the main looper on each round so background
        // results are delivered. The loop stops once a device carries the stub's camera brand.
        while (activity.viewModel.devices.none { it.name == BackendServer.CAMERA_BRAND } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        // Nine simulated seconds are one more than the 8 s delay, so the delayed publication has
        // already run by the time the test reads the list.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS)
    }

    @Test
    fun scanGathersThisPhoneNetworksAndNamedLanDevicesAndSendsOthersToMembership() {
        val activity = start()
        scan(activity)

        val devices = activity.viewModel.devicesLiveData.value!!
        assertEquals("本机" + android.os.Build.MODEL, devices[0].name)
        // The remaining rows are sorted by ip before comparing, so the order in which devices are
        // found does not matter.
        assertEquals(listOf("192.168.1.20" to "疑是摄像头", "192.168.1.30" to "TP-Link", "HomeNet" to "附近wifi", "未知" to "附近wifi"),
            devices.drop(1).map { it.ip to it.name }.sortedBy { it.first })
        // Five counts this phone, the two LAN devices and the two networks.
        assertEquals("5", activity.binding.deviceCount.text.toString())
        assertEquals(View.VISIBLE, activity.binding.resultLayout.visibility)

        // For a non-member, a second tap hides the scan layout and opens the membership screen
        // instead of showing the list.
        activity.binding.scanButton.performClick()
        assertEquals(View.GONE, activity.binding.scanLayout.visibility)
        assertEquals(OpenVipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun memberSeesTheListWhereACameraRowOpensTheCameraAndAnyKeyReturnsHome() {
        // Membership is on only while start runs, and finally turns it off again, so the status is
        // cached once at startup.
        backend.server.setPaid(userId, true)
        val activity = try { start() } finally { backend.server.setPaid(userId, false) }
        assertTrue(vipStatus)
        scan(activity)

        activity.binding.scanButton.performClick()
        assertEquals(View.VISIBLE, activity.binding.scanLayout.visibility)
        val list = activity.binding.deviceList
        // Measuring and laying out by hand at 1080 by 1920 creates the row views, so they can be
        // clicked.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val camera = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.item_name)!!.text == "疑是摄像头" }
        camera.performClick()
        assertEquals(CameraActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Clearing the cached flag sends the same row's next click to the membership screen, which
        // shows that the check is made at click time.
        vipStatus = false
        camera.performClick()
        assertEquals(OpenVipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val adapter = list.adapter as SelectAdapter
        adapter.notifyDataSetChanged() // until the next layout no row has a position
        // Without an adapter position the click is ignored, so nothing is started.
        camera.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        // Rebinding the camera row's holder with the other LAN device shows that a non-camera row
        // gets black text and no icon.
        adapter.onBindViewHolder(list.getChildViewHolder(camera), adapter.devices.indexOfFirst { it.name == "TP-Link" })
        assertEquals(app.getColor(R.color.black), camera.findViewById<TextView>(R.id.item_name)!!.currentTextColor)
        assertNull(camera.findViewById<ImageView>(R.id.item_icon)!!.drawable)

        // A key release, here volume down, is consumed and returns to the home layout, emptying
        // the device list.
        assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN)))
        assertEquals(View.GONE, activity.binding.scanLayout.visibility)
        assertEquals(View.VISIBLE, activity.binding.homeLayout.visibility)
        assertTrue(activity.viewModel.devices.isEmpty())
    }

    @Test
    fun withWifiOffTheTapShowsTheWifiDialogAndScansNothing() {
        val activity = start(wifiOn = false)
        activity.binding.scanButton.performClick()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("强烈建议打开wifi进行深度扫描", dialog.findViewById<TextView>(R.id.tv_content)!!.text.toString())
        // No Wi-Fi scan receiver was registered and no devices were gathered, so the scan never
        // started.
        assertNull(activity.wifiScanReceiver)
        assertTrue(activity.viewModel.devices.isEmpty())
        dialog.findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun refusedLocationShowsTheSettingsGuideAndFromThenOnGoesStraightToIt() {
        val activity = start(granted = false)
        activity.binding.scanButton.performClick()
        // The first tap shows a tips dialog. Confirming it opens the PermissionTipsDialog
        // fragment, whose confirm button makes the actual permission request.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm)!!.performClick()
        ShadowLooper.idleMainLooper()
        val fragments = activity.supportFragmentManager
        (fragments.findFragmentByTag("PermissionTipsDialog") as PermissionTipsDialog).binding.confirmButton.performClick()
        ShadowLooper.idleMainLooper()

        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0])
        // The refusal is simulated by feeding denied results back through the activity's own
        // callback.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        ShadowLooper.idleMainLooper()
        val guide = fragments.findFragmentByTag("CommonTipsDialog") as CommonTipsDialog
        assertEquals("权限获取", guide.binding.titleText.text.toString())
        assertEquals(1, permissionDenyList["位置"])
        guide.dismissAllowingStateLoss()
        ShadowLooper.idleMainLooper()

        // With a refusal on record, a new tap goes straight to the guide: the latest dialog has no
        // confirm view, and step stays at 1.
        activity.binding.scanButton.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(fragments.findFragmentByTag("CommonTipsDialog") is CommonTipsDialog)
        assertNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm))
        assertEquals(1, activity.step)
    }
}
