/*
 * Fetches food categories off the main thread and turns them into a tab strip over a ViewPager on
 * the food home fragment. load hands a FoodFetcher, built on the fragment's FoodViewModel, to
 * CoroutineBuilders.withContext with Dispatchers.IO. On success it sets a FoodAdapter on the
 * pager, links the tabs with TabLayoutMediator, gives each tab an inflated custom view styled as
 * selected or not, and then registers FoodHomeTabListener. A failed result leaves the pager and
 * tabs unset.
 */
package app.health.coroutines

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.health.coroutine.FoodFetcher
import app.health.handlers.FoodTabConfigurator
import kotlinx.coroutines.Dispatchers
import com.ralterix.android.repository.Result
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.google.android.material.tabs.TabLayoutMediator
import com.ralterix.android.health.R
import com.ralterix.android.health.adapter.FoodAdapter
import com.ralterix.android.health.ui.fragment.FoodHomeFragment
import com.ralterix.android.health.veiwmodel.FoodViewModel
import com.ralterix.android.repository.network.api.model.FoodTypeResponse

class FoodTabsLoader(private val fragment: FoodHomeFragment) : suspend (CoroutineScope) -> Unit {
    /** As FoodHomeFragment.initData hands it to launch: the fragment and no continuation. */
    constructor(fragment: FoodHomeFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load(): Unit {
        when (val result =
            CoroutineBuilders.withContext(
                FoodFetcher(fragment.viewModel.value as FoodViewModel),
                Dispatchers.IO
            )) {
            is Result.Success -> {
                val data = result.data as FoodTypeResponse
                val list = data.list
                fragment.mDataBinding.run {
                    val tl = tabLayout
                    val vp = viewPager
                    val adapter = FoodAdapter(fragment.requireActivity(), list)
                    vp.adapter = adapter
                    vp.offscreenPageLimit = 1
                    // The mediator selects the pager's current page when it attaches, so setting
                    // page 0 first makes tab 0 the selected one when the loop below styles the
                    // tabs.
                    vp.setCurrentItem(0)
                    // attach creates one tab per adapter page, so it must run before getTabAt. If
                    // it ran later, getTabAt would return null and no custom views would be set.
                    TabLayoutMediator(tl, vp, FoodTabConfigurator(list, 1)).attach()
                    for (k in 0 until list.size) {
                        val tab = tl.getTabAt(k)
                        tab?.text = list[k].name
                        if (tab != null) {
                            // A null name becomes empty text on the custom view, while the tab's
                            // own text above is set to null.
                            val nameStr = list[k].name ?: ""
                            val contentView = fragment.layoutInflater.inflate(R.layout.food_tab_layout, null, false)
                            val text1 = contentView.findViewById<TextView>(R.id.rang_tv)!!
                            text1.text = nameStr
                            // With three categories, tab 0 gets the selected background and white
                            // text, and tabs 1 and 2 get the normal background and color_1E5EFF.
                            // Changes after this first styling are left to the listener added
                            // below.
                            if (tabLayout.selectedTabPosition == k) {
                                text1.setBackgroundResource(R.drawable.rangnumber_tabsel_bg)
                                text1.setTextColor(
                                    ContextCompat.getColor(
                                        fragment.requireContext(),
                                        R.color.theme_color_white
                                    )
                                )
                            } else {
                                text1.setBackgroundResource(R.drawable.rangnumber_tabnormal_bg)
                                text1.setTextColor(
                                    ContextCompat.getColor(
                                        fragment.requireContext(),
                                        R.color.color_1E5EFF
                                    )
                                )
                            }
                            tab.customView = contentView
                        }
                    }
                    tl.addOnTabSelectedListener(FoodHomeTabListener(fragment))
                }
            }

            is Result.Failure -> {

            }
        }


    }
}
