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
 * Single lazily resolved dependency under provider key 29.
 */
public final class MedicineViewModel extends ViewModel implements KoinComponent {
    public final Lazy medicineDeps = KotlinSupport.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new DependencyProvider(this, 29));

    @Override
    public final Koin getKoin() {
        return CoroutineBuilders.getGlobalKoin();
    }
}
