/*
 * A view model that holds a BloodPressureSugarRepository, resolved lazily from the process-wide
 * Koin container on first read.
 */
package com.ralterix.android.health.veiwmodel;

import androidx.lifecycle.ViewModel;

import providers.DependencyProvider;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import app.blood.BloodPressureSugarRepository;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.context.GlobalContext;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

public final class BloodPressureSugarViewModel extends ViewModel implements KoinComponent {
    /**
     * The DependencyProvider made with this view model and 21 runs only once, on the first
     * getValue call; SYNCHRONIZED mode keeps concurrent first reads from resolving it twice.
     */
    public final Lazy<BloodPressureSugarRepository> bloodPressureSugarDeps = (Lazy) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new DependencyProvider(this, 21));

    @Override
    public final Koin getKoin() {
        // Every KoinComponent lookup this view model makes goes through this shared global
        // instance.
        return GlobalContext.INSTANCE.get();
    }
}
