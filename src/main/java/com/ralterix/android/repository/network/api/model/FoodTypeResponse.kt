/*
 * Wraps a list of FoodTypeBean entries; unlike FoodListResponse, it carries no total.
 */
package com.ralterix.android.repository.network.api.model

data class FoodTypeResponse(
    val list: List<FoodTypeBean>
)
