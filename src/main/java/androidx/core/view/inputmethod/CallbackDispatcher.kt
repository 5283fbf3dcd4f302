/*
 * Dispatches list, banner and child-view clicks to app screens, with the constructor's type
 * choosing which branch runs and target holding the object that branch works on. onItemClick
 * serves the discover and knowledge lists, the VIP plan picker and the food list, and
 * OnBannerClick opens knowledge documents or detail screens by banner position. onItemChildClick
 * works on an adapter instead of a screen. Each branch casts target with as, so a type paired with
 * an object of another class throws ClassCastException when the click arrives.
 */
package androidx.core.view.inputmethod

import app.dialog.click.VipPayDialog

import app.entity.ExpandableNode

import android.content.Intent
import android.view.View


import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralterix.android.health.R
import com.ralterix.android.health.adapter.VipBenefitsAdapter
import com.ralterix.android.health.ui.activity.DiscoverListActivity
import com.ralterix.android.health.ui.activity.FoodDetailActivity
import com.ralterix.android.health.ui.activity.KnowledgeClassroomActivity
import com.ralterix.android.health.ui.activity.KnowledgeDetailActivity2
import com.ralterix.android.health.ui.activity.LoginActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.ui.fragment.DiscoverFragment
import com.ralterix.android.health.ui.fragment.FoodFragment
import com.ralterix.android.health.ui.fragment.Knowledge2Fragment
import com.ralterix.android.health.ui.fragment.Knowledge3Fragment
import com.ralterix.android.repository.network.api.model.DiscoverBean
import com.ralterix.android.repository.network.api.model.FoodListBean
import model.ListItem as BaseQuickEntity
import launcher.ActivityLauncher
import com.youth.banner.listener.OnBannerListener


import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/**
 * Shared callback implementation; [target] is the captured object and [type] selects
 * the behaviour for callbacks that have several variants.
 */
class CallbackDispatcher(val target: Any, val type: Int) :
    ItemClickListener, OnBannerListener<Any?>, OnItemChildClickListener {
    /**
     * Types 11, 12, 13 and 14 have their own branches; any other value falls through to the
     * food-list branch.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(type){
            11 -> {
                // Here the list holds DiscoverBean items directly, whereas types 12 and 14 read a
                // wrapper whose data field carries the bean.
                val bean: DiscoverBean = adapter.data[position] as DiscoverBean
                ActivityLauncher.openDiscover(target as DiscoverListActivity,bean)
            }
            12 -> {
                val itemAdapter = adapter.data[position] as BaseQuickEntity
                // Only wrapped items whose type is 0 open a screen; taps on items of any other
                // type do nothing.
                if (itemAdapter.type == 0){
                    ActivityLauncher.openDiscover(target as KnowledgeClassroomActivity,itemAdapter.data as DiscoverBean)
                }
            }
            14 -> {
                val fragment = target as DiscoverFragment
                val itemAdapter = adapter.data[position] as BaseQuickEntity
                if (itemAdapter.type == 0){
                    ActivityLauncher.openDiscover(fragment.requireContext(),itemAdapter.data as DiscoverBean)
                }
            }
            13 -> {
                // Clears every plan's flag and then sets only the tapped one, so tapping position
                // 2 of four plans leaves just item 2 selected and payAmount set to that plan's id
                // as a string.
                val activity = target as VipBenefitsActivity
                (adapter as VipBenefitsAdapter).data.forEachIndexed { index, vipBean ->
                    vipBean.isSelect = false
                    if (index == position){
                        vipBean.isSelect = true
                        activity.payAmount = vipBean.id.toString()
                        vipBean.is_renew
                    }
                }

                // Refreshes the whole list because both the previously selected row and the new
                // one change.
                adapter.notifyDataSetChanged()
            }
            else -> {
                val fragment = target as FoodFragment
                // Reads the item from the fragment's own adapter, not from the adapter passed to
                // the callback.
                val bean: FoodListBean = fragment.getAdapter().data[position] as FoodListBean
                // Because of the == false and == true checks, only an exact false counts as signed
                // in and only an exact true as VIP. Guests go to login, signed-in users without
                // VIP see the pay dialog, and VIP users open the detail screen.
                if (fragment.userDataStoreLazy.value.isGuest() == false){
                    if(fragment.userDataStoreLazy.value.isVip() == true){
                        val intent = Intent(fragment.requireContext(),FoodDetailActivity::class.java)
                        // A null uuid or name is sent as an empty string.
                        intent.putExtra("uuid", bean.uuid ?: "")
                        intent.putExtra("name", bean.name ?: "")
                        fragment.requireContext().startActivity(intent)
                    }else{
                        // The empty lambda means closing the dialog triggers nothing further here.
                        VipPayDialog(fragment.requireContext()) {}.dialog.show()
                    }
                }else{
                    fragment.startActivity(Intent(fragment.activity, LoginActivity::class.java))
                }
            }
        }
    }

    /**
     * Type 16 belongs to Knowledge2Fragment and any other type to Knowledge3Fragment; banner
     * positions other than 0, 1 and 2 are ignored.
     */
    override fun OnBannerClick(data: Any?, position: Int) {
        when(type){
            16 -> {
                val fragment = target as Knowledge2Fragment
                when (position) {
                    0 -> {
                        // Each position maps to a fixed document path and title, and the numeric
                        // second argument is passed to openDoc unchanged.
                        ActivityLauncher.openDoc(fragment.requireContext(), 0, "knowledge/what_is_bp.txt", "什么是血压？")
                    }
                    1 -> {
                        ActivityLauncher.openDoc(fragment.requireContext(), 15, "knowledge/what_is_bo.txt", "什么是血氧？")
                    }
                    2 -> {
                        ActivityLauncher.openDoc(fragment.requireContext(), 7, "knowledge/what_is_bs.txt", "什么是血糖？")
                    }
                }
            }
            else -> {

                val fragment = target as Knowledge3Fragment
                when (position) {
                    0 -> {
                        // The banner position is passed on as the "type" extra, so position 1
                        // starts the detail screen with type 1.
                        val intent = Intent(fragment.requireContext(), KnowledgeDetailActivity2::class.java)
                        intent.putExtra("type", 0)
                        fragment.requireContext().startActivity(intent)
                    }
                    1 -> {
                        val intent = Intent(fragment.requireContext(), KnowledgeDetailActivity2::class.java)
                        intent.putExtra("type", 1)
                        fragment.requireContext().startActivity(intent)
                    }
                    2 -> {
                        val intent = Intent(fragment.requireContext(), KnowledgeDetailActivity2::class.java)
                        intent.putExtra("type", 2)
                        fragment.requireContext().startActivity(intent)
                    }
                }
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // In this callback target is the adapter itself, and each item at position must be an
        // ExpandableNode.
        val data = (target as BaseQuickAdapter<*, *>).data
        val expandData = data[position] as ExpandableNode

        // Toggles the expanded state of the tapped node.
        when (view.getId()){
            R.id.item_layout ->{
                expandData.isExpand = !expandData.isExpand
                // The cast above smart-casts target to BaseQuickAdapter, so only the tapped row is
                // redrawn; clicks on other view ids change nothing.
                target.notifyItemChanged(position)
            }
        }
    }
}
