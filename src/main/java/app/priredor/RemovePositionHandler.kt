package app.priredor

import app.flow.sendEvent
import vc.com.guru.app.wallet.priredor.PrireDorFragment

/**
 * Drops the selected position; when none remain, moves on to the success screen, else the strip's
 * first remaining stock is selected.
 */
class RemovePositionHandler(private val fragment: PrireDorFragment) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.viewModel
        with(viewModel) {
            // A null or already removed selection leaves the list as it is.
            positions.remove(selectedPosition)
            if (positions.isEmpty()) {
                events.sendEvent(PrireDorAction.NavigateToSuccess)
            } else {
                fragment.binding.strip.select(0, forceUpdate = true)
            }
        }
    }
}
