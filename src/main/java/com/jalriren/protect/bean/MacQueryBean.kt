package com.jalriren.protect.bean

/**
 * One start/mac answer: the MAC as sent and the name to show for it.
 */
data class MacQueryBean(var mac: String?, var brand: String?)
