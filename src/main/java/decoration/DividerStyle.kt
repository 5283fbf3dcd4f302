package decoration

/** How [com.ralterix.android.health.views.decoration.DefaultDecoration] spaces the items. */
enum class DividerStyle {
    /** A gap below each item. */
    VERTICAL,

    /** A gap right of each item. */
    HORIZONTAL,

    /** A gap right of and below each item. */
    GRID,
}
