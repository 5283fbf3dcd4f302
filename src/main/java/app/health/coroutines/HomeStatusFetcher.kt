package app.health.coroutines

import com.ralterix.android.health.ui.fragment.HomeFragment
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

/**
 * Casts the holder's value to the store implementation. The call throws ClassCastException if it
 * holds another type.
 */
internal suspend fun fetchHomeBloodSugarStatus(fragment: HomeFragment): Any =
    (fragment.bloodPressureSugarHolder.value as BloodPressureSuagrStatusStoreImpl).getBloodSugarStatus()
