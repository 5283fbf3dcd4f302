/*
 * Shows a RecyclerView list where AdStateHolder entries become ad slots, PlaceholderItem entries
 * become an empty footer, and every other entry is bound by a subclass through bindItem. Callers
 * fill the public items list directly. A slot starts an ad load only when it is bound, and only
 * while adEnabled is true and no load is running. A scroll listener switches adEnabled through
 * notifyAdsInRange and rebinds the idle visible slots once scrolling settles.
 */
package com.ralterix.android.health.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import config.FeedAdHolder
import ad.load.AdLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.health.R
import listeners.AdClosedHandler
import listeners.AdLoadedHandler
import listeners.AdStateHolder
import listeners.AdStateReset
import listeners.FooterHolder
import listeners.AdContainerHolder
import listeners.NormalItemHolder
import listeners.NoOpAdCallback
import listeners.PlaceholderItem

/**
 * BaseListAdAdapter 是一个在列表中穿插广告的适配器。
 *
 * **泛型说明**:
 * - `T`: 列表数据的泛型类型。
 *
 * **功能特性**:
 * - **自定义绑定**: 子类负责 `bindItem` 的具体实现。
 * - **多类型支持**: 支持正常内容、广告、页脚三种列表类型。
 * - **滚动加载控制**: 滚动时暂停广告加载，停止滚动后恢复。
 *
 * **依赖项**:
 * - `BaseViewHolder`: 用于布局绑定的 ViewHolder。
 * - `PlaceholderItem`、`AdStateHolder`: 占位项与广告状态。
 */
abstract class BaseListAdAdapter<T>(val activity: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType; PlaceholderItem gets 0, which
     * onCreateViewHolder sends to its else branch.
     */
    val normalItemType = 1
    val adItemType = 2
    val cachedItems = arrayListOf<Any>()

    val items = arrayListOf<Any>()
    var adEnabled = true
    /**
     * Set when a slot starts a feed ad load; while it stays true, no other slot starts one.
     */
    var loading = false
    /**
     * Visible range recorded by a scroll listener; the initial -1 equals RecyclerView.NO_POSITION.
     */
    var firstVisiblePosition = -1
    var lastVisiblePosition = -1

    /**
     * Stores the flag first, so binds during a drag start no loads. For a known range it then
     * rebinds each ad slot in first..last that has no ad and is neither loading nor loaded, which
     * sends the slot down the load path of onBindViewHolder. If either bound is -1, only the flag
     * changes.
     */
    fun notifyAdsInRange(first: Int, last: Int, adEnabled: Boolean) {
        this.adEnabled = adEnabled
        if (!adEnabled) return

        if (first == -1) {
            return
        }
        if (last == -1) {
            return
        }

        val positionsToUpdate = items.mapIndexedNotNull { index, itemHolder ->
            if (index in first..last && itemHolder is AdStateHolder && itemHolder.ad == null && !itemHolder.loading && !itemHolder.loaded) index else null
        }
        positionsToUpdate.forEach { index -> notifyItemChanged(index) }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is AdStateHolder -> {
                adItemType
            }

            is PlaceholderItem -> {
                0
            }

            else -> {
                normalItemType
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            adItemType -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.layout_ad_item, parent, false)
                AdContainerHolder(view)
            }
            normalItemType -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_shadow, parent, false)
                return NormalItemHolder(view)
            }
            else -> {
                val output = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_empty_footer, parent, false)
                FooterHolder(output)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FooterHolder) {
            val contextLayout = holder.getViewOrNull<LinearLayout>(R.id.layoutContextView)
            contextLayout?.removeAllViews()
            return
        }
        if (holder is NormalItemHolder) {
            // Unchecked cast: every entry that is neither an ad slot nor a placeholder must be a
            // T.
            val item = items[position] as T
            bindItem(holder, item)
        } else if (holder is AdContainerHolder) {
            val item = items[position] as AdStateHolder
            val adContainer = holder.getViewOrNull<ViewGroup>(R.id.adContainer)
            adContainer?.let { parent ->
                parent.removeAllViews()
                val handle = item.ad
                // An ad with a ready view is reattached, an ad without a view is shown as a
                // banner, and an empty slot starts a load if allowed.
                if (handle?.getAdView() != null) {
                    if (FeedAdHolder.isEnabled()) {
                        // A view can have only one parent, so the ad view is detached from
                        // whatever container held it before, possibly another recycled holder.
                        handle.getAdView()?.let { view ->
                            (view.parent as? ViewGroup)?.removeView(view)
                        }
                        parent.addView(handle.getAdView())
                    }
                } else if (handle != null) {
                    if (FeedAdHolder.isEnabled()) {
                        AdLoader.showBannerAd(activity, parent, handle, AdStateReset(item), 8)
                    }
                } else if (!item.loaded && !item.loading && !item.failed && adEnabled && !loading) {
                    // Both flags are set before the call, so rebinds in the meantime start no
                    // second load.
                    item.loading = true
                    loading = true
                    AdLoader.loadFeedAd(
                        activity,
                        parent,
                        NoOpAdCallback,
                        AdLoadedHandler(item, parent, this),
                        AdClosedHandler(item, parent, this),
                    )
                }
            }
        }
    }

    abstract fun bindItem(holder: BaseViewHolder, children: T)
}
