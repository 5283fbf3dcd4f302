package coroutines

import app.health.coroutines.collectHistoryUserData
import com.ralterix.android.health.ui.fragment.HistoryFragment

/**
 * Started from HistoryFragment.initView once the month titles are set: follows the stored user so
 * that the VIP banner shows or hides with the user's VIP state (as KsUserDataLoader does for the
 * pressure tab). Suspends for as long as the user flow emits.
 */
class CalendarTitleLoader(private val fragment: HistoryFragment) {
    /**
     * Suspends while collectHistoryUserData runs, so launch it in a scope tied to the fragment's
     * life.
     */
    suspend fun load() {
        collectHistoryUserData(fragment)
    }
}
