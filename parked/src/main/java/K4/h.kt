/*
 * Implements a two-argument function whose behaviour is chosen by b. Modes 0 and 1 find the next
 * delimiter in a char sequence and return its start index and length, or null. Any other mode
 * combines the two arguments with plus. Field d holds the delimiters: a CharArray in mode 0 and a
 * List<String> otherwise. Flag c is handed to every matching helper.
 */
package K4

import q4.r_2

// b selects the function: 0 searches chars, 1 searches strings, anything else adds a context element
class h(
    val b: Int,
    val d: Any,
    val c: Boolean,
) : Function2<Any?, Any?, Any?> {

    // Finds the first delimiter at or after startIndex; returns its index and length
    fun a(sequence: CharSequence, startIndex: Int): Pair<Int, Int>? = when (b) {
        // A char match always counts as length 1, and any negative result from the helper becomes
        // null.
        0 -> i_2.D(startIndex, sequence, c, d as CharArray).let { index -> if (index >= 0) index to 1 else null }
        else -> run {
            val strings = d as List<String>
            // When c is false and there is exactly one delimiter, a single search call replaces
            // the per-index scan below.
            if (!c && strings.size == 1) {
                val string = r_2.g0(strings) as String
                val index = i_2.C(sequence, string, startIndex, false, 4)
                return@run if (index >= 0) index to string else null
            }
            // A negative start is clamped to 0. The range includes length, so for "ab" it is 0..2
            // and an empty delimiter can still match at the very end.
            val indices = IntRange(if (startIndex < 0) 0 else startIndex, sequence.length)
            if (sequence is String) {
                for (index in indices) {
                    // At each index the first list entry that matches wins. For ["a", "ab"] at a
                    // position where "ab" starts, the result is "a" with length 1.
                    val matching = strings.firstOrNull { i_2.J(it, 0, c, sequence, index, it.length) }
                    if (matching != null) return@run index to matching
                }
            } else {
                for (index in indices) {
                    val matching = strings.firstOrNull { i_2.K(it, 0, sequence, index, it.length, c) }
                    if (matching != null) return@run index to matching
                }
            }
            // Reached only when no index in the range matches any delimiter.
            null
        }?.let { (index, delimiter) ->
            index to delimiter.length
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (b) {
        // The second argument may be any Number, and it is truncated to Int as the start index.
        0, 1 -> a(p1 as CharSequence, (p2 as Number).toInt())
        else -> (p1 as t4.j_2).plus(p2 as t4.h)
    }
}
