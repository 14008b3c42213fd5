/*
 * Builds a counter state for one tip, passing the negation of the view model's isLastTip and a
 * constant true as its two flags.
 */
package app.tips

import app.purchase.ProductInApp

class LastTipStateMapper(
    private val viewModel: TipsViewModel,
    private val tip: ProductInApp
) : (TipsViewState) -> TipsViewState {

    override operator fun invoke(viewState: TipsViewState): TipsViewState {
        return viewModel.mapper.buildCounterState(
            viewState,
            tip,
            !viewModel.isLastTip,
            true
        )
    }
}
