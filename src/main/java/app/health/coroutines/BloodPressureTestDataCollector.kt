/*
 * Acts as the body of a launched coroutine. It collects the fragment's user flow and hands each
 * emission to a new BloodPressureTestUserCollector. It suspends until the flow completes or the
 * coroutine is cancelled.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.BloodPressureTestFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BloodPressureTestDataCollector(private val fragment: BloodPressureTestFragment) : suspend (CoroutineScope) -> Unit {
    /** As BloodPressureTestFragment.initView hands it to launch: the fragment and no continuation. */
    constructor(fragment: BloodPressureTestFragment, continuation: Continuation<*>?) : this(fragment)

    /**
     * The scope argument is not used, since collection runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        fragment.userDataStore.getUserFlow().collect { userInfo ->
            BloodPressureTestUserCollector(fragment).collect(userInfo)
        }
    }
}
