/*
 * Carries a result code, text, two integer arguments, an optional Device list and any other
 * payload, for example over EventBus.
 */
package com.jalriren.protect.utils

import com.jalriren.protect.bean.Device

class Message{
    var arg1:Int = 0
    var list:List<Device>? = null
    var obj :Any? = null
    var code:Int = 0
    var msg : String = ""
    var arg2:Int = 0
    /**
     * Every argument has a default, so Message(2) sets only code.
     */
    @JvmOverloads
    constructor(code:Int = 0, msg:String="", arg1:Int = 0,arg2:Int = 0,list: List<Device>?=null,obj:Any?=null){
        this.arg1 = arg1
        this.msg = msg
        this.code = code
        this.arg2 = arg2
        this.obj = obj
        this.list = list
    }
}
