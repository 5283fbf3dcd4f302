package model

import com.chad.library.adapter.base.entity.MultiItemEntity

/** An entry of an ad-carrying list: a data item, or an ad slot whose [data] is its AdSlotState. */
class ListItem(val type: ItemType, val data: Any?) : MultiItemEntity {
    override val itemType: Int get() = type.ordinal
}
