/*
 * Pairs a list of blood status entries with a total that is a separate field from the list's size.
 */
package com.ralterix.android.repository.network.api.model

data class BloodStatusResponse(
    val list: List<BloodStatusBean>,
    val total: Int
)
