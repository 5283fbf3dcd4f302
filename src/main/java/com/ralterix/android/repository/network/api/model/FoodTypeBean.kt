/*
 * Describes one food type; every property has a default, so construction needs no arguments.
 */
package com.ralterix.android.repository.network.api.model

data class FoodTypeBean(
    val id: Int = 0,
    val uuid: String? = null,
    val name: String? = null,
    val created_time: String? = null,
    val updated_time: String? = null
)
