/*
 * App-level stored values: a suspending device-id lookup and a nullable export count.
 */
package com.ralterix.android.repository.datastore

interface AppDataSource {
    suspend fun getOrCreateDeviceId(): String

    fun getExportCount(): Int?
}
