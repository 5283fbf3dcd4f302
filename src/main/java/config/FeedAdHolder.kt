package config

import ad.load.AdSdkInit

/** Whether list ad slots show their ads: not for VIP users. */
object FeedAdHolder {
    /**
     * True only while AdSdkInit.overseasFlag is false; the flag is read on every call.
     */
    @JvmStatic
    fun isEnabled(): Boolean = !AdSdkInit.overseasFlag
}
