/*
 * When invoked, posts SelectorAction.OpenBrokerSelector to the view model's events.
 */
package app.addtransaction

import app.flow.LiveDataUtils

class DismissLambda (
    private val viewModel: AddTransactionViewModel
) : Function0<Unit> {
    override fun invoke() {
        LiveDataUtils.postEvent(viewModel.events, SelectorAction.OpenBrokerSelector)
    }
}
