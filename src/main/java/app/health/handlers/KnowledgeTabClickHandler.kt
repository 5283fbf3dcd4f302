/*
 * Handles clicks on the knowledge classroom page by an action code: 0 closes the page, 1 selects
 * the first tab and any other code selects the second. Selecting a tab sets tabType and resets
 * pageNumber to 1. It also swaps the bold text, colour and underline between the two tab labels,
 * then calls loadData, so the list restarts from the first page of the chosen tab.
 */
package app.health.handlers

import android.graphics.Typeface
import android.view.View
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.KnowledgeClassroomActivity

/**
 * 知识课堂页面的点击处理：0 关闭页面，1 切换到第一个选项卡，其他切换到第二个选项卡，
 * 切换后从头重新加载列表
 *
 */
class KnowledgeTabClickHandler(
    private val activity: KnowledgeClassroomActivity,
    private val action: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (action) {
            0 -> {
                activity.finish()
            }
            // Tapping the tab that is already selected still resets paging and reloads, because
            // the current tabType is not checked.
            1 -> {
                activity.tabType = 1
                // Without this reset the new tab would continue from the previous tab's page
                // count.
                activity.pageNumber = 1
                activity.binding.tvTab1.setTextColor(activity.resources.getColor(R.color.color_222222))
                activity.binding.tvTab1.setTypeface(null, Typeface.BOLD)
                activity.binding.tabLine1.visibility = View.VISIBLE
                activity.binding.tvTab2.setTextColor(activity.resources.getColor(R.color.color_666666))
                activity.binding.tvTab2.setTypeface(null, Typeface.NORMAL)
                activity.binding.tabLine2.visibility = View.GONE
                // The load-more request reads tabType and pageNumber, so both are set before
                // reloading.
                activity.loadData()
            }
            else -> {
                activity.tabType = 2
                activity.binding.tvTab1.setTextColor(activity.resources.getColor(R.color.color_666666))
                activity.binding.tvTab1.setTypeface(null, Typeface.NORMAL)
                activity.binding.tabLine1.visibility = View.GONE
                activity.binding.tvTab2.setTextColor(activity.resources.getColor(R.color.color_222222))
                activity.binding.tvTab2.setTypeface(null, Typeface.BOLD)
                activity.binding.tabLine2.visibility = View.VISIBLE
                // As with tab 1, pageNumber is reset before loadData.
                activity.pageNumber = 1
                activity.loadData()
            }
        }
    }
}
