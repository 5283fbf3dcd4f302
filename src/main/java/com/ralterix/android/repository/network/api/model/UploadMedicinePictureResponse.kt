/*
 * Carries a single nullable url, which is null unless one is given.
 */
package com.ralterix.android.repository.network.api.model

data class UploadMedicinePictureResponse(
    val url: String? = null
)
