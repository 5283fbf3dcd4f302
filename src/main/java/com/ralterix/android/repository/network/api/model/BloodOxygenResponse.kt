/*
 * Pairs a required list of BloodOxygenBean items with a required total count.
 */
package com.ralterix.android.repository.network.api.model

data class BloodOxygenResponse(
    val list: List<BloodOxygenBean>,
    val total: Int
)
