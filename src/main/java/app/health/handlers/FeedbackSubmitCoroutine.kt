/*
 * Submits the feedback text and optional contact from the binding through the user-info view
 * model. On success it shows a tip dialog that closes itself after three seconds, and closing it
 * finishes the activity. On failure it shows the error message as a toast and the screen stays
 * open. FeedbackSubmitCoroutine only adapts submitFeedback to the suspend (CoroutineScope) -> Unit
 * shape.
 */
package app.health.handlers

import app.health.coroutine.submitFeedback
import toast.ToastHelper
import com.ralterix.android.repository.Result

import androidx.lifecycle.lifecycleScope
import com.ralterix.android.health.databinding.ActivityFeedbackBinding
import com.ralterix.android.health.ui.activity.FeedBackActivity
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

/** The job the feedback submit click launches; the trailing continuation slot is unused. */
class FeedbackSubmitCoroutine(
    private val binding: ActivityFeedbackBinding,
    private val activity: FeedBackActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submitFeedback(binding, activity)
}

private suspend fun submitFeedback(
    binding: ActivityFeedbackBinding,
    activity: FeedBackActivity
) {
    // An empty contact field is sent as null rather than as an empty string.
    val contactValue: String? =
        if (binding.etContact.text.isNotEmpty()) binding.etContact.text.toString() else null
    val result = (activity.viewModel.value as UserInfoViewModel).submitFeedback(
        binding.et.text.toString(),
        contactValue
    )
    when (result) {
        is Result.Success<*> -> {
            val onDismiss = FinishFeedbackAction(activity)
            val dialog = QMUITipDialog.CustomBuilder(activity)
                .setContent(2131493263)
                .create()
            dialog.show()
            // Any dismissal runs FinishFeedbackAction, whether it comes from the timed job below
            // or from the user, so a successful submission always ends by finishing the activity.
            dialog.setOnDismissListener { onDismiss() }
            // The job runs in the activity's lifecycleScope, so it is cancelled if the activity is
            // destroyed before the three seconds pass.
            activity.lifecycleScope.launch {
                delay(3000L)
                dialog.dismiss()
            }
        }
        is Result.Failure -> ToastHelper.show(activity, result.error.message)
    }
}
