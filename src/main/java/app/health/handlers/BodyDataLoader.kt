package app.health.handlers

import com.ralterix.android.health.ui.activity.BodyDataActivity
import com.ralterix.android.repository.network.api.model.BodyDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ralterix.android.repository.Result.Failure
import com.ralterix.android.repository.Result.Success
import app.health.coroutine.RefreshUserInfoTask
import toast.ToastHelper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 身体数据加载器
 *
 * 通过 RefreshUserInfoTask 获取身体数据
 * 获取成功时填充各项数据
 * 获取失败时 Toast 提示
 */
class BodyDataLoader(private val activity: BodyDataActivity) : suspend (CoroutineScope) -> Unit {
    
    /** The form the activity starts it in: with a continuation it does not use, launched as a coroutine. */
    constructor(activity: BodyDataActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val vm = activity.userInfoViewModel.value
        // The fetch runs on IO; on return we are back in the caller's context, which must be the
        // main thread for the binding writes below.
        val result = withContext(Dispatchers.IO) { 
            RefreshUserInfoTask(vm, null).invoke() 
        } 
        
        if (result is Success) { 
            // 成功：更新 UI 
            val data = result.value as BodyDataResponse
            // Null fields become "" so a missing value clears the field instead of leaving old
            // text.
            activity.mDataBinding.weightText.setText(data.getWeight() ?: "") 
            activity.mDataBinding.heightText.setText(data.getHeight() ?: "") 
            activity.mDataBinding.waistText.setText(data.getWaist() ?: "") 
            activity.mDataBinding.hipText.setText(data.getHip() ?: "") 
            activity.mDataBinding.thighText.setText(data.getThigh() ?: "") 
            activity.mDataBinding.legText.setText(data.getLeg() ?: "") 
        } else if (result is Failure) { 
            // 失败：显示错误 
            ToastHelper.show(activity, "${result.error.message}") 
        }
    }
}

// The response's fields under the getter names the loader reads them by.
private fun BodyDataResponse.getWeight() = weight
private fun BodyDataResponse.getHeight() = height
private fun BodyDataResponse.getWaist() = waist
private fun BodyDataResponse.getHip() = hip
private fun BodyDataResponse.getThigh() = thigh
private fun BodyDataResponse.getLeg() = leg
