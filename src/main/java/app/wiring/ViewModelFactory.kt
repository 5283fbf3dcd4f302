/*
 * Creates a view model for the activity through ViewModelCreator, passing the activity's view
 * model store, default creation extras and Koin scope, with the class chosen by the kind fixed at
 * construction.
 */
package app.wiring

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import app.viewmodel.ViewModelCreator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import com.ralterix.android.health.ui.TabSwitchInsertAdViewModel
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.health.veiwmodel.UserInfoViewModel

/**
 * The opt-in covers the getKoinScope call, which Koin marks as internal API.
 */
@OptIn(KoinInternalApi::class)
class ViewModelFactory(
    private val activity: ComponentActivity,
    private val kind: Int,
) : () -> ViewModel {
    override fun invoke(): ViewModel = createViewModel()

    /**
     * Kind 0 yields TabSwitchInsertAdViewModel, kinds 1 and 2 both yield UserInfoViewModel, and
     * any other value, for example 3 or -1, yields LoginViewModel.
     */
    fun createViewModel(): ViewModel = when (kind) {
        0 -> {
            // Reading viewModelStore before the activity is attached to its application throws, so
            // invoke only once the activity has been created.
            ViewModelCreator.createViewModel(
                clazz = TabSwitchInsertAdViewModel::class,
                viewModelStore = activity.viewModelStore,
                creationExtras = activity.defaultViewModelCreationExtras,
                scope = activity.getKoinScope(),
            )
        }
        1 -> {
            ViewModelCreator.createViewModel(
                clazz = UserInfoViewModel::class,
                viewModelStore = activity.viewModelStore,
                creationExtras = activity.defaultViewModelCreationExtras,
                scope = activity.getKoinScope(),
            )
        }
        2 -> {
            ViewModelCreator.createViewModel(
                clazz = UserInfoViewModel::class,
                viewModelStore = activity.viewModelStore,
                creationExtras = activity.defaultViewModelCreationExtras,
                scope = activity.getKoinScope(),
            )
        }
        else -> {
            ViewModelCreator.createViewModel(
                clazz = LoginViewModel::class,
                viewModelStore = activity.viewModelStore,
                creationExtras = activity.defaultViewModelCreationExtras,
                scope = activity.getKoinScope(),
            )
        }
    }
}
