/*
 * Inflates activity_settings through DataBindingUtil and checks the generated binding. It must be
 * the Impl class, and each field must be the very same view that findViewById returns for the
 * matching id under the inflated root. If a field were paired with the wrong id, assertSame would
 * fail on that line.
 */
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
        // assertSame compares identity, and findViewById returns the first match in the tree, so a
        // duplicated id would also make a check fail.
        fun check(field: View, id: Int) = assertSame(root.findViewById<View>(id), field)
        // The backButton field corresponds to the id back.
        check(binding.backButton, R.id.back)
        check(binding.itemService, R.id.item_service)
        check(binding.itemUnlock, R.id.item_unlock)
        check(binding.itemCamera, R.id.item_camera)
        check(binding.itemManual, R.id.item_manual)
        check(binding.itemPrivacy, R.id.item_privacy)
        check(binding.itemFeedback, R.id.item_feedback)
        check(binding.itemSdkList, R.id.item_sdk_list)
        check(binding.itemPrivacyRights, R.id.item_privacy_rights)
        check(binding.itemDeleteAccount, R.id.item_delete_account)
        check(binding.itemLogout, R.id.item_logout)
        check(binding.memberExpiry, R.id.member_expiry)
        check(binding.memberState, R.id.member_state)
    }
}
