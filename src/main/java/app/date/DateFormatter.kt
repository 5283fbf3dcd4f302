/*
 * Supplies a new yyyy-MM-dd date formatter using the China locale on every call.
 */
package app.date

import java.text.SimpleDateFormat
import java.util.Locale

object DateFormatter : () -> Any {
    override fun invoke(): Any {
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    }
}
