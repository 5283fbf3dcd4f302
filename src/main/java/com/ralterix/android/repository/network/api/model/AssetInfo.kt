/*
 * An account asset payload: an integer is_ever_vip plus an optional expiry string.
 */
package com.ralterix.android.repository.network.api.model

data class AssetInfo(
    val is_ever_vip: Int,
    val expire_time: String? = null
)
