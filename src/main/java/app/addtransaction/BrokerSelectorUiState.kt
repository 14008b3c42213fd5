/*
 * States for the broker selector: loading shown, loading hidden, or a loaded list of broker
 * entries.
 */
package app.addtransaction

sealed class BrokerSelectorUiState {

    object ShowLoading : BrokerSelectorUiState()

    object HideLoading : BrokerSelectorUiState()

    data class LoadedState(val list: List<BrokerViewEntity>) : BrokerSelectorUiState() {

        override fun toString(): String = "Loaded(list=$list)"
    }
}
