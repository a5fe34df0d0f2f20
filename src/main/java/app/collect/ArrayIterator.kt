/*
 * Walks an array from front to back as a read-only iterator, and turns a read past the end into
 * NoSuchElementException.
 */
package app.collect

import java.util.NoSuchElementException

internal class ArrayIterator<T> internal constructor(private val array: Array<T>) : Iterator<T> {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Put index back to size after the failed read.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
