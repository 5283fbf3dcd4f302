package com.ralterix.android.repository.network.api.model

// 登录响应数据
data class LoginResponse(
    val id: Int,
    val head_img_url: String = "",
    val nickname: String = "",
    val mobile: String = "",
    val is_bind_wechat: Boolean = false,
    val login_type: Int,
    val token: String,
    val expire_time: String = "",
    val is_vip: Boolean = false
)
