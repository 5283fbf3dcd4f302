/*
 * Holds one food entry: identifiers, a name, an icon, nutrition figures and timestamps.
 * FoodListResponse carries a list of these next to a total count.
 */
package com.ralterix.android.repository.network.api.model

/**
 * Every property has a default, so an instance can be built with no arguments. Only id and
 * sugar_control are Int (default 0); all other values, numeric ones included, are nullable strings
 * that callers must null-check and parse.
 */
data class FoodListBean(
    val id: Int = 0,
    val uuid: String? = null,
    val type_uuid: String? = null,
    val name: String? = null,
    val icon: String? = null,
    val sugar_control: Int = 0,
    val acid_lowering: String? = null,
    val calory: String? = null,
    val gi: String? = null,
    val purine: String? = null,
    val protein: String? = null,
    val carbohydrate: String? = null,
    val weight: String? = null,
    val fat: String? = null,
    val sfa: String? = null,
    val natrium: String? = null,
    val calcium: String? = null,
    val alcohol: String? = null,
    val standard_portion: String? = null,
    val liquid_flag: String? = null,
    val nutritive_value: String? = null,
    val sugar_control_prompt: String? = null,
    val biz_str: String? = null,
    val created_time: String? = null,
    val updated_time: String? = null
)
