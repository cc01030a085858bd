/*
 * Open, subclassable holder for a TTNativeExpressAd that stays null until one is assigned.
 */
package com.jalriren.protect.bean

import com.bytedance.sdk.openadsdk.TTNativeExpressAd

open class BannerItem(
    var ad: TTNativeExpressAd? = null
)
