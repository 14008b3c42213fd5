package app.profile.bankdetails

// Puts the warning of the current view state into the loading state.
class LoadingWarningUpdate(private val viewModel: DeleteAccountViewModel) :
    (WarningViewState) -> WarningViewState {
    /**
     * Delegates to the mapper, which returns the state with its warning set to loading.
     */
    override fun invoke(it: WarningViewState): WarningViewState =
        viewModel.viewStateMapper.withLoadingWarning(it)
}
