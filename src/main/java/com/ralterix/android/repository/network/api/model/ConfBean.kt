/*
 * Holds two lists of integers and three lists of doubles, with equality and copy generated across
 * all five.
 */
package com.ralterix.android.repository.network.api.model

data class ConfBean(
    val sbp_num:List<Int>,
    val dbp_num: List<Int>,
    val normal:List<Double>,
    val diabetes: List<Double>,
    val after_meal: List<Double>
)
