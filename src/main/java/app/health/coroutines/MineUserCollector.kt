/*
 * Collects the fragment's user flow and hands each emission, null included, to a new
 * MineUserInfoCollector.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.MineFragment

class MineUserCollector(private val fragment: MineFragment) {

    suspend fun collect() {
        // Each emission waits for its UI update to finish before the next one is taken.
        fragment.getUserDataStore().getUserFlow().collect { userInfo ->
            MineUserInfoCollector(fragment).collect(userInfo)
        }
    }
}
