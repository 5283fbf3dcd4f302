/*
 * A response wrapper that carries the list of banner entries.
 */
package com.ralterix.android.repository.network.api.model

data class BloodBannerResponse(
    val list: List<BannerBean>
)
