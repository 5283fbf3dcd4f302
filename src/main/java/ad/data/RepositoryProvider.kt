package ad.data

import adswitch.ConfigError
import adswitch.ConfigResult
import adswitch.ConfigSuccess
import app.date.AdLog
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.ad.repository.localcache.AdLocalCache

/**
 * The ad module's data. Its own server (ad switch, activation) is not part of this app: the switch
 * is the one last saved on the device, and activation records the device ids locally.
 */
object RepositoryProvider {
    fun adRepository() = AdRepository

    object AdRepository {
        /**
         * Without a saved switch the result is ConfigError code -1; config is read only after
         * hasConfig.
         */
        fun loadConfig(): ConfigResult =
            if (AdConfigCache.hasConfig()) ConfigSuccess(AdConfigCache.config)
            else ConfigError(-1, "no ad switch saved")

        /**
         * Only logs the ids and always returns null; oaid defaults to empty.
         */
        fun activate(oaid: String = ""): Any? {
            val androidId = AdLocalCache.safelyGetAndroidId()
            AdLog.d("CJAdSdk.Init", "activate device, androidId $androidId, oaid $oaid")
            return null
        }
    }
}

object DeviceInfoStore {
    fun saveOaid(oaid: String) = AdLocalCache.setOaid(oaid)
}
