package app.storage

import com.tencent.mmkv.MMKV

/** Small app settings (VIP flag, refresh marks) kept in the default MMKV store; the default's type says how a value is read back. */
object Prefs {
    @JvmField
    val store: Lazy<MMKV> = lazy { MMKV.defaultMMKV() }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> get(default: T, key: String): T {
        // Every value is stored as its string form. A missing key gives back default.
        val raw = store.value.decodeString(key, null) ?: return default
        // Boolean never falls back to default: any text but "true" (in any case) reads false.
        // Unparsable numbers return default.
        return when (default) {
            is Boolean -> raw.toBoolean()
            is Int -> raw.toIntOrNull() ?: default
            is Long -> raw.toLongOrNull() ?: default
            is Float -> raw.toFloatOrNull() ?: default
            else -> raw
        } as T
    }

    @JvmStatic
    fun put(value: Any?, key: String) {
        // Storing null deletes the key, so a later get returns its default.
        if (value == null) store.value.remove(key) else store.value.encode(key, value.toString())
    }
}
