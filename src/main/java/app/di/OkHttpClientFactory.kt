/*
 * Builds an OkHttpClient from a freshly resolved builder, so each call returns a distinct client
 * and pool.
 */
package app.di

import okhttp3.OkHttpClient
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object OkHttpClientFactory : Function2<Scope, ParametersHolder, OkHttpClient> {
  override fun invoke(scope: Scope, params: ParametersHolder):
      OkHttpClient = scope.get<OkHttpClient.Builder>().build() // Use the injected OkHttpClient.Builder
}
