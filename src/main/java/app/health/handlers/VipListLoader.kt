package app.health.handlers

import com.ralterix.android.repository.Result

import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.repository.network.api.model.VipBean

private suspend fun VipBenefitsActivity.loadVipList() {
    when (val result = viewModel.loadVipList("2")) {
        is Result.Success<*> -> {
            // Copies into a mutable list so the first item can be flagged.
            val data = mutableListOf<VipBean>()
            data.addAll(result.data.list)
            // On an empty list nothing is preselected and payAmount stays unchanged.
            if (data.isNotEmpty()) {
                // The first plan is preselected and its id becomes payAmount.
                data[0].select = true
                payAmount = data[0].id.toString()
                data[0].is_renew
                val bean = data[0]
            }
            mAdapter.s(data)
        }
        else -> {}
    }
}
