package app.statement

object RefreshStateMapper : (TransactionState) -> TransactionState.LoadingState {
    override operator fun invoke(state: TransactionState): TransactionState.LoadingState {
        // Only the balance and segment state are kept; any other content is dropped while loading.
        return TransactionState.LoadingState(state.verticalInfo, state.segmentControl)
    }
}
