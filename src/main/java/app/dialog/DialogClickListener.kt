/*
 * Runs one of several unrelated actions chosen by kind, reading holder, payload and callback
 * through casts that differ per kind. As a one-argument function it sends kinds 1, 2 and 4 to the
 * click handler with the argument as a View, and every other kind to the Throwable handler. Clicks
 * either accept a privacy dialog (strict or default layout) or confirm a VIP payment, which checks
 * agreement and login before launching an order flow.
 */
package app.dialog

import app.dialog.click.PayOrderFlow
import app.dialog.click.PrivacyDialog
import app.dialog.click.VipPayDialog
import toast.ToastHelper
import app.health.util.DialogHelper
import app.health.util.UrlClickableSpan
import net.dralafen.AdapterFactory
import coil.size.ViewSizeResolver
import com.ralterix.android.health.R
import com.ralterix.android.health.databinding.DialogVipPayBinding
import com.ralterix.android.health.databinding.LayoutPrivacyActionDefaultBinding
import com.ralterix.android.health.databinding.LayoutPrivacyActionStrictBinding
import com.ralterix.android.health.ui.activity.LoginActivity
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.text.inSpans
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * One listener shared by several actions; [kind] selects which one runs.
 */
class DialogClickListener(
    val kind: Int,
    val holder: Any?,
    val payload: Any?,
    val callback: Any?,
) : Function1<Any?, Unit> {
    /**
     * The kind must match the binding types cast below or a ClassCastException follows; any kind
     * other than 1 or 2 is handled as the VIP payment click.
     */
    fun onClick(view: View) {
        when (kind) {
            1 -> {
                // The callback runs and the dialog in payload is dismissed only when the strict
                // checkbox is ticked; otherwise nothing closes and a toast asks the user to agree
                // first.
                if ((holder as LayoutPrivacyActionStrictBinding).checkBox.isChecked) {
                    (callback as () -> Unit).invoke()
                    (payload as PrivacyDialog).dialog.dismiss()
                } else {
                    ToastHelper.show((payload as PrivacyDialog).activity, "请先阅读并同意协议")
                }
            }
            2 -> {
                val layoutPrivacyActionDefaultBinding = holder as LayoutPrivacyActionDefaultBinding
                // The box is marked selected at once, and the posted block runs the agree callback
                // and dismisses the dialog 300 ms later.
                layoutPrivacyActionDefaultBinding.checkBox.isSelected = true
                // Roles swap relative to kind 1: payload holds the agree callback and callback
                // holds the dialog.
                val onAgree = payload as () -> Unit
                val privacyDialog = callback as PrivacyDialog
                layoutPrivacyActionDefaultBinding.container.postDelayed({
                    onAgree()
                    privacyDialog.dialog.dismiss()
                }, 300L)
            }
            else -> {
                val dialogVipPayBinding = holder as DialogVipPayBinding
                // With the agree box unticked, payment stops here and a tip dialog with the
                // agreement text is shown instead.
                if (!dialogVipPayBinding.agreeBox.isChecked) {
                    val payDialog = payload as VipPayDialog
                    val context = payDialog.context
                    val textView = TextView(context).apply {
                        // LinkMovementMethod lets the clickable spans in the agreement text react
                        // to taps.
                        movementMethod = LinkMovementMethod.getInstance()
                        textSize = 14F
                        setTextColor(context.getColor(R.color.color_density_dpi))
                    }
                    // Pay type 1 or pay state 0 uses the view model's text, pay state 1 builds two
                    // linked titles here, and any other state leaves the text view empty.
                    if (payDialog.payType == 1) {
                        textView.text = payDialog.viewModel.buildReadAgreementText(context)
                    } else if (payDialog.payState == 0) {
                        textView.text = payDialog.viewModel.buildReadAgreementText(context)
                    } else if (payDialog.payState == 1) {
                        val viewModel = payDialog.viewModel
                        val spannableStringBuilder = SpannableStringBuilder()
                        spannableStringBuilder.append("我已阅读并同意")
                        spannableStringBuilder.inSpans(UrlClickableSpan(viewModel.serviceAgreementUrl, context.getColor(R.color.color_background), "会员服务协议")) {
                            append("《会员服务协议》")
                        }
                        spannableStringBuilder.inSpans(UrlClickableSpan(viewModel.autoRenewalUrl, context.getColor(R.color.color_background), "会员及续费协议")) {
                            append("《会员及续费协议》")
                        }
                        textView.text = SpannedString(spannableStringBuilder)
                    }
                    DialogHelper.showAgreeTipDialog(context, "取消", AdapterFactory(dialogVipPayBinding, 4), textView)
                    // Returning here keeps the login check and order flow from running while
                    // agreement is missing.
                    return
                }

                val payDialog = payload as VipPayDialog
                val dataStore = payDialog.userDataStore
                // An unknown guest status (null) is treated like a guest, so both open the login
                // screen instead of paying.
                if ((dataStore as UserDataStoreImpl).isGuest() == null || (payDialog.userDataStore as UserDataStoreImpl).isGuest() == true) {
                    val androidContext = payDialog.context
                    androidContext.startActivity(Intent(androidContext, LoginActivity::class.java))
                } else {
                    val orderFlow = PayOrderFlow(
                        payDialog,
                        payDialog.payInfo,
                        payDialog.payType.toString(),
                        callback as () -> Unit
                    )
                    // The order flow runs in the view model's scope, so it is cancelled when that
                    // view model is cleared, not when the dialog closes.
                    payDialog.viewModel.viewModelScope.launch { orderFlow(this) }
                }
            }
        }
    }

    /**
     * Any kind outside 1, 2 and 4, including 0 and 3, expects a Throwable or null here; a
     * mismatched argument fails the cast.
     */
    override fun invoke(p1: Any?) {
        when (this.kind) {
            1, 2, 4 -> {
                onClick(p1 as View)
            }

            else -> {
                invoke(p1 as Throwable?)
            }
        }
    }

    /**
     * Kind 0 detaches a pre-draw listener, and any other kind calls the function in holder.
     */
    @OptIn(InternalCoroutinesApi::class)
    fun invoke(cause: Throwable?) {
        // The cause argument is never read; only kind and the stored fields decide what happens.
        when (this.kind) {
            0 -> {
                val sizeResolver = holder as ViewSizeResolver<*>
                val observer = payload as ViewTreeObserver?
                val preDrawListener = callback as ViewTreeObserver.OnPreDrawListener?
                if (observer!!.isAlive) {
                    observer.removeOnPreDrawListener(preDrawListener)
                } else {
                    sizeResolver.view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val function = holder as Function1<Any?, Any?>
                val context = callback as CoroutineContext
                // A failure of the undelivered-element handler goes to the context's exception
                // handler.
                try {
                    // The holder function receives payload as its only argument, and its return
                    // value is dropped.
                    function(payload)
                } catch (e: Throwable) {
                    handleCoroutineException(context, e)
                }
            }
        }
    }
}
