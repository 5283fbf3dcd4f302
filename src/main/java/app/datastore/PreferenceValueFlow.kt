package app.datastore

import androidx.datastore.preferences.core.Preferences
import app.sync.UserInfoCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The stored preferences mapped to the one value that label picks (see UserInfoCollector). */
fun PreferenceValueFlow(upstream: Flow<Preferences>, label: Int): Flow<Any?> = flow {
    // UserInfoCollector gets this flow's collector, so whatever it emits becomes a value of this
    // flow.
    upstream.collect(UserInfoCollector(this, label))
}
