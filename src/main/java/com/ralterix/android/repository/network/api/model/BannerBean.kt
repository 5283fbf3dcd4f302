/*
 * A single banner entry: id, deletion value, image URL and link URL.
 */
package com.ralterix.android.repository.network.api.model

data class BannerBean(
    val id: Int,
    val is_deleted: Int,
    val image_url: String,
    val link_url: String
)
