/*
 * Wraps calendar entries in a nullable list that defaults to null and has no total count.
 */
package com.ralterix.android.repository.network.api.model

data class BloodSugarCalendarResponse(
    val list: List<BloodSugarCalendarListBean>? = null
)
