package app.health.handlers

import com.ralterix.android.health.ui.activity.MineActivity
import android.net.Uri
import com.ralterix.android.repository.network.api.model.LoginResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginResponse?.mineUserInfoCoroutine2(activity: MineActivity): Unit {
    // View updates must run on the main thread, whatever dispatcher emits the user.
    withContext(Dispatchers.Main) {
        MineUserInfoCoroutine(this@mineUserInfoCoroutine2, activity, null).invokeSuspend(Unit)
        // The avatar is set here only for a non-empty local URI, so a blank one keeps the current image.
        if (!this@mineUserInfoCoroutine2?.head_img_url.isNullOrEmpty() &&
            this@mineUserInfoCoroutine2?.head_img_url?.startsWith("http", ignoreCase = true) != true
        ) activity.dataBinding.avatarImage.setImageURI(
            Uri.parse(
                this@mineUserInfoCoroutine2?.head_img_url
            )
        )
    }
}
