/*
 * Ties BaseListAdAdapter's ad loading to scroll state. A drag pauses loads. When scrolling stops,
 * a rebind of the idle ad slots in the range visible at that moment is scheduled for one second
 * later.
 */
package com.ralterix.android.health.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BaseListScrollListener(adapter: TravelMemoAdapter, private val view: RecyclerView) :
    RecyclerView.OnScrollListener() {

    private val adapter: BaseListAdAdapter<*> = adapter

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        var firstVisiblePosition = RecyclerView.NO_POSITION
        var lastVisiblePosition = RecyclerView.NO_POSITION
        when (newState) {
            // 停止滚动时执行
            RecyclerView.SCROLL_STATE_IDLE -> {
                // 当信息流停止滚动时，使用延迟任务查找可视区域内的广告并重新加载
                val layoutManager = recyclerView.layoutManager
                // Only a GridLayoutManager yields a range; otherwise both stay NO_POSITION and the
                // delayed call just re-enables loading.
                if (layoutManager != null && layoutManager is GridLayoutManager) {
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

                    // Written only while both adapter fields are still -1, so they keep the first
                    // settled range.
                    if (adapter.firstVisiblePosition == RecyclerView.NO_POSITION && adapter.lastVisiblePosition == RecyclerView.NO_POSITION) {
                        adapter.firstVisiblePosition = firstVisiblePosition
                        adapter.lastVisiblePosition = lastVisiblePosition
                    }
                }
                val scrollSettleRunnable = Runnable {
                    adapter.notifyAdsInRange(
                        first = firstVisiblePosition,
                        last = lastVisiblePosition,
                        adEnabled = true
                    )
                }
                view.postDelayed(scrollSettleRunnable, 1000)
            }

            // 正在滚动时执行
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // The positions are still NO_POSITION here, but adEnabled false returns before
                // they are read.
                adapter.notifyAdsInRange(first = firstVisiblePosition,
                    last = lastVisiblePosition,
                    adEnabled = false
                )
            }
        }
    }
}
