/*
 * Pairs a date string with one optional BloodOxygenBean, both defaulting to null.
 */
package com.ralterix.android.repository.network.api.model

data class BloodOxygenCalendarListBean(
    val date: String? = null,
    val info: BloodOxygenBean? = null)
