package app.storage

import com.tencent.mmkv.MMKV

/**
 * Supplies the MMKV instance returned by MMKV.defaultMMKV() each time it is invoked.
 */
object MmkvProvider : () -> Any? {
    override operator fun invoke(): Any? = MMKV.defaultMMKV()
}
