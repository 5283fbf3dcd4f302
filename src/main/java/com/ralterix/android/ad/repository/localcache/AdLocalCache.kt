/*
 * Keeps ids, consent and show times in the ad_local_cache preferences, which prefs opens lazily
 * once AdSdkInit.appContext can be read. Until then, stored reads fall back to defaults and writes
 * do nothing. privacyAgreeFlow mirrors the stored consent: init loads it and setPrivacyAgree
 * updates it.
 */
package com.ralterix.android.ad.repository.localcache

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import ad.load.AdSdkInit
import kotlinx.coroutines.flow.MutableStateFlow

/** Device values the ad module keeps between starts: ids, privacy consent and show times. */
object AdLocalCache {
    private var preferences: SharedPreferences? = null

    /** The user's privacy agreement; the SDK start waits on it. */
    val privacyAgreeFlow = MutableStateFlow(false)

    internal fun prefs(): SharedPreferences? {
        // A failed read of appContext leaves preferences null, so prefs returns null instead of
        // throwing.
        if (preferences == null && runCatching { AdSdkInit.appContext }.isSuccess) {
            init()
        }
        return preferences
    }

    fun init() {
        preferences = AdSdkInit.appContext.getSharedPreferences("ad_local_cache", Context.MODE_PRIVATE)
        privacyAgreeFlow.value = preferences!!.getBoolean("privacy_agree", false)
    }

    @SuppressLint("HardwareIds")
    fun safelyGetAndroidId(): String {
        val saved = prefs()?.getString("android_id", null)
        // An empty saved id counts as missing, so a failed lookup that stored an empty id is
        // retried on the next call.
        if (!saved.isNullOrEmpty()) return saved
        val id = runCatching {
            Settings.Secure.getString(AdSdkInit.appContext.contentResolver, Settings.Secure.ANDROID_ID)
        }.getOrNull().orEmpty()
        prefs()?.edit()?.putString("android_id", id)?.apply()
        return id
    }

    fun getOaid(): String = prefs()?.getString("oaid", null).orEmpty()

    fun setOaid(oaid: String) {
        prefs()?.edit()?.putString("oaid", oaid)?.apply()
    }

    fun getSplashAdShowTime(): Long = prefs()?.getLong("splash_show_time", 0L) ?: 0L

    fun setSplashAdShowTime(time: Long) {
        prefs()?.edit()?.putLong("splash_show_time", time)?.apply()
    }

    fun getVipDialogShowed(): Boolean = prefs()?.getBoolean("vip_dialog_showed", false) ?: false

    fun setVipDialogShowed(showed: Boolean) {
        prefs()?.edit()?.putBoolean("vip_dialog_showed", showed)?.apply()
    }

    /**
     * The flow is consulted only when preferences cannot be opened.
     */
    fun isPrivacyAgree(): Boolean = prefs()?.getBoolean("privacy_agree", false) ?: privacyAgreeFlow.value

    fun setPrivacyAgree(agree: Boolean) {
        prefs()?.edit()?.putBoolean("privacy_agree", agree)?.apply()
        // The flow changes right after the write is queued, so a collector that calls
        // isPrivacyAgree sees the new value.
        privacyAgreeFlow.value = agree
    }
}
