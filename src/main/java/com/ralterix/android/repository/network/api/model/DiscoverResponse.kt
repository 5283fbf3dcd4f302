/*
 * Pairs a list of DiscoverBean entries with a separately supplied total, which is not derived from
 * the list size.
 */
package com.ralterix.android.repository.network.api.model

data class DiscoverResponse(
    val list:List<DiscoverBean>,
    val total: Int
)
