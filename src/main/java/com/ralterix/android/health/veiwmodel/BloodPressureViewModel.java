/*
 * Blood pressure upload, update and fetch run as suspend-style methods that move their work onto
 * the IO dispatcher and hand this view model to a helper. The helper can reach the
 * AppRepositoryHelper through getRepositoryHelper. Two dependencies are resolved lazily from Koin,
 * and each is resolved at most once.
 */
package com.ralterix.android.health.veiwmodel;


import app.health.coroutine.BloodPressureFetchJob;
import app.health.coroutine.BloodPressureQueryJob;
import app.health.coroutine.BloodPressureRecordsLoaderKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;

import app.blood.AppRepositoryHelper;

import providers.DependencyProvider;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.context.GlobalContext;

import kotlin.coroutines.Continuation;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

public final class BloodPressureViewModel extends ViewModel implements KoinComponent {

    public final Lazy<AppRepositoryHelper> bloodPressureDeps;
    public final Lazy bloodPressureExtraDeps;

    public BloodPressureViewModel() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Both lazies use SYNCHRONIZED mode, so each provider runs once on its first read, and
        // nothing is resolved during construction.
        this.bloodPressureDeps = (Lazy) LazyKt.lazy(mode, new DependencyProvider(this, 22));
        this.bloodPressureExtraDeps = LazyKt.lazy(mode, new DependencyProvider(this, 23));
    }

    /**
     * This static accessor serves code outside the class, and its first call triggers resolution
     * of the helper.
     */
    public static final AppRepositoryHelper getRepositoryHelper(BloodPressureViewModel model) {
        return model.bloodPressureDeps.getValue();
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * This follows the suspend-function convention: the caller's Continuation goes to withContext,
     * and the return is either the loader's result or the suspension marker, so only coroutine
     * code can call it. The param map is passed to the loader as given.
     */
    public final Object uploadBloodPressure(HashMap param, Continuation completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2<CoroutineScope, Continuation<? super Object>, Object>) (scope, cont) ->
                BloodPressureRecordsLoaderKt.bloodPressureRecordsLoader(this, param, cont), completion);
    }

    /**
     * The work switches to the IO dispatcher the same way, but here a BloodPressureQueryJob is
     * built from this view model, type and userId, and invoked with the inner continuation from
     * withContext.
     */
    public final Object updateBloodPressure(String type, String userId, Continuation completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2<CoroutineScope, Continuation<? super Object>, Object>) (scope, cont) ->
                new BloodPressureQueryJob(this, type, userId).invoke(cont), completion);
    }

    /**
     * The keyword goes into a BloodPressureFetchJob, which runs on the IO dispatcher; its result,
     * or the suspension marker, is returned.
     */
    public final Object fetchBloodPressure(String keyword, Continuation completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2<CoroutineScope, Continuation<? super Object>, Object>) (scope, cont) ->
                new BloodPressureFetchJob(this, keyword).invoke(cont), completion);
    }
}
