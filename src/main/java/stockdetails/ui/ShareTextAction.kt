/*
 * Share handler that posts an OpenShareIntent event carrying a fixed Portuguese message with the
 * given link appended.
 */
package stockdetails.ui

import app.flow.LiveDataUtils
import vc.com.guru.app.stockdetails.StockDetailsViewModel

/**
 * Handle share text action
 */
class ShareTextAction(private val model: StockDetailsViewModel) : (String) -> Unit {
    override fun invoke(link: String) {
        // The link is the only part of the text that varies.
        LiveDataUtils.postEvent(
            model.events,
            StockDetailsAction.OpenShareIntent(
                "Vi esse ativo no Acme Invest e achei que poderia te interessar. Confira neste link: $link"
            )
        )
    }
}
