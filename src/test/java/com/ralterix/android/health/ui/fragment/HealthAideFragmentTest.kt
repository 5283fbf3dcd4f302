/*
 * Opens MainActivity, switches to the health-aide tab "健康助手" and taps two of its entries. For each
 * tap it checks the started activity, read from the shadow application's queue: the knowledge
 * classroom and then the food calorie lookup.
 */
package com.ralterix.android.health.ui.fragment

import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.ui.MainActivity
import com.ralterix.android.health.ui.activity.FoodActivity
import com.ralterix.android.health.ui.activity.KnowledgeClassroomActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HealthAideFragmentTest {
    @Before
    fun setUp() {
        AppTestSupport.start()
    }

    @After
    fun tearDown() {
        AppTestSupport.stop()
    }

    /** The class of the last activity started since the previous call. */
    private fun lastStarted(): String? =
        generateSequence { shadowOf(AppTestSupport.app).nextStartedActivity }.lastOrNull()?.component?.className

    @Test
    fun theHealthAideTabOpensTheKnowledgeClassroomAndTheFoodScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppTestSupport.idle()
        AppTestSupport.click(main, "健康助手")
        // Throws away whatever was started while MainActivity opened and the tab switched, so the
        // asserts below see only the entry taps.
        lastStarted()
        AppTestSupport.click(main, "知识课堂")
        assertEquals(KnowledgeClassroomActivity::class.java.name, lastStarted())
        AppTestSupport.click(main, "食物热量查询")
        assertEquals(FoodActivity::class.java.name, lastStarted())
    }
}
