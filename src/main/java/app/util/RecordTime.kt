package app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** The time of day of a record's created_time ("yyyy-MM-dd HH:mm:ss") as HH:mm; text that does not parse is shown as it is. */
fun formatRecordTime(createdTime: String): String = try {
    // Text after a matching prefix is ignored. For example, "2024-03-09 08:05:00" gives "08:05".
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(createdTime)
        ?.let { SimpleDateFormat("HH:mm", Locale.getDefault()).format(it) } ?: createdTime
} catch (e: ParseException) {
    createdTime
}
