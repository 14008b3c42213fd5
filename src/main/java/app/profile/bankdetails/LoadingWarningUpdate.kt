package app.profile.bankdetails

// Puts the warning of the current view state into the loading state.
class LoadingWarningUpdate(private val viewModel: BankAccountDetailsViewModel) :
    (BankDetailsViewState) -> BankDetailsViewState {
    /**
     * Delegates to the mapper, which returns the state with its warning set to loading.
     */
    override fun invoke(it: BankDetailsViewState): BankDetailsViewState =
        viewModel.viewStateMapper.withLoadingWarning(it)
}
