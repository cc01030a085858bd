/*
 * Gives callers one entry point for runtime permission requests, plus synchronous grant checks.
 * request builds a PermissionListener, finds or adds a tagged PermissionFragment in the caller's
 * fragment manager, and hands the listener to it. The fragment then calls the listener and removes
 * itself through removeInvisibleFragment. The check methods read the current state from a Context,
 * from app ops or from settings. getPermissionState packs those results as JSON.
 */
package com.jalriren.protect.permission

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

import androidx.annotation.RequiresApi
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.jalriren.protect.base.MyApp

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object PermissionHelper {
    /**
     * Holds the three optional callbacks that the fragment invokes. The functions of the same
     * names set them, so a request block can write onRefuse { ... }.
     */
    class PermissionListener {
        var onRefuse: ((List<String>) -> Unit)? = null
        var onAllow: (() -> Unit)? = null
        var onAllAllowed: ((Boolean) -> Unit)? = null

        fun onRefuse(action: (List<String>) -> Unit) {
            this.onRefuse = action
        }

        fun onAllow(action: () -> Unit) {
            this.onAllow = action
        }

        fun onAllAllowed(action: (Boolean) -> Unit) {
            this.onAllAllowed = action
        }
    }

    /**
     * The same tag is used to add, find and remove the fragment, so these functions keep at most
     * one helper fragment per fragment manager.
     */
    const val FRAGMENT_TAG = "PermissionFragment"

    private fun getInvisibleFragment(context: LifecycleOwner): PermissionFragment {
        val fragmentManager = getFragmentManager(context)
        val existedFragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG)

        return if (existedFragment != null) {
            existedFragment as PermissionFragment
        } else {
            val invisibleFragment = PermissionFragment()
            // Committing now attaches the fragment synchronously, before request launches its
            // permission contract on it.
            fragmentManager.beginTransaction().add(invisibleFragment, FRAGMENT_TAG).commitNowAllowingStateLoss()
            invisibleFragment
        }
    }

    /**
     * Inside a Fragment, the helper becomes its child. Any other owner is cast to
     * FragmentActivity, which throws ClassCastException if the owner is neither.
     */
    private fun getFragmentManager(context: LifecycleOwner) = if (context is Fragment) {
        context.childFragmentManager
    } else {
        (context as FragmentActivity).supportFragmentManager
    }
    fun removeInvisibleFragment(fragmentManager: FragmentManager) {
        fragmentManager.findFragmentByTag(FRAGMENT_TAG)?.let { fragment ->
            fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
        }
    }

    fun hasPermission(permission: String): Boolean{
        // Uses the application instance as the Context, so callers pass no Context.
        if(MyApp.instance.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED){
            return true
        }
        return false

    }

    fun hasContactsPermission(): Boolean {
        return hasPermission(Manifest.permission.READ_CONTACTS) &&
                hasPermission(Manifest.permission.WRITE_CONTACTS)
    }

    fun hasCallPermission(): Boolean {
        return hasPermission(Manifest.permission.READ_CALL_LOG)
    }

    fun hasContactsAndCallPermission(): Boolean {
        return hasCallPermission() &&hasContactsPermission()
    }

    fun hasRecordPermission(): Boolean {
        return hasPermission(Manifest.permission.RECORD_AUDIO)
    }

    /**
     * True only when RECORD_AUDIO, READ_CALL_LOG, READ_CONTACTS and WRITE_CONTACTS are all
     * granted.
     */
    fun hasRecordContactsCallPermission(): Boolean {
        return hasRecordPermission() && hasCallPermission() && hasContactsPermission()
    }

    /**
     * Produces one object per permission, with checkTime in epoch milliseconds, permissionType,
     * and isGranted set to the string GRANTED or REFUSED. Two permissions give a two-element
     * array, and an entry whose put throws JSONException is left out.
     */
    fun getPermissionState(context: Context, permissionsTocheck: Array<String>): JSONArray{
        val array = JSONArray()
        for (permission in permissionsTocheck) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("checkTime", System.currentTimeMillis())
                jsonObject.put("permissionType", permission)
                val isGranted = isGranted(context, permission)
                if (isGranted) {
                    jsonObject.put("isGranted", "GRANTED")
                } else {
                    jsonObject.put("isGranted", "REFUSED")
                }
                array.put(jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return array
    }

    fun checkFloatPermission(context: Context): Boolean {
        var result = true
        // Only on API 26 is the overlay app op also consulted: MODE_ALLOWED or MODE_IGNORED counts
        // as granted even when canDrawOverlays is false. Every other level relies on
        // canDrawOverlays alone.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
            val appOpsMgr = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = appOpsMgr.checkOpNoThrow(
                AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, android.os.Process.myUid(), context
                    .packageName
            )

            if (Settings.canDrawOverlays(context) || mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_IGNORED) {
                return true
            } else {
                return false
            }
        }else{
            result = Settings.canDrawOverlays(context)
        }

        return result
    }

    /**
     * A null or empty array yields false. Otherwise every permission is checked without an early
     * exit, and a single denial makes the result false.
     */
    fun isGranted(ctx: Context, permissions: Array<String>?): Boolean{
        var isAllGranted = true

        if(permissions.isNullOrEmpty()){
            isAllGranted = false
        }else{
            for(perm in permissions){
                if(!isGranted(ctx, perm)){
                    isAllGranted = false
                }
            }
        }

        return isAllGranted
    }

    fun isGranted(ctx: Context,  permission: String?): Boolean {
        var isGrant = true;
        if(permission!=null){
            // PermissionChecker also reports a permission whose app op is denied as not granted.
            val result: Int = PermissionChecker.checkSelfPermission(ctx,permission)
            if (result != PackageManager.PERMISSION_GRANTED) {
                isGrant = false;
            }
        }else{
            isGrant = false;
        }

        return isGrant
    }
    fun permissionLook(activity: FragmentActivity){
        val pm = activity.packageManager
        pm.checkPermission("android.permission.SYSTEM_OVERLAY_WINDOW", activity.packageName)
        // Only opens the usage access settings screen; the user's choice is not reported back
        // here.
        activity.
        startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
    }

    @Suppress("UNCHECKED_CAST")
    @RequiresApi(19)
    fun isNotificationEnabled(context: Context): Boolean {
        val mAppOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val appInfo = context.applicationInfo
        val pkg = context.applicationContext.packageName
        val uid = appInfo.uid
        return try {
            // Reads the static int OP_POST_NOTIFICATION by reflection and passes it to
            // checkOpNoThrow(int, int, String). Any exception, such as a missing field or method,
            // makes the result false.
            val sClass = Class.forName(AppOpsManager::class.java.name)
            val opPostNotificationValue = sClass.getDeclaredField("OP_POST_NOTIFICATION")
            val value = opPostNotificationValue[sClass] as Int
            val checkOpNoThrowMethod = sClass.getMethod(
                "checkOpNoThrow",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java
            )
            (checkOpNoThrowMethod.invoke(
                mAppOps,
                value,
                uid,
                pkg
            ) as Int) == AppOpsManager.MODE_ALLOWED
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Sets only onAllAllowed, so the listener receives true when the single permission is granted
     * and false otherwise. With a null listener, the request still runs and the fragment is still
     * removed.
     */
    fun request(context: LifecycleOwner,permission: String, listener: ((Boolean)->Unit)? = null) {
        val callback = PermissionListener()
        callback.onAllAllowed { allowed ->
            listener?.let {
                it(allowed)
            }
        }
        val invisibleFragment = getInvisibleFragment(context)
        invisibleFragment.request(arrayOf(permission), callback)
    }

    /**
     * The block runs on the new listener before the launch, so the callbacks it sets are in place
     * when the result arrives.
     */
    fun request(context: LifecycleOwner,permission: Array<String>, listener: PermissionListener.()->Unit) {
        val permissionListener = PermissionListener()
        permissionListener.listener()
        val invisibleFragment = getInvisibleFragment(context)
        invisibleFragment.request(permission, permissionListener)
    }
}
