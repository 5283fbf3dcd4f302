/*
 * Loads one food's detail by id on the IO dispatcher and fills the detail screen from it. A failed
 * result or a null payload returns before any view is touched, so the screen keeps its layout
 * defaults. Otherwise the name, calorie text and rating are set. Each optional nutrient row is
 * shown or hidden according to whether its value has text, and the two prompt sections each get a
 * title and a body.
 */
package app.health.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.view.View
import android.widget.TextView

import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.FoodDetailActivity
import com.ralterix.android.repository.network.api.model.FoodDetailResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ralterix.android.repository.Result.Success
import app.health.coroutine.foodRecordQuery
import com.ralterix.android.health.veiwmodel.FoodViewModel

/**
 * foodId may be null and is forwarded unchanged to foodRecordQuery.
 */
class FoodDetailBinder(private val activity: FoodDetailActivity, private val foodId: String?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /** The screen launches this object as the coroutine's block; the continuation slot is unused. */
    override suspend fun invoke(scope: CoroutineScope) = bind()

    suspend fun bind() {
        val loadFoodRecord = withContext(Dispatchers.IO) {
            (activity.viewModel.value as FoodViewModel).foodRecordQuery(foodId)
        }
        if (loadFoodRecord !is Success<*>) return

        val detail = loadFoodRecord.data as FoodDetailResponse?
        if (detail == null) return

        val binding = activity.mDataBinding
        // This view is looked up by id with a nullable result, so a layout without tv_condition
        // skips the calorie text instead of failing.
        activity.findViewById<TextView?>(R.id.tv_condition)?.text = "${detail.calory}千卡"
        binding.tvName.text = detail.name
        val star = detail.sugar_control

        binding.ratingBar.also {
            it.setStar(star.toFloat())
            it.setmClickable(false)
        }

        // Each nutrient block below follows the same rule. A null, empty or whitespace-only value
        // sets its container GONE, which also removes it from the layout. Any other value makes
        // the container VISIBLE and shows the raw string. Setting both states keeps the outcome
        // independent of the layout's default visibility.
        if (!detail.gi.isNullOrBlank()) {
            binding.clGiContainer.visibility = View.VISIBLE
            binding.tvGi.text = detail.gi
        } else {
            binding.clGiContainer.visibility = View.GONE
        }

        if (!detail.carbohydrate.isNullOrBlank()) {
            binding.clCarbohydrateContainer.visibility = View.VISIBLE
            binding.tvCarbohydrate.text = detail.carbohydrate
        } else {
            binding.clCarbohydrateContainer.visibility = View.GONE
        }

        if (!detail.purine.isNullOrBlank()) {
            binding.clPurineContainer.visibility = View.VISIBLE
            binding.tvPurine.text = detail.purine
        } else {
            binding.clPurineContainer.visibility = View.GONE
        }

        if (!detail.protein.isNullOrBlank()) {
            binding.clProteinContainer.visibility = View.VISIBLE
            binding.tvProtein.text = detail.protein
        } else {
            binding.clProteinContainer.visibility = View.GONE
        }

        if (!detail.fat.isNullOrBlank()) {
            binding.clFatContainer.visibility = View.VISIBLE
            binding.tvFat.text = detail.fat
        } else {
            binding.clFatContainer.visibility = View.GONE
        }

        if (!detail.sfa.isNullOrBlank()) {
            binding.clSfaContainer.visibility = View.VISIBLE
            binding.tvSfa.text = detail.sfa
        } else {
            binding.clSfaContainer.visibility = View.GONE
        }

        if (!detail.natrium.isNullOrBlank()) {
            binding.clNatriumContainer.visibility = View.VISIBLE
            binding.tvNatrium.text = detail.natrium
        } else {
            binding.clNatriumContainer.visibility = View.GONE
        }

        if (!detail.calcium.isNullOrBlank()) {
            binding.clCalciumContainer.visibility = View.VISIBLE
            binding.tvCalcium.text = detail.calcium
        } else {
            binding.clCalciumContainer.visibility = View.GONE
        }

        if (!detail.alcohol.isNullOrBlank()) {
            binding.clAlcoholContainer.visibility = View.VISIBLE
            binding.tvAlcohol.text = detail.alcohol
        } else {
            binding.clAlcoholContainer.visibility = View.GONE
        }

        if (!detail.standard_portion.isNullOrBlank()) {
            binding.clStandardPortionContainer.visibility = View.VISIBLE
            binding.tvStandardPortion.text = detail.standard_portion
        } else {
            binding.clStandardPortionContainer.visibility = View.GONE
        }

        // The title is the text before the first ": ", or the whole string when there is none. The
        // body is the whole string with outer whitespace trimmed, prefix included. A null or blank
        // value leaves both views as they were.
        val nutrition = detail.nutritive_value
        if (!nutrition.isNullOrBlank()) {
            val key = nutrition.substringBefore(": ")
            val value = nutrition.trim()
            binding.tvNutritiveValueTitle.text = key
            binding.tvNutritiveValue.text = value
        }

        // The same split rule as the nutrition section, applied to the sugar control prompt.
        val sugar = detail.sugar_control_prompt
        if (!sugar.isNullOrBlank()) {
            val key = sugar.substringBefore(": ")
            val value = sugar.trim()
            binding.tvSugarControlPromptTitle.text = key
            binding.tvSugarControlPrompt.text = value
        }
    }
}
