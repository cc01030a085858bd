/*
 * Groups a DataDictionary with a user ID, a popPage flag and paymendId, all mutable.
 */
package com.jalriren.protect.bean

data class AppInfo(
    var dataDictionary: DataDictionary, var userId: String, var popPage: Boolean,
    var paymendId: Int
)
