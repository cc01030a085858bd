/*
 * Robolectric test of CommonTipsDialog on a plain AppCompatActivity. It checks the title and
 * content set through the chained setters and the default button labels. It then checks that each
 * button runs its own callback before the dismiss callback and removes the dialog.
 */
package com.jalriren.protect.widget

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CommonTipsDialogTest {
    /**
     * Each call makes a new activity, dialog and call log, so the cancel and confirm checks share
     * nothing.
     */
    private fun show(): Pair<CommonTipsDialog, MutableList<String>> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val calls = mutableListOf<String>()
        val dialog = CommonTipsDialog().setTitle("注销提示").setContent("确定注销账号!")
            .setLeftCallback { calls += "left" }.setRightCallback { calls += "right" }.setDismiss { calls += "dismiss" }
        dialog.show(activity)
        // Idles the main looper so that what show started is done before the binding is read.
        ShadowLooper.idleMainLooper()
        return dialog to calls
    }

    @Test
    fun showsTitleContentAndButtonsAndEachButtonRunsItsCallbackAndClosesWithTheDismissCallback() {
        val (dialog, calls) = show()
        val binding = dialog.binding
        assertEquals("注销提示", binding.titleText.text.toString())
        assertEquals("确定注销账号!", binding.messageText.text.toString())
        assertEquals("取消", binding.cancelButton.text.toString())
        assertEquals("确定", binding.confirmButton.text.toString())
        assertEquals(View.VISIBLE, binding.cancelButton.visibility)

        binding.cancelButton.performClick()
        ShadowLooper.idleMainLooper()
        // Order matters: the button's callback is logged before dismiss.
        assertEquals(listOf("left", "dismiss"), calls)
        assertFalse(dialog.isAdded)

        val (other, otherCalls) = show()
        other.binding.confirmButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("right", "dismiss"), otherCalls)
        assertFalse(other.isAdded)
    }
}
