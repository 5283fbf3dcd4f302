/*
 * Holds normal, warning and total counts as required Ints, plus an optional StatusListBean list.
 */
package com.ralterix.android.repository.network.api.model

data class BloodPressureSugarInfoResponse(
    val normal_count: Int,
    val total_count: Int,
    val warning_count: Int,
    val status_list: List<StatusListBean>? = null
)
