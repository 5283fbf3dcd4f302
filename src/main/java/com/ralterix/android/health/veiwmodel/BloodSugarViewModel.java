/*
 * Blood sugar upload, update and fetch run on the IO dispatcher, and each passes this view model
 * plus the caller's arguments to a top-level helper function. An AppDataManager is resolved lazily
 * from Koin at most once.
 */
package com.ralterix.android.health.veiwmodel;


import app.health.coroutine.BloodSugarRecordDeleterKt;
import app.health.coroutine.BloodSugarRecordQueryKt;
import app.health.coroutine.BloodSugarRecordsUpdaterKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;

import providers.DependencyProvider;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import app.blood.AppDataManager;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.context.GlobalContext;

import kotlin.coroutines.Continuation;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

public final class BloodSugarViewModel extends ViewModel implements KoinComponent {

    /**
     * The DependencyProvider made with this view model and 24 runs only on the first getValue
     * call.
     */
    public final Lazy<AppDataManager> bloodSugarDeps = (Lazy) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new DependencyProvider(this, 24));

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * This is suspend-style: withContext receives the caller's Continuation and returns either the
     * updater's result or the suspension marker, so callers must be coroutine code.
     */
    public final Object uploadBloodSugar(HashMap param, Continuation completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2<CoroutineScope, Continuation<? super Object>, Object>) (scope, cont) ->
                BloodSugarRecordsUpdaterKt.bloodSugarRecordsUpdater(this, param, cont), completion);
    }

    public final Object updateBloodSugar(String type, String userId, Continuation completion) {
        // It hands type and userId to bloodSugarRecordDeleter on the IO dispatcher and returns
        // whatever that helper returns.
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2<CoroutineScope, Continuation<? super Object>, Object>) (scope, cont) ->
                BloodSugarRecordDeleterKt.bloodSugarRecordDeleter(this, type, userId, cont), completion);
    }

    /**
     * Runs BloodSugarRecordQuery: the records of the month named by keyword.
     */
    public final Object fetchBloodSugar(String keyword, Continuation completion) {
        // The query helper gets the inner continuation from withContext rather than completion, so
        // it runs inside the IO context.
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2<CoroutineScope, Continuation<? super Object>, Object>) (scope, cont) ->
                BloodSugarRecordQueryKt.bloodSugarRecordQuery(this, keyword, cont), completion);
    }
}
