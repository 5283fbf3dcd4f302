/*
 * Runs the discover article list against the test backend as a tourist and checks paging and
 * opening an article. The first page shows 10 articles. A tap on the load-more footer brings the
 * remaining 3 and ends paging. A tap on a title then opens the detail page with that title. Each
 * test starts the support harness, logs in the tourist, and stops the harness afterwards.
 */
package com.ralterix.android.health.ui.activity

import app.di.TestBackend
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.AppTestSupport.click
import com.ralterix.android.health.AppTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DiscoverListActivityTest {
    @Before
    fun setUp() {
        AppTestSupport.start()
        // Logs in only after start(), so the article requests below are made for this tourist.
        TestBackend.loginTourist()
    }

    @After
    fun tearDown() = AppTestSupport.stop()

    @Test
    fun pagesArticlesFromTheServerAndOpensOne() {
        val activity = Robolectric.buildActivity(DiscoverListActivity::class.java).setup().get()
        val adapter = activity.adapter
        // The list loads asynchronously, so the test polls until the first page has arrived before
        // counting.
        waitFor { adapter.data.isNotEmpty() }
        assertEquals(10, adapter.data.size)
        assertEquals("如何正确测量血压", adapter.data.first().title)
        // the rest of the 13 articles come with the next page, then the list ends
        activity.binding.discoverList.scrollToPosition(adapter.itemCount - 1)
        // Idling lets the scroll lay out the footer, so its "Click to load more" text can be found
        // and clicked.
        AppTestSupport.idle()
        click(activity, "Click to load more")
        // End means no further page: the 10 from page one plus 3 from page two make the 13 checked
        // next.
        waitFor { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertEquals(13, adapter.data.size)
        // Clicking by text needs the row on screen, so the list goes back to the top first.
        activity.binding.discoverList.scrollToPosition(0)
        AppTestSupport.idle()
        click(activity, "高血压的饮食原则")
        val detail = AppTestSupport.followStarted(DiscoverDetailActivity::class.java)
        assertEquals("高血压的饮食原则", detail.dataBinding.tvTitle.text.toString())
    }
}
