/*
 * Robolectric tests of the login screen against the fake backend. passwordInput takes the account
 * number, forgotPasswordText asks for a code, phoneInput takes the code and registerText logs in,
 * and the tests drive those binding views directly. They check the toasts, the 60-second resend
 * countdown, the codes the server issued and the cached userId, which @After resets to "0".
 */
package com.jalriren.protect.ui.login

import android.view.View
import com.jalriren.protect.R
import com.jalriren.protect.cache.userId
import com.jalriren.protect.stub.BackendRule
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * JUnit builds a new instance for each test method, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    private val b = activity.binding
    private val phone = "13800000000"

    @After
    fun logOut() {
        userId = "0"
    }

    @Test
    fun anEmptyAccountOrCodeWarnsAndSendsNothing() {
        b.registerText.performClick()
        assertEquals("请先输入账号", ShadowToast.getTextOfLatestToast())
        b.passwordInput.setText("13900000000")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        b.registerText.performClick()
        assertEquals("请先输入验证码", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
        // No code was issued for the number, so neither warning click reached the server.
        assertNull(backend.server.codeFor("13900000000"))
        activity.findViewById<View>(R.id.closeImage)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sendCodeCountsDownAndOnlyTheIssuedCodeLogsIn() {
        b.passwordInput.setText(phone)
        b.forgotPasswordText.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast())
        assertEquals("重新获取(60)", b.forgotPasswordText.text.toString())
        assertFalse(b.forgotPasswordText.isEnabled)
        val code = backend.server.codeFor(phone)!!

        b.agreeCheckBox.isChecked = true
        // This picks a wrong code that cannot match: "000000", or "111111" if "000000" was the
        // code issued.
        b.phoneInput.setText("000000".takeIf { it != code } ?: "111111")
        b.registerText.performClick()
        assertEquals("验证码错误,请重新输入!", ShadowToast.getTextOfLatestToast())
        assertEquals("0", userId)

        // Sixty-one seconds outlasts the 60-second countdown, which then restores the label and
        // enables the button.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertEquals("获取验证码", b.forgotPasswordText.text.toString())
        assertTrue(b.forgotPasswordText.isEnabled)
        b.phoneInput.setText(code)
        b.registerText.performClick()
        // single also fails if the server holds no user, or more than one, with this phone.
        assertEquals(backend.server.users().values.single { it.phone() == phone }.userId(), userId)
        assertTrue(activity.isFinishing)
    }
}
