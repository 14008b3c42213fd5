/*
 * States of the stocks list screen; Loaded holds entries ready to display.
 */
package app.stocks.presentation

import app.addtransaction.StocksListViewEntity

sealed class StocksListState {

    data class Loaded(
        val stocks: List<StocksListViewEntity>
    ): StocksListState()
}
