/*
 * A single tab view, inflated from item_tab, that switches its icon and title colour between a
 * checked and an unchecked look. Callers set the two icon resources, and optionally the two
 * colours, before calling setChecked, because setChecked reads them only when it runs. Changing a
 * colour later has no visible effect until setChecked is called again.
 */
package com.ralterix.android.health.views.tablayout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.ralterix.android.health.R

class CustomTabItem : LinearLayout {
    private val icon: ImageView
    @JvmField val title: TextView

    @JvmField var uncheckedIconRes: Int = 0
    @JvmField var checkedIconRes: Int = 0
    private var defaultTextColor: Int = 0x56000000
    private var checkedTextColor: Int = 0x56000000

    constructor(context: Context) : this(context, 0)

    constructor(context: Context, index: Int) : super(context, null, 0) {
        // attachToRoot is true, so the layout's views become children of this LinearLayout and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.item_tab, this, true)
        icon = findViewById<View>(R.id.iv_icon) as ImageView
        title = findViewById<View>(R.id.tv_title) as TextView
        this.defaultTextColor = ContextCompat.getColor(context, R.color.color_8A000000)
        this.checkedTextColor = ContextCompat.getColor(context, R.color.color_FF8E1CFF)
    }

    fun setChecked(checked: Boolean) {
        if (checked) {
            icon.setImageResource(checkedIconRes)
            title.setTextColor(checkedTextColor)
        } else {
            icon.setImageResource(uncheckedIconRes)
            title.setTextColor(defaultTextColor)
        }
    }

    fun getTitle(): String {
        return title.text.toString()
    }

    fun setTextCheckedColor(@ColorInt color: Int) {
        checkedTextColor = color
    }

    fun setTextDefaultColor(@ColorInt color: Int) {
        defaultTextColor = color
    }
}
