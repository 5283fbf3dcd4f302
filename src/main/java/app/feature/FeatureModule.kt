package app.feature

import app.di.AppModules
import org.koin.core.module.Module
import org.koin.dsl.module

/** The repositories; it includes the store, network and service modules of app.di.Feature. */
val featureModule: Module = module(moduleDeclaration = AppModules.dataModuleConfig)
