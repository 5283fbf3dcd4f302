/*
 * Checks the BMI calculator page. With no height entered, the calculate button only shows a toast;
 * with height and weight entered, it shows the result panel. Input goes through type(), so the
 * asserted field contents are what each field's input type let through.
 */
package com.ralterix.android.health.ui.activity

import android.view.KeyCharacterMap
import android.view.View
import android.widget.EditText
import com.ralterix.android.health.AppTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BmiActivityTest {
    @Before
    fun setUp() {
        AppTestSupport.start()
    }

    @After
    fun tearDown() = AppTestSupport.stop()

    /** Types [text] key by key, as a keyboard does: the field keeps only what its input type takes. */
    private fun type(field: EditText, text: String) {
        field.requestFocus()
        // getEvents turns the characters into key down and up events; focus is taken first so the
        // field handles them as typed input.
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray()).forEach { field.dispatchKeyEvent(it) }
    }

    @Test
    fun heightInWholeCentimetresAndWeightInKilogramsGiveTheBmi() {
        val activity = Robolectric.buildActivity(BmiActivity::class.java).setup().get()
        val binding = activity.binding
        AppTestSupport.click(activity, "计算 BMI")
        assertEquals("请输入身高！", ShadowToast.getTextOfLatestToast())
        // The height is parsed as whole centimetres: its field takes no decimal point.
        type(binding.etHeight, "1.70")
        // The point is dropped, so 1.70 becomes 170, read as centimetres.
        assertEquals("170", binding.etHeight.text.toString())
        type(binding.etWeight, "65.5")
        assertEquals("65.5", binding.etWeight.text.toString())
        AppTestSupport.click(activity, "计算 BMI")
        assertEquals(View.VISIBLE, binding.ll.visibility)
        // 65.5 / 1.70² = 65.5 / 2.89 ≈ 22.66, shown to one decimal as 22.7.
        assertEquals("22.7", binding.tvResult.text.toString())
    }
}
