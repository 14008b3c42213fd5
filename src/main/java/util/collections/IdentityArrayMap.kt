package util.collections

import app.stacktrace.FallbackTrimmer
import app.stacktrace.StackTraceTrimmer

/**
 * [IdentityArrayMap] implements a data structure similar to `ArrayMap` but for use with keys that have their
 * own `equals`/ `hashCode` implementations. This class instead uses a reference identity equality with the
 * key for reduced overhead and better performance under this situation.
 *
 * Note that because this class uses reference identity equality in its implementation, it
 * considers items different from what [equals] considers them unless they are reference-equal.
 *
 * When built from a frame limit and a list of strategies, the instance trims stack traces instead:
 * [keys] then holds the strategies, [size] the frame limit and [values] the fallback trimmer.
 */
@Suppress("UNCHECKED_CAST")
open class IdentityArrayMap : StackTraceTrimmer {
    @PublishedApi
    internal var keys: Any
    @PublishedApi
    internal var values: Any
    private var size = 0
    /**
     * Modes 0 and 1 use keys and values as map storage. Mode 2 is the trimmer, where keys, values
     * and size hold other things.
     */
    private val mode: Int

    constructor(capacity: Int = 16) {
        mode = 1
        keys = arrayOfNulls<Any?>(capacity)
        values = arrayOfNulls<Any?>(capacity)
    }

    constructor() {
        mode = 0
        keys = arrayOfNulls<Any?>(4)
        values = arrayOfNulls<Any?>(4)
    }

    constructor(maxFrames: Int, strategies: Array<StackTraceTrimmer>) {
        mode = 2
        // In this mode size is the frame limit, not an entry count.
        size = maxFrames
        keys = strategies
        values = FallbackTrimmer(maxFrames, 0)
    }

    /**
     * Retrieves the value assigned to [key].
     */
    operator fun get(key: Any): Any? {
        val index = indexOf(key)
        return if (index >= 0) (values as Array<Any?>)[index] else null
    }

    /**
     * Adds [key] with [value] to the map.
     */
    fun put(key: Any, value: Any?) {
        val index = indexOf(key)
        if (index >= 0) {
            (values as Array<Any?>)[index] = value
            return
        }
        // Example: an index of -3 gives an insertion point of 2.
        val saved = -(index + 1) // Invert the index, for normal positive lookups
        val oldKeys = keys as Array<Any?>
        val oldValues = values as Array<Any?>
        // Example: when 4 slots are full, the arrays grow to 8. Entries from saved onward shift
        // right by one to open the gap.
        if (size == oldKeys.size) {
            val newKeys = arrayOfNulls<Any?>(size * 2)
            oldKeys.copyInto(newKeys, saved + 1, saved, size)
            oldKeys.copyInto(newKeys, 0, 0, saved)
            keys = newKeys

            val newValues = arrayOfNulls<Any?>(size * 2)
            oldValues.copyInto(newValues, saved + 1, saved, size)
            oldValues.copyInto(newValues, 0, 0, saved)
            values = newValues
        } else {
            // Shifting keeps keys sorted by identity hash, which the binary search relies on.
            if (saved < size) {
                oldKeys.copyInto(oldKeys, saved + 1, saved, size)
                oldValues.copyInto(oldValues, saved + 1, saved, size)
            }
        }
        (keys as Array<Any?>)[saved] = key
        (values as Array<Any?>)[saved] = value
        size++
    }

    /**
     * Returns the index at which [key] is stored, or `-(insertion point + 1)` if it is absent.
     */
    fun indexOf(key: Any): Int {
        return when (mode) {
            0 -> indexOfIdentity(keys as Array<Any?>, key, size)
            else -> indexOfIdentity(keys as Array<Any?>, key, size)
        }
    }

    /**
     * Binary search over the keys ordered by their identity hash codes.
     */
    private fun indexOfIdentity(source: Array<Any?>, element: Any, size: Int = source.size): Int {
        if (size == 0) return -1
        val elementHashCode = System.identityHashCode(element)

        // Indexes
        var low = 0
        var high = size - 1

        while (low <= high) {
            // Using ushr keeps the midpoint non-negative even if low + high exceeds Int.MAX_VALUE.
            val mid = (low + high) ushr 1
            val key = source[mid]
            val cmp = System.identityHashCode(key) - elementHashCode

            if (cmp < 0) {
                low = mid + 1
            } else if (cmp > 0) {
                high = mid - 1
            } else if (key === element) {
                return mid
            } else {
                // Hash codes are the same, scan for the exact match.
                return scanForIdentity(mid, element, elementHashCode)
            }
        }
        // The +1 keeps every miss negative, so insertion point 0 encodes as -1 and never collides
        // with a hit at 0.
        return -(low + 1)
    }

    /**
     * Scans outward from [index] looking for [key] with a matching
     * hash code.
     */
    fun scanForIdentity(index: Int, key: Any, hash: Int): Int {
        val keys = keys as Array<Any?>
        // Search backwards.
        var i = index - 1
        // Keys with equal identity hashes sit next to each other because the array is sorted by
        // hash.
        while (i >= 0) {
            val itemAtI = keys[i]
            if (itemAtI === key) {
                return i // Match
            } else if (System.identityHashCode(itemAtI) != hash) {
                break // Doesn't match
            }
            i--
        }
        // If we made it here, we reached an item with an unmatching hash when
        // searching backwards. Now search forward from after the starting index.
        i = index + 1
        while (i < size) {
            val itemAtI = keys[i]
            if (itemAtI === key) {
                return i // Match
            } else if (System.identityHashCode(itemAtI) != hash) {
                // The first differing hash after the run marks the insertion point.
                return -(i + 1) // Doesn't match
            }
            i++
        }
        return -(size + 1)
    }

    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // A trace already within the frame limit is returned unchanged.
        if (elements.size <= size) return elements
        val strategies = keys as Array<StackTraceTrimmer>
        val strategyCount = strategies.size
        var array = elements
        for (index in 0 until strategyCount) {
            val strategy = strategies[index]
            // Stops at the first strategy whose result fits the limit.
            if (array.size <= size) break
            array = strategy.trim(elements)
        }
        // The fallback runs only when no strategy brought the trace within the limit.
        return if (array.size > size) (values as FallbackTrimmer).trim(array) else array
    }
}
