/*
 * Trade float menu states: hidden, unavailable, or shown with the menu's own MenuState.
 */
package stockdetails.ui

import vc.com.guru.design.component.trade.StockTradeMenuFloat

sealed class StockTradeMenuState {
  object Hidden : StockTradeMenuState()
  data class Shown(val stockTradeMenu: StockTradeMenuFloat.MenuState) : StockTradeMenuState()
  object Unavailable : StockTradeMenuState()
}
