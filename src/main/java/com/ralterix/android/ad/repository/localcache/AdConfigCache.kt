/*
 * Reads the ad switch from a volatile in-memory copy first. Otherwise it decodes the Gson JSON
 * stored under ad_config and caches it, and it falls back to a default AdConfigBean when nothing
 * is stored or preferences cannot be opened. businessIdFlow follows the business id of every
 * switch loaded or saved, and stays empty until then.
 */
package com.ralterix.android.ad.repository.localcache

import com.google.gson.Gson
import com.ralterix.android.ad.repository.model.AdConfigBean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The last saved ad switch, kept in memory and in [AdLocalCache]'s preferences. */
object AdConfigCache {
    private const val KEY = "ad_config"

    @Volatile
    private var cached: AdConfigBean? = null

    private val _businessIdFlow = MutableStateFlow("")
    val businessIdFlow: StateFlow<String> get() = _businessIdFlow

    /**
     * The default is not cached, so later reads retry the preferences.
     */
    val config: AdConfigBean
        get() = cached ?: AdLocalCache.prefs()?.getString(KEY, null)
            ?.let { Gson().fromJson(it, AdConfigBean::class.java) }
            ?.also { cached = it; _businessIdFlow.value = it.businessId }
            ?: AdConfigBean()

    /** Whether a switch was ever saved on this device. */
    fun hasConfig(): Boolean = cached != null || AdLocalCache.prefs()?.contains(KEY) == true

    fun save(bean: AdConfigBean) {
        cached = bean
        AdLocalCache.prefs()?.edit()?.putString(KEY, Gson().toJson(bean))?.apply()
        _businessIdFlow.value = bean.businessId
    }

    fun isBlack(): Boolean = config.black

    fun isCompliant(): Boolean = config.compliant

    val businessId: String get() = config.businessId
}
