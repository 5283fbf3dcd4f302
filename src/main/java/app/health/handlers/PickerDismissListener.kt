/*
 * Click listener that closes a time picker. It reads the picker through a shared Ref, so the
 * picker can be assigned after the listener is made, and a null element makes the click do
 * nothing.
 */
package app.health.handlers

import android.view.View
import kotlin.jvm.internal.Ref
import com.bigkoo.pickerview.view.TimePickerView

class PickerDismissListener(
    private val kind: Int,
    private val timePickerView: Ref.ObjectRef<TimePickerView?>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Kinds 0 and 2 take over the picked time before closing the picker
        when (kind) {
            0 -> { timePickerView.element?.returnData();timePickerView.element?.dismiss(); }
            // Kind 1 and any unlisted kind only dismiss, without taking over the picked time.
            1 -> timePickerView.element?.dismiss()
            2 -> { timePickerView.element?.returnData();timePickerView.element?.dismiss(); }
            else -> timePickerView.element?.dismiss()
        }
    }
}
