package stockdetails.ui

/**
 * Returns the captured state, ignoring the current one
 */
class ReturnStateFunction(
    private val state: NewStockDetailsViewState,
) : (NewStockDetailsViewState) -> NewStockDetailsViewState {
    /**
     * The incoming state is discarded; the captured one replaces it on every call.
     */
    override fun invoke(
        it: NewStockDetailsViewState,
    ): NewStockDetailsViewState = state
}
