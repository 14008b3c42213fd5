/*
 * Base for watchlist rows. Two rows are equal when both position and label match.
 */
package app.watchlist

import app.label.LabelProvider

sealed class WatchlistItem(private val position: Int)  : LabelProvider
{
    open fun getPosition() = position

    override fun equals(other: Any?): Boolean =
            if (other is WatchlistItem) {
                other.getPosition() == getPosition() && other.getLabel() == getLabel()
            } else false

    override fun hashCode(): Int {
       // Hashing by position alone agrees with equals, because equal rows always share a position.
       return getPosition()
    }
}
