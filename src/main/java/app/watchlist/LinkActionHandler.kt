/*
 * Posts a trigger-link action for each link it is invoked with, pairing that link with the
 * pendency fixed at construction.
 */
package app.watchlist

import app.flow.postEvent
import vc.com.guru.app.usecase.register.pendency.Pendency
import vc.com.guru.app.watchlist.WatchlistViewModel

class LinkActionHandler(private val viewModel: WatchlistViewModel, private val pendency: Pendency) :
    Function1<String, Unit> {
    override fun invoke(link: String) {
        viewModel.events.postEvent(WatchlistAction.UseTriggerLink(link, pendency))
    }
}
