/*
 * Pairs a required list of BloodPressureBean items with a required total count.
 */
package com.ralterix.android.repository.network.api.model

data class BloodPressureResponse(
    val list: List<BloodPressureBean>,
    val total: Int
)
