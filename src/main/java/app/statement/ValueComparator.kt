/*
 * Orders statement entries by date, earliest first, through compareValues.
 */
package app.statement

import app.statement2.StatementInfo as ValueItem

class ValueComparator<T> : Comparator<ValueItem> {
  override fun compare(item: ValueItem, that: ValueItem): Int =
    compareValues(item.date, that.date)
}
