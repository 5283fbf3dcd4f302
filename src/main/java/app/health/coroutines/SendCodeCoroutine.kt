/*
 * Requests a verification code for the typed phone number. On success it shows a confirmation and
 * only then starts the resend countdown. On failure it shows the error's errorMsg.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.LoginMainFragment
import toast.ToastHelper
import com.ralterix.android.repository.Result.Failure
import com.ralterix.android.repository.Result.Success

/**
 * 验证码发送逻辑
 */
internal suspend fun sendCode(fragment: LoginMainFragment) {
    val phone =
        fragment.binding.etPhone.text
            ?.toString()
            .orEmpty()
    val state = fragment.viewModel.requestCode(phone)
    when (state) {
        is Success -> {
            ToastHelper.showSuccess(fragment, "验证码已成功发送到您的手机")
            fragment.viewModel.startCountDownTimer()
        }
        is Failure -> ToastHelper.showError(fragment, state.error.errorMsg)
    }
}
