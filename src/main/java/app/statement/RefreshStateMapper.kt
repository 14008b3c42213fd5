/*
 * Turns any statement state into a loading state, keeping its vertical info and segment control.
 */
package app.statement

object RefreshStateMapper : (TransactionState) -> TransactionState.Loading {
    override operator fun invoke(state: TransactionState): TransactionState.Loading {
        return TransactionState.Loading(state.verticalInfo, state.segmentControl)
    }
}
