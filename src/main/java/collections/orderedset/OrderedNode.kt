/*
 * Links an element to its neighbours, with AbsentValue marking none.
 */
package collections.orderedset

import collections.absent.AbsentValue

internal class OrderedNode (
    val prev: Any? = AbsentValue,
    val next: Any? = AbsentValue)
