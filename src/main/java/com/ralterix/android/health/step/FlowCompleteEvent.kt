/*
 * Event value carrying one Int index, kept from shrinking by @Keep.
 */
package com.ralterix.android.health.step

import androidx.annotation.Keep

@Keep
data class FlowCompleteEvent(
    val index: Int
)
