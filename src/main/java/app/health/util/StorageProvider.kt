package app.health.util

import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Each call builds a new value: kind 0 gives MMKV.defaultMMKV(), any other kind a new yyyy-MM-dd formatter.
 */
class StorageProvider(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> MMKV.defaultMMKV()
        else -> SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    }

    companion object {
        @JvmField
        val mmkvProvider = StorageProvider(0)
        @JvmField
        val dateFormatProvider = StorageProvider(1)
    }
}
