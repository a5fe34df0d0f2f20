/*
 * Walks an int progression from first toward end by step, returning end as its last value before
 * reporting no more.
 */
package app.util.range

import java.util.NoSuchElementException

class IntProgressionIterator(first: Int, private val end: Int, private val step: Int) : IntIterator() {
    private var next = if (step > 0) { if (first > end) end else first } else { if (first < end) end else first }
    private var more = if (step > 0) { first <= end } else { first >= end }

    override fun hasNext(): Boolean = more

    override fun nextInt(): Int {
        val value = next
        // Example: first 1, end 5, step 2 yields 1, 3, 5, then hasNext is false.
        if (value == end) {
            if (!more) throw NoSuchElementException()
            more = false
        }
        else {
            next += step
        }
        return value
    }
}
