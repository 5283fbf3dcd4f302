package com.ralterix.android.repository.network.api.model

/**
 * 药箱项
 */
data class MedicineBean(
    val id: Int = 0,
    val customer_id: Int = 0,
    val name: String? = null,
    val cate: String? = null,
    val image: String? = null,
    val weight: String? = null,
    val service_time: String? = null,
    val is_deleted: String? = null,
    val created_time: String? = null,
    val updated_time: String? = null,
)
