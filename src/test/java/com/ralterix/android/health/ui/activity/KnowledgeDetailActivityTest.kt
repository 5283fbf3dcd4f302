/*
 * Opens each of three asset articles through ActivityLauncher.openDoc. Each must show the given
 * title and body text that begins with the expected words read from the named file.
 */
package com.ralterix.android.health.ui.activity

import com.ralterix.android.health.AppTestSupport
import launcher.ActivityLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class KnowledgeDetailActivityTest {
    @Before
    fun setUp() {
        AppTestSupport.start()
    }

    @After
    fun tearDown() = AppTestSupport.stop()

    @Test
    fun theBannerArticlesShowTheirTextFromTheAssets() {
        val articles = listOf(
            Triple("knowledge/what_is_bp.txt", "什么是血压？", "血压是血液"),
            Triple("knowledge/what_is_bo.txt", "什么是血氧？", "血氧通常指血氧饱和度"),
            Triple("knowledge/what_is_bs.txt", "什么是血糖？", "血糖是指血液中的葡萄糖"),
        )
        // Each pass launches a fresh activity, and followStarted takes the one this openDoc call
        // started.
        for ((file, title, start) in articles) {
            // The article is started from the application context, not an activity, so
            // followStarted builds it from the recorded intent.
            ActivityLauncher.openDoc(AppTestSupport.app, 0, file, title)
            val activity = AppTestSupport.followStarted(KnowledgeDetailActivity::class.java)
            assertEquals(title, activity.binding.tvTitle.text.toString())
            assertTrue(activity.binding.tvContent.text.startsWith(start))
        }
    }
}
