/*
 * Exercises SettingsActivity against the local backend. It covers the membership text set from the
 * vip check, the logout and delete-account items behind a confirm dialog, where each item leads,
 * and the privacy rights screen. signIn really calls sendCode and login on the server and writes
 * userId and appInfo, so it must run before start for the activity to pick them up. Loss of
 * network is simulated with BackendRule.offline, using real schedulers.
 */
package com.jalriren.protect.ui

import android.Manifest
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.http.ApiClient
import com.jalriren.protect.R
import com.jalriren.protect.bean.AppInfo
import com.jalriren.protect.cache.appInfo
import com.jalriren.protect.cache.gson
import com.jalriren.protect.cache.userId
import com.jalriren.protect.cache.vipStatus
import com.jalriren.protect.stub.BackendRule
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    @get:Rule
    val backend = BackendRule()

    private val api get() = ApiClient.INSTANCE.service.value

    /**
     * Idling after setup applies whatever the activity posted during creation before any
     * assertion.
     */
    private fun start() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        .also { ShadowLooper.idleMainLooper() }

    /** Signs a user in at the stand-in, with the app config that shows the account items. */
    private fun signIn(phone: String): String {
        api.sendCode("0", phone).blockingFirst()
        // codeFor returns the code the server issued for this phone, so the login succeeds.
        userId = api.login("0", "udid", phone, backend.server.codeFor(phone), "android").blockingFirst().data!!.userId
        // This replaces the whole appInfo; prelogin true makes the account items visible.
        appInfo = gson.fromJson("{\"dataDictionary\":{\"prelogin\":true}}", AppInfo::class.java)
        return userId
    }

    private fun confirm(activity: SettingsActivity, item: View) {
        assertEquals(View.VISIBLE, item.visibility)
        item.performClick()
        // Confirms through the latest dialog's tv_confirm, then idles so the request's result is
        // handled.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun unpaidUserIsLockedAndTheOnlineServiceItemOpensItsUrl() {
        // Set to true first, so reading false afterwards proves that start rechecked membership
        // for the unpaid user.
        vipStatus = true
        val activity = start()
        val binding = activity.binding
        assertFalse(vipStatus)
        assertEquals("未解锁", binding.memberState.text.toString())
        assertEquals(View.GONE, binding.itemLogout.visibility)
        assertEquals(View.VISIBLE, binding.itemService.visibility)
        binding.itemService.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        // The service URL is built from the server's base URL plus this page path.
        assertEquals(backend.server.baseUrl() + "pages/service.html", intent.getStringExtra("url"))
    }

    @Test
    fun paidUserIsUnlockedAndLogoutConfirmedSignsOutAndCloses() {
        backend.server.setPaid(signIn("13800000001"), true)
        val activity = start()
        assertEquals("已解锁", activity.binding.memberState.text.toString())
        assertTrue(activity.binding.memberExpiry.text.isNotEmpty())
        confirm(activity, activity.binding.itemLogout)
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast())
        assertEquals("0", userId)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deleteAccountConfirmedRemovesTheUserSignsOutAndCloses() {
        val id = signIn("13800000002")
        val activity = start()
        confirm(activity, activity.binding.itemDeleteAccount)
        assertFalse(backend.server.users().containsKey(id))
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
        assertEquals("0", userId)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun failedDeleteShowsItsErrorAndStays() {
        signIn("13800000003")
        // An id the server does not know makes the delete fail, and userId is left as it was.
        userId = "no-such-user"
        val activity = start()
        confirm(activity, activity.binding.itemDeleteAccount)
        assertEquals("注销失败", ShadowToast.getTextOfLatestToast())
        assertEquals("no-such-user", userId)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun deleteWithNoNetworkShowsItsErrorAndStays() {
        signIn("13800000004")
        val activity = start()
        backend.offline {
            // Requests on a real thread, so that one repeated without end cannot hold the test.
            RxJavaPlugins.setIoSchedulerHandler(null)
            RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
            confirm(activity, activity.binding.itemDeleteAccount)
            // Polls for up to 5 seconds, idling the main looper every 20 ms so the posted failure
            // can reach the toast; it stops early once the expected toast appears.
            val deadline = System.currentTimeMillis() + 5_000
            while (ShadowToast.getTextOfLatestToast() != "注销失败" && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                ShadowLooper.idleMainLooper()
            }
        }
        // Checked after offline has returned, so the server has already been restarted.
        assertEquals("注销失败", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun itemsSendANonMemberToTheMembershipScreenAndOthersToTheirScreens() {
        val activity = start()
        // Camera is granted so that the camera item reaches the membership check instead of
        // stopping at a permission request.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val before = backend.server.events().size
        fun opens(item: View): String {
            item.performClick()
            ShadowLooper.idleMainLooper()
            return shadowOf(activity).nextStartedActivity.component!!.className
        }
        val binding = activity.binding
        // Nobody is signed in here, so unlock, camera and manual all send the user to
        // OpenVipActivity.
        assertEquals(OpenVipActivity::class.java.name, opens(binding.itemUnlock))
        assertEquals(OpenVipActivity::class.java.name, opens(binding.itemCamera))
        assertEquals(OpenVipActivity::class.java.name, opens(binding.itemManual))
        assertEquals(FeedbackActivity::class.java.name, opens(binding.itemFeedback))
        // Only the unlock and feedback taps report events, and in that order.
        assertEquals(listOf("解锁会员", "问题反馈"), backend.server.events().drop(before).map { it.body()["title"].asString })
    }

    @Test
    fun privacyRightsItemOpensItsScreenWithEachPermissionsStateAndSettings() {
        val settings = start()
        settings.binding.itemPrivacyRights.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(PrivacyRightsManagementActivity::class.java.name, intent.component!!.className)

        // Granted after settings is started but before the privacy screen is built, since that
        // screen reads each state when it is created.
        shadowOf(settings.application).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(PrivacyRightsManagementActivity::class.java, intent).setup().get()
        val list = activity.findViewById<LinearLayout>(R.id.permission_list)!!
        val rows = (0 until list.childCount).map { list.getChildAt(it) as TextView }
        // Rows appear in the order location, camera, storage; only camera was granted.
        assertEquals(listOf("位置权限：未开启 >", "相机权限：已开启 >", "存储权限：未开启 >"), rows.map { it.text.toString() })
        rows[0].performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, open.action)
        // The settings intent's data URI names this app's package.
        assertEquals("package:" + activity.packageName, open.dataString)
    }
}
