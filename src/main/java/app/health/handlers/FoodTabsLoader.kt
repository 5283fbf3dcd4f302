/*
 * Fetches the food categories on the IO dispatcher and, on success, builds one pager page and one
 * tab per category. The mediator is attached first because attaching is what creates the tabs. The
 * loop then restyles each tab with an inflated custom view, and the selection listener is added
 * last.
 */
package app.health.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayoutMediator
import com.ralterix.android.health.R
import com.ralterix.android.health.adapter.FoodAdapter
import com.ralterix.android.health.ui.activity.FoodActivity
import com.ralterix.android.repository.network.api.model.FoodTypeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ralterix.android.repository.Result.Success
import app.health.coroutine.foodFetcher
import com.ralterix.android.health.veiwmodel.FoodViewModel

class FoodTabsLoader(private val activity: FoodActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /** The screen launches this object as the coroutine's block; the continuation slot is unused. */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val loadFoodTabs = withContext(Dispatchers.IO) {
            (activity.viewModel.value as FoodViewModel).foodFetcher()
        }
        // On failure the method returns before any adapter, tab or listener is set up here.
        if (loadFoodTabs !is Success<*>) return

        val foods = (loadFoodTabs.data as FoodTypeResponse).list
        val tabLayout = activity.mDataBinding.tabLayout
        val viewPager = activity.mDataBinding.viewPager

        viewPager.adapter = FoodAdapter(activity, foods)
        viewPager.offscreenPageLimit = 1
        viewPager.currentItem = 0
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = foods[position].name }.attach()

        // getTabAt is null-checked, so any index without a tab is skipped. Only the tab matching
        // selectedTabPosition at this moment gets the bg_tab_1 background with white text; every
        // other tab gets bg_tab_2 with c777777 text.
        for (i in foods.indices) {
            tabLayout.getTabAt(i)?.let { tab ->
                tab.text = foods[i].name
                // A null category name falls back to an empty title.
                val name = foods[i].name ?: ""
                val view = activity.layoutInflater.inflate(R.layout.layout_tab, null, false).also {
                    val tvName = it.findViewById<TextView>(R.id.tvTabTitle)!!.apply { text = name }
                    if (activity.mDataBinding.tabLayout.selectedTabPosition == i) {
                        tvName.setBackgroundResource(R.drawable.bg_tab_1)
                        tvName.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite))
                    } else {
                        tvName.setBackgroundResource(R.drawable.bg_tab_2)
                        tvName.setTextColor(ContextCompat.getColor(activity, R.color.c777777))
                    }
                }
                tab.customView = view
            }
        }

        // The listener is registered after the initial styling, so the styling set above does not
        // pass through it.
        tabLayout.addOnTabSelectedListener(FoodTabSelectedListener(activity))
    }
}
