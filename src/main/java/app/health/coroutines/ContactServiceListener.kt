/*
 * Runs a numbered action from the Mine page as a no-argument callback, so an instance can be
 * handed to dialogs and permission helpers in place of a lambda. Each id leads to one of three
 * paths: saving an image in a view-model coroutine, calling MineFragment.checkLoginAsync, or
 * running VipStatusLoadTask in the LoginViewModel's viewModelScope. Action 4 does no work itself.
 * It requests storage permissions and passes a new listener for action 3 as the callback, so the
 * save runs through that chained instance.
 */
package app.health.coroutines

import androidx.lifecycle.viewModelScope
import app.util.dialog.PermissionHelper
import com.ralterix.android.health.ui.fragment.MineFragment
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import kotlinx.coroutines.launch

/**
 * 我的页面操作回调
 */
class ContactServiceListener(private val fragment: MineFragment, private val actionId: Int) : () -> Unit {
    override fun invoke() {
        // Ids 0, 2, 6 and 7 run checkLoginAsync (the logout); 1 runs the same task in place.
        when (actionId) {
            // The save is launched in the UserInfoViewModel's viewModelScope, so it is cancelled
            // with that view model rather than tied to the fragment's view.
            3 -> {
                // 获得读写权限后保存图片
                (fragment.`bloodSugarStore$delegate`.value as UserInfoViewModel).viewModelScope.launch {
                    uploadAvatar(fragment)
                }
            }
            6 -> MineFragment.checkLoginAsync(fragment)
            0 -> {
                    MineFragment.checkLoginAsync(fragment)
            }
            1 -> {
                (fragment.`adState$delegate`.value as LoginViewModel).viewModelScope.launch {
                    VipStatusLoadTask(fragment).run()
                }
            }
            7 -> MineFragment.checkLoginAsync(fragment)
            2 -> {
                    MineFragment.checkLoginAsync(fragment)
            }
            // The three texts are the explanation title, the reason shown to the user and the
            // message for a denied permission. The trailing listener is the only link to the save
            // in action 3.
            4 -> {
                PermissionHelper.requestPermissions(
                    fragment.requireActivity(),
                    PermissionHelper.STORAGE_PERMISSIONS,
                    "文件读写权限说明",
                    "获取读写权限是为了保存图片到手机",
                    "文件读写权限已被拒绝，如需使用保存图片功能请去开启该权限",
                    ContactServiceListener(fragment, 3)
                )

            }
            // This is the same save as action 3, but launched in the scope of the view model from
            // bloodPressureStore$delegate and without the permission request of action 4.
            5 -> {

                (fragment.`bloodPressureStore$delegate`.value as UserInfoViewModel).viewModelScope.launch {

                    uploadAvatar(fragment)
                }
            }
            else -> {
                (fragment.`adState$delegate`.value as LoginViewModel).viewModelScope.launch {
                    // Every id not matched above, including negative or unknown ones, ends up in
                    // the VIP status load.
                    VipStatusLoadTask(fragment).run()
                }
            }
        }
    }
}
