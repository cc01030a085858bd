package com.jalriren.protect.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalriren.protect.R
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivitySettingsBindingTest {
    @Test
    fun inflatedLayoutGivesEachFieldItsView() {
        val context = RuntimeEnvironment.getApplication()
        val binding = DataBindingUtil.inflate<ActivitySettingsBinding>(
            LayoutInflater.from(context), R.layout.activity_settings, null, false
        )
        assertTrue(binding is ActivitySettingsBindingImpl)
        val root = binding.root
        fun check(field: View, id: Int) = assertSame(root.findViewById<View>(id), field)
        check(binding.backButton, R.id.back)
        check(binding.accountItem, R.id.item_service)
        check(binding.privacyItem, R.id.item_unlock)
        check(binding.aboutItem, R.id.item_camera)
        check(binding.themeItem, R.id.item_manual)
        check(binding.shareItem, R.id.item_privacy)
        check(binding.updateItem, R.id.item_feedback)
        check(binding.cacheItem, R.id.item_sdk_list)
        check(binding.languageItem, R.id.item_privacy_rights)
        check(binding.notificationItem, R.id.item_delete_account)
        check(binding.logoutItem, R.id.item_logout)
        check(binding.versionText, R.id.member_expiry)
        check(binding.nicknameText, R.id.member_state)
    }
}
