/*
 * Shows a transparent loading dialog whose content view plays a 120 ms show animation on start and
 * a 120 ms hide animation on cancel before the dialog really closes. The overridden cancel only
 * sets cancelled and starts the hide animation; the animation's end listener then calls the real
 * cancel or dismiss through the companion and the private super wrappers. The message text is
 * copied into its view only in onCreate.
 */
package dora.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.ralterix.android.health.R

class DoraLoadingDialog(context: Context) : AppCompatDialog(context, R.style.Dialog_transparent) {
    
    val hideAnimation: AnimationSet
    var cancelled = false
    val showAnimation: AnimationSet
    @JvmField var contentView: View? = null
    lateinit var messageView: TextView
    val textSize = 14f
    var message: String = context.resources.getString(R.string.loading)

    init {
        setCancelable(true)
        // Back still cancels through the animated cancel, but touches outside do not.
        setCanceledOnTouchOutside(false)
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_dialog_v11_show) as AnimationSet
        hideAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_dialog_v11_hide) as AnimationSet
        // The hide animation closes the dialog for real once it has run.
        hideAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) = Unit
            override fun onAnimationRepeat(animation: Animation?) = Unit
            override fun onAnimationEnd(animation: Animation?) {
                // cancelled picks super.cancel, which also notifies any cancel listener, over a
                // plain super.dismiss.
                if (cancelled) cancelImmediately(this@DoraLoadingDialog) else dismissImmediately(this@DoraLoadingDialog)
            }
        })
        showAnimation.duration = 120
        hideAnimation.duration = 120
    }

    companion object {
        // Closes the dialog without running the hide animation.
        @JvmStatic
        fun cancelImmediately(dialog: DoraLoadingDialog) {
            dialog.callSuperCancel()
        }

        @JvmStatic
        fun dismissImmediately(dialog: DoraLoadingDialog) {
            dialog.callSuperDismiss()
        }
    }

    override fun cancel() {
        cancelled = true
        contentView?.startAnimation(hideAnimation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
        // The framework content view is the target of both animations.
        contentView = getWindow()!!.decorView.findViewById<View>(android.R.id.content)
        messageView = findViewById<TextView?>(R.id.message)!!
        messageView.setText(message)
        messageView.setTextSize(textSize)
    }

    override fun onStart() {
        super.onStart()
        contentView?.startAnimation(showAnimation)
    }

    /**
     * Super calls are only possible inside the class, so these wrappers let the companion bypass
     * the overridden cancel instead of restarting the animation.
     */
    private fun callSuperCancel() {
        super.cancel()
    }

    private fun callSuperDismiss() {
        super.dismiss()
    }
}
