/*
 * Acts on one travel memo item according to the type fixed at construction. Type 0 opens the query
 * screen with the memo, 1 opens the add screen in edit form, and any other value asks for
 * confirmation before deleting.
 */
package app.health.coroutines

import android.content.Intent
import app.date.DeleteCallback
import app.health.util.DialogHelper
import com.ralterix.android.health.bean.TravelMemoBean
import com.ralterix.android.health.ui.activity.TravelMemoAddActivity
import com.ralterix.android.health.ui.activity.TravelMemoQueryActivity
import com.ralterix.android.health.ui.fragment.TravelMemoFragment

/**
 * 0. 查看
 * 1. 编辑
 * 其他. 删除
 */
class TravelMemoActionHandler(private val fragment: TravelMemoFragment, private val type: Int) : (TravelMemoBean, Int) -> Unit {
    override fun invoke(bean: TravelMemoBean, position: Int) {
        when (type) {
            0 -> {
                val context = fragment.requireActivity()
                val intent = Intent(context, TravelMemoQueryActivity::class.java)
                // putExtra with a bean only compiles for a Parcelable or Serializable type, so
                // TravelMemoBean must stay one of them.
                intent.putExtra("key_data", bean)
                context.startActivity(intent)
            }

            1 -> {
                val context = fragment.requireActivity()
                val intent = Intent(context, TravelMemoAddActivity::class.java)
                // Differs from the view branch only in the target screen and the page_type extra
                // of 1.
                intent.putExtra("page_type", 1)
                intent.putExtra("key_data", bean)
                context.startActivity(intent)
            }

            else -> {
                // The memo's title is shown as the dialog message, and DeleteCallback receives the
                // fragment and the memo.
                DialogHelper.showTitledMessageDialog(
                    fragment.requireContext(),
                    "是否删除该备忘录",
                    bean.title,
                    DeleteCallback(12, fragment, bean)
                )
            }
        }
    }
}
