/*
 * Saves a position's typed average price and drives the continue button through the save. The
 * button shows loading while updatePosition runs, then becomes disabled and a Dismiss event is
 * sent once the save succeeds.
 */
package app.priredor

import app.flow.sendEvent
import app.viewmodel.update
import vc.com.guru.design.component.button.NextCircleButton
import wallet2.PositionToUpdate

suspend fun loadPositions(viewModel: PrireDorViewModel, position: FaultPosition) {
    try {
        viewModel.state.update {
            with(viewModel.viewStateMapper) {
                it.copy(continueButton = NextCircleButton.StateWrapper(NextCircleButton.ButtonState.LoadingState))
            }
        }
        viewModel.updatePosition(PositionToUpdate(position.ticker, position.averagePrice))
    } catch (e: Exception) {
        viewModel.state.update { viewModel.viewStateMapper.fault(it, viewModel.selectedPosition!!) }
        return
    }
    try {
        viewModel.state.update {
            with(viewModel.viewStateMapper) {
                it.copy(continueButton = NextCircleButton.StateWrapper(NextCircleButton.ButtonState.DisabledState))
            }
        }
        viewModel.events.sendEvent(PrireDorAction.Dismiss)
    } catch (e: Exception) {
        viewModel.state.update { viewModel.viewStateMapper.fault(it, viewModel.selectedPosition!!) }
    }
}
