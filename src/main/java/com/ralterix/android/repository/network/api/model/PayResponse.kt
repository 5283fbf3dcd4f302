package com.ralterix.android.repository.network.api.model

/**
 * 支付下单返回数据
 */
data class PayResponse(
    val appid: String? = null,
    val noncestr: String? = null,
    val `package`: String? = null,
    val partnerid: String? = null,
    val prepayid: String? = null,
    val sign: String? = null,
    val timestamp: Long? = null,

    val payData: PayData? = null,
    val payId: Int? = null
)
