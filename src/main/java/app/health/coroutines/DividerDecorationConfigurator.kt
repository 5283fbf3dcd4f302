/*
 * Configures a DefaultDecoration by mode: mode 0 only sets a divider of 8, while any other mode
 * first switches the style to GRID and then sets a divider of 12.
 */
package app.health.coroutines

import com.ralterix.android.health.views.decoration.DefaultDecoration
import decoration.DividerStyle

/**
 * 分隔线配置：mode 0 设置分隔线 8；其余 mode 改为 GRID 样式并设置分隔线 12。
 */
class DividerDecorationConfigurator(private val mode: Int) : Function1<DefaultDecoration, Unit> {

    override fun invoke(decoration: DefaultDecoration) {
        val dfltStyle = DividerStyle.GRID
        when (mode) {
            0 -> decoration.setDivider(8, true)
            else -> {
                decoration.style = dfltStyle
                decoration.setDivider(12, true)
            }
        }
    }

    companion object {
        /**
         * Mode 1 takes the GRID branch.
         */
        @JvmField val defaultInstance = DividerDecorationConfigurator(1)
    }
}
