/*
 * Checks that the two ad-aware list adapters place ad slots among items and fill them with feed
 * ads. MemoListAdapter and MemoQuickAdapter supply only item binding, plus layout, page size and
 * ad interval for the quick one. The base classes decide where slots go and load each ad into its
 * row's adContainer. Each test puts a RecyclerView in a FragmentActivity, gives it data, runs 1000
 * ms of simulated time for loading, then inspects the view holders.
 */
package com.ralterix.android.health.adapter

import com.ralterix.android.health.AppTestSupport
import android.app.Application
import android.view.ViewGroup
import android.widget.TextView
import ad.load.AdLoaderTest.Companion.findText
import ad.load.AdTestSetup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.health.R
import listeners.AdStateHolder
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

class MemoListAdapter(activity: FragmentActivity) : BaseListAdAdapter<String>(activity) {
    /**
     * Clearing first matters because holders are reused: without it, a rebound row would also keep
     * the previous item's text.
     */
    override fun bindItem(holder: BaseViewHolder, children: String) {
        val group = holder.itemView as ViewGroup
        group.removeAllViews()
        group.addView(TextView(activity).apply { text = children })
    }
}

class MemoQuickAdapter(activity: FragmentActivity) : BaseQuickAdAdapter<String>(activity) {
    override fun getLayoutId() = R.layout.item_view_shadow
    /**
     * With page size 2 and ad interval 2, setDataWithAds places an ad slot after every second
     * item.
     */
    override fun getPageSize() = 2
    override fun getAdInterval() = 2
    override fun convertData(helper: BaseViewHolder, item: String) {
        val group = helper.itemView as ViewGroup
        group.removeAllViews()
        group.addView(TextView(mContext).apply { text = item })
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseListAdAdapterTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun feedAdLandsInTheListSlot() {
        AdTestSetup.start(app)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        val adapter = MemoListAdapter(activity)
        val slot = AdStateHolder()
        // The AdStateHolder at position 1 is an ad slot between plain items, and the adapter binds
        // it as an ad row.
        adapter.items.addAll(listOf("第一条", slot, "第二条"))
        list.adapter = adapter
        activity.setContentView(list)
        AdTestSetup.idle(1000)
        assertTrue(slot.loaded)
        val adView = slot.ad!!.getAdView()!!
        // The loaded ad's view must sit in the adContainer of the row at position 1. The item
        // after the slot must still be shown.
        assertSame(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ViewGroup>(R.id.adContainer), adView.parent)
        assertNotNull(findText(list, "信息流广告"))
        assertNotNull(findText(list, "第二条"))
    }

    @Test
    fun quickAdapterPlacesAdSlotsAndEmptiesOneOnClose() {
        AdTestSetup.start(app)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        val adapter = MemoQuickAdapter(activity)
        list.adapter = adapter
        activity.setContentView(list)
        adapter.setDataWithAds(arrayListOf("a", "b", "c", "d", "e"), false)
        // Five items with a slot after every two give a, b, slot, c, d, slot, e. Type 0 marks
        // items and type 1 marks slots; no slot follows e.
        assertEquals(listOf(0, 0, 1, 0, 0, 1, 0), adapter.data.map { it.type })
        AdTestSetup.idle(1000)
        val slot = adapter.data[2].data as AdStateHolder
        assertTrue(slot.loaded)
        val container = list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<ViewGroup>(R.id.adContainer)!!
        assertNotNull(findText(container, "信息流广告"))
        // Tapping the ad's close label clears the slot's ad and empties its container, while the
        // row stays at position 2.
        AppTestSupport.tap(findText(container, "关闭")!!)
        AdTestSetup.idle(1000)
        assertNull(slot.ad)
        assertEquals(0, list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<ViewGroup>(R.id.adContainer)!!.childCount)
    }

    companion object {
        /**
         * Runs once after both tests, through AdTestSetup.stop.
         */
        @JvmStatic
        @AfterClass
        fun stopKoin() = AdTestSetup.stop()
    }
}
