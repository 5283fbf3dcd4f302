package app.health.coroutines

import android.content.ComponentCallbacks
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.health.veiwmodel.TraveMemoViewModel
import datastore.SettingDataStore
import com.ralterix.android.repository.datastore.UserDataStore
import service.HealthService
import org.koin.android.ext.android.getKoinScope

/**
 * Each type index picks one class to resolve for callbacks; several indices resolve the same class
 * and any unlisted index resolves UserDataStore, so changing a number changes which object its
 * caller receives.
 */
fun injectDependency(callbacks: ComponentCallbacks, type: Int): () -> Any = {
    when (type) {
        0 -> callbacks.getKoinScope().get<Any>(TraveMemoViewModel::class)
        1 -> callbacks.getKoinScope().get<Any>(BloodPressureSugarViewModel::class)
        2 -> callbacks.getKoinScope().get<Any>(BloodPressureViewModel::class)
        3 -> callbacks.getKoinScope().get<Any>(BloodPressureSugarViewModel::class)
        4 -> callbacks.getKoinScope().get<Any>(BloodSugarViewModel::class)
        5 -> callbacks.getKoinScope().get<Any>(BloodPressureViewModel::class)
        6 -> callbacks.getKoinScope().get<Any>(SettingDataStore::class)
        7 -> callbacks.getKoinScope().get<Any>(BloodSugarViewModel::class)
        8 -> callbacks.getKoinScope().get<Any>(SettingDataStore::class)
        9 -> callbacks.getKoinScope().get<Any>(BloodPressureViewModel::class)
        10 -> callbacks.getKoinScope().get<Any>(BloodSugarViewModel::class)
        11 -> callbacks.getKoinScope().get<Any>(UserDataStore::class)
        12 -> callbacks.getKoinScope().get<Any>(SettingDataStore::class)
        13 -> callbacks.getKoinScope().get<Any>(HealthService::class)
        14 -> callbacks.getKoinScope().get<Any>(UserDataStore::class)
        15 -> callbacks.getKoinScope().get<Any>(BloodPressureViewModel::class)
        16 -> callbacks.getKoinScope().get<Any>(BloodSugarViewModel::class)
        else -> callbacks.getKoinScope().get<Any>(UserDataStore::class)
    }
}
