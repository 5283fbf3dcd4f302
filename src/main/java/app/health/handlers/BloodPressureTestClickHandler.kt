/*
 * Click handler for the blood pressure test screen, with type choosing the action. Type 0 closes
 * the screen, and type 1 opens a popup that closes from its close icon, a tap outside or back. Any
 * other type hides the start view, shows the result view and starts the test timer in a background
 * coroutine.
 */
package app.health.handlers

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import common.ViewExtensions.gone
import common.ViewExtensions.onClick as setClickAction
import common.ViewExtensions.visible
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.BloodPressureTestActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class BloodPressureTestClickHandler(
    val activity: BloodPressureTestActivity,
    val type: Int
) : Lambda<Unit>(1), Function1<View, Unit> {
    override operator fun invoke(p1: View): Unit = onWatchAd(p1)

    fun onWatchAd(view: View): Unit {
        when (type) {
            0 -> activity.finish()
            1 -> {
                val dialog = Dialog(activity, R.style.ShareDialog)
                // The layout is inflated without a parent because the dialog becomes its container
                // through setContentView below.
                val view = LayoutInflater.from(activity).inflate(R.layout.popup_blood_pressure, null)
                view.findViewById<View?>(R.id.iv_close)?.setClickAction {
                    dialog.dismiss()
                }
                dialog.setContentView(view)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.show()
            }

            else -> activity.mDataBinding.run {
                // The views are switched first, so the result view is already showing when the
                // timer starts.
                mustStartViewAny.gone()
                mustResultViewAny.visible()
                // The timer runs on the IO dispatcher in lifecycleScope, so destroying the
                // activity cancels it; it receives the binding from run.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    bloodPressureTestTimerCoroutine(this@run)
                }
            }

        }
    }
}
