/*
 * Rebuilds the view state through the view model's mapper with the stored tips and an empty set of
 * selected IDs.
 */
package app.tips

import app.purchase.ProductInApp

class ClearSelectionStateMapper(
    private val viewModel: TipsViewModel,
    private val tips: List<ProductInApp>
) : (TipsViewState) -> TipsViewState {

    override operator fun invoke(viewState: TipsViewState): TipsViewState {
        return viewModel.mapper.createViewState(viewState, tips, emptySet())
    }
}
