/*
 * Submits feedback through FeedbackActivity's input field and send image, against the local
 * backend. On success the activity finishes, and the backend records both the message and a titled
 * event. With empty input the activity stays open, and its message appears as a toast shown
 * through ToastUtils2.
 */
package com.jalriren.protect.ui

import android.graphics.Color
import android.view.View
import app.toast.ToastUtils2
import com.jalriren.protect.R
import com.jalriren.protect.databinding.ActivityFeedbackBinding
import com.jalriren.protect.stub.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    @get:Rule
    val backend = BackendRule()

    private fun send(text: String): FeedbackActivity {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // The cast is needed because binding is not exposed with this type.
        val binding = activity.binding as ActivityFeedbackBinding
        binding.feedbackInput.setText(text)
        activity.findViewById<View>(R.id.sendImage)!!.performClick()
        // Lets the posted response handling run before the caller asserts.
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun feedbackReachesTheBackendAndItsOkClosesTheScreen() {
        val activity = send("扫描后列表为空")

        // The server keeps messages from earlier tests, so only the last one is checked.
        assertEquals("扫描后列表为空", backend.server.messages().last().content())
        assertTrue(activity.isFinishing)
        assertEquals("提交反馈", backend.server.events().last().body()["title"].asString)
    }

    @Test
    fun anotherCodeKeepsTheScreenOpenWithTheMessageShownOnAConfiguredBackground() {
        val background = ToastUtils2.backgroundColor
        ToastUtils2.backgroundColor = Color.DKGRAY
        // The shared background color is restored in finally, so it does not carry into other
        // tests even if send throws.
        val activity = try { send("") } finally { ToastUtils2.backgroundColor = background }

        assertFalse(activity.isFinishing)
        assertEquals("请输入留言内容", ShadowToast.getTextOfLatestToast())
    }
}
