/*
 * A view model that holds a DataSourceHelper, resolved lazily from the process-wide Koin container
 * on first read.
 */
package com.ralterix.android.health.veiwmodel;

import androidx.lifecycle.ViewModel;

import providers.DependencyProvider;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import helper.DataSourceHelper;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.context.GlobalContext;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

public final class FoodViewModel extends ViewModel implements KoinComponent {
    /**
     * SYNCHRONIZED mode runs the DependencyProvider made with this view model and 25 at most once,
     * on the first getValue call, even if threads read it concurrently.
     */
    public final Lazy<DataSourceHelper> foodDeps = (Lazy) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new DependencyProvider(this, 25));

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
