/*
 * Holds user fields; only id and is_give lack defaults, the strings default to empty and is_vip to
 * false.
 */
package com.ralterix.android.repository.network.api.model

data class UserInfoResponse(
    val id: Int,
    val head_img_url: String = "",
    val nickname: String = "",
    val mobile: String = "",
    val expire_time: String = "",
    val is_vip: Boolean = false,
    val is_give: Int
)
