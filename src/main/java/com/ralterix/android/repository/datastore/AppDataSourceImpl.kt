/*
 * Preference-backed app storage that holds a per-install device id and an export count. The
 * DataStore is reached lazily through a Context extension delegate, and every read takes the first
 * snapshot of its data flow. A missing or blank device id is replaced by a new random UUID, which
 * is passed to an edit and returned.
 */
package com.ralterix.android.repository.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import app.datastore.SetStringPreference
import java.util.UUID

@Suppress("UNCHECKED_CAST")
class AppDataSourceImpl(context: Context) : AppDataSource {

    val dataStore: Lazy<DataStore<Preferences>> = lazy { context.appDataStore }

    companion object {
        /**
         * The delegate keeps one DataStore per process for this file name, since DataStore does
         * not allow two instances on the same file.
         */
        private val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(
            name = "com.cssq.dataStore.appDataStore"
        )
        @JvmField val deviceIdKey = stringPreferencesKey("deviceId")
        @JvmField val exportCountKey = intPreferencesKey("exportCount")
    }

    override suspend fun getOrCreateDeviceId(): String {
        // Null and blank values both go to generation; for example, a stored "  " produces a fresh
        // UUID.
        return (dataStore.value.data.map{ it[deviceIdKey] }.first() ?: "").takeIf { it.isNotBlank() }
            ?: run {
                val newId = UUID.randomUUID().toString()
                dataStore.value.edit(SetStringPreference(newId, null) as suspend (MutablePreferences) -> Unit)
                newId
            }
    }

    /**
     * This blocks the calling thread until the first snapshot loads, and returns null if the count
     * was never written.
     */
    override fun getExportCount(): Int? = runBlocking {
        dataStore.value.data.first()[exportCountKey]
    }

}
