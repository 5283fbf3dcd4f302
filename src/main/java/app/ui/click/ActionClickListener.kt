/*
 * Packs several unrelated one-argument callbacks into one Function1, chosen by caseIndex. Each
 * case casts target and the argument to the types it expects. A caseIndex given the wrong target
 * or argument type throws ClassCastException when invoked, and any index outside 0 to 5 returns
 * Unit.
 */
package app.ui.click

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.ralterix.android.health.ui.activity.LoginActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.ui.fragment.bloodandpressure.NewRecordFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.health.ui.activity.BmiActivity as BMILibActivity

class ActionClickListener(
    private val target: Any,
    private val caseIndex: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> onClick(p1 as View)
            1 -> onClick(p1 as View)
            // Renders a collection element and prints a self-reference as a marker instead of
            // recursing; a null element becomes "null".
            2 -> if (p1 === target) "(this Collection)" else p1.toString()
            3 -> (target as String) + (p1 as String)
            // The range is inclusive at both ends: target "abcde" with 1..3 gives "bcd".
            4 -> (target as CharSequence).substring(p1 as IntRange)
            5 -> (target as kotlin.coroutines.Continuation<Unit>).resumeWith(Result.success(Unit))
            else -> {
            }
        }
    }

    private fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                val fragment = target as NewRecordFragment
                // Only a false result opens the VIP benefits screen; any other result sends the
                // user to login.
                if ((fragment.sharedViewModel.value as UserDataStoreImpl).isGuest() == false) {
                    val intent = Intent(fragment.activity, VipBenefitsActivity::class.java)
                    fragment.startActivity(intent)
                } else {
                    val intent = Intent(fragment.activity, LoginActivity::class.java)
                    fragment.startActivity(intent)
                }
            }
            1 -> {
                val activity = (target as BMILibActivity)
                // The view found by id is cast to EditText before it is passed to s, so the layout
                // must hold an EditText under that id.
                BMILibActivity.s(activity.findViewById<View>(2131297864) as EditText)
                activity.finish()
            }
        }
    }
}
