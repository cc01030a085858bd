package com.jalriren.protect.bean

/**
 * Every backend reply: code "200" on success, the server's message, and the payload.
 */
data class ResultDataBean<T>(var code: String, var message: String?, var data: T?)
