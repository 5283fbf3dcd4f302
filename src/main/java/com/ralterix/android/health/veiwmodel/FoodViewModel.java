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
 * Single lazily resolved dependency under provider key 25.
 */
public final class FoodViewModel extends ViewModel implements KoinComponent {
    public final Lazy foodDeps = KotlinSupport.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new DependencyProvider(this, 25));

    @Override
    public final Koin getKoin() {
        return CoroutineBuilders.getGlobalKoin();
    }
}
