/*
 * An exception holding an integer code and a message, filled from an ERROR entry, from explicit
 * values, or from an IBaseResponse. Every constructor passes the optional cause to Exception.
 */
package com.dravevel.mvvm.network

import com.wzq.mvvmsmart.base.IBaseResponse

/**
 * Describe: 自定义异常
 */
class ResponseThrowable : Exception {
    var code: Int
    var errMsg: String

    constructor(error: ERROR, e: Throwable? = null) : super(e) {
        this.code = error.key
        this.errMsg = error.value
    }

    constructor(code: Int, msg: String, e: Throwable? = null) : super(e) {
        this.code = code
        this.errMsg = msg
    }

    constructor(baseResponse: IBaseResponse<*>, e: Throwable? = null) : super(e) {
        this.code = baseResponse.code()
        this.errMsg = baseResponse.msg()
    }

}
