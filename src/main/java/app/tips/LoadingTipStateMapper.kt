/*
 * Keeps the current tip component and copies the finish button entity with its state set to
 * Loading, which gives a LoadingTipFinish state.
 */
package app.tips

import vc.com.guru.design.component.button.primary.PrimaryLoadingPillButton

class LoadingTipStateMapper(
    private val viewModel: TipsViewModel
) : (TipsViewState) -> TipsViewState {

    override operator fun invoke(viewState: TipsViewState): TipsViewState {
        return TipsViewState.LoadingTipFinish(
            viewState.tipComponent,
            viewState.tipFinish.copy(state = PrimaryLoadingPillButton.State.Loading)
        )
    }
}
