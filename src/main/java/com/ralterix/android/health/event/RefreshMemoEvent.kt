/*
 * Event value carrying one Int type, kept from shrinking by @Keep.
 */
package com.ralterix.android.health.event

import androidx.annotation.Keep

@Keep
//刷新备注列表
data class RefreshMemoEvent(
    val type: Int
)
