/*
 * Status tables of blood oxygen, pressure and sugar as BloodStatusBean lists; LoadingHelper
 * fetches this store from Koin.
 */
package com.ralterix.android.repository.datastore

import com.ralterix.android.repository.network.api.model.BloodStatusBean

interface BloodPressureStatusStore {
    fun getBloodOxygenStatus(): ArrayList<BloodStatusBean>

    fun getBloodPressureStatus(): ArrayList<BloodStatusBean>

    fun getBloodSugarStatus(): ArrayList<BloodStatusBean>
}
