/*
 * Navigation events the stock list emits: going back, or opening details for one ticker and its
 * company.
 */
package app.stocklist.ui

import app.navigation.Action
import vc.com.guru.app.usecase.stock.Company
import vc.com.guru.app.usecase.stock.Ticker

sealed class StockListAction : Action {
    object BackAction : StockListAction()
    data class OpenStockDetails(val ticker: Ticker, val company: Company) : StockListAction()
}
