/*
 * Runs an export step when a result equals -100: index 0 shows the blood-pressure export, any
 * other index the blood-sugar export, and each is followed by the callback.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.HistoryFragment

class HistoryResultHandler(
    private val fragment: HistoryFragment,
    private val callback: () -> Unit,
    val index: Int
) : (Any)->Unit {
    
    override fun invoke(result: Any) {
        when (index) {
            0 -> {
                // A result that is not a Number throws ClassCastException, and any other number
                // does nothing.
                if ((result as Number).toInt() == -100) {
                    HistoryFragment.showBloodPressureExport(fragment)
                    callback.invoke()
                }
            }
            else -> {
                if ((result as Number).toInt() == -100) {
                    HistoryFragment.showBloodSugarExport(fragment)
                    callback.invoke()
                }
            }
        }
    }
}
