/*
 * Holds one blood sugar record; readings and flags such as mmol_num and is_after_meal are stored
 * as nullable strings, so callers must parse them.
 */
package com.ralterix.android.repository.network.api.model

/**
 * Every parameter except updated_time has a default, so updated_time is the only argument a
 * constructor call must pass.
 */
data class BloodSugarBean(
    val created_time: String? = null,
    val customer_id: Int=0,
    val id: Int=0,
    val is_after_meal: String? = null,
    val is_diabetes: String? = null,
    val mmol_num: String? = null,
    val status: Int=0,
    val status_color: String? = null,
    val status_name: String? = null,
    val to_date: String? = null,
    val updated_time: String
)
