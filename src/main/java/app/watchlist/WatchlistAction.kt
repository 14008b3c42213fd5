/*
 * Actions the watchlist posts as events: dismissal, welcome and deep-link navigation, trigger
 * links, alert dialogs and stock details. Singleton objects carry no data, while data classes
 * compare by their fields.
 */
package app.watchlist

import app.guru.ui.GuruDialogViewEntity
import app.navigation.Action
import androidx.navigation.NavDirections
import java.math.BigDecimal
import vc.com.guru.app.usecase.register.pendency.Pendency
import vc.com.guru.app.usecase.stock.Company
import vc.com.guru.app.usecase.stock.SecurityType
import vc.com.guru.app.usecase.stock.Ticker

sealed class WatchlistAction : Action {
    object DismissAction : WatchlistAction()
    data class OpenWelcome(val direction: NavDirections) : WatchlistAction()
    object EmptyAction : WatchlistAction()
    /**
     * Posted by LinkActionHandler with the link it receives.
     */
    data class UseTriggerLink(val link: String, val pendency: Pendency) : WatchlistAction()
    data class OpenDeepLinkDestination(val url: String) : WatchlistAction()

    data class OpenAlertDialog(val alertDialog: GuruDialogViewEntity) : WatchlistAction()
    /**
     * Price, variation, type and pendency may be null; ticker and company are required.
     */
    data class OpenStockDetails(
        val ticker: Ticker,
        val company: Company,
        val price: BigDecimal?,
        val variationPercent: Double?,
        val type: SecurityType?,
        val pendency: Pendency?
    ) : WatchlistAction()
}
