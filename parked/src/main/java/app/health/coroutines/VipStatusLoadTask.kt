package app.health.coroutines

import app.health.common.ArrayUtils
import cache.NetworkHelper
import app.storage.Prefs
import app.health.result.Success
import ad.load.AdSdkInit
import app.health.coroutine.LoginStatusChecker
import com.ralterix.android.health.ui.fragment.MineFragment
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.repository.network.api.model.LoginResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VipStatusLoadTask(private val fragment: MineFragment) {
    suspend fun run() {
        val loginResult = withContext(
            Dispatchers.IO,
            LoginStatusChecker(fragment.adState.value as LoginViewModel)
        )
        // If the login check fails, the stored user data is left untouched.
        if (loginResult !is Success) return

        // The store is cleared before the user info fetch. If that fetch fails, the store stays
        // empty.
        fragment.userDataStore.clear()
        val result = (fragment.loginState.value as NetworkHelper).fetchUserInfo()
        if (result !is Success) return

        val isVip = (result.data as LoginResponse).is_vip
        AdSdkInit.overseasFlag = isVip
        // A VIP state is posted every time. A non-VIP state is posted only when it differs from
        // the stored flag, which is then overwritten.
        if (isVip) {
            ArrayUtils.postVipState(true, l5.e.b())
        } else if (Prefs.get(false, "isVip") as Boolean != isVip) {
            ArrayUtils.postVipState(false, l5.e.b())
        }
        Prefs.put(isVip, "isVip")

        fragment.userDataStore.saveLoginResponse(result.data as LoginResponse, true)
        // This runs on Main only after the login response has been saved.
        withContext(Dispatchers.Main, DefaultSuspendBlock(2))
    }
}
