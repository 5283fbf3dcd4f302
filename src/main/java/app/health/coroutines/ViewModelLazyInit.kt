/*
 * Resolves a ViewModel through Koin for a fragment: modes 0 and 1 run identical code for
 * KnowledgeViewModel, and any other mode gets LoginViewModel. Each branch calls ownerProducer
 * afresh, stores the model in that owner's ViewModelStore and uses the fragment's Koin scope, so
 * the model's lifetime follows the owner rather than the fragment.
 */
package app.health.coroutines

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.ralterix.android.health.veiwmodel.KnowledgeViewModel
import com.ralterix.android.health.veiwmodel.LoginViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 * 按 mode 解析 ViewModel：0、1 为 KnowledgeViewModel，其余为 LoginViewModel。
 * LoginViewModel 优先使用 owner（ComponentActivity）的 CreationExtras，取不到时退回 fragment 的。
 */
@OptIn(KoinInternalApi::class)
class ViewModelLazyInit(
    private val fragment: Fragment,
    private val ownerProducer: FragmentSupplier,
    private val mode: Int,
) : () -> ViewModel {

    override fun invoke(): ViewModel = when (mode) {
        0 -> {
            // Throws ClassCastException if ownerProducer returns something that is not a
            // ViewModelStoreOwner, and every branch makes the same cast.
            val owner = ownerProducer.invoke() as ViewModelStoreOwner
            resolveViewModel(
                KnowledgeViewModel::class,
                owner.viewModelStore,
                null,
                fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope()
            )
        }

        1 -> {
            val owner = ownerProducer.invoke() as ViewModelStoreOwner
            resolveViewModel(
                KnowledgeViewModel::class,
                owner.viewModelStore,
                null,
                fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope()
            )
        }

        else -> {
            val owner = ownerProducer.invoke() as ViewModelStoreOwner
            resolveViewModel(
                LoginViewModel::class,
                owner.viewModelStore,
                null,
                (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                    ?: fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope()
            )
        }
    }
}
