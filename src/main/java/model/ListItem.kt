package model

import com.chad.library.adapter.base.entity.MultiItemEntity

/** Item kinds of a list with ad slots. */
object ItemType {
    const val ITEM_DATA = 0
    const val ITEM_AD = 1
}

/** One entry of a list with ad slots: a data item, or an ad slot holding its state. */
class ListItem(val type: Int, val data: Any?) : MultiItemEntity {
    /**
     * Always reports the type given at construction, ItemType.ITEM_DATA or ITEM_AD.
     */
    override val itemType: Int get() = type
}
