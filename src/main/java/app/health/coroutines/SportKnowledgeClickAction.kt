/*
 * Opens the knowledge screen from the sport page; the kind fixed at construction sets the integer
 * "ad" extra the screen receives.
 */
package app.health.coroutines

import android.content.Intent
import android.view.View
import com.ralterix.android.health.ui.activity.KnowledgeActivity
import com.ralterix.android.health.ui.fragment.SportFragment

/** 知识条目点击：按 kind 带上 ad 编号 1~5 打开 [KnowledgeActivity]。 */
internal class SportKnowledgeClickAction(private val fragment: SportFragment, private val kind: Int) :
    (View) -> Unit {

    override fun invoke(v: View) {
        onClick(v)
    }

    fun onClick(v: View) {
        val intent = Intent(fragment.requireContext(), KnowledgeActivity::class.java)
        // Kinds 0 to 3 get kind plus one; any other kind, such as -1 or 9, gets 5.
        when (kind) {
            0 -> {
                intent.putExtra("ad", 1)
            }

            1 -> {
                intent.putExtra("ad", 2)
            }

            2 -> {
                intent.putExtra("ad", 3)
            }

            3 -> {
                intent.putExtra("ad", 4)
            }

            else -> {
                intent.putExtra("ad", 5)
            }

        }
        // The launch sits after the when, so every kind opens the screen.
        fragment.startActivity(intent)
    }
}
