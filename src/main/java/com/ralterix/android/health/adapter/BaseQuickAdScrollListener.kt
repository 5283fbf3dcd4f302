/*
 * Ties a BaseQuickAdAdapter's ad loading to scroll state. A drag pauses loads, and one second
 * after scrolling stops, the idle ad slots in the range then visible are rebound.
 */
package com.ralterix.android.health.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BaseQuickAdScrollListener(adapter: BaseQuickAdAdapter<*>, private val view: RecyclerView) : RecyclerView.OnScrollListener() {
    private val adapter: BaseQuickAdAdapter<*> = adapter

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        var firstVisiblePosition = RecyclerView.NO_POSITION
        var lastVisiblePosition = RecyclerView.NO_POSITION
        when (newState) {
            // 停止滚动时执行
            RecyclerView.SCROLL_STATE_IDLE -> {
                // 当信息流停止滚动时，使用延迟任务查找可视区域内的广告并重新加载
                val layoutManager = recyclerView.layoutManager
                // GridLayoutManager extends LinearLayoutManager, so grids also pass this check.
                // Any other layout manager leaves the range at NO_POSITION, and the delayed call
                // then only re-enables loading.
                if (layoutManager != null && layoutManager is LinearLayoutManager) { // 假设使用LinearLayoutManager
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

                    // The fields are written only while both are still -1, so the adapter keeps
                    // the first settled range.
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
                // The Runnable uses the local range from this event, not the adapter fields.
                view.postDelayed(scrollSettleRunnable, 1000)
            }

            // 正在滚动时执行
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // The positions are still NO_POSITION, but adEnabled false returns before they are
                // read.
                adapter.notifyAdsInRange(first = firstVisiblePosition,
                    last = lastVisiblePosition,
                    adEnabled = false
                )
            }
        }
    }
}
