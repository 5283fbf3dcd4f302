/*
 * Takes the filter dialog's date, status and after-meal choices, stores them on the activity and
 * reloads the records.
 */
package app.health.handlers

import com.ralterix.android.health.ui.activity.BloodOxygenRecordActivity

/**
 * 血氧筛选弹窗的回调：保存筛选条件并从第一页重新加载记录
 *
 */
class OxygenFilterCallback(
    private val activity: BloodOxygenRecordActivity,
    action: Int
) : (Int, List<Int>, Int) -> Unit {

    override fun invoke(dateChoose: Int, status: List<Int>, afterMeal: Int) {
        activity.dateChoose = dateChoose
        activity.statusFilter = status
        activity.afterMealFilter = afterMeal
        // page goes back to 1 before loadRecords, so the filtered list starts from its first page.
        activity.page = 1
        activity.loadRecords()
    }
}
