/*
 * Wraps a nullable list of dated blood-oxygen entries, defaulting to null.
 */
package com.ralterix.android.repository.network.api.model

data class BloodOxygenCalendarResponse(
    val list: List<BloodOxygenCalendarListBean>? = null
)
