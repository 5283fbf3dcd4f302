package com.ralterix.android.ad.repository.model

import com.ralterix.android.ad.repository.localcache.AdConfigCache

/**
 * The ad switch: whether this device is blacklisted (local ads only), whether the privacy
 * agreement is enforced before the ad SDK starts, the business id shown over ads, and the local
 * ads served instead of the SDK's.
 */
data class AdConfigBean(
    val black: Boolean = false,
    val compliant: Boolean = true,
    val businessId: String = "",
    val splash: List<SplashBean> = emptyList(),
    val feed: List<FeedBean> = emptyList(),
    val insert: List<InsertBean> = emptyList(),
    val reward: List<RewardBean> = emptyList(),
) {
    /**
     * Persists this config through AdConfigCache.
     */
    fun save() = AdConfigCache.save(this)

    /**
     * The companion is named Default, so AdConfigBean.save() stores an all-default config: not
     * black, compliant, an empty businessId and no local ads.
     */
    companion object Default {
        /** Used when the ad switch cannot be loaded. */
        fun save() = AdConfigBean().save()
    }
}
