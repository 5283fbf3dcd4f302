package com.ralterix.android.repository.network.api.model

/**
 * 支付返回数据
 */
data class PayData(val applyPayStr: String? = null)
