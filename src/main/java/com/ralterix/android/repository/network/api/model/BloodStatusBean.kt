/*
 * Holds one blood status entry: a numeric value, a code, a description, and an optional color and
 * ConfBean.
 */
package com.ralterix.android.repository.network.api.model

data class BloodStatusBean(
    val value: Int,
    val code: String,
    val desc: String,
    val color: String?,
    val conf: ConfBean?
)
