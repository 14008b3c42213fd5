/*
 * Orders items by currentValue, highest first, by casting each one to LivePosition; any other type
 * throws ClassCastException.
 */
package app.form

import java.util.Comparator

class DescendingValueComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as LivePosition).currentValue, (o1 as LivePosition).currentValue)
    }
}
