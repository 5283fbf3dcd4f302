/*
 * Carries an id, title, intro and creation-time string, and implements java.io.Serializable for
 * Java serialization.
 */
package com.ralterix.android.repository.network.api.model

import java.io.Serializable

data class DiscoverBean(
    val id:Int,
    val title: String,
    val intro: String,
    val created_time: String
): Serializable
