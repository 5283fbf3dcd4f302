/*
 * A view model that holds an AppPreferences, resolved lazily from the process-wide Koin container
 * the first time it is read.
 */
package com.ralterix.android.health.veiwmodel;

import androidx.lifecycle.ViewModel;

import providers.DependencyProvider;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import app.blood.AppPreferences;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.context.GlobalContext;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

public final class BloodOxygenViewModel extends ViewModel implements KoinComponent {
    /**
     * SYNCHRONIZED mode runs the DependencyProvider made with this view model and 20 at most once,
     * on the first getValue call, even if several threads read it first at the same time.
     */
    public final Lazy<AppPreferences> bloodOxygenDeps = (Lazy) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new DependencyProvider(this, 20));

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
