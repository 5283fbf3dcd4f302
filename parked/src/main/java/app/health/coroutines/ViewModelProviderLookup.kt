package app.health.coroutines

import android.content.ComponentCallbacks
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.health.veiwmodel.TraveMemoViewModel
import datastore.SettingDataStore
import com.ralterix.android.repository.datastore.UserDataStore
import service.HealthService

/**
 * Each type index picks one class to resolve for callbacks; several indices resolve the same class
 * and any unlisted index resolves UserDataStore, so changing a number changes which object its
 * caller receives.
 */
fun injectDependency(callbacks: ComponentCallbacks, type: Int): () -> Any = {
    when (type) {
        0 -> com.bumptech.glide.d_2.s(callbacks).a(null, TraveMemoViewModel::class, null)
        1 -> com.bumptech.glide.d_2.s(callbacks).a(null, BloodPressureSugarViewModel::class, null)
        2 -> com.bumptech.glide.d_2.s(callbacks).a(null, BloodPressureViewModel::class, null)
        3 -> com.bumptech.glide.d_2.s(callbacks).a(null, BloodPressureSugarViewModel::class, null)
        4 -> com.bumptech.glide.d_2.s(callbacks).a(null, BloodSugarViewModel::class, null)
        5 -> com.bumptech.glide.d_2.s(callbacks).a(null, BloodPressureViewModel::class, null)
        6 -> com.bumptech.glide.d_2.s(callbacks).a(null, SettingDataStore::class, null)
        7 -> com.bumptech.glide.d_2.s(callbacks).a(null, BloodSugarViewModel::class, null)
        8 -> com.bumptech.glide.d_2.s(callbacks).a(null, SettingDataStore::class, null)
        9 -> com.bumptech.glide.d_2.s(callbacks).a(null, BloodPressureViewModel::class, null)
        10 -> com.bumptech.glide.d_2.s(callbacks).a(null, BloodSugarViewModel::class, null)
        11 -> com.bumptech.glide.d_2.s(callbacks).a(null, UserDataStore::class, null)
        12 -> com.bumptech.glide.d_2.s(callbacks).a(null, SettingDataStore::class, null)
        13 -> com.bumptech.glide.d_2.s(callbacks).a(null, HealthService::class, null)
        14 -> com.bumptech.glide.d_2.s(callbacks).a(null, UserDataStore::class, null)
        15 -> com.bumptech.glide.d_2.s(callbacks).a(null, BloodPressureViewModel::class, null)
        16 -> com.bumptech.glide.d_2.s(callbacks).a(null, BloodSugarViewModel::class, null)
        else -> com.bumptech.glide.d_2.s(callbacks).a(null, UserDataStore::class, null)
    }
}
