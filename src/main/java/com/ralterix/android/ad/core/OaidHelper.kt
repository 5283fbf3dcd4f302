/*
 * Initialises the MSA SDK with a certificate read from assets and reports an OAID to the callback
 * at most once. The answered flag makes sure that, whichever comes first, the immediate empty
 * answer after init or the SDK's onSupport callback, the other is dropped.
 */
package com.ralterix.android.ad.core

import android.content.Context
import app.date.AdLog
import com.bun.miitmdid.core.InfoCode
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier

/**
 * Reads the OAID through the MSA SDK with the app's certificate (an asset); reports "" when the
 * device gives none.
 */
class OaidHelper(private val callback: Callback) : IIdentifierListener {
    interface Callback {
        fun onOaidLoaded(oaid: String?)
    }

    private var answered = false

    fun getDeviceIds(context: Context, certAsset: String) {
        // A missing or unreadable asset becomes an empty certificate, and init still goes ahead.
        val cert = runCatching { context.assets.open(certAsset).bufferedReader().use { it.readText() } }.getOrDefault("")
        MdidSdkHelper.InitCert(context, cert)
        val code = MdidSdkHelper.InitSdk(context, false, this)
        AdLog.d("CJAdSdk.Init", "MSA init code $code")
        // Only the delayed result code waits for onSupport; any other code answers "" at once
        // unless an answer was already given.
        if (!answered && code != InfoCode.INIT_INFO_RESULT_DELAY) {
            answer("")
        }
    }

    override fun onSupport(supplier: IdSupplier?) {
        // A null or unsupported supplier reports "".
        answer(if (supplier != null && supplier.isSupported) supplier.oaid.orEmpty() else "")
    }

    private fun answer(oaid: String) {
        if (answered) return
        answered = true
        callback.onOaidLoaded(oaid)
    }
}
