package app.wiring

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import app.util.Callback
import app.viewmodel.ViewModelCreator
import com.bumptech.glide.d_2
import com.ralterix.android.health.ui.TabSwitchInsertAdViewModel
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.health.veiwmodel.UserInfoViewModel

/**
 * Builds the view model for a kind in the activity's ViewModelStore.
 */
class ViewModelFactory(
    private val activity: ComponentActivity,
    private val kind: Int,
) : Callback {
    override fun invoke(): ViewModel = createViewModel()

    /**
     * A model already in the store for a class should be returned rather than built again, so
     * kinds 1 and 2 share one UserInfoViewModel.
     */
    fun createViewModel(): ViewModel = when (kind) {
        // Kind 0 gives TabSwitchInsertAdViewModel, and any kind above 2 gives LoginViewModel.
        0 -> {
            // The activity's default extras and Koin scope go to every creation, so injected
            // dependencies come from the activity scope.
            ViewModelCreator.createViewModel(
                modelClass = TabSwitchInsertAdViewModel::class,
                store = activity.viewModelStore,
                extras = activity.defaultViewModelCreationExtras,
                scope = d_2.s(activity),
            )
        }
        1 -> {
            ViewModelCreator.createViewModel(
                modelClass = UserInfoViewModel::class,
                store = activity.viewModelStore,
                extras = activity.defaultViewModelCreationExtras,
                scope = d_2.s(activity),
            )
        }
        2 -> {
            ViewModelCreator.createViewModel(
                modelClass = UserInfoViewModel::class,
                store = activity.viewModelStore,
                extras = activity.defaultViewModelCreationExtras,
                scope = d_2.s(activity),
            )
        }
        else -> {
            ViewModelCreator.createViewModel(
                modelClass = LoginViewModel::class,
                store = activity.viewModelStore,
                extras = activity.defaultViewModelCreationExtras,
                scope = d_2.s(activity),
            )
        }
    }
}
