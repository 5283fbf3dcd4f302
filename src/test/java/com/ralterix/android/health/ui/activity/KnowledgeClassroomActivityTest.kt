/*
 * Tests the knowledge classroom list, whose adapter mixes article rows (ItemType.ITEM_DATA) with
 * another entry type used for ad slots. For a tourist, the first load has two articles and one
 * slot. Agreeing to privacy then renders a feed ad in that slot. The 最新 tab reloads from page 1,
 * and load more adds page 2. Tapping an article opens a detail page whose web view loads HTML from
 * the test server. The "isVip" preference removes the slot and is cleared in tearDown.
 */
package com.ralterix.android.health.ui.activity

import app.di.TestBackend
import app.storage.Prefs
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.views.SimpleWebView
import com.ralterix.android.repository.network.api.model.DiscoverBean
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import model.ItemType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class KnowledgeClassroomActivityTest {
    @Before
    fun setUp() {
        AppTestSupport.start()
        TestBackend.loginTourist()
    }

    @After
    fun tearDown() {
        // Clears the member flag that aVipGetsNoFeedAds sets, so it cannot carry over into the
        // next test.
        Prefs.put(null, "isVip")
        AppTestSupport.stop()
    }

    private fun open(): KnowledgeClassroomActivity {
        val activity = Robolectric.buildActivity(KnowledgeClassroomActivity::class.java).setup().get()
        AppTestSupport.waitFor { activity.adapter.data.isNotEmpty() }
        return activity
    }

    /**
     * Skips the non-article entries and returns the titles of the article rows only.
     */
    private fun titles(activity: KnowledgeClassroomActivity) =
        activity.adapter.data.filter { it.type == ItemType.ITEM_DATA }.map { (it.data as DiscoverBean).title }

    @Test
    fun articlesWithAFeedAdOpenTheirPageFromTheServer() {
        val activity = open()
        assertEquals(listOf("如何正确测量血压", "高血压的饮食原则"), titles(activity))
        // Two titles but three entries: the two article rows have type 0, and the last entry is
        // the slot the feed ad fills.
        assertEquals(listOf(0, 0, 1), activity.adapter.data.map { it.type })
        // Once the privacy terms are agreed the ad SDK starts, and the slot shows a feed ad.
        AdLocalCache.setPrivacyAgree(true)
        // Polls until the text 信息流广告 appears anywhere inside the list, meaning the ad view was
        // added.
        AppTestSupport.waitFor { AppTestSupport.find(activity.binding.recyclerView, "信息流广告") != null }
        AppTestSupport.click(activity, "最新")
        AppTestSupport.waitFor { titles(activity).firstOrNull() == "餐后血糖为什么升高" }
        // The new tab starts again from page 1, so "load more" brings page 2 below it.
        assertEquals(10, titles(activity).size)
        activity.binding.recyclerView.scrollToPosition(activity.adapter.itemCount - 1)
        AppTestSupport.idle()
        AppTestSupport.click(activity, "Click to load more")
        AppTestSupport.waitFor { activity.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        // Page one's 10 titles plus one title from page two make 11, and the footer then reports
        // End.
        assertEquals(11, titles(activity).size)
        activity.binding.recyclerView.scrollToPosition(0)
        AppTestSupport.idle()
        AppTestSupport.click(activity, "餐后血糖为什么升高")
        val detail = AppTestSupport.followStarted(DiscoverDetailActivity::class.java)
        assertEquals("餐后血糖为什么升高", detail.dataBinding.tvTitle.text.toString())
        // The Robolectric shadow records the URL the detail page's web view loaded; for article 3
        // it is under article/html/ on the test server.
        val url = shadowOf(detail.webView as SimpleWebView).lastLoadedUrl
        assertEquals(AppTestSupport.server.url() + "article/html/3", url)
        // Fetches that URL over HTTP from the test server to confirm that it serves the article's
        // HTML.
        assertTrue(URL(url).readText().contains("进食后碳水化合物被吸收"))
    }

    @Test
    fun aVipGetsNoFeedAds() {
        Prefs.put(true, "isVip")
        val activity = open()
        // For a member, only the two article rows are present and no slot is inserted.
        assertEquals(listOf(0, 0), activity.adapter.data.map { it.type })
    }
}
