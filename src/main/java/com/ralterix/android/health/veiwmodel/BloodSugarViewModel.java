package com.ralterix.android.health.veiwmodel;

import app.util.coroutine.Dispatchers;

import app.health.coroutine.BloodSugarRecordDeleter;
import app.health.coroutine.BloodSugarRecordQuery;
import app.health.coroutine.BloodSugarRecordsUpdater;

import scheduling.IoDispatcher;

import providers.DependencyProvider;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import runtime.KotlinSupport;

import lazy.Lazy;
import lazy.LazyThreadSafetyMode;

import builders.CoroutineBuilders;

import continuation.Continuation;

import koin.Koin;

import component.KoinComponent;

/**
 * Blood sugar counterpart of the blood pressure view model; each call hops to Dispatchers.IO.
 */
public final class BloodSugarViewModel extends ViewModel implements KoinComponent {

    public final Lazy bloodSugarDeps = KotlinSupport.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new DependencyProvider(this, 24));

    @Override
    public final Koin getKoin() {
        return CoroutineBuilders.getGlobalKoin();
    }

    /**
     * The param map is handed to the job as is, so later changes by the caller may be seen by the
     * running job.
     */
    public final Object uploadBloodSugar(HashMap param, Continuation completion) {
        IoDispatcher dispatcher = Dispatchers.IO;
        return CoroutineBuilders.withContext(new BloodSugarRecordsUpdater(this, param, null), dispatcher, completion);
    }

    public final Object updateBloodSugar(String type, String userId, Continuation completion) {
        IoDispatcher dispatcher = Dispatchers.IO;
        return CoroutineBuilders.withContext(new BloodSugarRecordQuery(this, type, userId, null), dispatcher, completion);
    }

    /**
     * Despite the method name, this runs BloodSugarRecordDeleter with the keyword.
     */
    public final Object fetchBloodSugar(String keyword, Continuation completion) {
        IoDispatcher dispatcher = Dispatchers.IO;
        return CoroutineBuilders.withContext(new BloodSugarRecordDeleter(this, keyword, null), dispatcher, completion);
    }
}
