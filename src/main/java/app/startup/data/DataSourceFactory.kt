/*
 * Koin definition function that ignores its parameters and builds a SignedRequestInterceptor from
 * the calling scope.
 */
package app.startup.data

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataSourceFactory : Function2<Scope, ParametersHolder, SignedRequestInterceptor> {
    override fun invoke(scope: Scope, params: ParametersHolder) = SignedRequestInterceptor(scope)
}
