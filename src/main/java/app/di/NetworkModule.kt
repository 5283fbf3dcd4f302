/*
 * Registers the network stack: Gson, ApiCall and the AES converter as singletons, and the OkHttp
 * builder, the client and Retrofit as factories, so every Retrofit lookup rebuilds the whole
 * client chain.
 */
package app.di

import api.ApiCall
import com.google.gson.Gson
import com.ralterix.android.repository.network.api.converter.AESConverterFactory
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import retrofit2.Retrofit

internal object NetworkModule : (Module) -> Unit {
  override fun invoke(module: Module) {
    module.single<Gson>(definition = ServiceDefinitions.gson)

    module.single<ApiCall>(definition = ServiceDefinitions.serviceHelper)

    module.single<AESConverterFactory>(definition = ServiceDefinitions.aesConverterFactory)

    module.factory<OkHttpClient.Builder>(definition = OkHttpBuilderFactory)

    module.factory<OkHttpClient>(definition = OkHttpClientFactory)

    module.factory<Retrofit>(definition = ServiceDefinitions.retrofit)
  }
}
