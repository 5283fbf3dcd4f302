/*
 * Once a reward ad has been handled, kind 0 shows the blood pressure export and any other kind
 * shows the blood sugar export, and the dismiss callback runs straight after either one.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.HistoryFragment

/** 按 kind 执行导出动作（0 血压，其余血糖），之后调用回调关闭弹窗。 */
internal class HistoryActionRunner(private val fragment: HistoryFragment, private val callback: () -> Unit, private val kind: Int) :
    Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.showBloodPressureExport()
                callback()
            }

            else -> {
                fragment.showBloodSugarExport()
                callback()
            }
        }
    }
}
