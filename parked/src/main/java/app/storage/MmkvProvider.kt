package app.storage

import app.util.Callback
import com.tencent.mmkv.MMKV

/**
 * Supplies the MMKV instance returned by MMKV.h() each time it is invoked.
 */
object MmkvProvider : Callback {
    override operator fun invoke(): Any? = MMKV.h()
}
