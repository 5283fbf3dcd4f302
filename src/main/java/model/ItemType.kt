package model

/** What a ListItem holds; the ordinal is the adapter's item view type (0 data, 1 ad). */
enum class ItemType { ITEM_DATA, ITEM_AD }
