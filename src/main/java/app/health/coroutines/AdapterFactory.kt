/*
 * Maps an integer kind to a newly built list adapter each time invoke runs, and the companion
 * holds one ready factory per kind. Callers receive Any? and must cast it, and kinds 3, 5 and any
 * other unlisted value produce Unit instead of an adapter.
 */
package app.health.coroutines

import com.ralterix.android.health.adapter.BloodSugarRecordAdapter
import com.ralterix.android.health.adapter.FoodInfoAdapter
import com.ralterix.android.health.ui.fragment.FilterAdapter
import com.ralterix.android.health.ui.fragment.BloodSugarFilterAdapter

/**
 * 按 kind 创建 Adapter：0=血压 filter / 1=血糖 filter / 2=FoodInfo / 4=血糖记录，其余返回 Unit。
 */
class AdapterFactory(private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> FilterAdapter(2131493077, null)
            1 -> BloodSugarFilterAdapter(2131493077, null)
            2 -> FoodInfoAdapter()
            4 -> BloodSugarRecordAdapter(0)
            else -> Unit
        }
    }

    companion object {
        @JvmField val bloodPressureFilterFactory = AdapterFactory(0)
        @JvmField val bloodSugarFilterFactory = AdapterFactory(1)
        @JvmField val foodInfoAdapterFactory = AdapterFactory(2)
        /**
         * Kind 3 has no branch in invoke, so this factory yields Unit just as fallbackFactory
         * does.
         */
        @JvmField val placeholderFactory = AdapterFactory(3)
        @JvmField val bloodSugarAdapterFactory = AdapterFactory(4)

        /** kind 为 5，走返回 Unit 的分支 */
        @JvmField val fallbackFactory = AdapterFactory(5)
    }
}
