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
 * Holds one lazily resolved dependency; nothing is looked up until bloodOxygenDeps.getValue() is
 * first called.
 */
public final class BloodOxygenViewModel extends ViewModel implements KoinComponent {
    public final Lazy bloodOxygenDeps = KotlinSupport.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new DependencyProvider(this, 20));

    @Override
    public final Koin getKoin() {
        // All of these view models resolve from the one global Koin instance, so they share its
        // definitions and properties.
        return CoroutineBuilders.getGlobalKoin();
    }
}
