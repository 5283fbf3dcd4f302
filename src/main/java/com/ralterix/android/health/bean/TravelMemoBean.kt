/*
 * Holds one memo's title, content, and creation and update timestamps as a serializable value.
 */
package com.ralterix.android.health.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep

//记录备注
data class TravelMemoBean(
    val title: String,
    val content: String,
    val createTime: Long,
    val updateTime: Long

) : Serializable
