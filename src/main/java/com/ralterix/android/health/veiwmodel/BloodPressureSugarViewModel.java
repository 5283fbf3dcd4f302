package com.ralterix.android.health.veiwmodel;

import androidx.lifecycle.ViewModel;

import providers.DependencyProvider;

import runtime.KotlinSupport;

import lazy.Lazy;
import lazy.LazyThreadSafetyMode;

import builders.CoroutineBuilders;

import koin.Koin;

import component.KoinComponent;

/**
 * Same shape as the other single-dependency view models, using provider key 21.
 */
public final class BloodPressureSugarViewModel extends ViewModel implements KoinComponent {
    public final Lazy bloodPressureSugarDeps = KotlinSupport.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new DependencyProvider(this, 21));

    @Override
    public final Koin getKoin() {
        // Resolves from the global Koin instance, like every other view model here.
        return CoroutineBuilders.getGlobalKoin();
    }
}
