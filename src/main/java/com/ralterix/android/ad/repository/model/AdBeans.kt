package com.ralterix.android.ad.repository.model

import java.io.Serializable

/** A local splash ad: up to three images, a jump target and the optional shake trigger. */
data class SplashBean(
    val img1_url: String? = null,
    val img2_url: String? = null,
    val img3_url: String? = null,
    val jump_url: String? = null,
    val jump_type: String? = null,
    val isShakeEnabled: Boolean = false,
    val trigger: Int = 15,
    val angle: Int = 30,
) : Serializable

/** A local feed ad card. */
data class FeedBean(
    val title: String? = null,
    val img_url: String? = null,
    val icon_url: String? = null,
    val buttonText: String? = null,
    val buttonColor: String? = null,
    val buttonBorderColor: String? = null,
    val jumpUrl: String? = null,
    val jumpType: String? = null,
) : Serializable

/** A local interstitial ad. */
data class InsertBean(
    val title: String? = null,
    val img_url: String? = null,
    val buttonText: String? = null,
    val buttonColor: String? = null,
    val buttonBorderColor: String? = null,
    val jumpUrl: String? = null,
    val jumpType: String? = null,
) : Serializable

/** A local reward ad: a video (or its cover) watched for [duration] seconds before the reward. */
data class RewardBean(
    val title: String? = null,
    val video_url: String? = null,
    val img_url: String? = null,
    val duration: Int = 15,
    val jumpUrl: String? = null,
    val jumpType: String? = null,
) : Serializable
