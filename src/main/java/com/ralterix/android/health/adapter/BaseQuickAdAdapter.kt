/*
 * Builds a list of ListItem wrappers in which data items of type T are followed at fixed counts by
 * ad slots, and loads an ad into a slot only when it is bound. setDataWithAds places slots from
 * getPageSize and getAdInterval. It keeps dataCount and adCount across pages, so later pages
 * continue the same spacing. convert binds data through convertData and ad slots through AdLoader,
 * guarded by adEnabled and adLoading, which a scroll listener switches through notifyAdsInRange.
 */
package com.ralterix.android.health.adapter

import model.ItemType
import model.ListItem
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import config.FeedAdHolder
import listeners.AdStateHolder
import ad.load.AdLoader
import ad.load.ViewActionLambda
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.health.R
import listeners.BaseQuickAdLoadedHandler
import listeners.NoOpAdListener

/**
 * BaseQuickAdAdapter 是一个在列表中穿插广告的抽象适配器。
 *
 * **泛型说明**:
 * - `T`: 列表数据的泛型类型。
 *
 * **功能特性**:
 * - **自定义布局**: 子类需要通过 `getLayoutId` 提供数据项的布局，并实现 `convertData`。
 * - **广告穿插**: 按 `getPageSize` 与 `getAdInterval` 在数据之间插入广告项。
 *
 * **依赖项**:
 * - `BaseViewHolder`: 用于布局绑定的 ViewHolder。
 * - `ListItem`、`ItemType`: 列表项和类型标识符。
 */
abstract class BaseQuickAdAdapter<T>(val mContext: FragmentActivity) :
    BaseMultiItemQuickAdapter<ListItem, BaseViewHolder>(mutableListOf()), LoadMoreModule {

    /**
     * Data items and ad slots placed so far; the next load-more page uses them to continue the
     * spacing.
     */
    var dataCount = 0
    var adCount = 0

    var adLoading: Boolean = false

    // 滚动显示时是否启用广告加载，默认为true。
    var adEnabled: Boolean = true

    /**
     * When true, setDataWithAds inserts no ad slots.
     */
    var adSlotsDisabled: Boolean = false

    var firstVisiblePosition = -1
    var lastVisiblePosition = -1

    /**
     * Stores the flag first, then rebinds each ITEM_AD slot in first..last that has no ad and is
     * neither loading nor loaded; -1 for either bound leaves only the flag changed.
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

        // && short-circuits, so the AdStateHolder casts run only on ITEM_AD entries.
        val positionsToUpdate = data.mapIndexedNotNull { index, itemHolder ->
            if (index in first..last && itemHolder.type == ItemType.ITEM_AD && (itemHolder.data as AdStateHolder).ad == null && !(itemHolder.data as AdStateHolder).loading && !(itemHolder.data as AdStateHolder).loaded) index else null
        }
        positionsToUpdate.forEach { index -> notifyItemChanged(index) }
    }

    /**
     * 将数据包装为列表项，并按 `getPageSize` 与 `getAdInterval` 插入广告项。
     * `isLoadMore` 为 true 时追加到现有数据之后，否则替换全部数据。
     */
    fun setDataWithAds(list: ArrayList<T>, isLoadMore: Boolean) {
        // Each new page clears the pause and the adapter-wide loading flag, so its slots may load
        // at once.
        adEnabled = true
        adLoading = false
        val newItems = ArrayList<ListItem>()
        if (isLoadMore) {
            if (list.isNotEmpty()) {
                list.forEachIndexed { index, element ->
                    newItems.add(ListItem(ItemType.ITEM_DATA, element))
                    // position counts data items across all pages. A slot follows the item whose
                    // position equals pageSize - 1 plus interval times the slots so far. With
                    // pageSize 10, interval 5, dataCount 20 and adCount 3, the next slot follows
                    // position 24, the fifth item of this page.
                    val position = index + dataCount
                    val adOffset = getAdInterval() * adCount
                    if (position == getPageSize() + adOffset - 1 && !adSlotsDisabled) {
                        newItems.add(ListItem(ItemType.ITEM_AD, AdStateHolder()))
                        adCount++
                    }
                }
                dataCount += list.size
                addData(newItems)
            }
        } else {
            adCount = 0
            if (list.isNotEmpty()) {
                // A list no longer than one page gets all its data and then one slot at the end.
                if (list.size <= getPageSize()) {
                    for (element in list) {
                        newItems.add(ListItem(ItemType.ITEM_DATA, element))
                    }
                    if (!adSlotsDisabled) {
                        newItems.add(ListItem(ItemType.ITEM_AD, AdStateHolder()))
                        adCount++
                    }
                } else {
                    list.forEachIndexed { index, element ->
                        if (getPageSize() == 0 && index == 0 && !adSlotsDisabled) {
                            newItems.add(ListItem(ItemType.ITEM_AD, AdStateHolder()))
                            adCount++
                        }
                        newItems.add(ListItem(ItemType.ITEM_DATA, element))
                        val adOffset = getAdInterval() * adCount
                        // With pageSize 10, interval 5 and 20 items, slots follow indexes 9, 14
                        // and 19, leaving adCount 3.
                        if (index == getPageSize() + adOffset - 1 && !adSlotsDisabled) {
                            newItems.add(ListItem(ItemType.ITEM_AD, AdStateHolder()))
                            adCount++
                        }
                    }
                }
            }
            // An empty list still empties the adapter through setList.
            dataCount = list.size
            setList(newItems)
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: ListItem) {
        when (item.type) {
            ItemType.ITEM_DATA -> {
                convertData(holder, item.data as T)
            }

            ItemType.ITEM_AD -> {
                val item = item.data as AdStateHolder
                holder.getViewOrNull<ViewGroup>(R.id.adContainer)?.also { parent ->
                    parent.removeAllViews()
                    val handle = item.ad
                    // A ready ad view is reattached, an ad without a view is shown as a banner,
                    // and an empty slot starts one guarded load.
                    if (handle?.getAdView() != null) {
                        if (FeedAdHolder.isEnabled()) {
                            // A view can have only one parent, so it is detached from its previous
                            // container first.
                            handle.getAdView()?.let { view ->
                                (view.parent as? ViewGroup)?.removeView(view)
                            }
                            parent.addView(handle.getAdView())
                        }
                    } else if (handle != null) {
                        if (FeedAdHolder.isEnabled()) {
                            AdLoader.showBannerAd(mContext, parent, handle, null, 24)
                        }
                    } else if (!item.loaded && !item.loading && !item.failed && adEnabled && !adLoading) {
                        // Both flags are set before the call, so rebinds in the meantime start no
                        // second load.
                        item.loading = true
                        adLoading = true
                        AdLoader.loadFeedAd(
                            mContext,
                            parent,
                            NoOpAdListener,
                            BaseQuickAdLoadedHandler(item, parent, this),
                            ViewActionLambda(3, item, parent, this),
                        )
                    }
                }
            }
        }
    }

    abstract fun getLayoutId(): Int

    abstract fun convertData(helper: BaseViewHolder, item: T)

    abstract fun getPageSize(): Int

    abstract fun getAdInterval(): Int

    /**
     * Runs during base construction, so a subclass's getLayoutId must not rely on its own fields,
     * which are not yet initialised.
     */
    init {
        addItemType(0, getLayoutId())
        addItemType(1, R.layout.layout_ad_item)
    }
}
