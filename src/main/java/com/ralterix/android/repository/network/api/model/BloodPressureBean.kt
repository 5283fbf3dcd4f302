/*
 * Holds one blood-pressure record whose sbp_num and dbp_num readings are strings, not numbers.
 */
package com.ralterix.android.repository.network.api.model

/**
 * Only id and status are non-null, and both default to 0.
 */
data class BloodPressureBean(
    val created_time: String? = null,
    val customer_id: Int? = null,
    val dbp_num: String? = null,
    val id: Int = 0,
    val sbp_num: String? = null,
    val status: Int = 0,
    val status_color: String? = null,
    val status_name: String? = null,
    val to_date: String? = null,
    val updated_time: String? = null
)
