package app.health.handlers

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import toast.ToastHelper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.ContactServiceActivity
import com.ralterix.android.health.veiwmodel.UserInfoViewModel

/** The job AdapterFactory launches to save the QR image; the trailing continuation slot is unused. */
internal class PhotoUploader(
    private val activity: ContactServiceActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = upload(activity)

    suspend fun upload(activity: ContactServiceActivity) {
        val vm = activity.userInfoViewModelLazy.value as UserInfoViewModel
        // A millisecond timestamp names the file, so two saves within the same millisecond produce
        // the same name.
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        // The view model's static Java method takes the continuation itself.
        val uri = suspendCoroutineUninterceptedOrReturn<Any?> { UserInfoViewModel.saveQrImage(vm, activity, fileName, it) }
        // A null uri means nothing was saved, and no message is shown.
        if (uri != null)
            ToastHelper.show(activity, activity.resources.getText(R.string.save_success_txt))
    }
}
