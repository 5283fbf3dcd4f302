/*
 * Base for view-binding dialogs. Subclasses supply createBinding and initView, which run in
 * onCreateView and onViewCreated. onStart then styles the window as full-width, content-height,
 * transparent and dimmed at the chosen gravity. When the dialog shows, cutout padding may be
 * applied and enterAnimator runs. On dismiss, the soft keyboard is hidden and exitAnimator runs.
 * Both show and dismiss tolerate state loss.
 */
package com.ralterix.android.health.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build.VERSION
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.wiring.EmptyAction
import com.ralterix.android.health.R

abstract class BaseDialogFragment<T : ViewBinding> : DialogFragment() {
    /**
     * Holds a value only between onCreateView and onDestroyView, and is null outside that span.
     */
    @JvmField protected var binding: T? = null

    /**
     * Applied with window.setGravity in onStart, so a subclass can anchor the dialog to, for
     * example, the bottom.
     */
    open val gravity: Int = Gravity.CENTER

    open val animStyle=R.style.CommonDialogAnimationStyle
    open val themeResId=R.style.baseDialogStyleTransparent

    /**
     * Passed to setDimAmount in onStart, where 0 means no dimming and 1 means fully dark.
     */
    open val dimAmount: Float = 0.5f
    /**
     * enterAnimator runs in the show listener and exitAnimator runs in onDismiss.
     */
    open val enterAnimator:EmptyAction=EmptyAction.secondInstance
    open val exitAnimator:EmptyAction=EmptyAction.firstInstance

    protected abstract fun createBinding(inflater: LayoutInflater): T

    protected abstract fun initView()

    /**
     * The !! throws NullPointerException if this is called before onCreateView or after
     * onDestroyView.
     */
    protected fun getBinding(): T {
        return binding!!
    }
    companion object {
        private const val DEFAULT_REQUEST_ID = 0

        fun fetchDisplayMetrics(context: Context) {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
        }

        /**
         * The tag is the simple class name plus the hash code, so two instances of the same dialog
         * get distinct tags.
         */
        fun showFragment(fragment: BaseDialogFragment<*>, manager: FragmentManager) {
            fragment.show(manager, fragment.javaClass.simpleName + fragment.hashCode())
        }
    }

    /**
     * Because dismiss is final and routes here, dismissing after the host has saved its state does
     * not throw IllegalStateException.
     */
    final override fun dismiss() {
        dismissAllowingStateLoss()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created without a parent. The dialog window supplies the container.
        binding = createBinding(inflater)
        val root = binding!!.root
        return root

    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * requireActivity throws if the fragment is no longer attached when the dismiss callback
     * arrives.
     */
    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // 关闭软键盘
        val activity = requireActivity()
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only when an input method is active and the activity's decor view
        // is attached to a window.
        if (inputMethodManager.isActive) {
            val windowToken = activity.window.decorView.windowToken
            if (windowToken != null) {
                inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        exitAnimator.invoke()

    }

    /**
     * Runs each time the dialog becomes visible, so the window settings are reapplied after
     * returning from the background.
     */
    final override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val params = window.attributes
                fetchDisplayMetrics(window.context)
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                fetchDisplayMetrics(window.context)
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.attributes = params
                window.setDimAmount(dimAmount)
                // A transparent background removes the default window frame, so only the layout's
                // own background shows.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                window.setGravity(gravity)
            }
        }

    }

    @SuppressLint("WrongConstant")
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            initView()
        // The animations are set after initView, so a subclass's initView cannot replace them
        // through this path.
        dialog?.window?.setWindowAnimations(animStyle)
        dialog?.setOnShowListener {
            // Handles API 30 and above only. If the activity window reports a cutout and the
            // dialog's safe top or bottom inset is positive, the dialog lays out into short edges
            // and pads its root by all four safe insets.
            if (VERSION.SDK_INT > 29) {
                activity?.window?.decorView?.rootWindowInsets?.displayCutout?.let { _ ->
                    dialog?.window?.let { window ->
                        window.decorView.rootWindowInsets.displayCutout?.let {
                            if (it.safeInsetTop > 0 || it.safeInsetBottom > 0) {
                                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                                val layoutParams: WindowManager.LayoutParams = window.attributes
                                layoutParams.layoutInDisplayCutoutMode =
                                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                                window.attributes = layoutParams
                                view.updatePadding(
                                    it.safeInsetLeft,
                                    it.safeInsetTop,
                                    it.safeInsetRight,
                                    it.safeInsetBottom
                                )
                            }
                        }
                    }

                }
            }
            // Runs on every show, whether or not the cutout branch applied padding.
            enterAnimator.invoke()
        }
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        // Any reflection failure is printed and swallowed, so the transaction below still runs.
        try {
            val constructor =
                DialogFragment::class.java.getConstructor()
            val dialogFragment = constructor.newInstance()
            val mDismiss = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismiss.isAccessible = true
            mDismiss.set(dialogFragment, false)
            val mShownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe.set(dialogFragment, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The add is committed allowing state loss, so showing after onSaveInstanceState does not
        // throw.
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

}
