/*
 * Holds display-ready strings for one stock card, plus a flag that picks the variation colour.
 */
package app.ixlaro

data class StockCardViewEntity(
    val image: String,
    val ticker: String,
    val company: String,
    val monetarySymbol: String,
    val price: String,
    val variation: String,
    val isUp: Boolean
)
