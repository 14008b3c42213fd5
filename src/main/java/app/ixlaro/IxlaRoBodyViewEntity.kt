/*
 * Holds a section label together with the stock cards listed under it.
 */
package app.ixlaro

data class IxlaRoBodyViewEntity(
    val label: String,
    val ixlaRoList: List<StockCardViewEntity>
)
