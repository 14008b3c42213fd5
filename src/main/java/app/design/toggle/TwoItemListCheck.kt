/*
 * A function object that returns true only when the given list has exactly two elements.
 */
package app.design.toggle

object TwoItemListCheck : (List<Any>) -> Boolean {
    override fun invoke(list: List<Any>): Boolean = list.size == 2
}
