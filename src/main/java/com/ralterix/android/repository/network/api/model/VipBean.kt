/*
 * Holds one VIP option with a nested AssetInfo; intro is the only optional field.
 */
package com.ralterix.android.repository.network.api.model

/**
 * The mutable isSelect is a constructor property, so it takes part in equals and hashCode.
 */
data class VipBean(
    val id: Int,
    val title: String,
    val amount: String,
    val cross_amount: String,
    val intro: String? = null,
    val pay_remain: Int,
    val pay_remain_unit: String,
    val pay_type: Int,
    val is_recommend: Int,
    val is_renew: Int,
    val asset_info: AssetInfo,
    var isSelect: Boolean = false
)
