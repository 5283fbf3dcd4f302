package com.ralterix.android.repository.network.api.model

/**
 * 药箱响应
 */
data class MedicineResponse(
    val list: List<MedicineBean>,
    val total: Int,
)
