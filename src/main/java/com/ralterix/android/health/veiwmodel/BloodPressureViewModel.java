package com.ralterix.android.health.veiwmodel;

import app.util.coroutine.Dispatchers;

import app.health.coroutine.BloodPressureFetchJob;
import app.health.coroutine.BloodPressureQueryJob;
import app.health.coroutine.BloodPressureRecordsLoader;

import scheduling.IoDispatcher;

import app.blood.AppRepositoryHelper;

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
 * Exposes suspend-style calls that run their work on the IO dispatcher, so callers may start them
 * from the main thread.
 */
public final class BloodPressureViewModel extends ViewModel implements KoinComponent {

    public final Lazy bloodPressureDeps;
    public final Lazy bloodPressureExtraDeps;

    /**
     * Both lazies use SYNCHRONIZED mode, so concurrent first reads still build each dependency
     * only once.
     */
    public BloodPressureViewModel() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.bloodPressureDeps = KotlinSupport.lazy(mode, new DependencyProvider(this, 22));
        this.bloodPressureExtraDeps = KotlinSupport.lazy(mode, new DependencyProvider(this, 23));
    }

    /**
     * Casting the lazy's value forces resolution of provider 22; it fails with ClassCastException
     * if that binding is not an AppRepositoryHelper.
     */
    public static final AppRepositoryHelper getRepositoryHelper(BloodPressureViewModel model) {
        return (AppRepositoryHelper) model.bloodPressureDeps.getValue();
    }

    @Override
    public final Koin getKoin() {
        return CoroutineBuilders.getGlobalKoin();
    }

    /**
     * Returns either the result or the coroutine suspended marker, as withContext does; the
     * completion continuation gets the final value.
     */
    public final Object uploadBloodPressure(HashMap param, Continuation completion) {
        IoDispatcher dispatcher = Dispatchers.IO;
        return CoroutineBuilders.withContext(new BloodPressureRecordsLoader(this, param, null), dispatcher, completion);
    }

    /**
     * The job captures this view model, type and userId; the trailing null is the job's own
     * continuation, filled in when withContext starts it.
     */
    public final Object updateBloodPressure(String type, String userId, Continuation completion) {
        IoDispatcher dispatcher = Dispatchers.IO;
        return CoroutineBuilders.withContext(new BloodPressureQueryJob(this, type, userId, null), dispatcher, completion);
    }

    /**
     * Runs the fetch job on Dispatchers.IO and resumes the caller's continuation with its result.
     */
    public final Object fetchBloodPressure(String keyword, Continuation completion) {
        IoDispatcher dispatcher = Dispatchers.IO;
        return CoroutineBuilders.withContext(new BloodPressureFetchJob(this, keyword, null), dispatcher, completion);
    }
}
