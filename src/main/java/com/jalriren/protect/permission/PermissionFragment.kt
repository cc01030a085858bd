/*
 * Runs a system request for several permissions from a fragment that has no view, and reports the
 * outcome to a listener. request stores the listener and launches the contract, and the result
 * comes back through the companion. It reports the denied names and then detaches this fragment
 * from its parent manager.
 */
package com.jalriren.protect.permission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class PermissionFragment : Fragment() {

    companion object {
        @JvmStatic
        fun onPermissionsResult(fragment: PermissionFragment, map: Map<String, Boolean>) {
            handlePermissionsResult(fragment, map)
        }

        @JvmStatic
        fun onSettingResult(fragment: PermissionFragment, result: ActivityResult) {
            handleSettingResult(fragment, result)
        }

        /**
         * Keeps the keys whose value is false, then calls onAllAllowed first and then either
         * onRefuse or onAllow. For {CAMERA=true, RECORD_AUDIO=false} the list is [RECORD_AUDIO],
         * so the calls are onAllAllowed(false) and then onRefuse([RECORD_AUDIO]). An empty map
         * gives onAllAllowed(true) and then onAllow(). A null callback is skipped.
         */
        private fun handlePermissionsResult(fragment: PermissionFragment, map: Map<String, Boolean>) {
            val refuseList = mutableMapOf<String, Boolean>()
            map.forEach { if (!it.value) refuseList[it.key] = it.value }

            val list = mutableListOf<String>()
            refuseList.forEach { list.add(it.key) }

            fragment.callback?.onAllAllowed?.invoke(list.isEmpty())

            if (list.isNotEmpty()) {
                fragment.callback?.onRefuse?.invoke(list)
            } else {
                fragment.callback?.onAllow?.invoke()
            }

            // Removal comes after the callbacks, so a later request through the helper finds no
            // tagged fragment and adds a new one.
            PermissionHelper.removeInvisibleFragment(fragment.parentFragmentManager)
        }

        // Moves permissions that were granted meanwhile from the denied list to the granted list.
        private fun handleSettingResult(fragment: PermissionFragment, result: ActivityResult) {
            // Walks the indices from last to first so that removeAt does not shift positions still
            // to be visited.
            for (i in fragment.deniedList.indices.reversed()) {
                if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                        fragment.requireActivity(), fragment.deniedList[i]
                    )
                ) {
                    fragment.grantedList.add(fragment.deniedList[i])
                    fragment.deniedList.removeAt(i)
                }
            }
        }
    }

    /**
     * Both launchers are created during construction, because registerForActivityResult must run
     * before the fragment is created.
     */
    private val settingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onSettingResult(this, it)
    }

    private val permissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        onPermissionsResult(this, it)
    }

    private val grantedList = mutableListOf<String>()
    private val deniedList = mutableListOf<String>()

    private fun shouldShowRequestPermissionsRationale(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (shouldShowRequestPermissionRationale(permission)) return true
        }
        return false
    }

    private var callback: PermissionHelper.PermissionListener? = null

    /**
     * Each call overwrites the listener, so only the latest one receives the next result.
     */
    fun request(permissions: Array<String>, listener: PermissionHelper.PermissionListener) {
        callback = listener
        permissionsLauncher.launch(permissions)
    }
}
