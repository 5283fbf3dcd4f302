/*
 * One class serves every clear button on the sport page; the binding plus the kind given at
 * construction pick the row it resets.
 */
package app.health.coroutines

import android.view.View
import com.ralterix.android.health.databinding.FragmentSportBinding

/** 各条目清空按钮：清空对应输入框并把对应结果文字恢复成 "0kcal"。 */
internal class SportClearAction(private val b: FragmentSportBinding, private val kind: Int) :
    (View) -> Unit {

    override fun invoke(v: View) {
        onClick(v)
    }

    fun onClick(v: View) {
        when (kind) {
            // The field numbers don't line up: kind 0 pairs first with fourth, 1 pairs second with
            // fifth, 2 pairs third with third, 3 pairs fourth with second, and any other kind
            // pairs fifth with first.
            0 -> {
                b.firstEditText.text.clear()
                b.fourthTextView.text = "0kcal"
            }

            1 -> {
                b.secondEditText.text.clear()
                b.fifthTextView.text = "0kcal"
            }

            2 -> {
                b.thirdEditText.text.clear()
                b.thirdTextView.text = "0kcal"
            }

            3 -> {
                b.fourthEditText.text.clear()
                b.secondTextView.text = "0kcal"
            }

            else -> {
                b.fifthEditText.text.clear()
                b.firstTextView.text = "0kcal"
            }
        }
    }
}
