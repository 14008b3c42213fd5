/*
 * Rebuilds the view state through the mapper with all tips and a one-element set that holds the
 * chosen tip's productId.
 */
package app.tips

import app.purchase.ProductInApp

class SelectedTipStateMapper(
    private val viewModel: TipsViewModel,
    private val tips: List<ProductInApp>,
    private val tip: ProductInApp
) : (TipsViewState) -> TipsViewState {

    override operator fun invoke(viewState: TipsViewState): TipsViewState {
        return viewModel.mapper.createViewState(viewState, tips, setOf(tip.productId))
    }
}
