/*
 * Pairs a date with an optional blood sugar record; a null info means the date comes with no
 * record.
 */
package com.ralterix.android.repository.network.api.model

data class BloodSugarCalendarListBean(
    val date: String? = null,
    val info: BloodSugarBean? = null
)
