/*
 * Opens the personal page and checks that each of four entries, clicked by its text, launches the
 * activity it names. No @Config is set, so the default device qualifiers apply.
 */
package com.ralterix.android.health.ui.activity

import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.AppTestSupport.app
import com.ralterix.android.health.AppTestSupport.click
import com.ralterix.android.health.AppTestSupport.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineActivityTest {
    @Before fun setUp() { AppTestSupport.start() }
    @After fun tearDown() = AppTestSupport.stop()

    /** Each entry opens the page it names: 联系客服 the contact page, 意见反馈 the feedback page, and the two histories. */
    @Test
    fun entriesOpenThePagesTheyName() {
        val activity = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        // Lets the page lay out, so the entries can be found and clicked by their text.
        idle()
        for ((entry, page) in listOf(
            "联系客服" to ContactServiceActivity::class.java,
            "意见反馈" to FeedBackActivity::class.java,
            "血压记录" to BloodPressureRecordActivity::class.java,
            "血糖记录" to BloodSugarRecordActivity::class.java,
        )) {
            click(activity, entry)
            // nextStartedActivity removes each recorded launch, so every pass sees only the intent
            // from its own click; the entry text labels a failure.
            assertEquals(entry, page.name, shadowOf(app).nextStartedActivity?.component?.className)
        }
    }
}
