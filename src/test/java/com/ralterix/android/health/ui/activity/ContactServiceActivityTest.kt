/*
 * Checks that the contact page's save button writes its QR image into the shared image store.
 */
package com.ralterix.android.health.ui.activity

import android.Manifest
import android.provider.MediaStore
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.AppTestSupport.click
import com.ralterix.android.health.AppTestSupport.idle
import com.ralterix.android.health.AppTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ContactServiceActivityTest {
    @Before
    fun setUp() {
        AppTestSupport.start()
    }

    @After
    fun tearDown() = AppTestSupport.stop()

    @Test
    fun saveButtonStoresTheQrImageInTheGallery() {
        // Storage permissions are granted before launch so the save runs without a prompt.
        shadowOf(AppTestSupport.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(ContactServiceActivity::class.java).setup().get()
        // Idling lets pending main-looper work finish before the save button is tapped.
        idle()
        click(activity, "btn_save_image")
        // The save is asynchronous, and the success toast marks that it has finished.
        waitFor { ShadowToast.getTextOfLatestToast() == "保存成功" }
        val saved = activity.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!
        // One row in the external images table means exactly one image was inserted.
        assertEquals(1, saved.count)
    }
}
