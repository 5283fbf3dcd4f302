/*
 * A blood-oxygen record. Every field except updated_time has a default, so only updated_time must
 * be passed when it is built in code.
 */
package com.ralterix.android.repository.network.api.model

data class BloodOxygenBean(
    val created_time: String? = null,
    val customer_id: Int = 0,
    val id: Int = 0,
    val rate: String? = null,
    val status: Int = 0,
    val status_color: String? = null,
    val status_name: String? = null,
    val to_date: String? = null,
    val updated_time: String
)
