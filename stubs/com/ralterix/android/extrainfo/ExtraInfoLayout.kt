package com.ralterix.android.extrainfo

/**
 * Stand-in for the maker's extra-info module (not published): only the row type that the app's
 * About page binds and opens.
 */
class ExtraInfoLayout {
    data class ExtraInfo(
        val title: String? = null,
        val content: String? = null,
        val link: String? = null
    )
}
