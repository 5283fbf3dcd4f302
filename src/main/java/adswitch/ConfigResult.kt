package adswitch

import com.ralterix.android.ad.repository.model.AdConfigBean

/** Result of loading the ad switch. */
interface ConfigResult

/**
 * Holds the switch configuration that was loaded.
 */
class ConfigSuccess(val config: AdConfigBean) : ConfigResult

/**
 * message may be null; code is kept as given.
 */
class ConfigError(val code: Int, val message: String?) : ConfigResult
