/*
 * Saves the six body measurements typed into the page. The task forwards to saveBodyData, which
 * trims the text of each input and sends it to the body view model's updateBodyInfo. On success it
 * shows a toast and, after a delay of 1000 ms, runs a type-1 BodyDataBackAction that finishes the
 * activity. On failure it shows the error text and the page stays open.
 */
package app.health.handlers

import com.ralterix.android.health.ui.activity.BodyDataActivity
import app.health.coroutine.updateBodyInfo
import com.ralterix.android.repository.Result
import kotlinx.coroutines.CoroutineScope
import toast.ToastHelper
import kotlin.coroutines.Continuation

/** Saves the entered measurements, started by the activity (with a continuation it does not use) as a coroutine. */
class BodyDataSaveTask(
    private val activity: BodyDataActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.saveBodyData()
}

/** A failure's text: the server's message, or the exception's. */
private val Throwable.msg: String? get() = message

private suspend fun BodyDataActivity.saveBodyData() {
    val viewModel = bodyViewModel.value
    // Values are sent as trimmed strings, so an empty or blank field arrives as an empty string,
    // never as null.
    when (val result = viewModel.updateBodyInfo(
        heightValue = mDataBinding.heightInput.text.toString().trim(),
        weightValue = mDataBinding.weightInput.text.toString().trim(),
        hipValue = mDataBinding.hipInput.text.toString().trim(),
        neckValue = mDataBinding.neckInput.text.toString().trim(),
        bustValue = mDataBinding.bustInput.text.toString().trim(),
        waistValue = mDataBinding.waistInput.text.toString().trim()
    )) {
        is Result.Success -> ToastHelper.showToastWithAction(
            this,
            "保存成功",
            delay = 1000L,
            action = BodyDataBackAction(this, 1)
        )
        is Result.Failure -> ToastHelper.showToastWithAction(this, result.error.msg.toString())
    }
}
