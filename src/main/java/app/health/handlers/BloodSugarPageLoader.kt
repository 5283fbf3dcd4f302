/*
 * Loads one page of blood sugar records with the given query map and updates the list's load-more
 * state. On success it appends the records and moves to the next page. On any other result it
 * marks the load as failed.
 */
package app.health.handlers

import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.repository.network.api.model.BloodSugarResponse
import com.ralterix.android.repository.Result.Success
import java.util.ArrayList
import java.util.HashMap

class BloodSugarPageLoader(
    private val activity: BloodSugarRecordActivity,
    private val map: HashMap<String, Any>
) {
    suspend fun load() {
        when (val response = activity.viewModel.value.uploadBloodSugar(map)) {
            is Success<*> -> {
                // The current page counts as already loaded. With pageSize 20 and page 2, a total
                // of 45 exceeds 40, so more remain, while a total of 40 ends loading.
                if ((response.data as BloodSugarResponse).total> activity.pageSize* activity.page){
                    BloodSugarRecordActivity.setLoadMoreState(activity,"loadMoreComplete")
                }else{
                    BloodSugarRecordActivity.setLoadMoreState(activity,"loadMoreEnd")
                }
                BloodSugarRecordActivity.addRecords(activity,(response.data as BloodSugarResponse).list.toMutableList())
                // The page only advances on success, so a failed page is requested again.
                activity.page += 1
            }
            else -> {
                BloodSugarRecordActivity.setLoadMoreState(activity,"loadMoreFail")
                BloodSugarRecordActivity.addRecords(activity, ArrayList())
            }
        }
    }
}
