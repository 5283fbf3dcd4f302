/*
 * Supplies shared no-argument factories picked by an integer. Kind 0 builds a
 * BloodTopViewIndicatorAdapter. Any other kind asks the shared ApiClient to create an ExtraInfoApi
 * service.
 */
package app.health.view

import api.ExtraInfoApi
import com.ralterix.android.health.views.BloodTopViewIndicatorAdapter
import kotlin.jvm.internal.Lambda
import network.ApiClient

class IndicatorFactory(private val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val ADAPTER_FACTORY = IndicatorFactory(0)
        val SERVICE_LOOKUP = IndicatorFactory(1)
    }
    override fun invoke(): Any? {
        return when (kind) {
            0 -> BloodTopViewIndicatorAdapter(2131493070, null)
            else -> ApiClient.getInstance().create(ExtraInfoApi::class.java)
        }
    }
}
