package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/** The stores, the network stack and the Retrofit services, as Koin modules. */
object Feature {
    /**
     * The modules are built once, when Feature is first accessed.
     */
    val storeModule: Module = module(moduleDeclaration = AppModules.appModuleConfig)
    val networkModule: Module = module(moduleDeclaration = NetworkModule)
    val serviceModule: Module = module(moduleDeclaration = AppModules.serviceModuleConfig)
}
