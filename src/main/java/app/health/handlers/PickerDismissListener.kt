package app.health.handlers

import android.view.View
import kotlin.jvm.internal.Ref

class PickerDismissListener(
    private val kind: Int,
    private val timePickerView: Ref.ObjectRef<H0.g?>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Kinds 0 and 2 take over the picked time before closing the picker
        when (kind) {
            0 -> { timePickerView.element?.d();timePickerView.element?.a(); }
            1 -> timePickerView.element?.a()
            2 -> { timePickerView.element?.d();timePickerView.element?.a(); }
            else -> timePickerView.element?.a()
        }
    }
}
