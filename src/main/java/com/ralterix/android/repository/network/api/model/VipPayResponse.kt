/*
 * Holds an order record with a nested ProductInfo; every field is non-null and required, and
 * amounts and times are kept as strings.
 */
package com.ralterix.android.repository.network.api.model

data class VipPayResponse(
    val amount: String,
    val app_client: String,
    val channel: String,
    val created_time: String,
    val customer_id: Int,
    val id: Int,
    val order_no: String,
    val pay_amount: String,
    val pay_type: String,
    val product_id: String,
    val product_info: ProductInfo,
    val product_title: String,
    val updated_time: String,
    val version: String
)
