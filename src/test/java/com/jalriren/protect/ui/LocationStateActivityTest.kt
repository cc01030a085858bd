/*
 * Checks that LocationStateActivity, once set up, starts the system location settings screen and
 * finishes itself, with no user action.
 */
package com.jalriren.protect.ui

import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationStateActivityTest {
    @Test
    fun opensTheLocationSettingsAndFinishes() {
        val activity = Robolectric.buildActivity(LocationStateActivity::class.java).setup().get()

        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertTrue(activity.isFinishing)
    }
}
