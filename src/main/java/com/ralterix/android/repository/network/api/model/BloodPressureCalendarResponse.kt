/*
 * Wraps a nullable list of dated blood-pressure entries, defaulting to null.
 */
package com.ralterix.android.repository.network.api.model

data class BloodPressureCalendarResponse(
    val list: List<BloodPressureCalendarListBean>? = null
)
