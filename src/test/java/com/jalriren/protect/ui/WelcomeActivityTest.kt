/*
 * Robolectric tests of the welcome screen's start-up flow against the fake backend that
 * BackendRule serves. Two tests build the privacy dialog on the activity by hand, click its views,
 * and then check the cache globals, what the backend recorded and which activity was started next.
 * The other two post the "adLoad" EventBus event themselves to reach the failure paths. Cache
 * values outlive each test, so each test sets the values it needs and resets the ones it changes.
 */
package com.jalriren.protect.ui

import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.jalriren.protect.R
import com.jalriren.protect.ad.AdState
import com.jalriren.protect.bean.MessageEvent
import com.jalriren.protect.cache.androidId
import com.jalriren.protect.cache.appInfo
import com.jalriren.protect.cache.isFirstStartApp
import com.jalriren.protect.cache.isShowAgreement
import com.jalriren.protect.cache.payUrl
import com.jalriren.protect.stub.BackendRule
import com.jalriren.protect.utils.PrivacyPolicyDialog
import crash.monitor.ReportSubscriber
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    @get:Rule
    val backend = BackendRule()

    private fun click(dialog: PrivacyPolicyDialog, id: Int) = dialog.findViewById<View>(id)!!.performClick()

    @Test
    fun agreeingInitsAndAdLoadReportsUploadsCachesAndOpensMain() {
        // The agree path copies this ANDROID_ID into androidId, and the start-up upload is later
        // looked up under it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1d2")
        isFirstStartApp = true // the cache outlives each test's application
        val controller = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        val activity = controller.get()
        // setup() has already finished the activity here, so the dialog is not taken from it but
        // built on it below.
        assertTrue(activity.isFinishing)
        // The dialog as WelcomeActivity builds it behind the certificate check.
        val dialog = PrivacyPolicyDialog(activity)
        dialog.confirmListener = ReportSubscriber()
        dialog.cancelListener = WelcomeAppInfoCallback(activity)
        dialog.show()
        // This counts the events recorded so far, so that drop(events).single() below picks out
        // the one event sent after agreeing.
        val events = backend.server.events().size

        click(dialog, R.id.tv_confirm)
        ShadowLooper.idleMainLooper()
        // utilcodex's ToastUtils shows its own toast view
        assertEquals("请阅读并同意《隐私政策》", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)!!.text)
        assertFalse(isShowAgreement)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // With the box ticked, the same confirm click stores the agreement, sets the ad flag and
        // closes the dialog.
        click(dialog, R.id.agree_check)
        click(dialog, R.id.tv_confirm)
        assertTrue(isShowAgreement)
        assertTrue(AdState.adFlag)
        assertEquals("a1d2", androidId)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        ShadowLooper.idleMainLooper() // the ad SDK's start callback posts "adLoad"

        val event = backend.server.events().drop(events).single()
        assertEquals("启动", event.body()["title"].asString)
        // getValue throws when no upload is stored under "a1d2", so this also checks that the
        // upload was keyed by androidId.
        val upload = backend.server.startups().getValue("a1d2")
        assertEquals("com.jalriren.protect", upload["applicationId"])
        assertEquals("official", upload["channel"])
        // Both URLs begin with the fake server's base URL, so they were filled in from what that
        // server returned.
        assertEquals(backend.server.baseUrl() + "pages/memberlock.html?paymentId=", payUrl)
        assertEquals(backend.server.baseUrl() + "pages/privateAgree.html", appInfo.dataDictionary.privateAgree)
        assertEquals("com.jalriren.protect.MainActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        controller.destroy()
        isShowAgreement = false
    }

    @Test
    fun policyLinkOpensThePageAndDeclineClosesTheScreen() {
        // The activity is built without setup(), so it is never created and only the dialog on it
        // is driven.
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).get()
        val dialog = PrivacyPolicyDialog(activity)
        dialog.cancelListener = WelcomeAppInfoCallback(activity)
        dialog.show()

        click(dialog, R.id.tv_policy)
        assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // nextStartedActivity removes what it returns, so the null below means the cancel click
        // started nothing new.
        click(dialog, R.id.tv_cancel)
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun adLoadWithAFailedUploadShowsTheMessageAndStays() {
        // An empty device id makes the adLoad handler's request fail, so its error text becomes
        // the toast and no next screen opens.
        androidId = ""
        val controller = Robolectric.buildActivity(WelcomeActivity::class.java).setup()

        // The event is posted straight to the default bus, so the activity's subscriber runs
        // without going through the dialog.
        EventBus.getDefault().post(MessageEvent("adLoad"))

        assertEquals("缺少设备标识 udid", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        controller.destroy()
    }

    @Test
    fun adLoadWithNoNetworkShowsTheErrorAndStays() {
        val app = RuntimeEnvironment.getApplication()
        // With no active network and the server offline, the request cannot connect and that
        // error's text is toasted.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val controller = Robolectric.buildActivity(WelcomeActivity::class.java).setup()

        backend.offline { EventBus.getDefault().post(MessageEvent("adLoad")) }

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"))
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        controller.destroy()
    }
}
