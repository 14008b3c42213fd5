/*
 * Sets the watchlist's Brasator range to the given filter when the availability check allows it;
 * otherwise it posts a DismissAction event.
 */
package app.watchlist

import app.flow.LiveDataUtils
import kotlinx.coroutines.CoroutineScope
import vc.com.guru.app.paid.QonversionException
import vc.com.guru.app.watchlist.WatchlistViewModel
import vc.com.guru.design.component.brasator.BrasatorFilter

class AddBrasatorAction(
    private val viewModel: WatchlistViewModel,
    private val brasator: BrasatorFilter
): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val canUse = viewModel.canUseBrasatorFilter.isBrasatorAvailable(brasator)
            if (canUse) {
                viewModel.brasatorRange.value = brasator
            } else {
                // The action handler turns DismissAction into navigation to the premium screen
                // keyed by BRASATOR.
                LiveDataUtils.postEvent(viewModel.events, WatchlistAction.DismissAction)
            }
        } catch (ex: QonversionException) {
            // The filter stays unchanged when the check fails
        }
    }

}
