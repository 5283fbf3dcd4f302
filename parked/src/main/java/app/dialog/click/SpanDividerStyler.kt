/*
 * Applies one of several fixed visual styles to an object passed in untyped, choosing the style by
 * the integer given at construction. invoke routes each id to the handler whose target type it
 * expects: applySpan for text spans, applyDivider for divider decorations, or a bare numeric cast.
 * Each handler switches on the same id again. Every divider style sets the grid style and varies
 * only the size and flag given to setDivider.
 */
package app.dialog.click

import android.graphics.Color
import com.ralterix.android.health.views.decoration.DefaultDecoration
import decoration.DividerStyle
import span.SpanStyle
import util.appContext

// Style ids 0..21 configure dividers, 22..23 configure text spans; any other id takes a number and does nothing.
class SpanDividerStyler(private val styleId: Int) :
    (Any) -> Unit {
    /**
     * The unchecked `as` casts mean a target of the wrong type for its id throws
     * ClassCastException instead of being skipped.
     */
    override fun invoke(target: Any) {
        when (styleId) {
            // Ids 22 and 23 both reach applySpan, which tells them apart by switching on styleId
            // again.
            22 -> applySpan(target as SpanStyle)
            23 -> applySpan(target as SpanStyle)
            in 0..21 -> applyDivider(target as DefaultDecoration)
            else -> (target as Number).toLong()
        }
    }

    private fun applySpan(target: SpanStyle) {
        when (styleId) {
            // Only id 23 sets fontWeight, so a SpanStyle styled with 23 and then with 22 keeps the
            // bold weight while its color changes.
            22 -> target.color = Color.parseColor("#000000")
            else -> {
                // The color is looked up through the application context, not a view's context, so
                // the result does not depend on which screen invokes this.
                target.color = appContext().getColor(2131099737)
                target.fontWeight = "bold"
            }

        }
    }

    /**
     * The ids fall into three groups: resource 2131165370 with false (0, 2, 4, 8, 14, 17 and 21
     * via else), resource 2131166604 with false (5, 7, 9, 11, 13, 15, 18, 20), and the literal 13
     * with true (1, 3, 6, 10, 12, 16, 19).
     */
    private fun applyDivider(target: DefaultDecoration) {
        when (styleId) {
            0 -> {
                // getDimensionPixelSize returns the dimension already converted to whole pixels
                // for the current display at call time.
                target.setDivider(appContext().resources.getDimensionPixelSize(2131165370), false)
                target.dividerStyle = DividerStyle.GRID
            }

            1 -> {
                // The literal is passed unchanged, with no resource lookup or density conversion.
                target.setDivider(13, true)
                target.dividerStyle = DividerStyle.GRID
            }

            2 -> {
                target.setDivider(appContext().resources.getDimensionPixelSize(2131165370), false)
                target.dividerStyle = DividerStyle.GRID
            }

            3 -> {
                target.setDivider(13, true)
                target.dividerStyle = DividerStyle.GRID
            }

            4 -> {
                target.setDivider(appContext().resources.getDimensionPixelSize(2131165370), false)
                target.dividerStyle = DividerStyle.GRID
            }

            5 -> {
                target.setDivider(appContext().resources.getDimensionPixelSize(2131166604), false)
                target.dividerStyle = DividerStyle.GRID
            }

            6 -> {
                target.setDivider(13, true)
                target.dividerStyle = DividerStyle.GRID
            }

            7 -> {
                target.setDivider(appContext().resources.getDimensionPixelSize(2131166604), false)
                target.dividerStyle = DividerStyle.GRID
            }

            8 -> {
                target.setDivider(appContext().resources.getDimensionPixelSize(2131165370), false)
                target.dividerStyle = DividerStyle.GRID
            }

            9 -> {
                target.setDivider(appContext().resources.getDimensionPixelSize(2131166604), false)
                target.dividerStyle = DividerStyle.GRID
            }

            10 -> {
                target.setDivider(13, true)
                target.dividerStyle = DividerStyle.GRID
            }

            11 -> {
                target.setDivider(appContext().resources.getDimensionPixelSize(2131166604), false)
                target.dividerStyle = DividerStyle.GRID
            }

            12 -> {
                target.setDivider(13, true)
                target.dividerStyle = DividerStyle.GRID
            }

            13 -> {
                target.setDivider(appContext().resources.getDimensionPixelSize(2131166604), false)
                target.dividerStyle = DividerStyle.GRID
            }

            14 -> {
                target.setDivider(appContext().resources.getDimensionPixelSize(2131165370), false)
                target.dividerStyle = DividerStyle.GRID
            }

            15 -> {
                target.setDivider(appContext().resources.getDimensionPixelSize(2131166604), false)
                target.dividerStyle = DividerStyle.GRID
            }

            16 -> {
                target.setDivider(13, true)
                target.dividerStyle = DividerStyle.GRID
            }

            17 -> {
                target.setDivider(appContext().resources.getDimensionPixelSize(2131165370), false)
                target.dividerStyle = DividerStyle.GRID
            }

            18 -> {
                target.setDivider(appContext().resources.getDimensionPixelSize(2131166604), false)
                target.dividerStyle = DividerStyle.GRID
            }

            19 -> {
                target.setDivider(13, true)
                target.dividerStyle = DividerStyle.GRID
            }

            20 -> {
                target.setDivider(appContext().resources.getDimensionPixelSize(2131166604), false)
                target.dividerStyle = DividerStyle.GRID
            }

            else -> {
                // Only id 21 reaches this branch, because invoke sends just 0..21 here and 0..20
                // each have their own case.
                target.setDivider(appContext().resources.getDimensionPixelSize(2131165370), false)
                target.dividerStyle = DividerStyle.GRID
            }
        }
    }

    companion object {
        /**
         * Id 24 matches none of invoke's ranges, so this instance takes the numeric branch: its
         * target must be a Number, it styles nothing, and any other target throws
         * ClassCastException.
         */
        val DEFAULT = SpanDividerStyler(24)
    }
}
