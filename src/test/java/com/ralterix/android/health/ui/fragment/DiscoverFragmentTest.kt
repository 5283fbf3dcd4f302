/*
 * Checks paging and opening articles in DiscoverFragment, as a tourist, with the fragment hosted
 * in a bare FragmentActivity. The first load must bring 10 articles from the server, in server
 * order. Scrolling to the end brings up the load-more footer, and one more page adds 3 articles,
 * 13 in all, and ends with status End. Tapping a title then opens DiscoverDetailActivity showing
 * that title.
 */
package com.ralterix.android.health.ui.fragment

import androidx.fragment.app.FragmentActivity
import app.di.TestBackend
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.AppTestSupport.click
import com.ralterix.android.health.AppTestSupport.waitFor
import com.ralterix.android.health.ui.activity.DiscoverDetailActivity
import com.ralterix.android.repository.network.api.model.DiscoverBean
import model.ItemType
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
class DiscoverFragmentTest {
    @Before
    fun setUp() {
        AppTestSupport.start()
        TestBackend.loginTourist()
    }

    @After
    fun tearDown() = AppTestSupport.stop()

    /**
     * Counts only ITEM_DATA rows, so any other row types in the adapter are not taken for
     * articles.
     */
    private fun titles(fragment: DiscoverFragment) =
        fragment.adapter.data.filter { it.type == ItemType.ITEM_DATA }.map { (it.data as DiscoverBean).title }

    @Test
    fun pagesArticlesFromTheServerAndOpensOne() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DiscoverFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { titles(fragment).isNotEmpty() }
        assertEquals(10, titles(fragment).size)
        assertEquals("如何正确测量血压", titles(fragment).first())
        val list = fragment.binding.discoverList
        // Scrolling to the last item puts the load-more footer on screen so its text can be found
        // and clicked.
        list.scrollToPosition(fragment.adapter.itemCount - 1)
        AppTestSupport.idle()
        click(host, "Click to load more")
        // End means the server had no further page after the second one.
        waitFor { fragment.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertEquals(13, titles(fragment).size)
        // Scrolls back to the top so the row of the article to open is laid out and can be found.
        list.scrollToPosition(0)
        AppTestSupport.idle()
        click(host, "高血压的饮食原则")
        val detail = AppTestSupport.followStarted(DiscoverDetailActivity::class.java)
        assertEquals("高血压的饮食原则", detail.dataBinding.tvTitle.text.toString())
    }
}
