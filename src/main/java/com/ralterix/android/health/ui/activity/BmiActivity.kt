/*
 * Computes body mass index from a height in centimetres and a weight, shows it rounded to one
 * decimal, and hides the keyboard afterwards. The start button and the companion's calculateBmi
 * and showBmiResult all call the same calculation. The top bar hides a play icon for VIP users and
 * loads an interstitial ad in initData.
 */
package com.ralterix.android.health.ui.activity

import toast.ToastHelper
import ad.load.AdLoader
import common.ViewExtensions.onClick
import com.ralterix.android.repository.datastore.UserDataStore
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.health.databinding.ActivityBmiCalBinding
import com.ralterix.android.health.ui.BaseActivity
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import org.koin.android.ext.android.inject
import java.math.RoundingMode
import java.text.DecimalFormat

class BmiActivity : BaseActivity() {

    companion object {
        const val defaultValue = 0

        @JvmStatic
        fun calculateBmi(activity: BmiActivity) = activity.calculateBmi()

        /** calculateBmi under the name the BMI click listener uses. */
        @JvmStatic
        fun showBmiResult(activity: BmiActivity) = activity.calculateBmi()

        /** hideSoftInput under the name the BMI page's close handler calls it by. */
        @JvmStatic
        fun s(editText: EditText) = hideSoftInput(editText)

        /**
         * Hides the keyboard for the field's window with no flags; any exception is printed and
         * not rethrown, so callers never see a failure.
         */
        @JvmStatic
        fun hideSoftInput(editText: EditText) {
            try {
                val inputManager =
                    editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(editText.windowToken, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    lateinit var binding: ActivityBmiCalBinding


    private val userDataStore by inject<UserDataStore>()

    /** The user store as the BMI click listener reads it. */
    val userStore: Lazy<UserDataStore> = inject()

    override fun createContentView(): View {

        binding = ActivityBmiCalBinding.inflate(layoutInflater)

        return binding.getRoot()
    }

    override fun showBackButton(): Boolean {

        return false
    }

    /**
     * titleBar pads rlTop below the status bar, which is given the fixed colour.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            titleBar(binding.rlTop)
            statusBarColorInt(Color.parseColor("#6966FB"))
            init()
        }
    }

    override fun initTopBar() {
        super.initTopBar()
        binding.run {
            ivBack.onClick { finish() }
            mustStartBmiAny.onClick { calculateBmi() }
            // The icon is visible only when isVip() returns false; any other result hides it.
            ivPlayIcon.visibility =
                if ((userDataStore as UserDataStoreImpl).isVip() == false) View.VISIBLE else View.GONE
        }
    }

    override fun initData() {

        AdLoader.loadInterstitialAd(this)
    }

    /**
     * Each empty field stops the method with its own toast, and the height field is checked first.
     */
    fun calculateBmi() {
        val heightStr = binding.etHeight.editableText.toString()
        val weightStr = binding.etWeight.editableText.toString()
        if (TextUtils.isEmpty(heightStr)) {
            ToastHelper.show(this, "请输入身高！")
            return
        }
        if (TextUtils.isEmpty(weightStr)) {
            ToastHelper.show(this, "请输入体重！")
            return
        }

        // height is entered in centimetres
        val height = heightStr.toInt()
        // Converts centimetres to metres, so 170 becomes 1.7.
        val heightInM = height / 100f
        val bmi = weightStr.toFloat() / (heightInM * heightInM)
        // Rounds half-up to at most one decimal: 170 cm and 65 give 65 / 2.89 ≈ 22.49, shown as
        // "22.5".
        val format = DecimalFormat("#.#")
        format.roundingMode = RoundingMode.HALF_UP
        val formatResult = format.format(bmi)

        binding.tvResult.text = formatResult
        binding.ll.visibility = View.VISIBLE

        // Both fields are cleared of the keyboard because either one may hold focus.
        hideSoftInput(binding.etHeight)
        hideSoftInput(binding.etWeight)
    }
}
