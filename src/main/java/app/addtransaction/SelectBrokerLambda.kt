/*
 * Picks the loaded broker whose code equals brokerCode as a Long, sets it on the transaction and
 * goes back. A null list or no match does nothing, and non-numeric brokerCode makes toLong throw.
 */
package app.addtransaction

import app.flow.LiveDataUtils

class SelectBrokerLambda (private val viewModel: AddTransactionViewModel,
                            private val brokerCode: String
) : Function0<Unit> {
    override fun invoke() {
        viewModel.brokers?.firstOrNull {
            it.code == brokerCode.toLong()
        }?.let { selectedBroker ->
            viewModel.currentTransaction.broker = selectedBroker
            LiveDataUtils.postEvent(viewModel.events, SelectorAction.BackAction)
        }
    }
}
