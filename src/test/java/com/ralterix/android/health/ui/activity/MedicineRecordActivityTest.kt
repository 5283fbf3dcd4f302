/*
 * Tests medicine reminders as a tourist. The list page opens the add form. The form rejects an
 * empty name, keeps a camera photo as a file and picks form and time from wheel dialogs. On save
 * it uploads the photo and the new row appears in the still-open list. The second test stores a
 * medicine through MedicineService directly and checks how its row is laid out.
 */
package com.ralterix.android.health.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.widget.TextView
import app.di.TestBackend
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.R
import com.ralterix.android.health.views.wheelview.WheelView
import com.ralterix.android.repository.network.api.service.MedicineService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MedicineRecordActivityTest {
    @Before
    fun setUp() {
        AppTestSupport.start()
        TestBackend.loginTourist()
    }

    @After
    fun tearDown() = AppTestSupport.stop()

    @Test
    fun aReminderAddedThroughTheFormWithAPhotoShowsInTheList() {
        val list = Robolectric.buildActivity(MedicineRecordActivity::class.java).setup().get()
        // The first page (empty) has loaded once the page moves on.
        AppTestSupport.waitFor { list.page == 2 }
        AppTestSupport.click(list, "添加用药提醒")
        // The form is opened from the list, so the list stays alive underneath and can be checked
        // after saving.
        val add = AppTestSupport.followStarted(AddMedicineRecordActivity::class.java)
        val form = add.mDataBinding
        // Saving stops at the first field left empty.
        AppTestSupport.click(add, "保存")
        // Name is the first field checked, so its message shows while the dosage is also empty.
        assertEquals("请输入药品名称", ShadowToast.getTextOfLatestToast())
        form.etAddMedicineRecordName.setText("阿司匹林")
        form.etAddMedicineRecordDosage.setText("1片")
        // The photo: the camera's picture is kept as a file and uploaded on save.
        shadowOf(AppTestSupport.app).grantPermissions(Manifest.permission.CAMERA)
        AppTestSupport.tap(form.ivAddMedicineRecordCamera)
        // The capture intent is recorded for the form, so the test can answer it as the camera
        // would.
        val capture = shadowOf(add).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // Replies with an 8x8 bitmap in the "data" extra, in the form a camera app uses to return
        // a thumbnail.
        shadowOf(add).receiveResult(capture.intent, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        AppTestSupport.idle()
        // imagePath is set once the returned picture has been written to a file.
        assertTrue(File(add.imagePath!!).isFile)
        AppTestSupport.tap(form.clAddMedicineRecordType)
        // Setting the wheel to index 1 and confirming picks 注射 as the medicine form.
        AppTestSupport.shownDialogs().last().findViewById<WheelView>(R.id.wheel_medicine_form)!!.currentIndex = 1
        AppTestSupport.click(add, "confirm_btn")
        assertEquals("注射", form.tvAddMedicineRecordType.text.toString())
        AppTestSupport.tap(form.clAddMedicineRecordTime)
        val picker = AppTestSupport.shownDialogs().last()
        // Hour 14 and minute 30 give the label 14:30, and hour 14 is labelled 下午.
        picker.findViewById<WheelView>(R.id.wheel_hour)!!.currentIndex = 14
        picker.findViewById<WheelView>(R.id.wheel_minute)!!.currentIndex = 30
        AppTestSupport.click(add, "time_confirm_btn")
        assertEquals("14:30", form.tvAddMedicineRecordTime.text.toString())
        assertEquals("下午", add.findViewById<TextView>(R.id.tv_add_medicine_record_time_period)!!.text.toString())
        AppTestSupport.click(add, "保存")
        // The list refreshes after the save, so the test waits for the new row there.
        AppTestSupport.waitFor { list.adapter.data.isNotEmpty() }
        val saved = list.adapter.data.single()
        assertEquals(listOf("阿司匹林", "注射", "1片", "14:30"), listOf(saved.name, saved.cate, saved.weight, saved.service_time))
        // The saved image is a URL under the test server's medicine/uploadPicture/ path, so the
        // photo was uploaded.
        assertTrue(saved.image!!.startsWith(AppTestSupport.server.url() + "medicine/uploadPicture/"))
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // The form closes only after a delay following the toast, so 2.1 s of looper time passes
        // first.
        AppTestSupport.idle(2100)
        assertTrue(add.isFinishing)
    }

    /** A row shows the medicine's name as its title, its form beside it, then the dose and the time of day. */
    @Test
    fun rowShowsTheNameAsItsTitle() {
        val medicine = hashMapOf("name" to "阿司匹林", "cate" to "口服", "weight" to "1片", "service_time" to "08:30")
        // Stores the reminder through the service before the page opens, so the first load already
        // contains it.
        runBlocking { GlobalContext.get().get<MedicineService>().saveMedicine(medicine) }
        val activity = Robolectric.buildActivity(MedicineRecordActivity::class.java).setup().get()
        // The dose text showing means the row is bound; the extra idle lets it finish layout
        // before positions are read.
        AppTestSupport.waitFor { AppTestSupport.find(activity.window.decorView, "1片") != null }
        AppTestSupport.idle()
        val root = activity.window.decorView
        val name = AppTestSupport.find(root, "阿司匹林") as TextView
        val form = AppTestSupport.find(root, "口服") as TextView
        val dose = AppTestSupport.find(root, "1片") as TextView
        // The name's text must be larger than both the form label and the dose.
        assertTrue(name.textSize > form.textSize && name.textSize > dose.textSize)
        // Both the name and the form label end above the dose's top, so they share the row above
        // it.
        assertTrue(name.bottom <= dose.top)
        assertTrue(form.bottom <= dose.top)
        // 08:30 is shown with the 上午 prefix before the time.
        assertTrue(AppTestSupport.find(root, "上午08:30") != null)
    }
}
