/*
 * Orders integers by their position in a list; unlisted ones first.
 */
package app.wallet.tasks

class IndexComparator<T>(
    private val order: List<Int>
) : Comparator<Int> {
    override fun compare(a: Int, b: Int): Int {
        return compareValues(order.indexOf(a), order.indexOf(b))
    }
}
