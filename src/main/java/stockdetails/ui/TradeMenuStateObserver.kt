/*
 * Drives the fragment's trade menu views from StockTradeMenuState changes. Shown reveals the menu
 * and its spacer and sets up either a single pill button or an expandable button. Hidden hides
 * both views, and Unavailable keeps the spacer but hides both buttons.
 */
package stockdetails.ui

import androidx.lifecycle.Observer
import app.click.ClickListener
import app.util3.hide
import app.util3.show
import app.ui.clicks.DismissExpandableLambda
import vc.com.guru.app.stockdetails.StockDetailsFragment
import vc.com.guru.design.component.button.FloatExpandableButton
import vc.com.guru.design.component.button.primary.PrimaryPillButton
import vc.com.guru.design.component.trade.StockTradeMenuFloat.MenuState
import vc.com.guruapp.R
import stockdetails.ui.StockTradeMenuState as TradeMenuState

internal class TradeMenuStateObserver<T>(private val fragment: StockDetailsFragment) : Observer<T> {
  override fun onChanged(t: T) {
    // The unchecked cast throws ClassCastException if the observed value is not a
    // StockTradeMenuState.
    when (val state = t as TradeMenuState) {
      is TradeMenuState.Shown -> {
        with(fragment.binding) {
          stockTradeMenu.show()
          spaceStockTradeMenu.show()
          val menu = state.stockTradeMenu
          stockTradeMenu.binding.stockInformation.bindViewEntity(menu.stockInformationViewEntity)
          // Single and Multiple each show one button and hide the other; NoAction leaves both
          // buttons as they were.
          when (menu) {
            is MenuState.Single -> {
              stockTradeMenu.binding.loginButton.applyViewEntity(viewEntity = menu.primaryPillButton)
              stockTradeMenu.binding.loginButton.show()
              stockTradeMenu.binding.floatExpandableButton.hide()
              stockTradeMenu.binding.loginButton.setOnClickListener(ClickListener(menu))
            }
            is MenuState.Multiple -> {
              // The copy swaps in a dismiss function bound to this menu view and keeps the
              // entity's other fields.
              stockTradeMenu.binding.floatExpandableButton.applyViewEntity(viewEntity = menu.floatExpandableButtonViewEntity.copy(dismissFunction = DismissExpandableLambda(stockTradeMenu)))
              stockTradeMenu.binding.loginButton.hide()
              stockTradeMenu.binding.floatExpandableButton.show()
            }
            is MenuState.NoAction -> Unit
          }
        }
      }
      is TradeMenuState.Hidden -> fragment.binding.stockTradeMenu.hide().also { fragment.binding.spaceStockTradeMenu.hide() }
      is TradeMenuState.Unavailable -> {
        // The menu container's own visibility is left unchanged here; only its two buttons are
        // hidden.
        fragment.binding.spaceStockTradeMenu.show().also {
          fragment.binding.stockTradeMenu.findViewById<PrimaryPillButton>(R.id.loginButton).hide()
          fragment.binding.stockTradeMenu.findViewById<FloatExpandableButton>(R.id.floatExpandableButton).hide()
        }
      }
    }
  }
}
