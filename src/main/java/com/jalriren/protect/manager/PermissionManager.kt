/*
 * Gates features behind Android runtime permissions for location, storage or media, and camera,
 * and each request follows the same sequence. If the permission is not granted and that group's
 * entry in permissionDenyList is 1, a settings-guide dialog is shown and the flow stops. If it is
 * granted, the callback runs at once. Otherwise an explanation dialog is shown, and its confirm
 * step calls PermissionHelper.request, which either runs the callback or stores a deny flag and
 * shows the settings guide. Location adds an extra confirmation dialog before the explanation, and
 * this object only ever sets deny flags to 1, never clears them.
 */
package com.jalriren.protect.manager

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import app.popup.PopupBuilder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalriren.protect.cache.permissionDenyList
import com.jalriren.protect.extension.getString
import com.jalriren.protect.extension.openSetting
import com.jalriren.protect.permission.PermissionHelper
import com.jalriren.protect.utils.ConfirmDialog
import com.jalriren.protect.widget.CommonTipsDialog
import com.jalriren.protect.widget.PermissionTipsDialog
import com.jalriren.protect.R
import app.actions.CancelListener
import app.actions.ConfirmListener

/**
 * 功能权限管理器：封装「各能力 → 所需系统权限」的申请与拒绝后引导逻辑。
 */
object PermissionManager {

    /**
     * Fine and coarse location are checked and requested together, and the same array is used by
     * requirePermission, the location request dialog and hasLocationPermissionForScan.
     */
    private val LOCATION_PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /** 判断给定权限是否已授予 */
    private fun isGranted(permissionList: Array<String>): Boolean {
         permissionList.forEach { permission ->
            PermissionHelper.isGranted(Utils.getApp(),permission)
        }
        // The returned value comes from PermissionHelper.isGranted applied to the whole array.
        return PermissionHelper.isGranted(Utils.getApp(),permissionList)
    }

    /** 将指定权限组标记为「已拒绝」（用于引导用户去系统设置） */
    private fun setPermissionDenyList(group: String, denied: Int) {
        // Reads the map, sets the group's entry, then assigns it back so the write goes through
        // the permissionDenyList property rather than only mutating the map in place.
        val map = permissionDenyList
        map[group] = denied
        permissionDenyList = map
    }

    /**
     * 环境扫描专用：在申请前先展示确认弹窗（「您即将使用…」）。
     * 用户选择「确认使用该功能」后，接着展示位置权限说明弹窗，再发起位置权限申请；
     * 若拒绝权限，再弹出去系统设置开启位置权限的引导。
     *
     * @param activity 当前 Activity
     * @param functionName 功能名称，用于提示文案
     * @param callback 用户选择「确认使用该功能」且授权成功后的业务逻辑
     */
    private fun showScanFeatureConfirmThenPermissionTips(
        activity: FragmentActivity,
        functionName: String,
        callback: () -> Unit
    ) {
        // Cancel is hidden and its listener does nothing, so confirming is the only way forward.
        // Confirming opens the location explanation dialog, which is where the system request
        // finally happens.
        val dialog = ConfirmDialog(activity).apply {
            titleText = "环境扫描说明"
            contentText =
                "您即将使用「${functionName}」相关能力，用于检测周边无线网络环境。\n\n根据系统要求，无线网络扫描需要开启位置权限；请先确认使用该功能，再在下一步说明权限用途并由系统弹出授权。\n\n在未确认使用该功能前，不会向您申请位置权限。"
            confirmText = "确认使用该功能"
            hideCancel = true
            cancelListener = CancelListener { }
            confirmListener = ConfirmListener {
                showLocationPermissionTipsDialog(activity, functionName, callback)
            }
        }
        // Back press may dismiss the popup but a touch outside may not. The builder's options are
        // set before asCustom(dialog), and dialog.show() is then called on the dialog itself.
        PopupBuilder().apply {
            options.dismissOnBackPressed = true
            options.dismissOnTouchOutside = false
        }.asCustom(dialog)
        dialog.show()
    }

