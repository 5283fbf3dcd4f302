package common

import android.view.View

/** The app's small view helpers, called from Java as `ViewExtensions.onClick(view, action)`. */
object ViewExtensions {

    /** Runs [action] with the clicked view on every click. */
    @JvmStatic
    fun View.onClick(action: (View) -> Unit) {
        // Replaces any click listener the view already had, so only the latest action runs.
        setOnClickListener { action(it) }
    }

    @JvmStatic
    fun View.show() {
        visibility = View.VISIBLE
    }

    @JvmStatic
    fun View.hide() {
        // GONE gives up the view's room, so the views around it move up into that space.
        visibility = View.GONE
    }

    /** hide under the name some screens call it by. */
    @JvmStatic
    fun View.gone() = hide()

    /** show under the name some screens call it by. */
    @JvmStatic
    fun View.visible() = show()

    /** Hides the view but keeps its room in the layout. */
    @JvmStatic
    fun View.setInvisible() {
        // Unlike hide, this keeps the layout unchanged; the view is still measured.
        visibility = View.INVISIBLE
    }

    /** setInvisible under the name some screens call it by. */
    @JvmStatic
    fun View.invisible() = setInvisible()

    /** onClick under the name some screens call it by (the action's result, if any, is not used). */
    @JvmStatic
    fun View.setOnClick(action: (View) -> Any?) = onClick { action(it) }

    /** onClick under the name the Whxm pages call it by. */
    @JvmStatic
    fun View.setClickListener(action: (View) -> Unit) = onClick(action)
}
