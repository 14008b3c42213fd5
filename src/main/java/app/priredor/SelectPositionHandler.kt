/*
 * Handles a tap on a strip item. It finds the position whose ticker value equals the tapped
 * content id, selects it, and rebuilds the whole view state around it.
 */
package app.priredor

import vc.com.guru.app.wallet.priredor.PrireDorFragment

class SelectPositionHandler(private val fragment: PrireDorFragment) : Function1<String, Unit> {
    override fun invoke(contentId: String) {

        val viewModel = fragment.viewModel
        // first throws NoSuchElementException when no position has that ticker.
        val position = viewModel.positions.first { it.ticker.value == contentId }

        viewModel.selectedPosition = position

        viewModel.state.value = viewModel.viewStateMapper.createViewState(viewModel.positions, position)
    }

}