    /**
     * 展示位置权限说明弹窗，用户确认后再发起位置权限申请。
     */
    private fun showLocationPermissionTipsDialog(
        activity: FragmentActivity,
        functionName: String,
        callback: () -> Unit
    ) {
        val permissionContent =
            "为了实现${functionName}，「${getString(R.string.app_name)}」需要申请位置权限（用于无线网络扫描等，不涉及电话与存储）。"

        PermissionTipsDialog()
            .setContent(permissionContent)
            .setCallback {
                // The system request is made only after the user confirms this tips dialog.
                // Refusing stores "位置" = 1, which is the key requirePermission checks, so later
                // calls skip the dialogs and go straight to the settings guide.
                PermissionHelper.request(activity, LOCATION_PERMISSIONS) {
                    onAllow { callback.invoke() }
                    onRefuse {
                        setPermissionDenyList("位置", 1)
                        showTips(
                            activity,
                           "请在手机系统设置中为「${getString(R.string.app_name)}」开启位置权限，以便完成${functionName}。"
                         )
                    }
                }
            }
            .show(activity)
    }
    /**
     * 申请位置权限，已授权则直接执行 callback；
     * 未授权时须先确认使用该功能后再走系统权限流程。
     *
     * @param functionName 功能名称，用于弹窗说明与设置引导文案
     * @param callback 权限授予后的业务逻辑
     */
    fun requirePermission(
        functionName: String,
        callback: () -> Unit
    ){
        // If the top activity is missing or is not a FragmentActivity, the method returns and the
        // callback never runs.
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        val requiredPermissions = LOCATION_PERMISSIONS
        // 1. 之前已拒绝：引导去设置（不再申请系统权限）
        if(!isGranted(requiredPermissions) && permissionDenyList["位置"] == 1) {
            // This branch is reached only when location is not granted and an earlier refusal
            // stored the flag, so no new system request is made.
            val content =
                "请在手机系统设置中为「${getString(R.string.app_name)}」开启位置权限，以便完成${functionName}。"
            showTips(activity,content)
            return
        }
        if (isGranted(requiredPermissions)) {  // 2. 当前已授权：直接执行业务
            callback.invoke()
        }else {
            // Location is neither granted nor flagged as refused, so the confirmation dialog and
            // then the explanation dialog run before the request.
            showScanFeatureConfirmThenPermissionTips(activity, functionName, callback)
        }
    }
    /**
     * 存储 — 申请存储或媒体读取权限。
     * Android 13+ 使用 READ_MEDIA_VIDEO/IMAGES/AUDIO，低版本使用 READ_EXTERNAL_STORAGE/WRITE_EXTERNAL_STORAGE。
     */
    fun requireStorePermission(callback: () -> Unit) {
        // On API 33 (TIRAMISU) and above, the three READ_MEDIA permissions are requested. Below
        // that, read and write external storage are requested instead, and the grant check covers
        // the whole chosen array.
        val storePermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        // Uses the "存储" key, which the refuse branch below sets to 1.
        if (!isGranted(storePermissions) && permissionDenyList["存储"] == 1) {
            showTips(
                activity,
                "请在系统设置中为「${getString(R.string.app_name)}」开启文件与媒体（存储）相关权限。"
            )
            return
        }
        if (isGranted(storePermissions)) {
            callback()
            // This return is needed because the explanation dialog code that follows is not inside
            // an else branch.
            return
        }
        PermissionTipsDialog()
            .setContent(
                "当前操作需要访问设备上的照片、视频或文件，「${getString(R.string.app_name)}」将仅在此场景下申请存储/媒体权限。"
            )
            .setCallback {
                PermissionHelper.request(activity, storePermissions) {
                    onAllow { callback.invoke() }
                    onRefuse {
                        setPermissionDenyList("存储", 1)
                        showTips(
                            activity,
                            "请在系统设置中为「${getString(R.string.app_name)}」开启文件与媒体（存储）相关权限。"
                        )
                    }
                }
            }
            .show(activity)
    }
    /** 引导用户去系统设置开启权限 */
    fun showTips(activity : FragmentActivity, content: String="请在手机系统权限开启对应权限"){
        // The right button opens system settings through openSetting. Callers that pass no content
        // get the generic default text.
        CommonTipsDialog()
            .setTitle("权限获取")
            .setContent(content)
            .setRightText("设置")
            .setRightCallback{ activity.openSetting()}
            .show(activity)
    }
    /**
     * 相机权限 — 申请相机权限，通过后再执行 callback
     */
    fun requireCameraPermission(callback: () -> Unit) {
        val cameraPermissions= arrayOf(Manifest.permission.CAMERA)
        val activity =  ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        // The same gate as storage, keyed by "相机".
        if(!isGranted(cameraPermissions)&&permissionDenyList["相机"]==1){
          showTips(activity,"请在系统设置中为「${getString(R.string.app_name)}」开启相机权限。")
          return
        }
        if (isGranted(cameraPermissions)) {
            callback.invoke()
        } else {
            PermissionTipsDialog().setContent("「${getString(R.string.app_name)}」仅在此功能中使用相机，需要您授权相机权限。")
                .setCallback {
                    PermissionHelper.request(activity, cameraPermissions) {
                        onAllow { callback.invoke() }
                        onRefuse {
                            setPermissionDenyList("相机", 1)
                            showTips(activity,
                                "请在系统设置中为「${getString(R.string.app_name)}」开启相机权限。"
                            )
                        }
                    }
                }.show(activity)
        }
    }

    /** 是否已具备环境扫描所需的位置权限 */
    fun hasLocationPermissionForScan(): Boolean {
        // Checks location without showing any dialog and without consulting the deny flags.
        return PermissionHelper.isGranted(Utils.getApp(), LOCATION_PERMISSIONS)
    }
}
