/*
 * Mutable value holder for seven string settings and two boolean flags, with generated equality
 * and copy.
 */
package com.jalriren.protect.bean

data class DataDictionary(
    var appDomainUrl: String,
    var downloadUrl: String,
    var userAgree: String,
    var privateAgree: String,
    var paymentAgree: String,
    var startlockurl:String,
    var unlockurl:String,
    var showad:Boolean,
    var prelogin: Boolean
)
