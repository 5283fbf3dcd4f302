/*
 * Starts the detail page with extra "type" set to 1 and checks the blood sugar title and text.
 * Only the middle of the three sections may be visible. A back tap after 300 ms must finish the
 * activity.
 */
package com.ralterix.android.health.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.R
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
class KnowledgeDetailActivity2Test {
    @Before
    fun setUp() {
        AppTestSupport.start()
    }

    @After
    fun tearDown() = AppTestSupport.stop()

    @Test
    fun theChosenTopicShowsItsOwnSectionOnly() {
        val intent = Intent(AppTestSupport.app, KnowledgeDetailActivity2::class.java).putExtra("type", 1)
        val activity = Robolectric.buildActivity(KnowledgeDetailActivity2::class.java, intent).setup().get()
        val binding = activity.binding
        assertEquals("血糖知识科普", binding.tvTitle.text.toString())
        // Sections are listed as slXo, slXt, slXy; type 1 shows only slXt.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), listOf(binding.slXo, binding.slXt, binding.slXy).map { it.visibility })
        assertTrue(activity.findViewById<TextView>(R.id.tv_xt)!!.text.startsWith("血糖是血液中的葡萄糖"))
        // The back button ignores a tap within 200 ms of the last one (the clock starts near 0 here).
        AppTestSupport.idle(300)
        AppTestSupport.tap(binding.ivBack)
        assertTrue(activity.isFinishing)
    }
}
