/*
 * Builds a configured OkHttpClient.Builder for Koin, combining fixed timeouts and pool settings
 * with whatever Interceptor definitions the scope holds.
 */
package app.di

import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object OkHttpBuilderFactory : Function2<Scope, ParametersHolder, OkHttpClient.Builder> {
  override fun invoke(scope: Scope, params: ParametersHolder): OkHttpClient.Builder  {
        // Each bound Interceptor becomes an application interceptor, in the order getAll returns
        // them; with none bound the loop adds nothing.
        val interceptors = scope.getAll<Interceptor>()
        val logInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT).apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
        // Connect and write time out after 10 seconds and reads after 30; the new pool keeps at
        // most 10 idle connections, each for 5 minutes.
        return OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(10, 5L, TimeUnit.MINUTES))
            .also { builder ->
                interceptors.forEach { interceptor ->
                    builder.addInterceptor(interceptor)
                }
            }
            .addNetworkInterceptor(logInterceptor)
    }
}
