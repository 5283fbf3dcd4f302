package com.ralterix.android.health.ui.fragment

import android.app.Activity
import com.ralterix.android.repository.datastore.BloodPressureStatusStore
import org.koin.core.context.GlobalContext

/** Holds the host [activity] of a screen that loads pages of [T]; HistoryFragment keeps one. */
class LoadingHelper<T>(val activity: Activity?) {
    /** The pressure and sugar status tables (the status store), as the History page's status-list clicks read them. */
    fun getBloodPressureStatus() = GlobalContext.get().get<BloodPressureStatusStore>().getBloodPressureStatus()

    /**
     * Like the call above, this resolves the store from Koin's global context on every call; Koin
     * must already be started.
     */
    fun getBloodSugarStatus() = GlobalContext.get().get<BloodPressureStatusStore>().getBloodSugarStatus()
}
