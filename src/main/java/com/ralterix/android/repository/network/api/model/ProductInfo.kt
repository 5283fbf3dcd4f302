/*
 * Plain immutable value that pairs an integer amount with its unit text.
 */
package com.ralterix.android.repository.network.api.model

/**
 * Neither field has a default, so every construction must supply both values.
 */
data class ProductInfo(
    val pay_remain: Int, // 剩余时间
    val pay_remain_unit: String // 剩余时间单位
)
