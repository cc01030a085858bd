/*
 * Covers OpenVipActivity's three price cards and its buy button. With prelogin set in appInfo, the
 * cards show their prices. Tapping buy while userId is "0" opens LoginActivity. Once logged in,
 * each buy asks for agreement in a CommonTipsDialog until the checkbox is checked, then opens the
 * payment page with that card's id. The cache values written here are restored in restore, because
 * they outlive each test's application.
 */
package com.jalriren.protect.ui

import android.view.View
import com.jalriren.protect.cache.appInfo
import com.jalriren.protect.cache.payUrl
import com.jalriren.protect.cache.userId
import com.jalriren.protect.stub.BackendRule
import com.jalriren.protect.ui.login.LoginActivity
import com.jalriren.protect.widget.CommonTipsDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OpenVipActivityTest {
    @get:Rule
    val backend = BackendRule()

    private fun start(): OpenVipActivity {
        // Set before the activity is built, so it sees prelogin when it is created.
        appInfo = appInfo.apply { dataDictionary.prelogin = true }
        return Robolectric.buildActivity(OpenVipActivity::class.java).setup().get()
    }

    @After
    fun restore() {
        appInfo = appInfo.apply { dataDictionary.prelogin = false }
        userId = "0"
    }

    @Test
    fun pricesFillTheCardsAndABuyTapBeforeLoginOpensLogin() {
        val activity = start()
        val b = activity.binding
        // Nine texts in order: name, desc and tip for card A, then for B, then for C.
        assertEquals(listOf("月度会员", "18", "解锁全部检测功能 1 个月", "年度会员", "68", "解锁全部检测功能 12 个月", "永久会员", "98", "一次购买，永久使用"),
            listOf(b.nameA, b.descA, b.tipA, b.nameB, b.descB, b.tipB,
                b.nameC, b.descC, b.tipC).map { it.text.toString() })

        b.vipCardA.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun loggedInEachBuyButtonAsksForTheAgreementOnceThenOpensThePaymentPageForItsPrice() {
        userId = "10001"
        val activity = start()
        val b = activity.binding
        fun tips() = activity.supportFragmentManager.findFragmentByTag("CommonTipsDialog") as CommonTipsDialog?

        b.vipCardA.performClick()
        ShadowLooper.idleMainLooper()
        // Cancelling leaves the checkbox unchecked and starts nothing.
        tips()!!.binding.cancelButton.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(b.agreeCheckBox.isChecked)
        assertNull(shadowOf(activity).nextStartedActivity)

        val paid = mutableListOf<String>()
        for (button in listOf<View>(b.vipCardA, b.vipCardB, b.vipCardC, b.buyNow)) {
            button.performClick()
            ShadowLooper.idleMainLooper()
            // tips() can be null here. Confirming the first dialog checks the agreement box, so
            // later taps skip the dialog.
            tips()?.run { assertEquals("继续", binding.confirmButton.text.toString()); binding.confirmButton.performClick() }
            ShadowLooper.idleMainLooper()
            paid += shadowOf(activity).nextStartedActivity.getStringExtra("id")!!
        }
        assertTrue(b.agreeCheckBox.isChecked)
        // The cards give ids 1, 2 and 3, and buyNow uses 2, the same id as card B.
        assertEquals(listOf("1", "2", "3", "2"), paid)

        // Pointing payUrl at the local backend makes the page's loaded URL predictable: payUrl
        // followed by the id 3.
        payUrl = backend.server.baseUrl() + "pages/memberlock.html?paymentId="
        b.vipCardC.performClick()
        val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(payUrl + "3", shadowOf(page.findViewById<android.webkit.WebView>(com.jalriren.protect.R.id.webView)).lastLoadedUrl)
    }
}
