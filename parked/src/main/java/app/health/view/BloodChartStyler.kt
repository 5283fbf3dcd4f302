/*
 * Holds shared styling callbacks picked by an integer. Kind 0 sets a list divider. Kinds 1, 3, 5
 * and 7 only colour a span. Kinds 2, 4 and 6 append a bold label and then a bracketed unit, and
 * the unit is styled by the colour-setting instance just below them. Any kind of 8 or more appends
 * mmol/L styled by kind 7.
 */
package app.health.view

import android.graphics.Color
import com.ralterix.android.health.views.decoration.DefaultDecoration
import kotlin.jvm.internal.Lambda
import shared.CoroutineBuilders
import spans.SpanStyle
import spans.SpanTextStyle

// kind selects whether this configures the list divider or one of the chart label spans
class BloodChartStyler(private val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    companion object {
        val DIVIDER = BloodChartStyler(0)
        val SYSTOLIC_SPAN = BloodChartStyler(1)
        val SYSTOLIC_UNIT_SPAN = BloodChartStyler(2)
        val DIASTOLIC_SPAN = BloodChartStyler(3)
        val DIASTOLIC_UNIT_SPAN = BloodChartStyler(4)
        val SPO2_SPAN = BloodChartStyler(5)
        val SPO2_UNIT_SPAN = BloodChartStyler(6)
        val GLUCOSE_UNIT_SPAN = BloodChartStyler(7)
        val DEFAULT_SPAN = BloodChartStyler(8)
    }

    override fun invoke(arg: Any?) {
        when (kind) {
            // Kind 0 expects a DefaultDecoration. Every other kind casts its argument to
            // SpanStyle, so passing the wrong object throws ClassCastException.
            0 -> (arg as DefaultDecoration).setDivider(10, true)
            else -> {
                val span = arg as SpanStyle
                val ST_BOLD = SpanTextStyle.BOLD
                when (kind) {
                    // The colour string is ARGB: white at about half opacity.
                    1 -> span.color = Color.parseColor("#80FFFFFF")
                    2 -> {
                        CoroutineBuilders.appendSpan(span, "收缩压", ST_BOLD)
                        // Because SYSTOLIC_SPAN is the nested style, the unit text gets the
                        // translucent colour that kind 1 sets.
                        CoroutineBuilders.appendSpan(span, "(mmHg)", SYSTOLIC_SPAN)
                    }
                    3 -> span.color = Color.parseColor("#80FFFFFF")
                    4 -> {
                        CoroutineBuilders.appendSpan(span, "舒张压", ST_BOLD)
                        CoroutineBuilders.appendSpan(span, "(mmHg)", DIASTOLIC_SPAN)
                    }
                    5 -> span.color = Color.parseColor("#80FFFFFF")
                    6 -> {
                        CoroutineBuilders.appendSpan(span, "血氧", ST_BOLD)
                        CoroutineBuilders.appendSpan(span, "(SpO2)", SPO2_SPAN)
                    }
                    // Kind 7 only sets the colour. The mmol/L text comes from kinds of 8 or more,
                    // which pass kind 7 as their nested style.
                    7 -> span.color = Color.parseColor("#80FFFFFF")
                    else -> CoroutineBuilders.appendSpan(span, "mmol/L", GLUCOSE_UNIT_SPAN)
                }
            }
        }
    }
}
