/*
 * Starts the knowledge page with extra "ad" set to 3 and checks that it shows the rope-skipping
 * title, intro and tips. The other four sport sections must be GONE, and tapping back must finish
 * the activity.
 */
package com.ralterix.android.health.ui.activity

import android.content.Intent
import android.view.View
import com.ralterix.android.health.AppTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class KnowledgeActivityTest {
    @Before
    fun setUp() {
        AppTestSupport.start()
    }

    @After
    fun tearDown() = AppTestSupport.stop()

    @Test
    fun theChosenSportShowsItsOwnTipsOnly() {
        // The "ad" extra picks the sport; the value 3 is shown here to select the rope section.
        val intent = Intent(AppTestSupport.app, KnowledgeActivity::class.java).putExtra("ad", 3)
        val activity = Robolectric.buildActivity(KnowledgeActivity::class.java, intent).setup().get()
        val binding = activity.binding
        assertEquals("跳绳小知识", binding.tvName.text.toString())
        assertTrue(binding.tvContent.text.startsWith("跳组是一项"))
        assertTrue(binding.tvRope.text.startsWith("1. 跳前活动脚踝"))
        val sections = listOf(binding.tvRun, binding.llWalk, binding.tvRope, binding.llBadminton, binding.llBasketball)
        // The visibility list follows the order of sections: only the third entry, the rope tips,
        // is VISIBLE.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE), sections.map { it.visibility })
        AppTestSupport.tap(binding.mustBackAny)
        assertTrue(activity.isFinishing)
    }
}
