/*
 * Keeps an immutable insertion-ordered set: a persistent hash map links each element to its
 * previous and next elements, and first and last mark the chain's ends. add and remove return new
 * sets with the touched nodes replaced, and iteration walks the chain from first.
 */
package collections.orderedset

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator
import collections.PersistentSet
import collections.absent.AbsentValue
import collections.hashmap.PersistentHashMap

class PersistentOrderedSet<E> internal constructor(
    private val first: Any?,
    private val last: Any?,
    private val hashMap: PersistentHashMap<E, OrderedNode>
) : AbstractSet<E>(), PersistentSet<E> {

    override val size: Int
        get() = hashMap.size

    override fun iterator(): Iterator<E> = PersistentOrderedSetIterator<E>(first, hashMap)

    override fun contains(element: E): Boolean = hashMap.containsKey(element)

    override fun add(element: E): PersistentOrderedSet<E> {
        if (hashMap.containsKey(element)) {
            return this
        }

        if (isEmpty()) {
            return PersistentOrderedSet(
                element, element, hashMap.put(element, OrderedNode())
            )
        }

        // Appending points the old last node's next at element; adding c to [a, b] yields b(prev
        // a, next c) and c(prev b).
        return PersistentOrderedSet(
            first, element,
            hashMap.put(last as E, OrderedNode(hashMap[last]!!.prev, element))
                .put(element, OrderedNode(prev = last))
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun remove(element: E): PersistentOrderedSet<E> {

        val node = hashMap[element] ?: return this

        var newHashMap = hashMap
        // A new map is built only when the root object changed; a null root gives the empty map.
        val newRoot = hashMap.root.remove(element.hashCode(), element, 0)
        if (hashMap.root !== newRoot) {
            newHashMap = if (newRoot == null) {
                PersistentHashMap.emptyOf()
            } else {
                PersistentHashMap(newRoot, hashMap.size - 1)
            }
        }

        // Neighbours are relinked so the chain skips the removed element.
        if (node.prev !== AbsentValue) {
            newHashMap = newHashMap.put(node.prev as E, OrderedNode(newHashMap[node.prev]!!.prev, node.next))
        }

        if (node.next !== AbsentValue) {
            newHashMap = newHashMap.put(node.next as E, OrderedNode(node.prev, newHashMap[node.next]!!.next))
        }

        // Removing an end moves it to the neighbour, or to AbsentValue for a single element.
        val newFirst = if (node.prev === AbsentValue) node.next else first
        val newLast = if (node.next === AbsentValue) node.prev else last

        return PersistentOrderedSet(newFirst, newLast, newHashMap)
    }

    companion object {
        val EMPTY = PersistentOrderedSet<Nothing>(AbsentValue, AbsentValue, PersistentHashMap.emptyOf())
    }
}
