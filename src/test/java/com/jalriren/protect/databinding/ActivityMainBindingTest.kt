package com.jalriren.protect.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalriren.protect.MainViewModel
import com.jalriren.protect.R
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivityMainBindingTest {
    @Test
    fun inflatedLayoutGivesEachFieldItsViewAndTakesTheViewModel() {
        val context = RuntimeEnvironment.getApplication()
        val binding = DataBindingUtil.inflate<ActivityMainBinding>(
            LayoutInflater.from(context), R.layout.activity_main, null, false
        )
        assertTrue(binding is ActivityMainBindingImpl)
        assertTrue(binding.setVariable(1, MainViewModel(context)))
        val root = binding.root
        fun check(field: View, id: Int) = assertSame(root.findViewById<View>(id), field)
        check(binding.titleText, R.id.back)
        check(binding.deviceList, R.id.device_list)
        check(binding.scanLayout, R.id.scan_layout)
        check(binding.backImage, R.id.scan_button)
        check(binding.helpImage, R.id.help_image)
        check(binding.deviceCountText, R.id.status_line)
        check(binding.statusText, R.id.status_text)
        check(binding.actionText, R.id.action_text)
        check(binding.homeTab, R.id.home_tab)
        check(binding.hintText, R.id.device_count)
        check(binding.footerText, R.id.settings_link)
    }
}
