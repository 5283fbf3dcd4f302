/*
 * Holds a non-null list of blood sugar records with its own total.
 */
package com.ralterix.android.repository.network.api.model

data class BloodSugarResponse(
    val list: List<BloodSugarBean>,
    val total: Int
)
