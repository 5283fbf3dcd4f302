/*
 * Carries mmol_num, sbp_num, dbp_num and pulse as nullable strings, each defaulting to null.
 */
package com.ralterix.android.repository.network.api.model

data class BloodPressureSugarDataResponse(
    val mmol_num: String? = null,
    val dbp_num: String? = null,
    val sbp_num: String? = null,
    val pulse: String? = null
)
