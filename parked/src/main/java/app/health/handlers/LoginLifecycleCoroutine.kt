package app.health.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.android.health.ui.activity.LoginActivity

/** The job LoginActivity launches; the trailing continuation slot is unused. */
class LoginLifecycleCoroutine(
    private val activity: LoginActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.loginLifecycleCoroutine()
}

suspend fun LoginActivity.loginLifecycleCoroutine(): Unit = repeatOnLifecycle(Lifecycle.State.CREATED) {
    var savedTime: Long = 0L
    // The button tag holds the last handled time; a missing or non-Long tag counts as never
    // handled.
    if ((binding.btnVipLogin.tag as? Long) != null) {
        savedTime = binding.btnVipLogin.tag as Long
    }
    // Ignores repeats within 1000 ms, e.g. a second run 400 ms after the last is dropped.
    if (System.currentTimeMillis() - savedTime < 1000) return@repeatOnLifecycle
    parsePhone(
        binding.btnVipLogin,
    )
    savedTime = System.currentTimeMillis()
    binding.btnVipLogin.tag = savedTime
}
