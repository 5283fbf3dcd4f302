/*
 * Handles a click by action: 0 reads the blood sugar status list and shows it in a dialog, and any
 * other value opens AddBloodSugarRecordActivity.
 */
package app.health.coroutines

import android.content.Intent
import android.view.View
import app.health.util.DialogHelper
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.health.ui.fragment.WhxmBloodSugarFragment
import kotlinx.coroutines.runBlocking

/**
 * Click handler used by WhxmBloodSugarFragment.
 */
class WhxmBloodSugarClickHandler(
    private val fragment: WhxmBloodSugarFragment,
    private val action: Int
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // For action 0 the loader's untyped result is cast to List<Nothing> before it reaches
        // DialogHelper, and any action value other than 0, not just 1, starts the activity.
        when (action) {
            // 阻塞读取血糖状态列表后弹窗
            0 -> DialogHelper.showBloodSugarDialog(
                fragment.requireContext(),
                runBlocking(block = WhxmBloodSugarStatusLoader(fragment)) as List<Nothing>
            )
            else -> fragment.startActivity(Intent(fragment.getActivity(), AddBloodSugarRecordActivity::class.java))
        }
    }
}
