package com.ralterix.android.channel.vasdolly

import android.content.Context
import config.ChannelHolder
import java.util.zip.ZipFile

/**
 * The install's channel as the packer wrote it into the APK's zip comment; "001" when the APK has
 * none (or cannot be read).
 */
class VasdollyChannelProvider(private val context: Context) : ChannelHolder {
    /**
     * Read once per provider instance. A zip that cannot be opened and a missing comment both give
     * "", and surrounding whitespace is trimmed.
     */
    private val apkChannel: String by lazy {
        runCatching { ZipFile(context.applicationInfo.sourceDir).use { it.comment } }.getOrNull()
            ?.trim().orEmpty()
    }

    /**
     * Maps "" to DEFAULT_CHANNEL, while getRealChannel returns "" unchanged so callers can tell
     * that the APK carries no channel.
     */
    override fun getChannel(): String = apkChannel.ifEmpty { DEFAULT_CHANNEL }

    fun getRealChannel(): String = apkChannel

    companion object {
        const val DEFAULT_CHANNEL = "001"
    }
}
