/*
 * Combines the stock load state with the client's custody position; both default to null.
 */
package stockdetails.ui

import custody.view.ClientCustodyPositionViewEntity as CustodyPositionViewEntity

data class NewStockDetailsViewState(
    val stockDetailsViewState: StockLoadState? = null,
    val clientPositionEntity: CustodyPositionViewEntity? = null
)
