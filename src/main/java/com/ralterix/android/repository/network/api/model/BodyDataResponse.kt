/*
 * Holds body measurements as nullable strings that default to null, with Gson annotations mapping
 * JSON keys to properties.
 */
package com.ralterix.android.repository.network.api.model

import com.google.gson.annotations.SerializedName

/**
 * The chest_w, hip_w, leg_w and thigh_w keys bind to the annotated properties, while height and
 * weight bind by their own names.
 */
data class BodyDataResponse(
    @SerializedName("chest_w")
   val waist: String? = null,
   val height: String? = null,
    @SerializedName("hip_w")
   val hip: String? = null,
    @SerializedName("leg_w")
   val leg: String? = null,
    @SerializedName("thigh_w")
   val thigh: String? = null,
   val weight: String? = null
)
