package app.health.handlers

import com.ralterix.android.health.ui.activity.MineActivity
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserInfoResponse.mineUserInfoCoroutine2(activity: MineActivity): Unit {
    // View updates must run on the main thread, whatever dispatcher emits the user.
    withContext(Dispatchers.Main) {
        activity.fillPage(this@mineUserInfoCoroutine2)
        // The avatar is set only for a non-empty URL, so a blank one keeps the current image.
        if (!this@mineUserInfoCoroutine2.avatarUrl.isNullOrEmpty()) activity.binding.ivUserhead.setImageURI(
            PortraitV(
                this@mineUserInfoCoroutine2.avatarUrl
            )
        )
    }
}
