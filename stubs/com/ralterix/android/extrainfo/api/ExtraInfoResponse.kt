package com.ralterix.android.extrainfo.api

import com.ralterix.android.extrainfo.ExtraInfoLayout

/** Stand-in for the maker's extra-info module (not published): the answer of ExtraInfoApi. */
data class ExtraInfoResponse(
    val list: List<ExtraInfoLayout.ExtraInfo>
)
