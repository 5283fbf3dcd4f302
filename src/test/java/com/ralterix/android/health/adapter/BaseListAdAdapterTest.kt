package com.ralterix.android.health.adapter

import android.app.Application
import android.view.ViewGroup
import android.widget.TextView
import ad.load.AdLoaderTest.Companion.findText
import ad.load.AdTestSetup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import listeners.AdStateHolder
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

class MemoListAdapter(activity: FragmentActivity) : BaseListAdAdapter<String>(activity) {
    override fun bindItem(holder: BaseViewHolder, children: String) {
        val group = holder.itemView as ViewGroup
        group.removeAllViews()
        group.addView(TextView(activity).apply { text = children })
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
        adapter.items.addAll(listOf("第一条", slot, "第二条"))
        list.adapter = adapter
        activity.setContentView(list)
        AdTestSetup.idle(1000)
        assertTrue(slot.loaded)
        val adView = slot.ad!!.getAdView()!!
        assertSame(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ViewGroup>(com.ralterix.android.health.R.id.adContainer), adView.parent)
        assertNotNull(findText(list, "信息流广告"))
        assertNotNull(findText(list, "第二条"))
    }

    companion object {
        @JvmStatic
        @AfterClass
        fun stopKoin() = AdTestSetup.stop()
    }
}
