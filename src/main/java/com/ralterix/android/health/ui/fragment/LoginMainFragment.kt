/*
 * Drives a login screen that offers WeChat login and phone-plus-code login through a
 * LoginViewModel shared across the hosting activity. Clicks on the phone-login and send-code
 * buttons must first pass validateInput, which checks the phone, optionally the code, and the
 * agreement checkbox. Only after that do they call into the view model. observeCodeState, started
 * from onViewCreated, collects login state for the view's lifetime and closes the activity once
 * the state becomes Success2.
 */
package com.ralterix.android.health.ui.fragment

import app.health.coroutine.login
import app.health.coroutine.sendVerifyCode
import app.health.coroutines.collectLoginState
import app.health.util.DialogHelper
import app.health.util.UrlClickableSpan
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.buildSpannedString
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.core.text.inSpans
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import common.ViewExtensions.onClick
import com.ralterix.android.health.R
import com.ralterix.android.health.databinding.FragmentLoginMainBinding
import com.ralterix.android.health.veiwmodel.LoginUiState
import com.ralterix.android.health.veiwmodel.LoginViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import toast.ToastHelper
import watcher.VerifyCodeWatcher

class LoginMainFragment : Fragment() {

    lateinit var binding: FragmentLoginMainBinding

    /**
     * Scoped to the activity, so its state and requests are shared with anything else in that
     * activity that uses the same model.
     */
    val viewModel: LoginViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pushes the back button down by the status bar height.
        binding.ivBack.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = QMUIStatusBarHelper.getStatusbarHeight(requireContext())
        }
        binding.ivBack.onClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.btnWechatLogin.onClick {
            viewModel.requestWxLogin()
        }
        binding.btnPhoneLogin.onClick {
            if (!validateInput(true)) {
                return@onClick
            }
            login()
        }
        binding.btnSendCode.onClick {
            if (!validateInput(false)) {
                return@onClick
            }
            viewModel.sendVerifyCode(this)
        }

        binding.cbAgreement.run {
            // LinkMovementMethod is what lets taps reach the clickable spans, and the transparent
            // highlight hides the flash shown on a pressed link.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            text = buildSpannedString {
                append("已阅读并同意")
                inSpans(UrlClickableSpan(
                    viewModel.serviceUrl,
                    requireContext().getColor(R.color.color_9966FF),
                    "用户协议"
                )) { append("《用户协议》") }
                append("和")
                inSpans(UrlClickableSpan(
                    viewModel.policyUrl,
                    requireContext().getColor(R.color.color_9966FF),
                    "《隐私政策》"
                )) { append("《隐私政策》") }
            }
        }

        binding.editVerifyCode.addTextChangedListener(VerifyCodeWatcher(binding, 2))

        observeCodeState()
    }

    fun observeCodeState() {
        // Each collect suspends until it is cancelled, so the two streams need separate
        // coroutines. Both are tied to viewLifecycleOwner and stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { collectLoginState(this@LoginMainFragment) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { s->
                when(s) {
                    is LoginUiState.Error -> Unit
                    LoginUiState.Idle -> Unit
                    LoginUiState.Loading -> Unit
                    is LoginUiState.Success2 -> {
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast, so a blank phone is reported
     * before a wrong length. The length test counts characters only, so any 11-character input
     * passes. needCode is false when sending a code, since no code exists yet.
     */
    fun validateInput(needCode: Boolean): Boolean {
        val phone = binding.editPhone.text?.toString() ?: ""
        val code = binding.editVerifyCode.text?.toString() ?: ""
        if (phone.isBlank()) {
            ToastHelper.show(requireContext(),"请输入手机号码")
            return false
        }
        if (phone.length != 11) {
            ToastHelper.show(requireContext(),"手机号码格式不正确")
            return false
        }
        if (needCode && code.isBlank()) {
            ToastHelper.show(requireContext(),"请输入验证码")
            return false
        }
        if (!binding.cbAgreement.isChecked){
            // On consent the box is ticked and validation runs again to show any remaining error.
            // The tap that opened the dialog has already returned false, so the user must tap
            // again to proceed.
            DialogHelper.showAgreementDialog(requireContext(), viewModel.buildAgreementText(requireContext())) {
                // 用户点击了同意
                binding.cbAgreement.isChecked = true
                validateInput(needCode)
            }
            return false
        }
        return true
    }

    fun login() {
        // Fields are read when the button is tapped, and a null text becomes an empty string. The
        // call runs in the view lifecycle scope, so it is cancelled if the view is destroyed
        // mid-request.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.login(
                binding.editPhone.text?.toString() ?: "",
                binding.editVerifyCode.text?.toString() ?: ""
            )
        }
    }
}
