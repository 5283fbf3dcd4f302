package util

import app.health.util.DateUtils

/** Whether the text is a number, under the name the home page's loader calls it by: DateUtils.isNumeric. */
fun String.isNumeric(): Boolean = DateUtils.isNumeric(this)
