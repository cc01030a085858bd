/*
 * Pairs a string code with an optional payload of any type, which is null when omitted.
 */
package com.jalriren.protect.bean

data class MessageEvent(
        val code: String,
        val data: Any? = null
)
