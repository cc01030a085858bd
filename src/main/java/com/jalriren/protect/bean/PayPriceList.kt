package com.jalriren.protect.bean

/**
 * One membership price of payment/list.
 */
data class PayPriceList(var id: Int, var name: String?, var money: String?, var message: String?)
