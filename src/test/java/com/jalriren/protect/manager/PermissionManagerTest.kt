/*
 * Tests PermissionManager's camera and storage flows. First a PermissionTipsDialog explains the
 * request, and confirming it issues the system request. The answer then decides whether the
 * callback runs or a CommonTipsDialog guides the user to the app's system settings. No activity is
 * passed to the manager, yet its dialogs appear in this activity's fragment manager. The
 * granted-camera test goes on into CameraActivity to check CameraFragment's preview and its
 * release on pause.
 */
package com.jalriren.protect.manager

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.provider.Settings
import android.view.SurfaceView
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.jalriren.protect.R
import com.jalriren.protect.ui.CameraActivity
import com.jalriren.protect.ui.CameraFragment
import com.jalriren.protect.widget.CommonTipsDialog
import com.jalriren.protect.widget.PermissionTipsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PermissionManagerTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private inline fun <reified T> shown(): List<T> {
        // Idling lets pending dialog transactions commit before the fragments are listed.
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.fragments.filterIsInstance<T>()
    }

    /** Confirms the explanation dialog and answers the system request with [granted]. */
    private fun answerRequest(granted: Int): List<String> {
        shown<PermissionTipsDialog>().single().binding.confirmButton.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // Every requested permission gets the same answer, delivered to the activity so that the
        // manager's result handling sees it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { granted })
        return request.requestedPermissions.toList()
    }

    @Test
    fun grantedCameraOpensCameraActivityWithTheFragmentPreviewing() {
        // With the permission already granted, no dialog is shown and the callback runs at once,
        // so the started activity is available without idling.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // The settings camera item's callback for a member.
        PermissionManager.requireCameraPermission { activity.startActivity(Intent(activity, CameraActivity::class.java)) }

        val intent = shadowOf(activity).nextStartedActivity
        val controller = Robolectric.buildActivity(CameraActivity::class.java, intent).setup()
        val fragment = controller.get().supportFragmentManager.findFragmentByTag("0") as CameraFragment
        val preview = controller.get().findViewById<ViewGroup>(R.id.cameraContainer)!!.getChildAt(0) as SurfaceView
        // Reporting a 720×1280 surface is what starts the preview on the fragment's camera.
        shadowOf(preview).fakeSurfaceHolder.emitSurfaceChanged(PixelFormat.RGBA_8888, 720, 1280)
        val camera = shadowOf(fragment.camera)
        assertTrue(camera.isPreviewing)
        assertSame(preview.holder, camera.previewDisplay)

        controller.pause()
        // Pausing the activity must release the camera.
        assertTrue(camera.isReleased)
    }

    @Test
    fun refusedCameraShowsTheSettingsGuideAndTheNextCallGoesStraightToIt() {
        var called = false
        PermissionManager.requireCameraPermission { called = true }
        assertEquals(listOf(Manifest.permission.CAMERA), answerRequest(PackageManager.PERMISSION_DENIED))
        val guide = shown<CommonTipsDialog>().single()
        assertEquals("请在系统设置中为「安全卫士」开启相机权限。", guide.content)
        guide.dismissAllowingStateLoss()

        // After one refusal, the second call skips the explanation and the system request and
        // shows only the settings guide.
        PermissionManager.requireCameraPermission { called = true }
        assertTrue(shown<PermissionTipsDialog>().isEmpty())
        shown<CommonTipsDialog>().single().binding.confirmButton.performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // The callback never runs on either path of this test.
        assertFalse(called)
    }

    @Test
    fun storageAsksForTheMediaPermissionsAndRunsTheCallbackWhenAllowed() {
        var called = false
        PermissionManager.requireStorePermission { called = true }
        val asked = answerRequest(PackageManager.PERMISSION_GRANTED)

        // The storage request asks for these three media permissions in exactly this order.
        assertEquals(listOf(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO), asked)
        // The callback is posted rather than run directly, so the looper is idled again.
        ShadowLooper.idleMainLooper()
        assertTrue(called)
    }
}
