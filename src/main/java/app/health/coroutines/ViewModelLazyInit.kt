package app.health.coroutines

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.bumptech.glide.d_2
import com.ralterix.android.health.veiwmodel.KnowledgeViewModel
import com.ralterix.android.health.veiwmodel.LoginViewModel

/**
 * 按 mode 解析 ViewModel：0、1 为 KnowledgeViewModel，其余为 LoginViewModel。
 * LoginViewModel 优先使用 owner（ComponentActivity）的 CreationExtras，取不到时退回 fragment 的。
 */
class ViewModelLazyInit(
    private val fragment: Fragment,
    private val ownerProducer: ViewModelOwnerProvider,
    private val mode: Int,
) : () -> ViewModel {

    /**
     * Modes 0 and 1 resolve the same KnowledgeViewModel, so either value gives identical
     * behaviour.
     */
    override fun invoke(): ViewModel = when (mode) {
        0 -> {
            // The owner is cast to ViewModelStoreOwner; a provider returning anything else throws
            // ClassCastException here.
            val owner = ownerProducer.invoke() as ViewModelStoreOwner
            r5.a_2.a(
                KnowledgeViewModel::class,
                owner.viewModelStore,
                fragment.defaultViewModelCreationExtras,
                d_2.s(fragment)
            )
        }

        1 -> {
            val owner = ownerProducer.invoke() as ViewModelStoreOwner
            r5.a_2.a(
                KnowledgeViewModel::class,
                owner.viewModelStore,
                fragment.defaultViewModelCreationExtras,
                d_2.s(fragment)
            )
        }

        else -> {
            val owner = ownerProducer.invoke() as ViewModelStoreOwner
            // The ViewModel is keyed into the owner's store, so fragments sharing that owner get
            // the same instance.
            r5.a_2.a(
                LoginViewModel::class,
                owner.viewModelStore,
                (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                    ?: fragment.defaultViewModelCreationExtras,
                d_2.s(fragment)
            )
        }
    }
}
