/*
 * Maps a state by reapplying viewStateMapper.fault with the selected position. It throws if no
 * position is selected.
 */
package app.priredor

class CurrentPositionMapper(private val viewModel: PrireDorViewModel) : Function1<PrireDorViewState, PrireDorViewState> {
    override fun invoke(current: PrireDorViewState): PrireDorViewState = with(viewModel) {
        viewStateMapper.fault(current, viewModel.selectedPosition!!)
    }

}
