/*
 * Body of a server answer holding a list of VipBean entries.
 */
package com.ralterix.android.repository.network.api.model

data class VipResponse(
    val list: List<VipBean>
)
