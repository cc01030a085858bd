/*
 * Fixed error categories: each constant carries a numeric code in key and a display message in
 * value, and both are read-only once the enum is loaded.
 */
package com.dravevel.mvvm.network

/**
 * The error kinds ExceptionHandle sorts failures into: key is the code, value the message.
 */
enum class ERROR(val key: Int, val value: String) {
    UNKNOWN(1000, "未知错误"),
    PARSE_ERROR(1001, "解析错误"),
    NETWORD_ERROR(1002, "网络错误"),
    HTTP_ERROR(1003, "协议出错"),
    SSL_ERROR(1004, "证书出错"),
    TIMEOUT_ERROR(1006, "连接超时")
}
