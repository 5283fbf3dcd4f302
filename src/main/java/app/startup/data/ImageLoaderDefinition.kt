/*
 * Builds the Coil ImageLoader on the OkHttpClient already in the Koin scope, so both Context and
 * OkHttpClient must be resolvable before this runs.
 */
package app.startup.data

import android.content.Context
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.ImageDecoderDecoder.Factory as DiskCacheFactory
import coil.decode.GifDecoder.Factory as MagicBytesFactory
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ImageLoaderDefinition : (Scope, ParametersHolder) -> ImageLoader {
    override fun invoke(scope: Scope, p: ParametersHolder): ImageLoader {
        val client = scope.get<OkHttpClient>()
        return ImageLoader.Builder(scope.get<Context>()).apply {
            okHttpClient(client)
            components(
                ComponentRegistry.Builder().apply {
                    add(MagicBytesFactory())
                    add(DiskCacheFactory())
                }
                    .build()
            )

            // With this setting Coil's disk cache stores responses whatever their HTTP cache
            // headers say, and the next line lets up to 10 bitmap decodes run at once.
            respectCacheHeaders(false)
            bitmapFactoryMaxParallelism(10)
        }.build()
    }

    companion object {
        val instance = ImageLoaderDefinition()
    }
}
