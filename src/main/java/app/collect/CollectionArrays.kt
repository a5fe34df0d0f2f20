/*
 * Copies a collection into an array, treating its reported size only as a first guess and letting
 * the iterator decide the real count. toArray returns either the shared empty array or a fresh
 * Object array. toArrayInto fills the caller's array when it is large enough; otherwise it
 * allocates one with the same component type. Both grow by about half when the iterator outlasts
 * the reported size, and trim when it ends early.
 */
package app.collect

import java.util.Arrays

private val EMPTY_ARRAY = emptyArray<Any?>()

fun Collection<*>.toArray(): Array<Any?> {
    val size = size
    if (size == 0) {
        return EMPTY_ARRAY
    } else {
        val it = iterator()
        if (!it.hasNext()) {
            return EMPTY_ARRAY
        }
        else {
            var j = 0
            var result = arrayOfNulls<Any?>(size)

            while (true) {
                result[j] = it.next()
                j++
                if (j >= result.size) {
                    if (!it.hasNext()) {
                        break
                    }

                    // The collection holds more elements than it reported; grow by about half.
                    var newSize = (j * 3 + 1).ushr(1)
                    // Growth did not pass j here, so take the cap, or fail if j has already
                    // reached it.
                    if (newSize <= j) {
                        if (j >= 2147483645) {
                            throw OutOfMemoryError()
                        }

                        newSize = 2147483645
                    }

                    result = Arrays.copyOf(result, newSize)
                } else if (!it.hasNext()) {
                    // The iterator ended early; for example, a reported size of 5 with only 3
                    // elements gives an array of length 3.
                    result = Arrays.copyOf(result, j)
                    break
                }
            }

            return result
        }
    }
}

fun Collection<*>.toArrayInto(array: Array<Any?>?): Array<Any?> {
    var array: Array<Any?> = array ?: throw NullPointerException()
    val size = size
    if (size == 0) {
        if (array.isNotEmpty()) {
            // A null right after the last element marks where the contents end; with no elements,
            // that is index 0.
            array[0] = null
        }
    } else {
        val it = iterator()
        if (!it.hasNext()) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
        }
        else {
            var j = 0
            // The given array is reused when the reported size fits; otherwise a new one of that
            // size is made.
            var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>

            while (true) {
                result[j] = it.next()
                j++
                if (j >= result.size) {
                    if (!it.hasNext()) {
                        array = result
                        break
                    }

                    // The collection holds more elements than it reported; grow by about half.
                    var newSize = (j * 3 + 1).ushr(1)
                    if (newSize <= j) {
                        if (j >= 2147483645) {
                            throw OutOfMemoryError()
                        }

                        newSize = 2147483645
                    }

                    result = Arrays.copyOf(result, newSize)
                } else if (!it.hasNext()) {
                    // When filling in place, put the end-marking null after the last element; a
                    // fresh array is trimmed to exactly j elements instead.
                    if (result === array) {
                        array[j] = null
                    } else {
                        array = Arrays.copyOf(result, j)
                    }
                    break
                }
            }
        }
    }

    return array
}
