package app.health.view

import android.view.ViewGroup
import api.ExtraInfoApi
import org.koin.core.context.GlobalContext
import retrofit2.Retrofit

/**
 * The About page's extra-info rows: the container ExtraInfoBinder fills, and the service it asks,
 * created from the app's Retrofit on first use.
 */
class ExtraInfoOwner(@JvmField val extraInfoLayout: ViewGroup) {
    /**
     * The Retrofit instance is resolved on the first value read, not at construction, so Koin must
     * be started by then.
     */
    @JvmField
    val serviceLazy: Lazy<ExtraInfoApi> = lazy { GlobalContext.get().get<Retrofit>().create(ExtraInfoApi::class.java) }
}
