package stockdetails.ui

import vc.com.guru.design.component.trade.StockTradeMenuFloat

/**
 * States of the floating trade menu; only the loaded state carries a menu to show.
 */
sealed class StockTradeMenuState {
  object Loading : StockTradeMenuState()
  data class StockTradeMenuLoaded(val stockTradeMenu: StockTradeMenuFloat.MenuState) : StockTradeMenuState()
  object Error : StockTradeMenuState()
}
