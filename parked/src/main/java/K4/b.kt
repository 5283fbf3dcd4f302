package K4

/**
 * An iterator over a sequence of the delimited ranges of this char sequence.
 */
class b(val f_3: c) : Iterator<IntRange> {
    // start of the range that is returned next
    var b: Int = e0.f.r(f_3.b, f_3.a.length)
    // range prepared by a(), handed out by next()
    var d: IntRange? = null
    // index from which the next delimiter is searched, -1 once the input is used up
    var c: Int = b
    // number of ranges produced so far, compared against the limit
    var e = 0
    // -1: not computed yet, 0: no more ranges, 1: range ready in d
    var a = -1

    /**
     * Fills d and sets a to 1, or sets a to 0 once c is negative. After the final range, c becomes
     * -1, so the following call reports the end.
     */
    fun a() {
        if (c < 0) {
            a = 0
            d = null
        } else {
            val limit = f_3.c
            // When the count reaches a positive limit, or the search start passes the end, the
            // rest of the input becomes one last range.
            if (limit > 0 && ++e >= limit || c > f_3.a.length) {
                d = IntRange(b, f_3.a.lastIndex)
                c = -1
            } else {
                val match = f_3.d.invoke(f_3.a, c)
                if (match == null) {
                    d = IntRange(b, f_3.a.lastIndex)
                    c = -1
                } else {
                    val (index, length) = match
                    d = b until index
                    b = index + length
                    // An empty delimiter would match again at the same index, so the search moves
                    // one char ahead.
                    c = b + (if (length == 0) 1 else 0)
                }
            }
            a = 1
        }
    }

    override fun hasNext(): Boolean {
        if (a == -1)
            a()
        return a == 1
    }

    override fun next(): IntRange {
        if (a == -1)
            a()
        if (a == 0)
            throw NoSuchElementException()
        val result = d as IntRange
        // Clearing the state makes the next hasNext() or next() compute a fresh range.
        d = null
        a = -1
        return result
    }
}
