/*
 * Sorts LivePosition items by currentValue, largest first; any other type fails the cast.
 */
package app.form

class DescendingItemComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as LivePosition).currentValue, (a as LivePosition).currentValue)
}
