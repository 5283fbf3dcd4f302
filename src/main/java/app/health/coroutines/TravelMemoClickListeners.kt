/*
 * Handles the travel-memo page. Modes 0 and 1 handle clicks for clearing all memos and adding a
 * memo, and any other mode receives the memo list and rebuilds the screen. The rebuild toggles the
 * list, the empty view and the delete-all button, and loads a feed ad into flContent when the list
 * is empty. It then refills the fragment's adapter with the memos interleaved with ad holders.
 */
package app.health.coroutines

import android.content.Intent
import android.view.View
import ad.load.AdLoader
import app.health.util.DialogHelper
import com.ralterix.android.health.bean.TravelMemoBean
import com.ralterix.android.health.ui.activity.TravelMemoAddActivity
import com.ralterix.android.health.ui.fragment.TravelMemoFragment
import java.io.Serializable
import listeners.AdStateHolder
import listeners.PlaceholderItem
import net.dralafen.AdapterFactory

/**
 * 旅行备忘页点击与列表更新处理
 */
class TravelMemoClickListeners(
    private val fragment: TravelMemoFragment,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0, 1 -> {
                onClick(p1 as View)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val memoList = p1 as List<TravelMemoBean>?
                fragment.mDataBinding.apply {
                    if (memoList.isNullOrEmpty()) {
                        rvTravelList.visibility = View.GONE
                        layoutEmpty.visibility = View.VISIBLE
                        tvMemoDeleteAll.visibility = View.GONE
                        // A feed ad is loaded only when flContent has no children or is hidden, so
                        // repeated empty updates do not reload an ad already shown.
                        if (flContent.childCount <= 0 || flContent.visibility == View.GONE) {
                            flContent.visibility = View.VISIBLE

                            // 刷新广告
                            AdLoader.loadFeedAdDefault(fragment.requireActivity(), flContent, null, 28)

                        }

                    } else {
                        rvTravelList.visibility = View.VISIBLE
                        layoutEmpty.visibility = View.GONE
                        tvMemoDeleteAll.visibility = View.VISIBLE

                    }

                    // 获取列表适配器
                    val adapter = fragment.adapter ?: return@apply
                    // Without an adapter, only visibility changes. From here on, this non-null
                    // shadow makes a null update behave like an empty one.
                    val memoList = memoList.orEmpty()
                    val displayList = adapter.cachedItems
                    val filterdList = adapter.items
                    // 清空列表数据
                    filterdList.clear()
                    displayList.clear()

                    // An empty list gives one PlaceholderItem, and one or two memos get a single
                    // AdStateHolder after them. From three memos on, a holder goes before every
                    // even index above zero, so memos A to E become A B ad C D ad E.
                    if (memoList.isEmpty()) {
                        // 如果列表为空，添加占位符
                        filterdList.add(PlaceholderItem())
                    } else if (memoList.size <= 2) {
                        // 如果列表只有两个或者以下，在底部设置一个广告
                        filterdList.addAll(memoList)
                        filterdList.add(AdStateHolder())
                    } else {
                        // 遍历记录
                        memoList.forEachIndexed { index, item ->
                            // 每两个记录后添加一个广告位占位符
                            if (index % 2 == 0 && index != 0) {
                                filterdList.add(AdStateHolder())
                            }
                            // 添加当前记录
                            filterdList.add(item)
                        }
                    }
                    adapter.notifyDataSetChanged()
                    // cachedItems receives the plain memos without ad holders, and it is filled after
                    // notifyDataSetChanged.
                    displayList.addAll(memoList)
                }
            }
        }
    }

    fun onClick(view: View) {
        when (mode) {
            // Nothing is cleared here; the dialog's action does the clearing only if the user
            // confirms.
            0 -> {
                // AdapterFactory kind 20 clears the stored memos and posts the refresh event.
                DialogHelper.showTitledMessageDialog(
                        fragment.requireContext(), "温馨提示", "是否清空所有备忘内容", AdapterFactory(
                        fragment, 20
                )
                )
            }

            else -> {
                // 添加旅游备忘事件
                val context = fragment.requireActivity()
                val intent = Intent(context, TravelMemoAddActivity::class.java)
                // page_type 0 with a null key_data passes no memo to TravelMemoAddActivity.
                intent.putExtra("page_type", 0)
                // The cast selects the Serializable overload of putExtra, which a bare null would
                // leave ambiguous.
                intent.putExtra(
                        "key_data", null as Serializable?
                )
                context.startActivity(intent)
            }
        }
    }
}
