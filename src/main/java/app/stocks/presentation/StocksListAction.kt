/*
 * Actions the stocks list can emit; OpenForm carries the chosen ticker.
 */
package app.stocks.presentation

import app.navigation.Action
import vc.com.guru.app.usecase.stock.Ticker

sealed class StocksListAction: Action {

    data class OpenForm(
        val ticker: Ticker
    ): StocksListAction()
}
