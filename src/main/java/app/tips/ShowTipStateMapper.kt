/*
 * Builds a counter state for one tip, passing true and whether selectedIndex is non-zero, so index
 * 0 gives false.
 */
package app.tips

import app.purchase.ProductInApp

class ShowTipStateMapper(
    private val viewModel: TipsViewModel,
    private val tip: ProductInApp
) : (TipsViewState) -> TipsViewState {

    override operator fun invoke(viewState: TipsViewState): TipsViewState {
        return viewModel.mapper.buildCounterState(
            viewState,
            tip,
            true,
            viewModel.selectedIndex != 0
        )
    }
}
