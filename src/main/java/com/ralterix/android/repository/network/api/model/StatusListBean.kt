/*
 * Holds one status entry; all four fields are nullable and default to null.
 */
package com.ralterix.android.repository.network.api.model

data class StatusListBean(
    val status_name: String? = null,
    val color: String? = null,
    val total_count: String? = null,
    val status: Int? = null
)
