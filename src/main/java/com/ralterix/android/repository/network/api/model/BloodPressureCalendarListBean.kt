/*
 * Pairs a date string with one optional BloodPressureBean, both defaulting to null.
 */
package com.ralterix.android.repository.network.api.model

data class BloodPressureCalendarListBean(
    val date: String? = null,
    val info: BloodPressureBean? = null)
