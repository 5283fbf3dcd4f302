package com.ralterix.android.health.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.date.DeleteCallback
import app.entity.BloodTopEntity
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

/**
 * The swipeable cards at the top of the blood-pressure page, one per type (0, 1, 2). A card's
 * status button opens the status table of its type, read from [getStatusStore].
 */
class BloodTopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val statusStore = BloodPressureSuagrStatusStoreImpl(context)

    // DeleteCallback kind 13 builds the adapter with its click ids and handler.
    private val contentAdapter = DeleteCallback(13, this, context).invoke() as BloodTopContentAdapter

    /**
     * Runs after the property initializers above, so contentAdapter already exists here.
     */
    init {
        val pager = RecyclerView(context)
        pager.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        pager.adapter = contentAdapter
        // Snaps to one card per swipe on the horizontal list.
        PagerSnapHelper().attachToRecyclerView(pager)
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // One placeholder per type 0, 1 and 2. setData only updates these cards, matched by type.
        contentAdapter.setList(listOf(BloodTopEntity("", 0, 0L), BloodTopEntity("", 1, 0L), BloodTopEntity("", 2, 0L)))
    }

    /** Shows the latest reading of [type]: its label, two values and when it was taken. */
    fun setData(info: String?, type: Int, value1: String?, value2: String?, timestamp: Long) {
        val index = contentAdapter.data.indexOfFirst { it.type == type }
        // A type with no placeholder card is ignored.
        if (index < 0) return
        val entity = contentAdapter.data[index]
        entity.info = info
        entity.value1 = value1 ?: "-"
        entity.value2 = value2 ?: "-"
        entity.timestamp = timestamp
        // Entities are changed in place, so only this card is rebound.
        contentAdapter.notifyItemChanged(index)
    }

    companion object {
        /**
         * Lets Java callers write BloodTopView.getStatusStore(view).
         */
        @JvmStatic
        fun getStatusStore(view: BloodTopView): BloodPressureSuagrStatusStoreImpl = view.statusStore
    }
}
