package com.jalriren.protect.bean

/**
 * The user/login reply's payload.
 */
data class LoginInfo(var userId: String, var phone: String?, var udid: String?, var memberStatus: Boolean)
