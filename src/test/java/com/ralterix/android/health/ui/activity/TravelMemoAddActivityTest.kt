/*
 * Drives the travel-memo editor under Robolectric and checks what ends up in storage. Each test
 * opens the activity with a page type and an optional memo in the intent. It fills the fields
 * through the data binding, presses "保存" (save) and reads the memos back with
 * TraveMemoViewModel.loadTravelMemos. Page type 0 is tested as a new memo and 1 as an edit, and
 * the heading text tells the two apart.
 */
package com.ralterix.android.health.ui.activity

import android.content.Intent
import app.health.util.MemoStorage
import com.google.gson.Gson
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.bean.TravelMemoBean
import com.ralterix.android.health.veiwmodel.TraveMemoViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TravelMemoAddActivityTest {
    @Before
    fun setUp() {
        AppTestSupport.start()
    }

    @After
    fun tearDown() = AppTestSupport.stop()

    /**
     * "page_type" and "key_data" are the extras the activity reads. setup() takes it through
     * create, start and resume, so mDataBinding is filled in when this returns.
     */
    private fun open(pageType: Int, memo: TravelMemoBean?): TravelMemoAddActivity {
        val intent = Intent(AppTestSupport.app, TravelMemoAddActivity::class.java).putExtra("page_type", pageType).putExtra("key_data", memo)
        return Robolectric.buildActivity(TravelMemoAddActivity::class.java, intent).setup().get()
    }

    @Test
    fun aNewMemoNeedsTitleAndContentThenIsStored() {
        val activity = open(0, null)
        assertEquals("新增备忘录", activity.mDataBinding.tvTilsTitle.text.toString())
        // The title is checked before the content. Each failed save only leaves a toast, so the
        // same activity is reused for the next try.
        AppTestSupport.click(activity, "保存")
        assertEquals("请输入备忘录标题", ShadowToast.getTextOfLatestToast())
        activity.mDataBinding.etMemoTitle.setText("出发前")
        AppTestSupport.click(activity, "保存")
        assertEquals("请输入备忘录内容", ShadowToast.getTextOfLatestToast())
        activity.mDataBinding.etMemoContent.setText("带上身份证和降压药")
        AppTestSupport.click(activity, "保存")
        assertTrue(activity.isFinishing)
        // single() also proves the save added exactly one memo to an empty store.
        val stored = TraveMemoViewModel.loadTravelMemos()!!.single() as TravelMemoBean
        assertEquals("出发前" to "带上身份证和降压药", stored.title to stored.content)
    }

    @Test
    fun anEditedMemoReplacesItsEntry() {
        val first = TravelMemoBean("出发前", "带上身份证", 1L, 0L)
        val second = TravelMemoBean("返程", "退房", 2L, 0L)
        // Seeds the store with a JSON list of two memos; the first one is handed to the editor.
        MemoStorage.setMemo(Gson().toJson(listOf(first, second)))
        val activity = open(1, first)
        assertEquals("编辑备忘录", activity.mDataBinding.tvTilsTitle.text.toString())
        assertEquals("带上身份证", activity.mDataBinding.etMemoContent.text.toString())
        activity.mDataBinding.etMemoContent.setText("带上身份证和降压药")
        AppTestSupport.click(activity, "保存")
        val stored = TraveMemoViewModel.loadTravelMemos()!!.map { it as TravelMemoBean }
        assertEquals(listOf("带上身份证和降压药", "退房"), stored.map { it.content })
        // The edited memo keeps its place at index 0 and its createTime of 1. So the save replaced
        // the entry instead of appending a new one, and the second memo is left untouched.
        assertEquals(1L, stored[0].createTime)
    }
}
