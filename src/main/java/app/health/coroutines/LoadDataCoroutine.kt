/*
 * Loads the banner for the blood pressure page. LoadDataCoroutine runs loadDataCoroutine on its
 * fragment, and the BloodPressureLoadJob call runs on the IO dispatcher. On Success the first
 * banner's image is shown through Glide and its link_url is kept in selectedDate. An empty list
 * hides the banner.
 */
package app.health.coroutines

import android.view.View
import app.health.coroutine.BloodPressureLoadJob
import com.bumptech.glide.Glide
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.fragment.BloodPressureFragment
import com.ralterix.android.repository.Result.Success
import com.ralterix.android.repository.network.api.model.BloodBannerResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载数据的协程扩展函数
 */
class LoadDataCoroutine(
    private val fragment: BloodPressureFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadDataCoroutine()
}

suspend fun BloodPressureFragment.loadDataCoroutine() {
    val model = viewModel
    when (val d = withContext(Dispatchers.IO) {
        BloodPressureLoadJob(model)()
    }) {
        is Success<*> -> {
            val list = (d.data as BloodBannerResponse).list.toMutableList()
            if (!list.isNullOrEmpty()) {
                mDataBinding.ivBanner.visibility = View.VISIBLE
                // Only the first entry is used; any later banners in the list are ignored.
                selectedDate = list.get(0).link_url
                // 在此处使用 Glide 处理 UI
                Glide.with(requireActivity()).load(list.get(0).image_url)
                    .placeholder(R.drawable.img_test_banner_adv4).into(mDataBinding.ivBanner)
            } else {
                // An empty list hides the banner, while a non-Success result changes nothing.
                mDataBinding.ivBanner.visibility = View.GONE
            }
        }
        else -> {}
    }
}
