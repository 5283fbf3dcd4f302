/*
 * Click handler for list items that opens one of the item's two URLs as an ACTION_VIEW intent. The
 * clicked position is ignored.
 */
package app.health.handlers

import android.content.Intent
import android.net.Uri

import com.ralterix.android.health.ui.activity.GlucometerActivity
import model.ListItemModel

class GlucometerLinkOpener(private val activity: GlucometerActivity, private val type: Int) : (ListItemModel, Int) -> Unit {
    override fun invoke(glucometerBean: ListItemModel, position: Int) = openLink(glucometerBean)

    /**
     * Type 0 uses primaryUrl; every other type uses secondaryUrl.
     */
    fun openLink(glucometerBean: ListItemModel) = when (type) {
        0 -> {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(glucometerBean.primaryUrl)
            activity.startActivity(intent)
        }
        else -> {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(glucometerBean.secondaryUrl)
            activity.startActivity(intent)
        }
    }
}
