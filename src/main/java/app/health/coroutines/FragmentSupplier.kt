package app.health.coroutines

import androidx.fragment.app.Fragment

/** 按 index 返回 Fragment 本身或其所在的 Activity。 */
class FragmentSupplier(private val fragment: Fragment, private val index: Int) : () -> Any {
    /**
     * Indexes 0 and 1 return the fragment; any other index calls requireActivity, which throws if
     * the fragment is not attached.
     */
    override fun invoke(): Any = when (index) {
        0, 1 -> fragment
        else -> fragment.requireActivity()
    }
}
