/*
 * Wraps a list of FoodListBean items together with a separate Int total.
 */
package com.ralterix.android.repository.network.api.model

data class FoodListResponse(
    val list: List<FoodListBean>,
    val total: Int
)
