/*
 * Closes the memo editor or saves the memo, chosen by the action int. Saving reads and trims both
 * fields and stops with a toast at the first blank one. It then loads the stored memo list, adds
 * or replaces one entry, writes the whole list back as JSON to MemoStorage and posts a
 * RefreshMemoEvent before closing. Mode 0 means a new memo, and any other mode edits
 * activity.editingMemo.
 */
package app.health.handlers

import android.view.View
import com.google.gson.Gson
import com.ralterix.android.health.bean.TravelMemoBean
import com.ralterix.android.health.event.RefreshMemoEvent
import com.ralterix.android.health.ui.activity.TravelMemoAddActivity
import com.ralterix.android.health.veiwmodel.TraveMemoViewModel
import app.health.util.MemoStorage
import org.greenrobot.eventbus.EventBus
import toast.ToastHelper

/**
 * 旅行备忘录保存
 *
 * action(0) = 关闭，其他 = 保存
 *
 * - action(0): finish()
 * - 保存: 校验标题/内容非空，构建 TravelMemoBean
 *   - 新建（mode=0）: 加入列表 + RefreshMemoEvent(0)
 *   - 编辑（mode 非 0）: 替换原条目 + RefreshMemoEvent(2)
 * - 持久化到 MemoStorage，finish()
 */
class TravelMemoSaveClickListener(
    private val activity: TravelMemoAddActivity,
    private val action: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (action) {
            0 -> {
                activity.finish()
            }

            else -> {
                val binding = activity.mDataBinding
                // A null text becomes an empty string, so a missing value fails the blank check
                // below instead of throwing.
                val title = (
                    binding.etMemoTitle.getText()?.toString() ?: ""
                ).trim().toString()
                val content = (
                    binding.etMemoContent.getText()?.toString() ?: ""
                ).trim().toString()

                if (title.isBlank()) {
                    ToastHelper.show(activity, "请输入备忘录标题")
                    // Returning here leaves the page open with nothing written.
                    return
                }
                if (content.isBlank()) {
                    ToastHelper.show(activity, "请输入备忘录内容")
                    return
                }

                // If there is no editing memo, the method returns before finish and the page stays
                // open. If the editing memo is not found in the list, nothing is written but the
                // page still closes.
                val travelMemoAdd = activity.mode
                if (travelMemoAdd == 0) {
                    // 从 ViewModel 获取当前列表并复制
                    // 使用 Gson 将更新后的列表序列化为 JSON

                    val newItem = TravelMemoBean(
                        title, // 标题
                        content, // 内容
                        System.currentTimeMillis(),
                        0
                    )
                    // When no stored list exists a new one is started, so the first memo saved
                    // gives a list of one.
                    val memos = TraveMemoViewModel.loadTravelMemos()
                        ?.toMutableList() ?: arrayListOf()
                    memos.add(newItem)
                    val gson = Gson()
                    // The whole list is serialized each time and replaces the stored JSON instead
                    // of being appended to it.
                    val json = gson.toJson(memos)
                    MemoStorage.setMemo(json)
                    EventBus.getDefault().post(
                        RefreshMemoEvent(0)
                    )
                } else {
                    // 没有正在编辑的条目时不做任何处理
                    val editing = activity.editingMemo ?: return

                    // The edited memo keeps its original creation time and gets the current time
                    // in the last field, where a new memo has 0.
                    val updated = TravelMemoBean(
                        title, // 标题
                        content, // 内容
                        editing.createTime,
                        System.currentTimeMillis()
                    )
                    // 从 ViewModel 获取当前列表
                    val travelMemos = TraveMemoViewModel.loadTravelMemos()
                        ?.toMutableList()
                    // 查找原条目（通过对象相等性匹配）
                    val travelMemoBean = travelMemos?.indexOf(editing)
                    // 判断原条目是否存在
                    if (travelMemoBean != null && travelMemoBean != -1) {
                        // 替换原条目
                        travelMemos?.set(travelMemoBean, updated)

                        val gson = Gson()
                        val json = gson.toJson(travelMemos)
                        MemoStorage.setMemo(json)
                        EventBus.getDefault().post(RefreshMemoEvent(2))
                    }
                }
                // 关闭
                activity.finish()
            }
        }
    }
}
